/*
 * Sets the ElytraOn flag in the entity's player-variables capability to true and syncs it;
 * PhaseRushEndProcedure sets the same flag back to false.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class PhaseRushStartProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean ElytraOn = true;
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ElytraOn = ElytraOn;
			capability.syncPlayerVariables(entity);
		});
	}
}
