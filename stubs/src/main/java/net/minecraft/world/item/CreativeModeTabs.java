// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The game's creative tabs the files name; loading the class registers them. */
public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, new ResourceLocation("building_blocks"));
	public static final ResourceKey<CreativeModeTab> f_256788_ = BUILDING_BLOCKS;

	static {
		ForgeRegistries.byKey(Registries.CREATIVE_MODE_TAB).register(BUILDING_BLOCKS.location(), CreativeModeTab.builder().title(Component.translatable("itemGroup.buildingBlocks")).build());
	}
}
