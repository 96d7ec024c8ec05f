/*
 * Records "Ex Bounce" as the entity's Selected value in the capability and syncs it with
 * syncPlayerVariables. Nothing changes when the capability is absent.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class BouncingBettySelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String SetVal = "";
		SetVal = "Ex Bounce";
		{
			String _setval = SetVal;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Selected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
