/*
 * Maps an entity's One for All power stats to an impact distance, where a tier counts as reached
 * when either GoBeyond or FullCowl meets it; at 100 or above, and for any AllMightEntity, the
 * largest value is returned.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.AllMightEntity;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class OFAImpactDistanceProcedure {
	public static double execute(Entity entity) {
		// A null entity yields 0, below every tier.
		if (entity == null)
			return 0;
		// Each (GoBeyond >= n ? GoBeyond : FullCowl) >= n test is true exactly when GoBeyond >= n
		// or FullCowl >= n. Example: GoBeyond 70 and FullCowl 85 fail the 100 test, so the tiers
		// apply, and they pass the 80 test through FullCowl, returning 3.5.
		if (!(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 100 ? (entity
				.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
				: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 100) && !(entity instanceof AllMightEntity)) {
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 80 ? (entity
					.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
					: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 80) {
				return 3.5;
			} else {
				if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 60
						? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 60) {
					return 3;
				} else {
					// Both stats below 60 give the shortest distance, 2.
					return 2;
				}
			}
		}
		// Reached when either stat is at least 100, or for an AllMightEntity whatever its stats.
		return 4.5;
	}
}
