/*
 * Records "Overthrow" as the entity's Selected value and syncs the player variables. An entity
 * without the capability is left unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class OverthrowSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String tempSelection = "Overthrow";
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = tempSelection;
			capability.syncPlayerVariables(entity);
		});
	}
}
