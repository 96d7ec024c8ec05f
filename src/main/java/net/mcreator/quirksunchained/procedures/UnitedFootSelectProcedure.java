/*
 * Stores World Kick as the entity's selected move in its player-variables capability and syncs it.
 * An entity without that capability is left unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class UnitedFootSelectProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			String _setval = "World Kick";
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Selected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
