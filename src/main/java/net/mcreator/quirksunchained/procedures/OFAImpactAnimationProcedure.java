/*
 * Chooses the impact animation name from a single threshold of 60: "impact" while GoBeyond and
 * FullCowl are both under 60 and the entity is not an AllMightEntity, otherwise "impactslow".
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.AllMightEntity;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class OFAImpactAnimationProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Example: FullCowl 60 with GoBeyond 0 meets the threshold through FullCowl, so
		// "impactslow" is returned.
		if (!(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 60 ? (entity
				.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
				: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 60) && !(entity instanceof AllMightEntity)) {
			return "impact";
		}
		return "impactslow";
	}
}
