/*
 * Toggles FEATHER_GRAB_EFFECT on a living entity: if it is present it is removed, and if it is
 * absent a 50-tick instance (2.5 seconds) is added.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FeatherGrabProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Toggles the grab effect: removes it if active, otherwise applies it
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.FEATHER_GRAB_EFFECT.get()) : false) {
			// Removal has no m_5776_ check, unlike the add branch, so it runs on whichever side
			// calls this.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.FEATHER_GRAB_EFFECT.get());
		} else {
			// A non-living entity also reaches this branch, but the instanceof test skips it.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.FEATHER_GRAB_EFFECT.get(), 50, 0, false, false));
		}
	}
}
