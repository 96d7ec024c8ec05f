/*
 * Maps FullCowl to an impact distance: 100 or more gives 4.5, 80 gives 3.5, 60 gives 3, anything
 * lower gives 2, and a null entity gives 0.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class OFAImpactDistanceProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double ReachColumn = 0;
		// The tests run from highest to lowest and the first match wins, so FullCowl 85 skips 100,
		// matches 80, and returns 3.5. Reordering the tests would change the results.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 100) {
			ReachColumn = 4.5;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 80) {
			ReachColumn = 3.5;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 60) {
			ReachColumn = 3;
		} else {
			ReachColumn = 2;
		}
		return ReachColumn;
	}
}
