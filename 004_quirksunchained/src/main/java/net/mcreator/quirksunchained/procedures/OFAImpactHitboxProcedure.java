/*
 * Maps an entity's One for All power stats to an impact hitbox size, in steps of 20 below full
 * power and 10 at full power or for any AllMightEntity; each tier test is true when either
 * GoBeyond or FullCowl reaches the threshold.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.AllMightEntity;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class OFAImpactHitboxProcedure {
	public static double execute(Entity entity) {
		// A null entity yields 0.
		if (entity == null)
			return 0;
		// The ternary form reduces to GoBeyond >= 100 or FullCowl >= 100; an AllMightEntity skips
		// the tiers whatever its stats.
		if (!(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 100 ? (entity
				.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
				: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 100) && !(entity instanceof AllMightEntity)) {
			// Tiers are tried from the top down and the first threshold met wins. Example:
			// GoBeyond 45 and FullCowl 10 fail 80 and 60 but pass 40 through GoBeyond, giving 6.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 80 ? (entity
					.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
					: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 80) {
				return 8;
			} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 60 ? (entity
					.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
					: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 60) {
				return 7;
			} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 40 ? (entity
					.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
					: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 40) {
				return 6;
			} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 20 ? (entity
					.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
					: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 20) {
				return 5;
			} else {
				// Both stats below 20 give the smallest hitbox, 4.
				return 4;
			}
		}
		// Full power in either stat, or an AllMightEntity.
		return 10;
	}
}
