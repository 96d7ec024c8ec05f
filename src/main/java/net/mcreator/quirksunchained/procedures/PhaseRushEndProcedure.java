/*
 * Sets the ElytraOn flag in the entity's player-variables capability back to false and syncs it,
 * the counterpart of PhaseRushStartProcedure, which sets it to true.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class PhaseRushEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean ElytraOn = false;
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ElytraOn = ElytraOn;
			capability.syncPlayerVariables(entity);
		});
	}
}
