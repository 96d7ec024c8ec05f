/*
 * Stores Fist Shield as the entity's selected ability in its player variables and syncs the
 * change.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class FistShieldSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// If the entity lacks the capability, ifPresent skips both the write and the sync.
			String _setval = "Fist Shield";
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Selected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
