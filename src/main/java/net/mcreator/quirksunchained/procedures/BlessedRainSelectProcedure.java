/*
 * Stores "Blessed" as the entity's Selected value in its player-variables capability and syncs it;
 * this is the same string the Blessed procedures compare slots against. If the capability is
 * absent, nothing is written.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class BlessedRainSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String value = "";
		value = "Blessed";
		{
			String _setval = value;
			// syncPlayerVariables runs inside ifPresent right after the write, so it is called
			// only when the capability exists.
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Selected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
