/*
 * Returns true when at least one of the entity's three rule slots holds "Blank". This is the same
 * free-slot test RuleSetProcedure uses to pick a slot, so true means a set call would find room.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class RuleBlankCheckProcedure {
	public static boolean execute(Entity entity) {
		// A null entity counts as having no free slot.
		if (entity == null)
			return false;
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).NewOrder1
				.equals("Blank")
				|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).NewOrder2
						.equals("Blank")
				|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).NewOrder3
						.equals("Blank")) {
			return true;
		}
		return false;
	}
}
