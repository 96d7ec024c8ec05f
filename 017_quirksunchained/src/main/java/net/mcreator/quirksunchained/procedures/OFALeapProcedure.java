/*
 * Maps a player's power level to a leap strength from 2 to 7, rising by 1 per 20-point tier. Each
 * check takes GoBeyond when it meets the threshold and FullCowl otherwise, which amounts to
 * passing when either value reaches it. The checks go from 100 down to 20 and return on the first
 * match, so the strongest tier reached is used. Values come from the player variables capability,
 * or from a fresh PlayerVariables when the entity has none.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class OFALeapProcedure {
	public static double execute(Entity entity) {
		// A null entity yields 0, which is below the base leap of 2.
		if (entity == null)
			return 0;
		// Example: GoBeyond 100 passes on its own and returns 7, whatever FullCowl holds.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 100
						? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 100) {
			return 7;
		}
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 80
						? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 80) {
			return 6;
		}
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 60
						? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 60) {
			return 5;
		}
		// Example: GoBeyond 0 and FullCowl 59 miss the three higher tiers. FullCowl then passes
		// here and the method returns 4.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 40
						? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 40) {
			return 4;
		}
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 20
						? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 20) {
			return 3;
		}
		// When both values are under 20, the method returns the base leap of 2.
		return 2;
	}
}
