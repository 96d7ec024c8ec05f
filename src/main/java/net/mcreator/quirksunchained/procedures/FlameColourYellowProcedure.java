/*
 * Applies the yellow flame colour through FlameColourSetProcedure and reads the player variables
 * to choose which quirk to recolour.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class FlameColourYellowProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Copy users recolour their CopyActiveQuirk and others their own Quirk; Quirk "Ignition"
		// with no Copy sets IgnitionColour to yellow.
		FlameColourSetProcedure.execute(entity, "yellow",
				(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")) ? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk
						: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk));
	}
}
