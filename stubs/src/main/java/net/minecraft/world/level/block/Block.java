// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Every block here gets exactly one state, made in the constructor and added to a static list
 * whose index is its numeric id, so ids follow the order blocks are built in. The game's Block
 * builds a state for each combination of its properties and takes ids from the block-state
 * registry.
 */
public class Block extends BlockBehaviour implements ItemLike {
	private static final List<BlockState> BY_ID = new ArrayList<>();
	private final BlockState defaultState;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		defaultState = new BlockState(this);
		BY_ID.add(defaultState);
	}

	public static int getId(BlockState state) {
		return Math.max(0, BY_ID.indexOf(state));
	}

	public static int m_49956_(BlockState state) {
		return getId(state);
	}

	public static BlockState stateById(int id) {
		return id >= 0 && id < BY_ID.size() ? BY_ID.get(id) : Blocks.AIR.defaultBlockState();
	}

	public BlockBehaviour.Properties properties() {
		return properties;
	}

	public boolean hasCollision() {
		return properties.hasCollision();
	}

	public boolean isLiquid() {
		return properties.isLiquid();
	}

	public BlockState defaultBlockState() {
		return defaultState;
	}

	public BlockState m_49966_() {
		return defaultBlockState();
	}

	public Item asItem() {
		Item item = Item.byBlock(this);
		return item != null ? item : Items.AIR;
	}

	public ResourceLocation getId() {
		return ForgeRegistries.BLOCKS.getKey(this);
	}

	public String getDescriptionId() {
		ResourceLocation id = getId();
		return id == null ? "block.unregistered" : "block." + id.getNamespace() + "." + id.getPath().replace('/', '.');
	}

	public Component getName() {
		return Component.translatable(getDescriptionId());
	}

	public Component m_49954_() {
		return getName();
	}

	/** A scheduled tick of this block; the stand-in's blocks do nothing on it. */
	public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		m_213897_(state, level, pos, random);
	}

	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	@Override
	public String toString() {
		return "Block{" + getId() + "}";
	}
}
