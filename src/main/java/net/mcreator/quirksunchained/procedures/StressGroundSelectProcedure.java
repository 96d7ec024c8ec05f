/*
 * Stores "Ground" as the capability's Selected value and syncs it; nothing is stored if the
 * capability is absent.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class StressGroundSelectProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;

		String Benis = "Ground";
		// Benis holds "Ground", not a "Stress" prefixed name, so it differs from the other two
		// select procedures.
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = Benis;
			capability.syncPlayerVariables(entity);
		});
	}
}
