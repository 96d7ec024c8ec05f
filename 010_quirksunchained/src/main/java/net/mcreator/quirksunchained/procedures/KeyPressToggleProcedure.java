/*
 * Sets ToggleHold to true on the entity's player-variables capability and syncs it, then passes
 * the capability's Quirk value to AllToggleProcedure, which runs only after the flag is set.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class KeyPressToggleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = true;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ToggleHold = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// When the capability is missing, the write above does nothing and orElse supplies a new
		// PlayerVariables, so the default Quirk is passed on.
		AllToggleProcedure.execute(world, x, y, z, entity, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk);
	}
}
