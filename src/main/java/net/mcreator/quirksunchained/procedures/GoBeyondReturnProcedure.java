/*
 * Returns "Percent: N%" from the capability's GoBeyond value, or an empty string for a null
 * entity. DecimalFormat("##") drops the fraction with half-even rounding, so 42.5 shows as 42.
 */
package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class GoBeyondReturnProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("Percent: " + new DecimalFormat("##").format((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond) + "%");
	}
}
