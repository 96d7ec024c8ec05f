/*
 * Maps a player's power level to an impact distance taken from four fixed tiers. At each step the
 * level compared is GoBeyond if it has reached that step's threshold, or FullCowl if not, so a
 * step passes when either value reaches it. The checks run from 100 down to 60, so the highest
 * tier reached wins.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class OFAImpactDistanceProcedure {
	public static double execute(Entity entity) {
		// A null entity yields 0, which is below every tier value.
		if (entity == null)
			return 0;
		// Example: GoBeyond 50 and FullCowl 85 fail here, since 50 and 85 are both under 100. They
		// then pass the next check through FullCowl and return 3.5.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 100
						? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 100) {
			return 4.5;
		}
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 80
						? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 80) {
			return 3.5;
		}
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 60
						? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 60) {
			return 3;
		}
		// When both values are under 60, the method falls through to this base distance.
		return 2;
	}
}
