/*
 * Picks a name string from the entity's FistBumpGender: "neworderfemale" when it equals "Female",
 * and "neworder" otherwise. A null entity gives an empty string.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class FistBumGenderReturnProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FistBumpGender
				.equals("Female")) {
			return "neworderfemale";
		} else {
			return "neworder";
		}
	}
}
