/*
 * Makes Moon Dash the selected move in the entity's player variables and syncs them. An entity
 * without that capability is left unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class MoonlightDashSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = "Moon Dash";
			capability.syncPlayerVariables(entity);
		});
	}
}
