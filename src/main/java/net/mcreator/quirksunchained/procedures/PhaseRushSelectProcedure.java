/*
 * Stores "Phase Rush" as the entity's Selected move in its player-variables capability and syncs
 * the change; nothing happens for a null entity or one without the capability.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class PhaseRushSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String Selected = "Phase Rush";
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = Selected;
			capability.syncPlayerVariables(entity);
		});
	}
}
