/*
 * Builds a label of "Quirk: " followed by the entity's stored Quirk string, or an empty string for
 * a null entity.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class QuirkReturnProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Quirk: "
				+ entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk;
	}
}
