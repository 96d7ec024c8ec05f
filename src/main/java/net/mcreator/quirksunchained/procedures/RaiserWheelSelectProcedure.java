/*
 * Makes Raiser Wheel the entity's selected move by writing that string into the Selected field of
 * its player-variables capability and syncing it. Entities without the capability are left
 * unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class RaiserWheelSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String select = "Raiser Wheel";
		{
			String _setval = select;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Selected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
