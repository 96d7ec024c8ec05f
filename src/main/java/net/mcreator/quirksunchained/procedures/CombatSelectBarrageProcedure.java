/*
 * Marks Barrage as the entity's selected ability by writing it to the Selected field of the
 * player-variables capability and syncing it.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class CombatSelectBarrageProcedure
{
	public static void execute(Entity entity)
	{
		if (entity == null)
			return;
		{
			final String _setval = "Barrage";
			// An entity without the capability is left unchanged.
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Selected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
