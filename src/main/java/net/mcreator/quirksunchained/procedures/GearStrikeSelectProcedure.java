/*
 * Sets the entity's Selected player variable to "Gear Strike" and syncs it; a null entity or one
 * without the capability is left unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class GearStrikeSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			String _setval = "Gear Strike";
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Selected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
