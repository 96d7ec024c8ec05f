/*
 * Performs the Death Clap move for one entity. It starts a cooldown of 110 under the move's name,
 * plays a clap animation and a main-hand m_21011_ swing, plays the crit sound at (x, y, z) and
 * applies two short mob effects. On a ServerLevel it then spawns a NewOrderVfxEntity at the
 * caster. That entity copies the caster's yaw, pitch and scaled size, gets its three follow flags
 * set to true, and takes an animation and a texture, all before it is added to the level.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.NewOrderVfxEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class DeathClapProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(entity, 110, "Death Clap");
		// The animation name depends on m_20096_(): true picks "airclapground" and false picks
		// "airclap". The same test chooses the VFX animation further down.
		AnimationsProcedure.execute(entity, true, false, 0, 0, entity.m_20096_() == true ? "airclapground" : "airclap");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		// m_5776_ splits the sound into two calls: m_5594_ with a null first argument when it is
		// false, and m_7785_ at the raw coordinates when it is true. Both use volume 0.7 and a
		// pitch drawn uniformly from 0.9 to 1.1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.7f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 0.7f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		// Durations are in ticks: DEATH_CLAP_EFFECT lasts 9 and MOVE_USED lasts 10, both with
		// amplifier 0 and both display flags off. Each is applied only when the entity's own level
		// reports m_5776_ as false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.DEATH_CLAP_EFFECT.get(), 9, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
		if (world instanceof ServerLevel _level) {
			// The VFX is created at the caster's own block position, not at the x, y, z arguments,
			// with MOB_SUMMONED as the spawn type. A null result skips every step below.
			Entity entityToSpawn = QuirksunchainedModEntities.NEW_ORDER_VFX.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// The initial yaw is a random float in [0, 1) times 360. The synced DATA_yaw set
				// just after holds the caster's yaw separately.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				// The spawned entity gets ENT_DESPAWN_EFFECT for 15 ticks.
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false));
				if (entityToSpawn instanceof NewOrderVfxEntity _datEntInt)
					_datEntInt.m_20088_().m_135381_(NewOrderVfxEntity.DATA_yaw, (int) (entity.m_146908_()));
				if (entityToSpawn instanceof NewOrderVfxEntity _datEntInt)
					_datEntInt.m_20088_().m_135381_(NewOrderVfxEntity.DATA_pitch, (int) (entity.m_146909_()));
				if (entityToSpawn instanceof NewOrderVfxEntity _datEntInt)
					_datEntInt.m_20088_().m_135381_(NewOrderVfxEntity.DATA_scale, (int) ScalingSizeProcedure.execute(entity, 2, 1, 0));
				if (entityToSpawn instanceof NewOrderVfxEntity _datEntB)
					_datEntB.m_20088_().m_135381_(NewOrderVfxEntity.DATA_followPos, (boolean) (true));
				if (entityToSpawn instanceof NewOrderVfxEntity _datEntB)
					_datEntB.m_20088_().m_135381_(NewOrderVfxEntity.DATA_followPitch, (boolean) (true));
				if (entityToSpawn instanceof NewOrderVfxEntity _datEntB)
					_datEntB.m_20088_().m_135381_(NewOrderVfxEntity.DATA_followYaw, (boolean) (true));
				if (entityToSpawn instanceof NewOrderVfxEntity _datEntSetS)
					_datEntSetS.setAnimation(entity.m_20096_() == true ? "deathclap" : "deathclapair");
				if (entityToSpawn instanceof NewOrderVfxEntity _datEntSetS)
					_datEntSetS.setTexture(FistBumGenderReturnProcedure.execute(entity));
				// Taming happens only when the spawned entity is a TamableAnimal and the caster is
				// a Player; m_21828_ then receives that player.
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player)
					_toTame.m_21828_((Player) entity);
				// All synced data, the animation and the texture are set before m_7967_, so the
				// entity joins the level already configured.
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
