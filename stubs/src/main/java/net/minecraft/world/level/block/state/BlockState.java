// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/** The one state of a block (the stand-in has no block properties). */
public class BlockState {
	private final Block owner;

	public BlockState(Block owner) {
		this.owner = owner;
	}

	public Block getBlock() {
		return owner;
	}

	public Block m_60734_() {
		return owner;
	}

	public boolean is(Block block) {
		return owner == block;
	}

	public boolean m_60713_(Block block) {
		return is(block);
	}

	public boolean is(TagKey<Block> tag) {
		return tag.contains(owner);
	}

	public boolean m_204336_(TagKey<Block> tag) {
		return is(tag);
	}

	public boolean isAir() {
		return owner.properties().isAir();
	}

	public boolean m_60795_() {
		return isAir();
	}

	public boolean canOcclude() {
		return owner.properties().canOcclude();
	}

	public boolean m_60815_() {
		return canOcclude();
	}

	public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) {
		// Any block with collision gets a full cube here. The game asks the block for its own
		// shape.
		return owner.hasCollision() ? Shapes.block() : Shapes.empty();
	}

	public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
		return getCollisionShape(level, pos);
	}

	public float getDestroySpeed(BlockGetter level, BlockPos pos) {
		return owner.properties().destroyTime();
	}

	public float m_60800_(BlockGetter level, BlockPos pos) {
		return getDestroySpeed(level, pos);
	}

	public boolean canSurvive(LevelAccessor level, BlockPos pos) {
		// Always true and never consults the block. In the game, the state passes the question to
		// its block, whose rule may say no.
		return true;
	}

	public boolean m_60710_(LevelAccessor level, BlockPos pos) {
		return canSurvive(level, pos);
	}

	@Override
	public String toString() {
		return owner.toString();
	}
}
