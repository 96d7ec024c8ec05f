package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Sets the capability's Selected to "Ex Dash" and syncs it. An entity without the capability is
 * left unchanged.
 */
public class ExDashSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			final String _setval = "Ex Dash";
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Selected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
