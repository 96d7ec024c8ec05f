/*
 * Marks "Vanish Fist" as the entity's selected ability by writing it to the Selected field of its
 * player-variables capability and syncing it; without that capability nothing changes.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class VanishingFistSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			final String _tagValue = "Vanish Fist";
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((QuirksunchainedModVariables.PlayerVariables) capability).Selected = _tagValue;
				((QuirksunchainedModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
	}
}
