/*
 * Marks Detroit as the entity's selected quirk and syncs that player variable; a null entity, or
 * one without the capability, is left unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class DetroitSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String quirk = "Detroit";
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = quirk;
			capability.syncPlayerVariables(entity);
		});
	}
}
