// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla blocks the mod names, registered under their ids. */
public class Blocks {
	/**
	 * Each entry is a plain Block with no sound set, so all use the default stone sound. In the
	 * game, air is an AirBlock, water and lava are liquid blocks, and grass and ice have their own
	 * sounds.
	 */
	public static final Block AIR = register("air", BlockBehaviour.Properties.of().air());
	public static final Block f_50016_ = AIR;
	public static final Block STONE = register("stone", BlockBehaviour.Properties.of().strength(1.5F, 6.0F));
	public static final Block f_50075_ = STONE;
	public static final Block GRASS_BLOCK = register("grass_block", BlockBehaviour.Properties.of().strength(0.6F));
	public static final Block DEEPSLATE = register("deepslate", BlockBehaviour.Properties.of().strength(3.0F, 6.0F));
	public static final Block f_152550_ = DEEPSLATE;
	public static final Block WATER = register("water", BlockBehaviour.Properties.of().liquid().strength(100.0F));
	public static final Block f_49990_ = WATER;
	public static final Block LAVA = register("lava", BlockBehaviour.Properties.of().liquid().strength(100.0F));
	public static final Block f_49991_ = LAVA;
	public static final Block PACKED_ICE = register("packed_ice", BlockBehaviour.Properties.of().strength(0.5F));
	public static final Block f_50568_ = PACKED_ICE;
	public static final Block FROSTED_ICE = register("frosted_ice", BlockBehaviour.Properties.of().strength(0.5F).noOcclusion());
	public static final Block f_50449_ = FROSTED_ICE;

	private static Block register(String id, BlockBehaviour.Properties properties) {
		Block block = new Block(properties);
		ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", id), block);
		return block;
	}
}
