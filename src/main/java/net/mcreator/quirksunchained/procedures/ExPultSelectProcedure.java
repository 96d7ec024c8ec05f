/*
 * Stores "Ex Pult" as the entity's Selected ability in the player-variables capability and syncs
 * it; entities without that capability are left unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class ExPultSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String selectStr = "Ex Pult";
		{
			String _setval = selectStr;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Selected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
