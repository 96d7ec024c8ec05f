/*
 * Records "Nebraska" as the selected move in the entity's player variables and syncs them.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class NebraskaSelectProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String _setval = "Nebraska";
		// If the entity has no such capability, nothing is set or synced.
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
