// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {
	ResourceKey<? extends Registry<T>> key();

	Holder.Reference<T> getHolderOrThrow(ResourceKey<T> id);

	default Holder.Reference<T> m_246971_(ResourceKey<T> id) {
		return getHolderOrThrow(id);
	}

	T get(ResourceLocation id);

	ResourceLocation getKey(T value);
}
