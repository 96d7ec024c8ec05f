/*
 * Turns the stored FullCowl value into a movement-speed bonus by testing thresholds from the top
 * down and returning the first tier reached. Tiers step every 5 points from 100 down to 5, with a
 * last tier at 1 and zero below it. FullCowlStartProcedure uses the result as the ADDITION amount
 * on the movement-speed modifier.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class FullCowlSpeedProcedure {
	/**
	 * Every branch re-reads the capability. When the capability is missing, the result comes from
	 * the FullCowl of a default PlayerVariables.
	 */
	public static double execute(Entity entity) {
		// A null entity yields no bonus.
		if (entity == null)
			return 0;
		// A value counts only in the first tier it clears. For example, FullCowl 72 fails 75,
		// passes 70 and returns 0.3.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 100) {
			// Values above 100 also get 0.45. This top tier sits 0.05 above the next, wider than
			// the usual 0.02 step.
			return 0.45;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 95) {
			return 0.4;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 90) {
			return 0.38;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 85) {
			return 0.36;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 80) {
			return 0.34;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 75) {
			return 0.32;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 70) {
			// From the 65 tier to the 70 tier, the bonus jumps by 0.04 instead of 0.02.
			return 0.3;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 65) {
			// The 65 and 60 tiers both return 0.26, so FullCowl from 60 up to below 70 gives the
			// same speed.
			return 0.26;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 60) {
			return 0.26;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 55) {
			return 0.24;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 50) {
			return 0.22;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 45) {
			return 0.2;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 40) {
			return 0.18;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 35) {
			return 0.16;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 30) {
			return 0.14;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 25) {
			return 0.12;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 20) {
			return 0.1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 15) {
			return 0.08;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 10) {
			return 0.06;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 5) {
			return 0.04;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 1) {
			// The lowest tier covers 1 up to below 5.
			return 0.02;
		} else {
			// Anything under 1, including zero and negatives, adds no speed.
			return 0;
		}
	}
}
