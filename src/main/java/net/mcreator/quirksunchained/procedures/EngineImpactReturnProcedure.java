/*
 * Chooses an impact name for the entity by priority: "reciproimpact" while RECIPRO_EFFECT is
 * active, otherwise "engineimpact" when the Engine flag is set, otherwise
 * ImpactQuirkReturnProcedure's result. A null entity yields an empty string.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class EngineImpactReturnProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// This check runs first, so an entity with both the effect and Engine still gets
		// "reciproimpact".
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.RECIPRO_EFFECT.get()))) {
			return "reciproimpact";
		}
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Engine) {
			return "engineimpact";
		}
		return ImpactQuirkReturnProcedure.execute(entity);
	}
}
