// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
	private final int id;
	private final EntityDataSerializer<T> serializer;

	public EntityDataAccessor(int id, EntityDataSerializer<T> serializer) {
		this.id = id;
		this.serializer = serializer;
	}

	public int m_135015_() {
		return id;
	}

	public int getId() {
		return id;
	}

	public EntityDataSerializer<T> m_135016_() {
		return serializer;
	}

	public EntityDataSerializer<T> getSerializer() {
		return serializer;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof EntityDataAccessor<?> other && other.id == id;
	}

	@Override
	public int hashCode() {
		return id;
	}

	@Override
	public String toString() {
		return "<entity data: " + id + ">";
	}
}
