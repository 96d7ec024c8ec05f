/*
 * Stores "Death Grasp" as Selected in the entity's player-variables capability and syncs it,
 * leaving an entity without that capability unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class DecaySlashSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String _setval = "Death Grasp";
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
