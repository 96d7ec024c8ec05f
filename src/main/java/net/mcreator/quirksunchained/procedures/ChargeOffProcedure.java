/*
 * Clears the ChargeActive flag in the entity's player-variables capability and syncs it. Entities
 * without that capability are left unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class ChargeOffProcedure {
	public static void execute(Entity entity) {
		if (entity == null) {
			return;
		}
		{
			final boolean _setval = false;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ChargeActive = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
