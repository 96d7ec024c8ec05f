/*
 * Toggles flight. If the entity has FLIGHT, that effect is removed and nothing else runs.
 * Otherwise a WAVE_MOTION entity is spawned at the entity's position and FlightStartProcedure
 * starts flight. The wave follows the caster's position but not its yaw or pitch, and it carries
 * ENT_DESPAWN_EFFECT with duration -1. It is tamed to the caster when the caster is a Player and
 * the wave a TamableAnimal.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.WaveMotionEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class WaveFlightProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity yields false here and goes to the spawning branch.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.FLIGHT.get()) : false)) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.FLIGHT.get());
		} else {
			{
				Entity entityinstance = null;
				if (world instanceof ServerLevel _level) {
					entityinstance = QuirksunchainedModEntities.WAVE_MOTION.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false,
							false);
					if (entityinstance != null) {
						entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
						if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), -1, 0, false, false));
						if (entityinstance instanceof WaveMotionEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(WaveMotionEntity.DATA_yaw, (int) (entity.m_146908_()));
						if (entityinstance instanceof WaveMotionEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(WaveMotionEntity.DATA_pitch, (int) (0));
						if (entityinstance instanceof WaveMotionEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(WaveMotionEntity.DATA_Scale, (int) (1));
						if (entityinstance instanceof WaveMotionEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(WaveMotionEntity.DATA_followPos, (true));
						if (entityinstance instanceof WaveMotionEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(WaveMotionEntity.DATA_followYaw, (false));
						if (entityinstance instanceof WaveMotionEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(WaveMotionEntity.DATA_followPitch, (false));
						if (entityinstance instanceof WaveMotionEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(WaveMotionEntity.DATA_canmove, (true));
						if (entityinstance instanceof WaveMotionEntity _datEntL)
							_datEntL.setAnimation("flight");
						if (entityinstance instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						_level.m_7967_(entityinstance);
					}
				}
				// This call sits outside the ServerLevel check, so flight starts even when no wave
				// could be spawned.
				FlightStartProcedure.execute(entity, false, 0.4, 1.2, 0.1, 0.1, 0.8, 7, "neworderflight", ("Wave Motion"));
			}
		}
	}
}
