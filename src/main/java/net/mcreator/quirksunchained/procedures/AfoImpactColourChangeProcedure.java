/*
 * Switches AfoMenuMode to "Impact Colour" and syncs it. If the capability is absent, nothing
 * changes.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class AfoImpactColourChangeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.AfoMenuMode = ("Impact Colour");
			capability.syncPlayerVariables(entity);
		});
	}
}
