/*
 * Marks Bungee as the selected option in the entity's player-variable capability and syncs it; a
 * null entity, or one lacking the capability, is left unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class BungeeSweepSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = "Bungee";
			capability.syncPlayerVariables(entity);
		});
	}
}
