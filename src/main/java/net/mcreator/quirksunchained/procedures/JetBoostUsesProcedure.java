/*
 * Returns how many jet boost uses a player gets from the Level in the player-variables capability.
 * It gives 1 below level 20, then one more per 20 levels, up to 5 at level 80 or above.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class JetBoostUsesProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double uses = 0;
		// Thresholds are tested from highest to lowest, so the first match wins. For example,
		// Level 45 fails 80 and 60, then passes 40 and returns 3.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 80) {
			uses = 5;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 60) {
			uses = 4;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 40) {
			uses = 3;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 20) {
			uses = 2;
		} else {
			uses = 1;
		}
		return uses;
	}
}
