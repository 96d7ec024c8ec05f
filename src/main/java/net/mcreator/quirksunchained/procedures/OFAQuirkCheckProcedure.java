/*
 * Returns true when Quirk is "One for All", or when Quirk is "Copy" and CopyActiveQuirk is "One
 * for All"; a null entity gives false. The same test gates the arm overlay in
 * OFAArmRenderProcedure.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class OFAQuirkCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The && binds inside the second alternative, so Copy alone, or CopyActiveQuirk alone, is
		// not enough to return true.
		return ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("One for All"))
				|| (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk
						.equals("One for All"))
						&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk
								.equals("Copy")));
	}
}
