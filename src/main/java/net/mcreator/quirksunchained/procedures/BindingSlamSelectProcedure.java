/*
 * Records "Bind Slam" as the entity's selected move in its player-variables capability and syncs
 * it. Null entities and entities without the capability are left untouched.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class BindingSlamSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			String _setval = "Bind Slam";
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Selected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
