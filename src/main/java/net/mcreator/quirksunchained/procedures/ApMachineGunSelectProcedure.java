/*
 * Sets the player's Selected capability value to "Ap Machine" and syncs it; a null entity or one
 * without the capability is left unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class ApMachineGunSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String _setval = "Ap Machine";
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = _setval;
			// Syncing right after the write keeps the new choice from staying only on this side.
			capability.syncPlayerVariables(entity);
		});
	}
}
