/*
 * Runs Wave Downfall in two stages. At once it sets the cooldown, plays "jumpup", launches the
 * caster upward and applies MOVE_USED for 15 ticks. After a delay of 10 queued through
 * QuirksunchainedMod.queueServerWork, it applies STOP_EFFECT, plays "wavedownfall" and starts a
 * self-rescheduling loop that spawns WaveMotionEntity waves. Each wave copies the caster's yaw and
 * UUID, has its pitch fixed at 90 and scale at 2, and takes its attack damage from
 * DamageReturnMediumProcedure.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.WaveMotionEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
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
		CooldownProcedure.execute(entity, 170, "Wave Down");
		AnimationsProcedure.execute(entity, false, false, 0, 0, "jumpup");
		// This replaces the whole motion vector, so any horizontal momentum is cleared at launch.
		entity.setDeltaMovement(new Vec3(0, 2, 0));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 15, 0, false, false));
		QuirksunchainedMod.queueServerWork(10, () -> {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.STOP_EFFECT.get(), 15, 0, false, false));
			AnimationsProcedure.execute(entity, false, false, 0, 0, "wavedownfall");
			// spawns one wave per iteration, repeating every given number of ticks until the total is reached
			new Object() {
				// Each call spawns its wave before the continue check. With current 0, total 3 and
				// ticks 1, waves spawn at steps 0, 1 and 2, one tick apart. The loop then stops
				// because 3 > 3 is false.
				void timedLoop(int current, int total, int ticks) {
					if (world instanceof ServerLevel _level) {
						// The caster's position is read again on every iteration, so each wave
						// spawns 1.5 blocks above wherever the caster is at that moment.
						Entity entityinstance = QuirksunchainedModEntities.WAVE_MOTION.get().spawn(_level, (CompoundTag) null, null, BlockPos.containing(entity.getX(), entity.getY() + (1.5), entity.getZ()),
								MobSpawnType.MOB_SUMMONED, false, false);
						if (entityinstance != null) {
							entityinstance.setYRot(world.getRandom().nextFloat() * 360F);
							if (entityinstance instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 40, 1, false, false));
							if (entityinstance instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.WAVE_BLAST_EFFECT.get(), 40, 0, false, false));
							if (entityinstance instanceof WaveMotionEntity _datEntSetI)
								_datEntSetI.getEntityData().set(WaveMotionEntity.DATA_yaw, (int) entity.getYRot());
							if (entityinstance instanceof WaveMotionEntity _datEntSetI)
								_datEntSetI.getEntityData().set(WaveMotionEntity.DATA_pitch, (int) 90);
							if (entityinstance instanceof WaveMotionEntity _datEntSetI)
								_datEntSetI.getEntityData().set(WaveMotionEntity.DATA_Scale, (int) 2);
							if (entityinstance instanceof WaveMotionEntity _datEntSetI)
								_datEntSetI.getEntityData().set(WaveMotionEntity.DATA_owner, entity.getStringUUID());
							if (entityinstance instanceof WaveMotionEntity _datEntSetI)
								_datEntSetI.getEntityData().set(WaveMotionEntity.DATA_canmove, (boolean) (true));
							((LivingEntity) entityinstance).getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue((DamageReturnMediumProcedure.execute(world, entity)));
							if (entityinstance instanceof WaveMotionEntity _datEntSetS)
								_datEntSetS.setAnimation("expand");
						}
					}
					int tick2 = ticks;
					QuirksunchainedMod.queueServerWork(tick2, () -> {
						if (total > current + 1) {
							timedLoop(current + 1, total, tick2);
						}
					});
				}
			}.timedLoop(0, 3, 1);
		});
	}
}
