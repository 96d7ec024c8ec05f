/*
 * Clears ToggleHold in the player-variables capability and syncs it, and only then calls
 * AllToggleReleaseProcedure. The name passed along is AllforOneToggle for entities passing the
 * "All for One" quirk check, and Quirk for all others.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ToggleReleaseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean toggleHold = false;
		{
			boolean _setval = toggleHold;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ToggleHold = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// If the capability is absent, orElse supplies a fresh PlayerVariables, so the name passed
		// is that object's default field value.
		AllToggleReleaseProcedure
				.execute(world, x, y, z, entity,
						(QuirkCheckProcedure.execute(entity, "All for One")
								? (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AllforOneToggle
								: (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk));
	}
}
