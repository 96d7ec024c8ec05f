/*
 * Builds a "Lvl: N/100" label from the entity's stored Level, or an empty string for a null
 * entity; the "##" pattern rounds to a whole number half-even, so 42.5 shows as 42.
 */
package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class LevelReturnProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Lvl: " + new DecimalFormat("##").format((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) + "/100";
	}
}
