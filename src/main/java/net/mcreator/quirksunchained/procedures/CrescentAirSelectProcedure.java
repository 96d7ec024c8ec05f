/*
 * Sets the entity's Selected player variable to "Crescent" and syncs the variables straight away;
 * a null entity, or one without the capability, is left unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class CrescentAirSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String _setval = "Crescent";
		(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)).ifPresent(capability -> {
			capability.Selected = _setval;
			((QuirksunchainedModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
	}
}
