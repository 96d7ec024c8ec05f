/*
 * Applies the same Level-to-health bands as HealthReturnProcedure to its single argument. The
 * result is 20 for Level under 5, rising by 2 per 5 levels to 60 at Level 100 and above, and 0 for
 * a null argument. Level comes from the player-variables capability, with a new PlayerVariables
 * instance used in its place when the capability is absent.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

/**
 * The table here matches HealthReturnProcedure band for band; changing one without the other makes
 * the two return different health for the same entity.
 */
public class HealthReturnSourceProcedure {
	/**
	 * Example: a Level of 72.5 fails every test down to 70 and returns 48, which is 20 + 2 × 14.
	 */
	public static double execute(Entity sourceentity) {
		// A null argument returns 0 without touching any capability.
		if (sourceentity == null)
			return 0;
		// The descending order ensures that a value meeting several thresholds, such as 93 meeting
		// every threshold from 90 down to 5, lands in the highest band it reaches. Each else-if
		// reads the capability again rather than reusing an earlier value.
		if (((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 100) {
			return 60;
		} else if (((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 95) {
			return 58;
		} else if (((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 90) {
			return 56;
		} else if (((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 85) {
			return 54;
		} else if (((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 80) {
			return 52;
		} else if (((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 75) {
			return 50;
		} else if (((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 70) {
			return 48;
		} else if (((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 65) {
			return 46;
		} else if (((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 60) {
			return 44;
		} else if (((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 55) {
			return 42;
		} else if (((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 50) {
			return 40;
		} else if (((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 45) {
			return 38;
		} else if (((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 40) {
			return 36;
		} else if (((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 35) {
			return 34;
		} else if (((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 30) {
			return 32;
		} else if (((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 25) {
			return 30;
		} else if (((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 20) {
			return 28;
		} else if (((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 15) {
			return 26;
		} else if (((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 10) {
			return 24;
		} else if (((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level) >= 5) {
			return 22;
		} else {
			return 20;
		}
	}
}
