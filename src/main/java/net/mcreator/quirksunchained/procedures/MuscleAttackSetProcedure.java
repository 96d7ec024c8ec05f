/*
 * Maps the entity's MuscleStage to an attack bonus: 5 or above gives 14, and stages 4, 3, 2 and 1
 * give 9, 6, 4 and 3; anything below 1, or a null entity, gives 0.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class MuscleAttackSetProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// The thresholds are tested from the highest down, so a fractional stage such as 3.5
		// returns 6. MuscleFormEndProcedure subtracts this value from ExtraDamage, which means the
		// table has to match whatever was added for each stage.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).MuscleStage >= 5) {
			return 14;
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).MuscleStage >= 4) {
			return 9;
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).MuscleStage >= 3) {
			return 6;
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).MuscleStage >= 2) {
			return 4;
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).MuscleStage >= 1) {
			return 3;
		}
		return 0;
	}
}
