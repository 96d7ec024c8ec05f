/*
 * Marks "Downslam" as the selected move in the entity's player variables and syncs it; entities
 * without the capability are left untouched.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class DownslamSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String value = "Downslam";
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = value;
			capability.syncPlayerVariables(entity);
		});
	}
}
