/*
 * Reports whether an occluding block touches an entity on any side the caller enables. Each side
 * is probed at one block position, and the checks run in a fixed order, returning true at the
 * first enabled side that hits. A disabled side's block is still read but cannot make the result
 * true. The bottom probe looks one block below the feet. The top probe looks ceil(bounding-box
 * height) above them, so a height of 1.8 checks 2 blocks up.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class WallDetectionProcedure {
	public static boolean execute(LevelAccessor world, Entity entity, boolean backSide, boolean bottomSide, boolean frontSide, boolean leftSide, boolean rightSide, boolean topSide) {
		if (entity == null)
			return false;
		// Horizontal probes sit one block from the entity along its yaw plus an offset: 0 for
		// left, 180 for right, 90 for front and -90 for back. At yaw 0 these land at x+1, x-1, z+1
		// and z-1, all at feet height.
		if ((world.getBlockState(BlockPos.containing(entity.getX() + Math.cos(Math.toRadians(entity.getYRot()) + Math.toRadians((double) 0)) * (1), entity.getY(),
				entity.getZ() + Math.sin(Math.toRadians(entity.getYRot()) + Math.toRadians((double) 0)) * (1)))).canOcclude() == true && leftSide == true) {
			return true;
		} else if ((world.getBlockState(BlockPos.containing(entity.getX() + Math.cos(Math.toRadians(entity.getYRot()) + Math.toRadians((double) 180)) * (1), entity.getY(),
				entity.getZ() + Math.sin(Math.toRadians(entity.getYRot()) + Math.toRadians((double) 180)) * (1)))).canOcclude() == true && rightSide == true) {
			return true;
		} else if ((world.getBlockState(BlockPos.containing(entity.getX() + Math.cos(Math.toRadians(entity.getYRot()) + Math.toRadians((double) 90)) * (1), entity.getY(),
				entity.getZ() + Math.sin(Math.toRadians(entity.getYRot()) + Math.toRadians((double) 90)) * (1)))).canOcclude() == true && frontSide == true) {
			return true;
		} else if ((world.getBlockState(BlockPos.containing(entity.getX() + Math.cos(Math.toRadians(entity.getYRot()) + Math.toRadians((double) -90)) * (1), entity.getY(),
				entity.getZ() + Math.sin(Math.toRadians(entity.getYRot()) + Math.toRadians((double) -90)) * (1)))).canOcclude() == true && backSide == true) {
			return true;
		} else if ((world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() - (1), entity.getZ()))).canOcclude() == true && bottomSide == true) {
			return true;
		} else if ((world.getBlockState(BlockPos.containing(entity.getX(), entity.getY() + (Math.ceil((entity.getBbHeight()))), entity.getZ()))).canOcclude() == true && topSide == true) {
			return true;
		} else {
			return false;
		}
	}
}
