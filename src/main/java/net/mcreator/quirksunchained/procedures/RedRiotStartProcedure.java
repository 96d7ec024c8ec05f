/*
 * Clears the body effect that matches the caster's quirk: STEEL_BODY when QuirkUsed is "Steel",
 * otherwise HARDEN_EFFECT.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class RedRiotStartProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Entities that are not living pass through unchanged; a missing capability falls back to
		// the defaults of a fresh PlayerVariables.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).QuirkUsed).equals("Steel")) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.STEEL_BODY.get());
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.HARDEN_EFFECT.get());
		}
	}
}
