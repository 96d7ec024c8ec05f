/*
 * Appends "100" to the given animation name when GoBeyond or FullCowl reaches 100, and otherwise
 * returns the name unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class Ofa100AnimationReturnProcedure {
	public static String execute(Entity entity, String animation) {
		// A null entity or a null name gives an empty string.
		if (entity == null || animation == null)
			return "";
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 100
						? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 100) {
			// Example: "punch" becomes "punch100".
			return (animation + "100");
		}
		return animation;
	}
}
