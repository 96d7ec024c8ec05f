// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class GameRules {
	private static final Map<Key<?>, Type<?>> TYPES = new LinkedHashMap<>();
	private final Map<Key<?>, Value<?>> rules = new HashMap<>();

	public static <T extends Value<T>> Key<T> register(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name, category);
		if (TYPES.keySet().stream().anyMatch(k -> k.id.equals(name)))
			throw new IllegalStateException("Duplicate game rule registration for " + name);
		TYPES.put(key, type);
		return key;
	}

	public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
		return register(name, category, type);
	}

	/** Every registered rule key, in registration order. */
	public static Iterable<Key<?>> keys() {
		return TYPES.keySet();
	}

	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T getRule(Key<T> key) {
		return (T) rules.computeIfAbsent(key, k -> TYPES.get(k).create());
	}

	public <T extends Value<T>> T m_46170_(Key<T> key) {
		return getRule(key);
	}

	public boolean getBoolean(Key<BooleanValue> key) {
		return getRule(key).get();
	}

	public boolean m_46207_(Key<BooleanValue> key) {
		return getBoolean(key);
	}

	public int getInt(Key<IntegerValue> key) {
		return getRule(key).get();
	}

	public int m_46215_(Key<IntegerValue> key) {
		return getInt(key);
	}

	public static final class Key<T extends Value<T>> {
		final String id;
		private final Category category;

		Key(String id, Category category) {
			this.id = id;
			this.category = category;
		}

		public String getId() {
			return id;
		}

		public Category getCategory() {
			return category;
		}

		@Override
		public String toString() {
			return id;
		}
	}

	public enum Category {
		PLAYER, MOBS, SPAWNING, DROPS, UPDATES, CHAT, MISC
	}

	public static class Type<T extends Value<T>> {
		private final Supplier<T> factory;

		Type(Supplier<T> factory) {
			this.factory = factory;
		}

		public T create() {
			return factory.get();
		}
	}

	public abstract static class Value<T extends Value<T>> {
		public abstract String serialize();

		public abstract void deserialize(String text);

		@Override
		public String toString() {
			return serialize();
		}
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;

		BooleanValue(boolean value) {
			this.value = value;
		}

		public static Type<BooleanValue> create(boolean value) {
			return new Type<>(() -> new BooleanValue(value));
		}

		public static Type<BooleanValue> m_46250_(boolean value) {
			return create(value);
		}

		public boolean get() {
			return value;
		}

		/**
		 * Only the value is stored and the server argument is ignored, unlike Minecraft, which
		 * passes it to the rule's change callback.
		 */
		public void set(boolean value, MinecraftServer server) {
			this.value = value;
		}

		public String serialize() {
			return Boolean.toString(value);
		}

		public void deserialize(String text) {
			value = Boolean.parseBoolean(text);
		}
	}

	public static class IntegerValue extends Value<IntegerValue> {
		private int value;

		IntegerValue(int value) {
			this.value = value;
		}

		public static Type<IntegerValue> create(int value) {
			return new Type<>(() -> new IntegerValue(value));
		}

		public static Type<IntegerValue> m_46312_(int value) {
			return create(value);
		}

		public int get() {
			return value;
		}

		/**
		 * Only the value is stored and the server argument is ignored, unlike Minecraft, which
		 * runs the rule's change callback with it.
		 */
		public void set(int value, MinecraftServer server) {
			this.value = value;
		}

		public String serialize() {
			return Integer.toString(value);
		}

		public void deserialize(String text) {
			// Text that is not an integer throws NumberFormatException here, unlike Minecraft,
			// which logs a warning and sets zero.
			value = Integer.parseInt(text);
		}
	}
}
