/*
 * Maps the entity's SteelStage from the player-variables capability to a flat damage bonus, which
 * SteelStartProcedure adds and SteelEndProcedure subtracts.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class SteelAttackProcedure {
	public static double execute(Entity entity) {
		// A null entity yields 0, which is below the floor of 1 that any real entity gets.
		if (entity == null)
			return 0;
		// Thresholds are checked from the highest down, so the first match wins: stage 3.7 fails 5
		// and 4, passes 3 and returns 4.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).SteelStage >= 5) {
			return 7;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).SteelStage >= 4) {
			return 5;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).SteelStage >= 3) {
			return 4;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).SteelStage >= 2) {
			return 3;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).SteelStage >= 1) {
			return 2;
		} else {
			// Stages below 1 still give 1, including 0 after a reset.
			return 1;
		}
	}
}
