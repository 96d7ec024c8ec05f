/*
 * Returns true only when AfoMenuMode is "Special Set" or "Passive Set". A null entity or any other
 * mode gives false.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class AfoCancelCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		String textFileContent = "";
		// A missing capability reads as a new default PlayerVariables, and that default mode
		// decides the result.
		return ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode).equals("Special Set")
				|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode).equals("Passive Set");
	}
}
