/*
 * Tells whether a rule is active for the entity. The rule must sit in slot 1, or in slot 2 with
 * Level at least 30, or in slot 3 with Level at least 80. Example: a rule stored in slot 3 at
 * Level 50 gives false. A null entity or rule also gives false.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class RuleCheckProcedure {
	public static boolean execute(Entity entity, String Rule) {
		if ((entity == null || Rule == null)) {
			return false;
		}
		return (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).NewOrder1.equals(Rule))
				|| (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).NewOrder2.equals(Rule))
						&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 30)
				|| (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).NewOrder3.equals(Rule))
						&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 80));
	}
}
