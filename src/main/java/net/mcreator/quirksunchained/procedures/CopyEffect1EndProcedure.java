/*
 * Clears the quirk that was active at CopyCycle 0 for players below level 50, wherever the
 * rotation has put it. At cycle 0 that quirk is CopyActiveQuirk, and after the step to cycle 1 it
 * sits in CopyQuirk2.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class CopyEffect1EndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// At level 50 or above, or at any CopyCycle other than 0 or 1, no field is changed.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level < 50) {
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyCycle == 0) {
				{
					String _setval = "None";
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CopyActiveQuirk = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyCycle == 1) {
				{
					String _setval = "None";
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CopyQuirk2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
