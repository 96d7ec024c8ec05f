/*
 * Computes the attack value for the current HardeningStage. Each whole stage from 1 to 5 gives
 * (stage + 1) times the DAMAGE_MULTIPLIER game rule, and any stage of 5 or more is capped at 6
 * times.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class HardenAttackSetProcedure {
	public static double execute(LevelAccessor world, Entity entity) {
		// A null entity yields 0, not the unhardened value 1.
		if (entity == null)
			return 0;
		// Thresholds are tested from the highest down, so the first match wins and a fractional
		// stage acts as if rounded down. For example, 3.7 meets >= 3, and with a multiplier of 2
		// it returns 4 * 2 = 8.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).HardeningStage >= 5) {
			return 6 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).HardeningStage >= 4) {
			return 5 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).HardeningStage >= 3) {
			return 4 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).HardeningStage >= 2) {
			return 3 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).HardeningStage >= 1) {
			return 2 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
		} else {
			// Any stage below 1 returns a flat 1 that the game rule does not scale.
			// HardenEndProcedure restores this same 1.
			return 1;
		}
	}
}
