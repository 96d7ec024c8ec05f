/*
 * Stores "Hammer" as the selected ability and syncs it. Nothing changes when the entity is null or
 * has no player-variables capability.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class HammerTimeSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = "Hammer";
			capability.syncPlayerVariables(entity);
		});
	}
}
