/*
 * Gives one ring back to the left counter in the player capability and syncs it, doing nothing for
 * a null entity or one without the capability.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class RingShotEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// The result is not capped.
			double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).TenRingsLeft + 1);
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TenRingsLeft = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
