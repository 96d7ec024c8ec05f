/*
 * Marks Texas as the entity's selected move in its player-variables capability and syncs the
 * change. If the entity has no such capability, nothing happens.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class TexasSelectProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			String _setval = "Texas";
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Selected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
