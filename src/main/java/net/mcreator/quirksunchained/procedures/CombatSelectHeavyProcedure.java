/*
 * Stores "Heavy Strike" as the entity's Selected value in its player-variables capability and
 * syncs it, doing nothing for a null entity.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class CombatSelectHeavyProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String selected = "";
		selected = "Heavy Strike";
		// The lambda needs an effectively final copy, because selected is reassigned above.
		String _setval = selected;
		// If the capability is absent, nothing is stored or synced.
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
