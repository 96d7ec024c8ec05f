/*
 * Sets the entity's Selected ability to "Luna Hops" in its player-variables capability, then calls
 * syncPlayerVariables. Both steps are skipped when the capability is absent, so the orElse
 * fallback object is never written to or synced.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class LunaHopsSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String Ability = "";
		Ability = "Luna Hops";
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent())
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Selected = Ability;
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent())
			((QuirksunchainedModVariables.PlayerVariables) entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
					.syncPlayerVariables(entity);
	}
}
