/*
 * Sets the entity's FullCowlColour capability value to "Bruce" and syncs player variables. Nothing
 * happens for a null entity or one without the capability.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class ColourBruceProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			final String _setval = "Bruce";
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FullCowlColour = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
