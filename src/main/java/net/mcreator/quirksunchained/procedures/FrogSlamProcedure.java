/*
 * Starts the frog slam. It registers a cooldown of 140, plays lunafallstart and launches the user
 * upward at speed 2 while keeping its horizontal velocity. It then swings the main hand and
 * applies MOVE_USED with no end. After a delay of 5 through queueServerWork, it adds
 * FROG_SLAM_EFFECT, also with no end. On a server level, a ground-impact visual also spawns at the
 * user's feet.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.init.QuirksunchainedModEntities;
import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class FrogSlamProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 140, "Frog Slam");
		AnimationsProcedure.execute(entity, false, false, 0, 0, "lunafallstart");
		ServerMovementProcedure.execute(entity, entity.m_20184_().m_7096_(), 2, entity.m_20184_().m_7094_());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		if (entity instanceof LivingEntity _entity) {
			// A duration of -1 makes the effect infinite, so it stays until something removes it.
			// It is applied only when m_5776_ is false.
			MobEffectInstance effectInstance = new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), -1, 0, false, false);
			if (!_entity.m_9236_().m_5776_())
				_entity.m_7292_(effectInstance);
		}
		// The lambda captures the entity and repeats the LivingEntity check when it runs, after
		// the delay.
		QuirksunchainedMod.queueServerWork(5, () -> {
			if (entity instanceof LivingEntity _entity) {
				MobEffectInstance effectInstance = new MobEffectInstance(QuirksunchainedModMobEffects.FROG_SLAM_EFFECT.get(), -1, 0, false, false);
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(effectInstance);
			}
		});
		{
			if (world instanceof ServerLevel _level) {
				// This impact spawns on a server level only, at the user's current position.
				Entity entityImpact = QuirksunchainedModEntities.IMPACT.get().m_262451_(_level, null, null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityImpact != null) {
					entityImpact.m_146922_(world.m_213780_().m_188501_() * 360);
					if (entityImpact instanceof LivingEntity _entity) {
						// The despawn duration of 15 is shorter than the 20 given to the frog
						// kick's ring.
						MobEffectInstance effectInstance = new MobEffectInstance(QuirksunchainedModMobEffects.ENT_DESPAWN_EFFECT.get(), 15, 0, false, false);
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(effectInstance);
					}
					if (entityImpact instanceof ImpactEntity _impent)
						_impent.m_20088_().m_135381_(ImpactEntity.DATA_yaw, (int) entity.m_146908_());
					// Pitch is fixed at 0 so the impact lies flat, while yaw is copied from the
					// user.
					if (entityImpact instanceof ImpactEntity _impent)
						_impent.m_20088_().m_135381_(ImpactEntity.DATA_pitch, 0);
					if (entityImpact instanceof ImpactEntity _impent)
						_impent.m_20088_().m_135381_(ImpactEntity.DATA_Scale, (int) ScalingSizeProcedure.execute(entity, 2, 1, 0));
					if (entityImpact instanceof ImpactEntity _datEntSetS)
						_datEntSetS.setAnimation("groundimpact");
					// The texture string is chosen by ImpactQuirkReturnProcedure from the user.
					if (entityImpact instanceof ImpactEntity _datEntSetS)
						_datEntSetS.setTexture(ImpactQuirkReturnProcedure.execute(entity));
					_level.m_7967_(entityImpact);
				}
			}
		}
	}
}
