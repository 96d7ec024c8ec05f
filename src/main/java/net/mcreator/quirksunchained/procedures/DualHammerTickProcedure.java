/*
 * Each call overwrites the entity's movement through m_20256_ with m_20154_() scaled by
 * AirForceKnockbackReturnProcedure.execute(entity), and the horizontal push is stronger once
 * MuscleStage reaches 3.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class DualHammerTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Below stage 3 the vertical part keeps the current m_20184_() y value. For example, with
		// a factor of 2 and an m_20154_ x of 0.5, stage 3 gives 0.5*2*1.2 = 1.2 and stage 2 gives
		// 1.0. The factor procedure runs once per computed component.
		entity.m_20256_(
				new Vec3(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())
						.MuscleStage >= 3
								? entity.m_20154_().f_82479_ * AirForceKnockbackReturnProcedure.execute(entity) * 1.2
								: entity.m_20154_().f_82479_ * AirForceKnockbackReturnProcedure.execute(entity),
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())
								.MuscleStage >= 3 ? entity.m_20154_().f_82480_ * AirForceKnockbackReturnProcedure.execute(entity) : entity.m_20184_().m_7098_(),
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())
								.MuscleStage >= 3
										? entity.m_20154_().f_82481_ * AirForceKnockbackReturnProcedure.execute(entity) * 1.2
										: entity.m_20154_().f_82481_ * AirForceKnockbackReturnProcedure.execute(entity)));
	}
}
