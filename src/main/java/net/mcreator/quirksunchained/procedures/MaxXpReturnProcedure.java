/*
 * Computes the experience needed for the next level from the XP_REQUIREMENT game rule and the
 * player's capability data.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MaxXpReturnProcedure {
	/**
	 * Returns 0 for a null entity. If the capability is missing, a new default PlayerVariables
	 * object supplies the values instead.
	 */
	public static double execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return 0;
		// A stolen quirk list containing GrindBack gives a fixed 200 times the rule value;
		// otherwise the result is Level times the rule. For example, a rule value of 10 at level 5
		// gives 50, and with GrindBack it gives 2000. The GrindBack product is computed in int
		// arithmetic, so a rule value above about 10.7 million wraps around.
		return (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).StolenQuirk
				.contains("GrindBack"))
						? (100 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.XP_REQUIREMENT)
								* 2)
						: ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level
								* world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.XP_REQUIREMENT)));
	}
}
