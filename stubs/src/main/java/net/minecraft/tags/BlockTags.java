// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
	public static final ResourceKey<Registry<Block>> REGISTRY = ResourceKey.createRegistryKey(new ResourceLocation("block"));
	public static final TagKey<Block> DOORS = create("doors");
	public static final TagKey<Block> f_13103_ = DOORS;
	public static final TagKey<Block> FENCES = create("fences");
	public static final TagKey<Block> f_13039_ = FENCES;
	public static final TagKey<Block> MINEABLE_WITH_AXE = create("mineable/axe");

	public static TagKey<Block> create(String id) {
		return TagKey.create(REGISTRY, new ResourceLocation(id));
	}
}
