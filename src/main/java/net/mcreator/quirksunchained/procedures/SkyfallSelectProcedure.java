/*
 * Marks Skyfall as the player's selected move by writing "Skyfall" to the Selected variable and
 * syncing it. Without the capability, nothing is written.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class SkyfallSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			String _setval = "Skyfall";
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Selected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
