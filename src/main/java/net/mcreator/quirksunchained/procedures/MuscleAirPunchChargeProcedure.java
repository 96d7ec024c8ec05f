/*
 * Maps a player's MuscleStage to a stepped air-punch charge value, giving 0 for a null entity.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class MuscleAirPunchChargeProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// Thresholds are checked from 5 down and the first match wins; the charge rises by 0.1 per
		// stage, from 0.1 at stage 1 to 0.5 at stage 5 and above, so stage 3 gives 0.3.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MuscleStage >= 5) {
			return 0.5;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MuscleStage >= 4) {
			return 0.4;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MuscleStage >= 3) {
			return 0.3;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MuscleStage >= 2) {
			return 0.2;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).MuscleStage >= 1) {
			// Stage 1 and anything lower share 0.1, so stages 0 and 1 charge the same.
			return 0.1;
		} else {
			return 0.1;
		}
	}
}
