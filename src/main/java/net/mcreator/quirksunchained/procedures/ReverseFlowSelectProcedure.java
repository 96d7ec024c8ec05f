/*
 * Marks "Reverse" as the entity's selected ability in the player-variables capability and syncs
 * it; a null entity, or one without the capability, is left untouched.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class ReverseFlowSelectProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			String _setval = ("Reverse");
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Selected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
