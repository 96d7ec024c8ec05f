/*
 * Records "Pop Up" as the entity's Selected move in its player-variables capability and syncs the
 * change; a null entity, or one without the capability, is left unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class PopUpBlitzSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String Selected = "Pop Up";
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = Selected;
			capability.syncPlayerVariables(entity);
		});
	}
}
