/*
 * Stores "Oklahoma" as the entity's selected move in its player-variables capability and syncs it.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class OklahomaSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String setValue = "Oklahoma";
		{
			String _setval = setValue;
			// Without the capability nothing is set or synced.
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Selected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
