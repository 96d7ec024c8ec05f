/*
 * Checks whether the AfoList tag on the AllforOneQuirks item contains the quirk name followed by
 * ", ". It does not check that the entity holds All for One, and null inputs give false.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class AfoQuirkCheckProcedure {
	public static boolean execute(Entity entity, String Quirk) {
		if (entity == null || Quirk == null)
			return false;
		return (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AllforOneQuirks
				.getOrCreateTag().getString("AfoList")).contains((Quirk + ", ")));
	}
}
