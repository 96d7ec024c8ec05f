/*
 * Returns the despawn value for an impact based on FullCowl: 20 when FullCowl is 60 or more, 15
 * below that, and 0 for a null entity.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class OFAImpactDespawnProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double DespawnColumn = 0;
		// Each test reads the capability again and uses new default variables if it is absent. For
		// example, FullCowl 70 fails the 100 and 80 tests, passes 60, and gives 20.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 100) {
			DespawnColumn = 20;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 80) {
			DespawnColumn = 20;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 60) {
			DespawnColumn = 20;
		} else {
			DespawnColumn = 15;
		}
		return DespawnColumn;
	}
}
