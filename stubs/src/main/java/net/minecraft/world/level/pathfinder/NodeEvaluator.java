// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** Tells what kind of ground a position is for walking. */
public class NodeEvaluator {
	public BlockPathTypes getBlockPathType(BlockGetter level, int x, int y, int z) {
		BlockState here = level.getBlockState(new BlockPos(x, y, z));
		if (here.getBlock().isLiquid())
			return here.is(Blocks.LAVA) ? BlockPathTypes.LAVA : BlockPathTypes.WATER;
		if (here.getBlock().hasCollision())
			return BlockPathTypes.BLOCKED;
		return level.getBlockState(new BlockPos(x, y - 1, z)).getBlock().hasCollision() ? BlockPathTypes.WALKABLE : BlockPathTypes.OPEN;
	}

	public BlockPathTypes m_8086_(BlockGetter level, int x, int y, int z) {
		return getBlockPathType(level, x, y, z);
	}
}
