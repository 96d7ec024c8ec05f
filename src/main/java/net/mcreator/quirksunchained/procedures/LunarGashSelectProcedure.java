/*
 * Sets the caster's selected move to "Lunar Gash" in its player variables capability and syncs it;
 * nothing happens if the entity lacks that capability.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class LunarGashSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String Selected = "";
		Selected = "Lunar Gash";
		{
			final String _setval = Selected;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Selected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
