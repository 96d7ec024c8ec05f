/*
 * Applies the white flame colour through FlameColourSetProcedure and reads the player variables to
 * choose which quirk to recolour.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class FlameColourWhiteProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Copy users recolour their CopyActiveQuirk and others their own Quirk; Quirk "Copy" with
		// CopyActiveQuirk "Hellflame" sets HellflameColour to white.
		FlameColourSetProcedure.execute(entity, "white", (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")) ? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk : (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk));
	}
}
