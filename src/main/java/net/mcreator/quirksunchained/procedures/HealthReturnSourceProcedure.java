/*
 * Computes a number from the source entity's Level variable and the HEALTH_MULTIPLIER game rule: a
 * base of 20 plus an amount that grows in steps of five levels. With multiplier m, a Level from 5k
 * up to 5k + 4 (k from 1 to 19) yields 20 + 2 * k * m, Level 100 or more yields 20 + 40 * m, and
 * anything below 5 yields just 20. A null entity yields 0. The capability is read afresh for each
 * comparison and falls back to a default PlayerVariables when the entity lacks it.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class HealthReturnSourceProcedure {
	public static double execute(LevelAccessor world, Entity sourceentity) {
		// A null source gives 0 rather than the base of 20.
		if (sourceentity == null)
			return 0;
		// The thresholds are tested from highest to lowest, so the first true test is the highest
		// band reached; testing them in rising order would let the Level >= 5 test catch every
		// level from 5 up.
		if ((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 100) {
			// This is the top band, adding 2 * 20 * m; for example, m = 2 gives 20 + 80 = 100.
			// There is no higher band, so Level 250 returns the same as Level 100.
			return 20 + 2 * 20 * world.getLevelData().getGameRules().getInt(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 95) {
			// Each lower branch drops the factor by one per five levels; Level 97 with m = 3 lands
			// here, giving 20 + 19 * 2 * 3 = 134.
			return 20 + 19 * 2 * world.getLevelData().getGameRules().getInt(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 90) {
			return 20 + 18 * 2 * world.getLevelData().getGameRules().getInt(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 85) {
			return 20 + 17 * 2 * world.getLevelData().getGameRules().getInt(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 80) {
			return 20 + 16 * 2 * world.getLevelData().getGameRules().getInt(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 75) {
			return 20 + 15 * 2 * world.getLevelData().getGameRules().getInt(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 70) {
			return 20 + 14 * 2 * world.getLevelData().getGameRules().getInt(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 65) {
			return 20 + 13 * 2 * world.getLevelData().getGameRules().getInt(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 60) {
			return 20 + 12 * 2 * world.getLevelData().getGameRules().getInt(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 55) {
			return 20 + 11 * 2 * world.getLevelData().getGameRules().getInt(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 50) {
			return 20 + 10 * 2 * world.getLevelData().getGameRules().getInt(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 45) {
			// For example, Level 47 with m = 3 fails every test from 100 down to 50 and stops
			// here: 20 + 9 * 2 * 3 = 74.
			return 20 + 9 * 2 * world.getLevelData().getGameRules().getInt(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 40) {
			return 20 + 8 * 2 * world.getLevelData().getGameRules().getInt(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 35) {
			return 20 + 7 * 2 * world.getLevelData().getGameRules().getInt(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 30) {
			return 20 + 6 * 2 * world.getLevelData().getGameRules().getInt(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 25) {
			return 20 + 5 * 2 * world.getLevelData().getGameRules().getInt(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 20) {
			return 20 + 4 * 2 * world.getLevelData().getGameRules().getInt(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 15) {
			return 20 + 3 * 2 * world.getLevelData().getGameRules().getInt(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 10) {
			return 20 + 2 * 2 * world.getLevelData().getGameRules().getInt(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((sourceentity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 5) {
			// The lowest band writes 1 * 2 * m as 2 * m; Level 5 to 9 with m = 1 gives 22.
			return 20 + 2 * world.getLevelData().getGameRules().getInt(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		}
		// This is reached when Level is under 5, including 0 and negative values, and the game
		// rule is not read here. If HEALTH_MULTIPLIER is 0, every band also gives 20, and a
		// negative multiplier pushes every band above this one below 20.
		return 20;
	}
}
