/*
 * Maps the player's Level to a charge value from 1 to 4: Level 15 gives 2, Level 35 gives 3, and
 * Level 50 or more gives 4.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class HardenMaxChargeProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// Highest threshold first. For example, Level 40 fails >= 50, meets >= 35 and returns 3,
		// while any Level under 15 returns 1.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 50) {
			return 4;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 35) {
			return 3;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 15) {
			return 2;
		} else {
			return 1;
		}
	}
}
