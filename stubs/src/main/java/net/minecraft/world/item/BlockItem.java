// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.launcher.Show;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		Item.registerBlockItem(block, this);
	}

	public Block getBlock() {
		return block;
	}

	public Block m_40614_() {
		return block;
	}

	/** Places the block against the clicked face, where that space is empty, and takes one item. */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level level = context.m_43725_();
		BlockPos pos = context.m_8083_().relative(context.m_43719_());
		if (!level.m_46859_(pos))
			return InteractionResult.FAIL;
		level.setBlockAndUpdate(pos, block.defaultBlockState());
		context.m_43722_().shrink(1);
		Show.line("info", "placed " + ForgeRegistries.BLOCKS.getKey(block) + " at " + pos.getX() + " " + pos.getY() + " " + pos.getZ());
		return InteractionResult.m_19078_(level.m_5776_());
	}
}
