/*
 * Turns SteelStage into a defense bonus of 5 per whole stage, capped at 25 from stage 5 upward,
 * which SteelStartProcedure uses as the SteelDefense modifier amount.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class SteelDefenseProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;

		// Every branch of the ladder below assigns this local, so it is always set before the
		// single return.
		double steelDef;

		// Each branch re-reads the capability and falls back to a fresh PlayerVariables when it is
		// absent; stage 2.5 skips 5, 4 and 3 and gives 10.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).SteelStage >= 5) {
			steelDef = 25;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).SteelStage >= 4) {
			steelDef = 20;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).SteelStage >= 3) {
			steelDef = 15;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).SteelStage >= 2) {
			steelDef = 10;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).SteelStage >= 1) {
			steelDef = 5;
		} else {
			// Stage 0, as after a reset, gives no defense bonus.
			steelDef = 0;
		}

		return steelDef;
	}
}
