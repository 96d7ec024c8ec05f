/*
 * Stores "Canyon" as Selected in the caster's player-variables capability and syncs it. A null
 * entity or a missing capability leaves everything unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class CanyonCannonSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = ("Canyon");
			capability.syncPlayerVariables(entity);
		});
	}
}
