/*
 * Sets AfoMenuMode to "Passive Set" and syncs it. This is one of the two modes for which
 * AfoCancelCheckProcedure returns true.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class AfoPassiveChangeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.AfoMenuMode = ("Passive Set");
			capability.syncPlayerVariables(entity);
		});
	}
}
