/*
 * Sets the entity's selected move to "Fist Bump" in its player-variables capability and syncs it;
 * nothing changes when the entity is null or has no capability.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class FistBumpSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String _setval = ("Fist Bump");
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					capability.Selected = _setval;
					capability.syncPlayerVariables(entity);
				});
	}
}
