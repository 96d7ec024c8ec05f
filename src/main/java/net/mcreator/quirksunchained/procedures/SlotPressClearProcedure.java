/*
 * Resets the player's selection to "Empty" in the player-variables capability and syncs it. An
 * entity without the capability is left unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class SlotPressClearProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String _setval = "Empty";
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
