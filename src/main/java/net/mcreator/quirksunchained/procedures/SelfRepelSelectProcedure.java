/*
 * Marks Self Repel as the entity's selected move in its player variables and syncs the change. If
 * the entity lacks that capability, nothing happens.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class SelfRepelSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String selectedName = "Self Repel";
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = selectedName;
			capability.syncPlayerVariables(entity);
		});
	}
}
