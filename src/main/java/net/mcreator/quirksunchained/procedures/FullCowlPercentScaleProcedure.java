/*
 * Picks a tier key from the entity's FullCowl value when CowlScaling is on, and falls back to the
 * base key otherwise.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class FullCowlPercentScaleProcedure {
	public static String execute(Entity entity) {
		// A null entity yields an empty string rather than any fullcowl key.
		if (entity == null)
			return "";
		// Tiers are tested from the highest down, so the first threshold met wins: FullCowl 75
		// fails 100, passes 70 and returns fullcowl70; a missing capability reads as fresh
		// PlayerVariables.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CowlScaling) {
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 100) {
				return "fullcowl100";
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 70) {
				return "fullcowl70";
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 45) {
				return "fullcowl45";
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 20) {
				return "fullcowl20";
			}
		}
		// Reached when CowlScaling is false or FullCowl is below 20, for example 19.9 or a
		// negative value.
		return "fullcowl";
	}
}
