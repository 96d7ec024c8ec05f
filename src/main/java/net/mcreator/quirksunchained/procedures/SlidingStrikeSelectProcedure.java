/*
 * Records "Sliding" as the entity's Selected value in the player-variables capability and syncs
 * it. Nothing happens if the entity is null or lacks the capability.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class SlidingStrikeSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String selected = "Sliding";
		{
			String _setval = selected;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Selected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
