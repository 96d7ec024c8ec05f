/*
 * Reports whether any chosen side of an entity touches a block that passes the block state's test.
 * Horizontal sides are found by stepping one block from the entity's position along its yaw plus a
 * fixed offset, the same geometry as the block lookup variant. Bottom checks one block below the
 * feet and top checks above the entity's height.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class WallDetectionProcedure {
	/**
	 * A null entity gives false.
	 */
	public static boolean execute(LevelAccessor world, Entity entity, boolean backSide, boolean bottomSide, boolean frontSide, boolean leftSide, boolean rightSide, boolean topSide) {
		if (entity == null)
			return false;
		// Unlike the block lookup variant, every set flag is checked in turn, and the first side
		// that matches returns true. The result is an OR over all requested sides.
		if (leftSide == true) {
			// Example: an entity at x=5.5 with yaw 0 tests the block column at x=6.5, which
			// becomes block x 6 after flooring.
			if (world.m_8055_(

					BlockPos.m_274561_
													(entity.m_20185_() + 1 * Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(0)), entity.m_20186_(), entity.m_20189_() + 1 * Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(0)))
											).m_60815_()) {
							return true;
				}
						}
		if (rightSide == true) {
				if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 1 * Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(180)), entity.m_20186_(), entity.m_20189_() + 1 * Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(180)))).m_60815_()) {
							return true;
				}
						}
		if (frontSide == true) {
				if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 1 * Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)), entity.m_20186_(), entity.m_20189_() + 1 * Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(90)))).m_60815_()) {
							return true;
				}
						}
		if (backSide == true) {
				if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + 1 * Math.cos(Math.toRadians(entity.m_146908_()) + Math.toRadians(-90)), entity.m_20186_(), entity.m_20189_() + 1 * Math.sin(Math.toRadians(entity.m_146908_()) + Math.toRadians(-90)))).m_60815_()) {
							return true;
				}
						}
		if (bottomSide == true) {
				// Only the block under the feet column is tested, so a block below another part of
				// a wide hitbox is not seen.
				if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 1, entity.m_20189_())).m_60815_()) {
							return true;
				}
						}
		if (topSide == true) {
				// Tests the block at the rounded-up height. A value of 1.8 gives ceil 2, so y+2
				// is tested.
				if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + Math.ceil(entity.m_20206_()), entity.m_20189_())).m_60815_()) {
							return true;
				}
						}
		return false;
	}
}
