/*
 * Stores Flame Cross as the entity's selected ability in its player variables and syncs the
 * change.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class FlameCrossSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// An entity without the capability keeps its previous selection, because ifPresent
			// does nothing.
			String _setval = "Flame Cross";
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Selected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
