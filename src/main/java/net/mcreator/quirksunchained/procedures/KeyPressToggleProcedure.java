/*
 * Handles a toggle key press: ToggleHold is set to true and synced first, then AllToggleProcedure
 * is called with AllforOneToggle for an All for One holder, or with Quirk otherwise.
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
			boolean _setval = (boolean) (true);
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ToggleHold = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The value is read through orElse, so an entity without the capability passes the default
		// PlayerVariables field.
		AllToggleProcedure.execute(world, x, y, z, entity,
				QuirkCheckProcedure.execute(entity, "All for One")
						? ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).AllforOneToggle)
						: ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk));
	}
}
