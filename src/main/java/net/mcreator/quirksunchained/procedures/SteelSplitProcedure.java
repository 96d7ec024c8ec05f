/*
 * Sets the player's Selected capability value to "Steel Split" and syncs it, doing nothing when
 * the capability is absent; that string equals the Move7 name SteelSlotCheckProcedure compares.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class SteelSplitProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String _setval = "Steel Split";
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
