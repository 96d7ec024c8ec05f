/*
 * Returns true only when the stored Quirk is exactly "Copy", with case counting. A null entity
 * gives false, and a missing capability tests the default PlayerVariables.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class CopyQuirkCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")) {
			return true;
		}
		return false;
	}
}
