/*
 * Marks Arctic Crash as selected by writing "Arctic Crash" to the Selected capability field and
 * syncing it; the string matches ArcticCrashProcedure's cooldown label.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class ArcticCrashSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String selected = "";
		selected = "Arctic Crash";
		{
			String _setval = selected;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Selected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
