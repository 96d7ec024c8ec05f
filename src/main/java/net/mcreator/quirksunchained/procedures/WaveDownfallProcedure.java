/*
 * Launches the entity upward, then after 10 server ticks freezes it, plays the downfall animation
 * and spawns three WAVE_MOTION entities above it on consecutive ticks. Each wave points straight
 * down, takes its attack value from DamageReturnMediumProcedure and is tagged with the caster's id
 * string.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.WaveMotionEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class WaveDownfallProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 170, "Wave Down");
		AnimationsProcedure.execute(entity, false, false, 0, 0, "jumpup");
		// Vertical velocity is set to 2. MOVE_USED lasts 15 ticks, which outlasts the 10-tick
		// delay before the downfall stage.
		entity.m_20256_(new Vec3(0, 2, 0));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 15, 0, false, false));
		// The lambda captures world and entity, so positions and yaw are read when each wave
		// spawns, not when the move starts.
		QuirksunchainedMod.queueServerWork(10, () -> {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), 15, 0, false, false));
			}
			AnimationsProcedure.execute(entity, false, false, 0, 0, "wavedownfall");
			{
				// An anonymous object gives the loop a named method, so the scheduled lambda can
				// call it again.
				var _obj = new Object() {
					// Spawns one wave, then reschedules itself until the step count is reached
					void timedLoop(int index0, int steps, int wait) {
						Entity entityinstance = null;
						if (world instanceof ServerLevel _level) {
							// Each wave is placed 1.5 blocks above the entity's position on that
							// tick, so a caster that moves between ticks spreads the waves along
							// its path.
							entityinstance = QuirksunchainedModEntities.WAVE_MOTION.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()),
									MobSpawnType.MOB_SUMMONED, false, false);
							if (entityinstance != null) {
								entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
								if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 1, false, false));
								if (entityinstance instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.WAVE_BLAST_EFFECT.get(), 40, 0, false, false));
								if (entityinstance instanceof WaveMotionEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(WaveMotionEntity.DATA_yaw, (int) (entity.m_146908_()));
								if (entityinstance instanceof WaveMotionEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(WaveMotionEntity.DATA_pitch, (int) (90));
								if (entityinstance instanceof WaveMotionEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(WaveMotionEntity.DATA_Scale, (int) (2));
								if (entityinstance instanceof WaveMotionEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(WaveMotionEntity.DATA_owner, (entity.m_20149_()));
								if (entityinstance instanceof WaveMotionEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(WaveMotionEntity.DATA_canmove, (true));
								((LivingEntity) entityinstance).m_21051_(Attributes.f_22281_).m_22100_((DamageReturnMediumProcedure.execute(world, entity)));
								if (entityinstance instanceof WaveMotionEntity _datEntL)
									_datEntL.setAnimation("expand");
							}
						}
						int finalSteps = steps;
						int finalWait = wait;
						// The rescheduling sits outside the ServerLevel check, so the count still
						// advances when no wave can be spawned.
						QuirksunchainedMod.queueServerWork(finalWait, () -> {
							if ((finalSteps > (index0 + 1))) {
								timedLoop((index0 + 1), finalSteps, finalWait);
							}
						});
					}
				};
				// Trace for (0, 3, 1): index 0 spawns a wave, one tick later index 1 does, then
				// index 2. At index 2 the test 3 > 3 fails, so exactly three waves spawn on three
				// consecutive ticks.
				_obj.timedLoop(0, 3, 1);
			}
		});
	}
}
