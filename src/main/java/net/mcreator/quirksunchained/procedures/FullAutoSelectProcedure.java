/*
 * Marks "Full Auto" as the player's selected ability and syncs the player variables; an entity
 * without the capability is left unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class FullAutoSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String _setval = ("Full Auto");
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
