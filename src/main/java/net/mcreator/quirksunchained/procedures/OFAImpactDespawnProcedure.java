/*
 * Returns a despawn value of 15 while GoBeyond and FullCowl are both below 60 and the entity is
 * not an AllMightEntity, and 20 otherwise, with the same threshold of 60 as the animation choice.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.AllMightEntity;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class OFAImpactDespawnProcedure {
	public static double execute(Entity entity) {
		// A null entity yields 0.
		if (entity == null)
			return 0;
		if (!(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 60 ? (entity
				.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
				: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 60) && !(entity instanceof AllMightEntity)) {
			return 15;
		}
		return 20;
	}
}
