/*
 * Runs each tick for the no-fall effect. Each call refreshes the effect for 5 ticks and zeroes
 * fall distance, so a landing deals no fall damage, and standing on the ground removes the effect.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class NoFallTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.NO_FALL.get(), 5, 0, false, false));
		entity.f_19789_ = 0;
		// Removal comes after the refresh in the same call, so an entity on the ground ends the
		// tick without the effect.
		if (entity.m_20096_() && entity instanceof LivingEntity _entity)
			_entity.m_21195_(QuirksunchainedModMobEffects.NO_FALL.get());
	}
}
