/*
 * Chooses a colour key for One for All: "oneforall100" when GoBeyond or FullCowl is at least 100
 * or the entity is an AllMightEntity, otherwise "oneforall".
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.AllMightEntity;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class OFAColourReturnProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if (!(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond >= 100 ? (entity
				.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).GoBeyond
				: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl) >= 100) && !(entity instanceof AllMightEntity)) {
			return "oneforall";
		}
		return "oneforall100";
	}
}
