/*
 * Converts the player's Level, read from the capability or from a default PlayerVariables when the
 * capability is absent, into one of ten fixed tier values.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Maps Level to a value in steps of 5 levels, each step adding 1200. Levels 0 to 5 give 6000, 12
 * gives 8400, 41 to 45 give 15600, and any level above 45 gives 16800.
 */
public class CopyPotionSetProcedure {
	/**
	 * A null entity gets 0, a value no non-null entity can produce, since every path below returns
	 * at least 6000.
	 */
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// The tests run from the lowest bound up and the first bound the level does not exceed
		// wins, so the bounds are inclusive: 10 gives 7200 and 11 gives 8400. Zero and negative
		// levels also land here, giving 6000.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 5) {
			return 6000;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 10) {
			return 7200;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 15) {
			return 8400;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 20) {
			return 9600;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 25) {
			return 10800;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 30) {
			// Example: a level of 28 fails every test through 25 and stops here, giving 12000; a
			// level of 31 moves on to 13200.
			return 12000;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 35) {
			return 13200;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 40) {
			return 14400;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 45) {
			// Reordering these tests would break the mapping, because a wider bound placed first
			// would catch every lower level.
			return 15600;
		}
		// Levels above 45 get the next step, 16800.
		return 16800;
	}
}
