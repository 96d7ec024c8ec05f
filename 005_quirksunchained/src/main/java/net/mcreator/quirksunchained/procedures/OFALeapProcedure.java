/*
 * Maps FullCowl to a leap strength that rises by 1 for each 20-point step, from 2 below 20 up to 7
 * at 100 or more. A null entity gives 0.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class OFALeapProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double ReachColumn = 0;
		// The first true test from the top decides the result, so FullCowl 99.9 misses 100,
		// matches 80, and gives 6; any value of 100 or more gives 7. Each test reads the
		// capability again, with defaults if it is missing.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 100) {
			ReachColumn = 7;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 80) {
			ReachColumn = 6;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 60) {
			ReachColumn = 5;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 40) {
			ReachColumn = 4;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 20) {
			ReachColumn = 3;
		} else {
			ReachColumn = 2;
		}
		return ReachColumn;
	}
}
