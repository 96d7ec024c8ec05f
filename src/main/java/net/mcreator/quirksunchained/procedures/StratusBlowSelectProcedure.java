/*
 * Makes "Stratus Blow" the entity's selected move by writing it to the player-variables capability
 * and syncing it. A null entity, or one without that capability, is left unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class StratusBlowSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String selected = "";
		selected = "Stratus Blow";
		{
			String _setval = selected;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Selected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
