package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Returns a motion factor: 1.7 while RECIPRO_EFFECT is active, 1.2 when the Engine flag is set,
 * and 0.7 otherwise. A null entity gives 0.
 */
public class EngineMotionReturnProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// The effect takes priority, so an entity with both the effect and Engine gets 1.7, not
		// 1.2.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.RECIPRO_EFFECT.get()))) {
			return 1.7;
		}
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Engine) {
			return 1.2;
		}
		return 0.7;
	}
}
