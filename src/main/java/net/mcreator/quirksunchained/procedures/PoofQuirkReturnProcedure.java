/*
 * Picks a poof variant name from the entity's QuirkUsed player variable, falling back to "poof"
 * for any other quirk and to "" for a null entity.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class PoofQuirkReturnProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).QuirkUsed.equals("Steel")) {
			// A Steel user gets the fire variant only while m_20094_ is above zero; zero or less
			// gives "steelpoof".
			if (entity.m_20094_() > 0) {
				return "steelfirepoof";
			} else {
				return "steelpoof";
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).QuirkUsed.equals("Hardening")) {
			return "hardenpoof";
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).QuirkUsed.equals("Frost")) {
			return "frostpoof";
		}
		return "poof";
	}
}
