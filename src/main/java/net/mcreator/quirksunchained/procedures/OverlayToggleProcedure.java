/*
 * Flips the player's overlay toggle and syncs the new value. The current value is read through a
 * default-object fallback, but the write only happens if the capability is present.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class OverlayToggleProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each branch writes the opposite of the value it just read, so one call turns true into
		// false and false into true.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).OverlayToggle) {
			{
				boolean _setval = false;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OverlayToggle = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				boolean _setval = true;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.OverlayToggle = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
