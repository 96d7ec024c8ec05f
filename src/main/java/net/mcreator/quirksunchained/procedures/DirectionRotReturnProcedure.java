/*
 * Maps the entity's m_6350_ direction to a rotation: NORTH gives 180, WEST 90, EAST -90, and
 * anything else, or a null entity, gives 0.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;

public class DirectionRotReturnProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if (entity.m_6350_() == Direction.NORTH) {
			return 180;
		} else if (entity.m_6350_() == Direction.WEST) {
			return 90;
		} else if (entity.m_6350_() == Direction.EAST) {
			return -90;
		} else {
			return 0;
		}
	}
}
