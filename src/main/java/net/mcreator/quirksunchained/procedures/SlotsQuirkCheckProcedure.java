/*
 * Decides from the player-variables capability whether an entity can use a named quirk. It accepts
 * a direct match on Quirk, a Copy holder with the name in CopyActiveQuirk, CopyQuirk2 or
 * CopyQuirk3, or an All for One holder for whom AfoQuirkCheckProcedure agrees.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class SlotsQuirkCheckProcedure {
	public static boolean execute(Entity entity, String quirk) {
		// A null entity or a null quirk name counts as not having the quirk.
		if (entity == null || quirk == null)
			return false;
		// When the capability is absent, a new default PlayerVariables is read instead. For
		// example, Quirk "Copy" with CopyQuirk3 "Frost" returns true for "Frost".
		return ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals(quirk)
				|| (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy"))
						&& (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals(quirk))
								|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk2.equals(quirk))
								|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk3.equals(quirk))))
				|| ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("All for One") && AfoQuirkCheckProcedure.execute(entity, quirk)));
	}
}
