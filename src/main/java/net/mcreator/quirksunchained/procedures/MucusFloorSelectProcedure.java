/*
 * Marks Mucus Floor as the entity's selected ability by writing the Selected player variable and
 * syncing it; an entity without the capability is left unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class MucusFloorSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String the = "";
		the = "Mucus Floor";
		{
			String _setval = the;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Selected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
