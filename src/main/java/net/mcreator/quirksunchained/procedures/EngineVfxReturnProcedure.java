package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Picks a ring visual name with the same priority as the other Engine return procedures. It
 * returns "reciproring" under RECIPRO_EFFECT, "enginering" when the Engine flag is set, and "ring"
 * otherwise. A null entity gets an empty string.
 */
public class EngineVfxReturnProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.RECIPRO_EFFECT.get()))) {
			return "reciproring";
		}
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Engine) {
			return "enginering";
		}
		return "ring";
	}
}
