/*
 * Sets the player variable Selected to "Swiping" and syncs it, giving the SlotPress procedures a
 * value to copy.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class SwipingClawsSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// Without the capability, ifPresent skips both the write and the sync.
			String _setval = ("Swiping");
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Selected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
