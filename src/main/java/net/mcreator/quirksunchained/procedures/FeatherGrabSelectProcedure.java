/*
 * Sets the Selected field of the entity's player-variables capability to "Feath Grab" and then
 * calls syncPlayerVariables. When the capability is absent, ifPresent skips both steps.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class FeatherGrabSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String Feath = "Feath Grab";
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = Feath;
			capability.syncPlayerVariables(entity);
		});
	}
}
