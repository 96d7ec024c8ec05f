// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
	public static final ResourceKey<Registry<Item>> REGISTRY = ResourceKey.createRegistryKey(new ResourceLocation("item"));

	public static TagKey<Item> create(ResourceLocation id) {
		return TagKey.create(REGISTRY, id);
	}
}
