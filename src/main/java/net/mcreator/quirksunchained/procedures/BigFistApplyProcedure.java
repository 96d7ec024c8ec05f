/*
 * Gives the entity the BIG_FIST effect for the given number of ticks, but only if it has the Big
 * Fist quirk and its BigFistMode is "Auto".
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BigFistApplyProcedure {
	/**
	 * fistlength is cut down to an int for the effect duration, so 40.9 gives 40 ticks.
	 */
	public static void execute(Entity entity, double fistlength) {
		if (entity == null)
			return;
		if (QuirkCheckProcedure.execute(entity, "Big Fist")) {
			// Without the capability, a new default PlayerVariables is read instead, so the mode
			// check sees its default value.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).BigFistMode.equals("Auto")) {
				// The effect is added only on the server side, with ambient and visible both
				// false.
				if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
					_livingEntity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.BIG_FIST.get(), (int) fistlength, 0, false, false));
			}
		}
	}
}
