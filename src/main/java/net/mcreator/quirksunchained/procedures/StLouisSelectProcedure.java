/*
 * Marks "St Louis" as the entity's selected move by writing it to the player-variables capability
 * and syncing it. If the capability is absent, nothing changes.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class StLouisSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String setval = "St Louis";
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
