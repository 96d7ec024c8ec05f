/*
 * Treats a block state as solid unless its block is water, lava or plain air, so every other
 * block, including non-full ones, counts as solid.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class SolidBlockCheckProcedure {
	public static boolean execute(BlockState block) {
		return !(block.getBlock() == Blocks.WATER || block.getBlock() == Blocks.LAVA || block.getBlock() == Blocks.AIR);
	}
}
