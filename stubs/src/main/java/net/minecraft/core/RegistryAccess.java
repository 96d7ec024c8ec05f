// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

/** The registries of the running game, one shared set. */
public class RegistryAccess {
	public static final RegistryAccess BUILTIN = new RegistryAccess();
	private final Map<ResourceKey<?>, MappedRegistry<?>> registries = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <E> MappedRegistry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
		return (MappedRegistry<E>) registries.computeIfAbsent(key, k -> new MappedRegistry<>((ResourceKey) k));
	}

	public <E> MappedRegistry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		return registryOrThrow(key);
	}
}
