/*
 * Stores "Wave Down" as the entity's Selected move and syncs it; it does nothing for a null entity
 * or one without the player-variables capability.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class WaveDownfallSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String value = "Wave Down";
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = value;
			capability.syncPlayerVariables(entity);
		});
	}
}
