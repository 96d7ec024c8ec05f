/*
 * Each call replays the "bingshieldtick" animation with both flags false and sets the entity's
 * m_20256_ vector to zero.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class BingingShieldTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		AnimationsProcedure.execute(entity, false, false, 0, 0, "bingshieldtick");
		entity.m_20256_(new Vec3((0), (0), (0)));
	}
}
