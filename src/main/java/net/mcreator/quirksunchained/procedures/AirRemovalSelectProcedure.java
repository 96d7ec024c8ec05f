/*
 * Marks air removal as the entity's selected move by writing "Air Remove" to its player variables
 * capability and syncing them. Nothing happens if the capability is absent.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class AirRemovalSelectProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = "Air Remove";
			capability.syncPlayerVariables(entity);
		});
	}
}
