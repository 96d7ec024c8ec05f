/*
 * Reports whether a rule string sits in any of the entity's three rule slots, NewOrder1 to
 * NewOrder3, read from the player-variables capability; a null entity or rule gives false.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class RuleCheckProcedure {
	public static boolean execute(Entity entity, String rule) {
		if (entity == null || rule == null)
			return false;
		// If the capability is absent, each read falls back to a fresh PlayerVariables, so the
		// result then depends on that object's default slot values.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).NewOrder1.equals(rule)
				|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).NewOrder2
						.equals(rule)
				|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).NewOrder3
						.equals(rule)) {
			return true;
		}
		return false;
	}
}
