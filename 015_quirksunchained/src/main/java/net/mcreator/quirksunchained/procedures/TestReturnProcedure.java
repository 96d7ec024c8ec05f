/*
 * Returns the entity's WallClingSpeed player variable as text, or an empty string for a null
 * entity; an entity without the capability reports a fresh PlayerVariables value.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class TestReturnProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("" + (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).WallClingSpeed);
	}
}
