/*
 * Turns a player's Level into a health value scaled by the HEALTH_MULTIPLIER game rule. The result
 * is 20 plus 2 times the multiplier for each full 5 levels, counting at most 20 steps, so Level
 * 100 and above all give 20 + 40 × multiplier. Below Level 5 the result is a flat 20, and a null
 * entity gives 0.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class HealthReturnProcedure {
	/**
	 * Closed form of the chain: with L the Level and M the rule value, steps = min(floor(L / 5),
	 * 20) for L ≥ 5 and 0 below, and the result is 20 + 2 × steps × M. Example: L = 47, M = 3
	 * fails every test down to ≥ 45 and returns 20 + 18 × 3 = 74.
	 */
	public static double execute(LevelAccessor world, Entity entity) {
		// A null entity yields 0, not the base 20 that low levels return.
		if (entity == null)
			return 0;
		// Tests run from the highest threshold down and the first hit returns, so each Level
		// matches exactly one tier; the capability is fetched afresh for every test, and when it
		// is absent the Level of a new PlayerVariables decides the tier.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 100) {
			// The multiplier is read from the world's game rules on every call; a multiplier of 0
			// makes every tier return 20, and a negative one drops the result below 20. Level 250
			// still lands here and gets the same 20 + 40 × M as Level 100.
			return 20 + 40 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 95) {
			return 20 + 38 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 90) {
			return 20 + 36 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 85) {
			return 20 + 34 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 80) {
			return 20 + 32 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 75) {
			return 20 + 30 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 70) {
			return 20 + 28 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 65) {
			return 20 + 26 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 60) {
			return 20 + 24 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 55) {
			return 20 + 22 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 50) {
			// Middle tier: Levels 50 to under 55 add 20 × M, giving 40 at M = 1 and 60 at M = 2.
			return 20 + 20 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 45) {
			return 20 + 18 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 40) {
			return 20 + 16 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 35) {
			return 20 + 14 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 30) {
			return 20 + 12 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 25) {
			return 20 + 10 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 20) {
			return 20 + 8 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 15) {
			return 20 + 6 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 10) {
			return 20 + 4 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 5) {
			// Lowest bonus tier: Levels 5 to under 10 add 2 × M, giving 22 at M = 1.
			return 20 + 2 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.HEALTH_MULTIPLIER);
		}
		// Levels under 5, negative ones included, get no bonus from the multiplier.
		return 20;
	}
}
