/*
 * Sets the player's Style from the dev screen's "textin:quirk" entry and syncs the player
 * variables.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.HashMap;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class DevSwordsSetProcedure {
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		{
			// A missing entry stores an empty Style, and a value that is not a String throws on
			// the cast.
			String _setval = guistate.containsKey("textin:quirk") ? (String) guistate.get("textin:quirk") : "";
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Style = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
