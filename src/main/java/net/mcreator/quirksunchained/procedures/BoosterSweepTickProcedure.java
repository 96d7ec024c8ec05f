/*
 * Builds a new vector from the m_20154_ vector's outer components scaled by
 * EngineMotionReturnProcedure, keeping the current middle component, and passes it to m_20256_.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class BoosterSweepTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Example: outer components 0.6 and 0.8 with factor 2 give 1.2 and 1.6; the divisions by 1
		// change nothing.
		entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * (EngineMotionReturnProcedure.execute(entity)) / 1),
				(entity.m_20184_().m_7098_() / 1),
				(entity.m_20154_().f_82481_ * (EngineMotionReturnProcedure.execute(entity)) / 1)));
	}
}
