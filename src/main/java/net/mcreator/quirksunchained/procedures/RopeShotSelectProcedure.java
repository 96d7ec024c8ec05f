package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class RopeShotSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Stores "Rope Shot", space included, as the selection and syncs; nothing changes without
		// the capability.
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = "Rope Shot";
			capability.syncPlayerVariables(entity);
		});
	}
}
