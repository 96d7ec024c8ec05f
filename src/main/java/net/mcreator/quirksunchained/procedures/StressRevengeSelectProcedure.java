/*
 * Marks Revenge as the selected ability by writing "Revenge" into the entity's player variables
 * and syncing them; an entity without those variables is left unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class StressRevengeSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String slotSelected = "";
		slotSelected = "Revenge";
		{
			final String _setval = slotSelected;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Selected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
