/*
 * Marks "Hell Mine" as the caster's selected ability in the player capability and syncs it; does
 * nothing for a null entity or one without the capability.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class HellMinefieldSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = "Hell Mine";
			capability.syncPlayerVariables(entity);
		});
	}
}
