/*
 * Sets the entity capability's Selected field to "Rice Spirit" and calls syncPlayerVariables; if
 * the capability is absent, ifPresent skips both steps.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class RiceSpiritSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String selected = "Rice Spirit";
		{
			String _setval = selected;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Selected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
