/*
 * Acts only when scale is 0. If the FIST_SHIELD_EFFECT has 1 or less left by m_19557_, or is
 * absent (counted as 0), it calls ServerMovementProcedure with a hitbox-scaled value. Otherwise it
 * calls AnimationsProcedure with "fistshield".
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FistShieldTickProcedure {
	public static void execute(Entity entity, double scale) {
		if (entity == null)
			return;
		if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(
				QuirksunchainedModMobEffects.FIST_SHIELD_EFFECT.get()))
						? _livEnt.m_21124_(QuirksunchainedModMobEffects.FIST_SHIELD_EFFECT.get()).m_19557_()
						: 0) <= 1
				&& scale == 0) {
			ServerMovementProcedure.execute(entity, 0, ScalingHitboxProcedure.execute(entity, 0.8, 0.2, 0), 0);
		} else if (scale == 0) {
			AnimationsProcedure.execute(entity, false, false, 0, 0, "fistshield");
		}
	}
}
