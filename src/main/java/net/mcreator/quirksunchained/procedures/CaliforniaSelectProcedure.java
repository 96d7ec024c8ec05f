/*
 * Marks California as the entity's selected move by writing it to the player-variables capability
 * and syncing it. An entity without that capability is left unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class CaliforniaSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String value = "California";
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = value;
			capability.syncPlayerVariables(entity);
		});
	}
}
