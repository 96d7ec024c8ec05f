/*
 * Performs the Luna Ring move for a caster. It starts a 60-unit "Luna Ring" cooldown and the
 * "lunaring" animation, swings the main hand, and plays an explosion sound and a critical-hit
 * sound at the given coordinates. On a ServerLevel it then summons a Luna at the caster's position
 * that copies the caster's yaw and pitch, follows position and yaw, and plays "ringlong". The
 * caster then receives the Luna Ring and move-used effects for 15 ticks.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.LunaEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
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

public class LunaRingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null caster ends the call at once, because the cooldown, the summon and the effects
		// all need it.
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 60, "Luna Ring");
		AnimationsProcedure.execute(entity, true, false, 0, 0, "lunaring");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			// The branches split on m_5776_: one passes a null player and a block position, the
			// other the raw coordinates and a false flag. Both use volume 0.7 and a pitch picked
			// between 0.9 and 1.1.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.7f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.7f,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.1), false);
			}
		}
		if (world instanceof Level _level) {
			// A second, louder sound at volume 1 is layered on the first, with a higher pitch
			// picked between 1.4 and 1.6.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6));
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.4, 1.6), false);
			}
		}
		if (world instanceof ServerLevel _level) {
			// The Luna is placed at the caster's block position, not at the x, y, z arguments, so
			// the summon and the sounds can be in different places if a caller passes other
			// coordinates.
			Entity entityToSpawn = QuirksunchainedModEntities.LUNA.get().m_262451_(_level, null, null,
					BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				// The summon gets ENT_DESPAWN_EFFECT for 20 ticks, one second, at amplifier 0 with
				// both flags false.
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 20, 0, false, false));
				// Yaw and pitch are cast to int, which drops the fraction: a caster yaw of -45.8
				// is stored as -45.
				if (entityToSpawn instanceof LunaEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LunaEntity.DATA_yaw, (int) (entity.m_146908_()));
				if (entityToSpawn instanceof LunaEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LunaEntity.DATA_pitch, (int) (entity.m_146909_()));
				// Scale is the result of ScalingHitboxProcedure(entity, 1, 0.5, 0) truncated to
				// int, so 1.9 is stored as 1.
				if (entityToSpawn instanceof LunaEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LunaEntity.DATA_Scale, (int) ScalingHitboxProcedure.execute(entity, 1, 0.5, 0));
				// The ring tracks the caster's position and yaw but keeps the pitch it copied at
				// spawn.
				if (entityToSpawn instanceof LunaEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(LunaEntity.DATA_followPos, true);
				if (entityToSpawn instanceof LunaEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(LunaEntity.DATA_followYaw, true);
				if (entityToSpawn instanceof LunaEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(LunaEntity.DATA_followPitch, false);
				if (entityToSpawn instanceof LunaEntity _datEntSetS)
					_datEntSetS.setAnimation("ringlong");
				// The Luna gets an owner only when the caster is a Player; any other caster leaves
				// it untamed.
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				// All data values are set before m_7967_, so the level receives the entity already
				// configured.
				_level.m_7967_(entityToSpawn);
			}
		}
		// Both caster effects last 15 ticks and are skipped when m_5776_ is true. MOVE_USED uses
		// amplifier 1 and the ring effect uses amplifier 0.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.LUNA_RING_EFFECT.get(), 15, 0, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 15, 1, false, false));
	}
}
