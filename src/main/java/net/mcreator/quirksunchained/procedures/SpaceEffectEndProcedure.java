/*
 * Sets JumpAmount to zero in the player-variables capability and syncs the change. Null entities
 * and entities without the capability are left alone.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class SpaceEffectEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double _setval = 0;
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.JumpAmount = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
