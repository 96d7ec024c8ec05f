/*
 * Maps FullCowl to the haste bonus that FullCowlBlockBreakProcedure adds to break speed: 1 below
 * 5, then 0.5 more per 5-point band up to 9.5 at 85, then 10, 11 and 12 at 90, 95 and 100 or more.
 * Like FullCowlDamageReturnProcedure, each branch rereads the capability and falls back to a new
 * PlayerVariables. A null entity returns 0.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class FullCowlHasteProcedure {
	/**
	 * Thresholds run from highest to lowest and the first match wins. Example: FullCowl 50 skips
	 * 100 through 55 and returns 6, so a break speed of 2.0 becomes 8.0.
	 */
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// Every comparison calls getCapability anew; when the entity lacks the capability a fresh
		// PlayerVariables is built for each test, so the result then follows that object's default
		// FullCowl.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 100) {
			return 12;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 95) {
			return 11;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 90) {
			return 10;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 85) {
			// Above 85 the step widens from 0.5 to 1 per band, and values past 100 stay at 12.
			return 9.5;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 80) {
			return 9;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 75) {
			return 8.5;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 70) {
			return 8;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 65) {
			return 7.5;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 60) {
			return 7;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 55) {
			return 6.5;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 50) {
			return 6;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 45) {
			return 5.5;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 40) {
			return 5;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 35) {
			return 4.5;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 30) {
			return 4;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 25) {
			return 3.5;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 20) {
			return 3;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 15) {
			return 2.5;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 10) {
			return 2;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 5) {
			return 1.5;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FullCowl >= 1) {
			// This branch and the final else both return 1, so every FullCowl below 5, including
			// zero and negatives, adds the same bonus of 1 to break speed.
			return 1;
		} else {
			return 1;
		}
	}
}
