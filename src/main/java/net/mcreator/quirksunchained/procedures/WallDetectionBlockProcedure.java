/*
 * Returns the block state one block away from a point in a chosen direction, measured relative to
 * a yaw angle, or the block directly above or below. The four horizontal directions add 0, 180, 90
 * and -90 degrees to the yaw and step one unit along the cosine and sine of that angle. Of the
 * side flags, only the first one set is used.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class WallDetectionBlockProcedure {
	public static BlockState execute(LevelAccessor world, double x, double y, double z, boolean backSide, boolean bottomSide, boolean frontSide, boolean leftSide, boolean rightSide,
			boolean topSide, double yaw) {
		// Priority order is left, right, front, back, bottom, top; for example, if both left and
		// top are true, only the left block is read.
		if (leftSide == true) {
			// Example: yaw 0 gives angle 0, so the point moves to x+1 with z unchanged. With yaw
			// 90, front uses 180 degrees and moves to x-1.
			return world.m_8055_(BlockPos.m_274561_(x + 1 * Math.cos(Math.toRadians(yaw) + Math.toRadians(0)), y, z + 1 * Math.sin(Math.toRadians(yaw) + Math.toRadians(0))));
		} else if (rightSide == true) {
			return world.m_8055_(BlockPos.m_274561_(x + 1 * Math.cos(Math.toRadians(yaw) + Math.toRadians(180)), y, z + 1 * Math.sin(Math.toRadians(yaw) + Math.toRadians(180))));
		} else if (frontSide == true) {
			return world.m_8055_(BlockPos.m_274561_(x + 1 * Math.cos(Math.toRadians(yaw) + Math.toRadians(90)), y, z + 1 * Math.sin(Math.toRadians(yaw) + Math.toRadians(90))));
		} else if (backSide == true) {
			return world.m_8055_(BlockPos.m_274561_(x + 1 * Math.cos(Math.toRadians(yaw) + Math.toRadians(-90)), y, z + 1 * Math.sin(Math.toRadians(yaw) + Math.toRadians(-90))));
		} else if (bottomSide == true) {
			return world.m_8055_(BlockPos.m_274561_(x, y - 1, z));
		} else if (topSide == true) {
			return world.m_8055_(BlockPos.m_274561_(x, y + 1, z));
		}
		// Air is returned when no flag is set.
		return Blocks.f_50016_.m_49966_();
	}
}
