/*
 * Writes "Air Blast" into the capability's Selected field and syncs it to the player; an entity
 * without the capability is left unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class AirBlastSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String _setval;
		_setval = "Air Blast";
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
