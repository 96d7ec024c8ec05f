/*
 * On calls with amplifier 0 it keeps the fist-shield animation playing, and it launches the entity
 * upward once the effect is gone or has one tick or less left; other amplifiers do nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class FistShieldTickProcedure {
	public static void execute(Entity entity, double amplifier) {
		if (entity == null)
			return;
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.FIST_SHIELD_EFFECT.get()) : false)
				? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(QuirksunchainedModMobEffects.FIST_SHIELD_EFFECT.get()).m_19557_() : 0)
				: 0) <= 1 && amplifier == 0) {
			// The velocity is replaced rather than added to, so horizontal motion stops, and the
			// scaling gets a ChargeAmount of 0.
			entity.m_20256_(new Vec3(0, ScalingHitboxProcedure.execute(entity, 0.8, 0.2, 0), 0));
		} else if (amplifier == 0) {
			AnimationsProcedure.execute(entity, false, false, 0, 0, "fistshield");
		}
	}
}
