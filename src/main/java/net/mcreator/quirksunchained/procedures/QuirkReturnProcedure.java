/*
 * Builds the "Quirk: " label from the entity's capability Quirk, with one fixed replacement text
 * for a single hard-coded UUID whose Quirk is "Float".
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class QuirkReturnProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Both conditions must hold; any other entity with "Float" gets "Quirk: Float".
		if (entity.getStringUUID().equals("00000000-0000-4000-8000-000000000000") && entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Float")) {
			return "Quirk: Hover slightly above the ground oh what is the name for that i forget";
		}
		return "Quirk: " + entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk;
	}
}
