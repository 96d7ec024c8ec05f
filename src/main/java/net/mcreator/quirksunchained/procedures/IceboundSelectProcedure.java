/*
 * Stores "Icebound" in the player capability's Selected field and syncs it, marking Icebound as
 * the selected ability; an entity without the capability is left unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class IceboundSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String _setval = "Icebound";
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
