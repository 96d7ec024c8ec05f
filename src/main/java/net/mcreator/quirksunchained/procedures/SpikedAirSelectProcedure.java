/*
 * Marks "Spiked" as the selected move by writing it to the capability's Selected field and calling
 * syncPlayerVariables; nothing happens if the capability is absent.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class SpikedAirSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)).ifPresent(capability -> {
			capability.Selected = "Spiked";
			capability.syncPlayerVariables(entity);
		});
	}
}
