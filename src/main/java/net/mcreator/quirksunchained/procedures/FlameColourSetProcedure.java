/*
 * Stores a chosen flame colour in the player variables for the flame quirk the caller names.
 * "Ignition" writes IgnitionColour, "Hellflame" writes HellflameColour, and any other quirk string
 * changes nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class FlameColourSetProcedure {
	public static void execute(Entity entity, String colour, String quirk) {
		if (entity == null || colour == null || quirk == null)
			return;
		// Each branch hinges on the quirk argument matching exactly, so callers must already have
		// resolved a Copy user's quirk to the copied one before calling.
		if ((quirk.equals("Ignition") || (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy") && (quirk.equals("Ignition")))))) {
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IgnitionColour = colour;
				capability.syncPlayerVariables(entity);
			});
		} else {
			if ((quirk.equals("Hellflame") || (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy") && (quirk.equals("Hellflame")))))) {
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HellflameColour = colour;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
