/*
 * Maps the entity's MuscleStage to a number from 0.5 to 1.1 in fixed tiers, returning 0 for a null
 * entity.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class MuscularRamSpeedProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// The tiers are checked from highest to lowest, so the first threshold met wins. For
		// example, a stage of 4 fails the test for 5 and returns 1. Stages below 1, including 0
		// and negative ones, fall through to 0.5.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MuscleStage >= 5) {
			return 1.1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MuscleStage >= 4) {
			return 1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MuscleStage >= 3) {
			return 0.8;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MuscleStage >= 2) {
			return 0.7;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MuscleStage >= 1) {
			return 0.6;
		} else {
			return 0.5;
		}
	}
}
