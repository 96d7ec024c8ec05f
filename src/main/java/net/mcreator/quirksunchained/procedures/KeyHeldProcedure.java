/*
 * Reports whether a named move is currently held. It returns true when any of slots 1 to 4 holds
 * the move name and that slot's matching AbilityNHold flag is true. KeyPress1Procedure sets
 * Ability1Hold, and the same pattern is assumed for the other slots' flags.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class KeyHeldProcedure {
	public static boolean execute(Entity entity, String move) {
		// A null entity or null move name yields false before any capability is read.
		if (entity == null || move == null)
			return false;
		// Slots are tested in order 1 to 4, and the first match returns. An entity without the
		// capability is checked against a freshly built PlayerVariables, so the result then
		// depends on that object's defaults.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals(move)
				&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Ability1Hold) == true)) {
			return true;
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals(move)
				&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Ability2Hold) == true)) {
			return true;
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals(move)
				&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Ability3Hold) == true)) {
			return true;
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals(move)
				&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Ability4Hold) == true)) {
			return true;
		}
		// Reached when no slot both names the move and has its hold flag set. The same move in a
		// slot whose flag is false does not count.
		return false;
	}
}
