/*
 * Records "Air Palm" as the entity's selected ability in its player variables and syncs them;
 * entities without that capability are left unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class AirPalmSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String _setval = "Air Palm";
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Selected = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
