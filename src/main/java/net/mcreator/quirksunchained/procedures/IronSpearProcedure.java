/*
 * Marks "Iron Spear" as the entity's Selected value in its player-variables capability and syncs
 * it. Null or capability-less entities are skipped.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class IronSpearProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String _setval = "Iron Spear";
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
