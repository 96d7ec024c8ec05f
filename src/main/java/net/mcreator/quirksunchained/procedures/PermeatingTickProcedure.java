/*
 * Removes the PERMEATING effect when it is at amplifier 0, but only from an entity that fails
 * QuirkCheckProcedure for "Permeation" and lacks PHANTOMS_SHIELD_EFFECT. Higher amplifiers are
 * kept.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class PermeatingTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!QuirkCheckProcedure.execute(entity, "Permeation") && !((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21023_(QuirksunchainedModMobEffects.PHANTOMS_SHIELD_EFFECT.get()) : false))) {
			// An absent effect also gives 0 here, so removal is called on entities that do not
			// have it.
			if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.PERMEATING.get()))
					? (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21124_(QuirksunchainedModMobEffects.PERMEATING.get()).m_19564_() : 0)
					: 0) == 0) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.PERMEATING.get());
			}
		}
	}
}
