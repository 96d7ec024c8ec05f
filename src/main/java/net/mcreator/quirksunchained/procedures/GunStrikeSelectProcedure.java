/*
 * Records the gun strike as the entity's selected move in its player variables capability and
 * syncs it; entities without that capability are left unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class GunStrikeSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String selected = "";
		selected = "Gun Strike";
		{
			String _setval = (String) selected;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Selected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
