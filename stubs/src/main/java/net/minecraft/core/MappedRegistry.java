// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** A map from keys to values; a holder is made on first asking and bound when its value is registered. */
public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceKey<T>, Holder.Reference<T>> holders = new LinkedHashMap<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	public Holder.Reference<T> register(ResourceKey<T> id, T value) {
		Holder.Reference<T> h = getHolderOrThrow(id);
		h.bind(value);
		return h;
	}

	public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> id) {
		return holders.computeIfAbsent(id, Holder.Reference::new);
	}

	public T get(ResourceLocation id) {
		for (Holder.Reference<T> h : holders.values())
			if (h.key().location().equals(id))
				return h.value();
		return null;
	}

	public ResourceLocation getKey(T value) {
		for (Holder.Reference<T> h : holders.values())
			if (h.value() == value)
				return h.key().location();
		return null;
	}
}
