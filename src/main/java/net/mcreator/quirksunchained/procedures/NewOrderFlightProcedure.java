/*
 * Toggles the Flight rule. If the entity has the FLIGHT effect, the rule is removed and the effect
 * is cleared. Otherwise the rule is set and, once confirmed, flight starts with fixed parameters
 * under the "New Order" source.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class NewOrderFlightProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livingEntity510 && _livingEntity510.m_21023_(QuirksunchainedModMobEffects.FLIGHT.get())) {
			RuleRemoveProcedure.execute(entity, "Flight");
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.FLIGHT.get());
		} else {
			RuleSetProcedure.execute(entity, "Flight");
			// The rule is checked again after setting it, so flight starts only if
			// RuleSetProcedure actually left "Flight" in place.
			if (RuleCheckProcedure.execute(entity, "Flight"))
				FlightStartProcedure.execute(entity, true, 0.4, 1.2, 0.1, 0.1, 0.8, 7, "neworderflight", "New Order");
		}
	}
}
