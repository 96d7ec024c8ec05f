// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

/**
 * Entity values by accessor. Client and server share entity objects in the stand-in, so a value
 * set on one side is seen on the other at once.
 */
public class SynchedEntityData {
	private static final Map<Class<?>, Integer> LAST_ID = new HashMap<>();
	private final Entity entity;
	private final Map<Integer, Object> values = new HashMap<>();

	public SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	/** Ids follow on from the highest id of the class's supertypes, as in the game. */
	public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		int id = -1;
		for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
			Integer last = LAST_ID.get(c);
			if (last != null) {
				id = last;
				break;
			}
		}
		LAST_ID.put(owner, ++id);
		return new EntityDataAccessor<>(id, serializer);
	}

	public static <T> EntityDataAccessor<T> defineId(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		return m_135353_(owner, serializer);
	}

	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		if (values.containsKey(key.getId()))
			throw new IllegalArgumentException("Duplicate id value for " + key.getId() + " in " + entity.getClass().getSimpleName());
		values.put(key.getId(), value);
	}

	public <T> void define(EntityDataAccessor<T> key, T value) {
		m_135372_(key, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) {
		if (!values.containsKey(key.getId()))
			throw new IllegalArgumentException("Entity data " + key.getId() + " is not defined for " + entity.getClass().getSimpleName());
		return (T) values.get(key.getId());
	}

	public <T> T get(EntityDataAccessor<T> key) {
		return m_135370_(key);
	}

	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		if (!values.containsKey(key.getId()))
			throw new IllegalArgumentException("Entity data " + key.getId() + " is not defined for " + entity.getClass().getSimpleName());
		values.put(key.getId(), value);
	}

	public <T> void set(EntityDataAccessor<T> key, T value) {
		m_135381_(key, value);
	}
}
