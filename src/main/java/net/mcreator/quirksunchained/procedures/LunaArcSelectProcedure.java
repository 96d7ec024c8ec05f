/*
 * Marks "Luna Arc" as the entity's selected ability and syncs the player variables; if the
 * capability is absent, nothing happens.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class LunaArcSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String item = "";
		item = "Luna Arc";
		{
			String _setval = item;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Selected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
