/*
 * Reports whether an entity has Steel, either as its own quirk or as the active copy of a Copy
 * holder, and whether its level is at least 60.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class SteelQuirkCheckProcedure {
	public static boolean execute(Entity entity) {
		// A null entity counts as lacking the quirk.
		if (entity == null)
			return false;
		// Each field reads the capability again and falls back to a fresh PlayerVariables when it
		// is absent.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Steel")
				|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Steel")
						&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))))
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 60) {
				return true;
			}
		// Reached when either the quirk check or the level check fails.
		return false;
	}
}
