/*
 * Builds the "Xp: current/max" label from the XP capability value and MaxXpReturnProcedure, both
 * rounded to whole numbers. A missing capability falls back to a default PlayerVariables, and a
 * null entity gives an empty string.
 */
package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class XpReturnProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Xp: " + new DecimalFormat("##").format((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).XP) + "/"
				+ new DecimalFormat("##").format(MaxXpReturnProcedure.execute(entity.m_9236_(), entity));
	}
}
