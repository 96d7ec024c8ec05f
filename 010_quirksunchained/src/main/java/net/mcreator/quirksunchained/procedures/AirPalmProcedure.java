/*
 * Fires the Air Palm ability for an entity. It puts the ability on an 80 cooldown under the name
 * "Air Palm", starts the short air-blast animation, swings the main hand and plays a high-pitched
 * explosion sound. On the server it then summons an AirCannonEntity 1.5 blocks above the user.
 * Before the cannon is added to the world, it is given the user's facing, the user's UUID as
 * owner, scale 1, its movement flag, two timed effects and an attack damage value.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.AirCannonEntity;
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
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class AirPalmProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 80, "Air Palm");
		AnimationsProcedure.execute(entity, true, false, 0, 0, "airblastshort");
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (world instanceof Level _level) {
			// On the server the sound is broadcast to nearby players from the given coordinates;
			// on the client it is played locally only. In both cases the pitch is drawn between
			// 1.9 and 2.1, so the blast sounds higher than a normal explosion.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1));
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 1,
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1.9, 2.1), false);
			}
		}
		if (world instanceof ServerLevel _level) {
			// The spawn point is turned into a block position, so fractional coordinates are
			// floored; for example, a user at y 64.3 gives 65.8, which becomes block y 65.
			Entity entityToSpawn = QuirksunchainedModEntities.AIR_CANNON.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()),
					MobSpawnType.MOB_SUMMONED, false, false);
			if (entityToSpawn != null) {
				// The random yaw is only a starting value; the synced yaw set below carries the
				// user's facing, cut to whole degrees by the int cast.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				// Both effects last 40 ticks; the despawn effect runs at amplifier 1 and the air
				// palm effect at amplifier 0.
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 1, false, false));
				if (entityToSpawn instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.AIR_PALM_EFFECT.get(), 40, 0, false, false));
				if (entityToSpawn instanceof AirCannonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AirCannonEntity.DATA_yaw, (int) (entity.m_146908_()));
				if (entityToSpawn instanceof AirCannonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AirCannonEntity.DATA_pitch, (int) (entity.m_146909_()));
				if (entityToSpawn instanceof AirCannonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AirCannonEntity.DATA_Scale, (int) (1));
				// The owner is stored as the user's UUID in string form, which lets the cannon
				// refer back to whoever cast it.
				if (entityToSpawn instanceof AirCannonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AirCannonEntity.DATA_owner, (entity.m_20149_()));
				if (entityToSpawn instanceof AirCannonEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(AirCannonEntity.DATA_canmove, (boolean) (true));
				((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22281_)
						.m_22100_(DamageReturnMediumProcedure.execute(world, entity));
				if (entityToSpawn instanceof AirCannonEntity)
					((AirCannonEntity) entityToSpawn).setAnimation("wave");
				// The entity is added last, so every synced value, effect and the wave animation
				// are already in place when it enters the world.
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
