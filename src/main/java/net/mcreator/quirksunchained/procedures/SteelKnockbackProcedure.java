/*
 * Maps SteelStage to a knockback bonus of 0.1 per stage, capped at 0.5, which SteelStartProcedure
 * uses as the SteelKnockback modifier amount.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class SteelKnockbackProcedure {
	public static double execute(Entity entity) {
		// A null entity gives 0, the same as stage 0.
		if (entity == null)
			return 0;
		// The highest threshold is checked first and steps fall only on whole stages, so stage 1.9
		// fails 5 through 2 and returns 0.1.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).SteelStage >= 5) {
			return 0.5;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).SteelStage >= 4) {
			return 0.4;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).SteelStage >= 3) {
			return 0.3;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).SteelStage >= 2) {
			return 0.2;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).SteelStage >= 1) {
			return 0.1;
		} else {
			// Below stage 1 there is no knockback bonus.
			return 0;
		}
	}
}
