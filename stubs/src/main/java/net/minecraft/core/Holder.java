// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	T value();

	default T m_203334_() {
		return value();
	}

	Optional<ResourceKey<T>> unwrapKey();

	default boolean is(ResourceKey<T> key) {
		return unwrapKey().map(k -> k == key).orElse(false);
	}

	static <T> Holder<T> direct(T value) {
		return new Reference<>(null, value);
	}

	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private T value;

		public Reference(ResourceKey<T> key) {
			this.key = key;
		}

		Reference(ResourceKey<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		void bind(T value) {
			this.value = value;
		}

		public ResourceKey<T> key() {
			return key;
		}

		/**
		 * An unbound holder gives null here, where Minecraft throws an IllegalStateException.
		 */
		@Override
		public T value() {
			return value;
		}

		@Override
		public Optional<ResourceKey<T>> unwrapKey() {
			return Optional.ofNullable(key);
		}
	}
}
