/*
 * Records "Ex Meteor" as the entity's selected ability, using the exact string the other Ex Meteor
 * procedures compare slots against, and syncs the change.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class ExMeteorSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String value = "";
		value = "Ex Meteor";
		{
			String _setval = value;
			// If the entity has no such capability, nothing is stored and no sync is sent.
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Selected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
