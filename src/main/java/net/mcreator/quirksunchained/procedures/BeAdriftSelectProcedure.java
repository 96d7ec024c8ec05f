/*
 * Sets the entity's Selected player variable to "Be Adrift" and syncs it; an entity without the
 * player-variables capability is left unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class BeAdriftSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String setValue = "Be Adrift";
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = setValue;
			capability.syncPlayerVariables(entity);
		});
	}
}
