/*
 * Stores "Updraft" as Selected in the entity's player-variables capability and syncs it; an entity
 * lacking that capability is left unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class UpdraftSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String x = "Updraft";
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = x;
			capability.syncPlayerVariables(entity);
		});
	}
}
