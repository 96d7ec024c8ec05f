/*
 * Sets the entity's capability field Selected to "Razor Slice" and syncs the player variables; an
 * entity without that capability is left unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class RazorSliceSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String finalSelected = "Razor Slice";
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = finalSelected;
			capability.syncPlayerVariables(entity);
		});
	}
}
