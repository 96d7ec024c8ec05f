/*
 * Maps the entity's MuscleStage to a defense value: 5 or above gives 30, and stages 4, 3, 2 and 1
 * give 20, 15, 10 and 5; anything below 1, or a null entity, gives 0.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class MuscleDefenseSetProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// The checks run from the highest stage down, so the first threshold met decides the
		// result. For example, stage 2.7 returns 10, and a missing capability falls back to a
		// fresh PlayerVariables's MuscleStage.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).MuscleStage >= 5) {
			return 30;
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).MuscleStage >= 4) {
			return 20;
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).MuscleStage >= 3) {
			return 15;
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).MuscleStage >= 2) {
			return 10;
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).MuscleStage >= 1) {
			return 5;
		}
		return 0;
	}
}
