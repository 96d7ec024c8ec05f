/*
 * Sets the entity's player-variables Selected field to "Distant" and syncs it. A null entity or an
 * absent capability leaves everything unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class DistantSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = "Distant";
			capability.syncPlayerVariables(entity);
		});
	}
}
