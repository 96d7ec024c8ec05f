/*
 * Joins NewOrder1, NewOrder2 and NewOrder3 from the player variables with single spaces, so values
 * A, B and C give "A B C". Each field comes from its own capability lookup. Without the
 * capability, default PlayerVariables values are used. A null entity gives an empty string.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class TestReturnProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).NewOrder1 + " " + (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).NewOrder2 + " "
				+ (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).NewOrder3;
	}
}
