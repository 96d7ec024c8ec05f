/*
 * Records Helium Dive as the entity's selected move in its player-variables capability and syncs
 * it; entities without the capability are left unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class HeliumDiveSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = "Helium Dive";
			capability.syncPlayerVariables(entity);
		});
	}
}
