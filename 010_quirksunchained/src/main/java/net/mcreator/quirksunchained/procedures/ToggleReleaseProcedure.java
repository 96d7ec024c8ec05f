/*
 * Clears the ToggleHold flag in the entity's player variables and syncs it. It then passes the
 * world, position, entity and the stored Quirk value to AllToggleReleaseProcedure. The flag is
 * written only when the capability exists. If it is missing, Quirk comes from a fresh default
 * PlayerVariables.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ToggleReleaseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean ToggleHold = false;
		{
			boolean _setval = ToggleHold;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ToggleHold = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		AllToggleReleaseProcedure.execute(world, x, y, z, entity, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk);
	}
}
