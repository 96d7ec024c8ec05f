/*
 * Stores "Stress Fist" as the capability's Selected value and syncs it; nothing is stored if the
 * capability is absent.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class StressFistSelectProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;

		String Benis = "Stress Fist";
		// syncPlayerVariables runs after the assignment, inside the same ifPresent callback.
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = Benis;
			capability.syncPlayerVariables(entity);
		});
	}
}
