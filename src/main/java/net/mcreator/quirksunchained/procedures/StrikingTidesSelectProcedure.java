/*
 * Stores "Water Wheel" as the entity's selected ability, replacing any earlier choice.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class StrikingTidesSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String TempSelected = "";
		TempSelected = "Water Wheel";
		{
			final String _setval = TempSelected;
			// Entities without the capability are left unchanged; otherwise the new value is
			// synced at once.
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Selected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
