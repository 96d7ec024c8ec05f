// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundTag implements Tag {
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	public byte getId() {
		return TAG_COMPOUND;
	}

	public Set<String> getAllKeys() {
		return tags.keySet();
	}

	public int size() {
		return tags.size();
	}

	public boolean isEmpty() {
		return tags.isEmpty();
	}

	public Tag put(String key, Tag value) {
		return tags.put(key, value);
	}

	public Tag m_128365_(String key, Tag value) {
		return put(key, value);
	}

	public Tag get(String key) {
		return tags.get(key);
	}

	public boolean contains(String key) {
		return tags.containsKey(key);
	}

	public boolean m_128441_(String key) {
		return contains(key);
	}

	public boolean contains(String key, int type) {
		Tag t = tags.get(key);
		return t != null && (t.getId() == type || type == 99 && t instanceof PrimitiveTag p && p.value() instanceof Number);
	}

	public void remove(String key) {
		tags.remove(key);
	}

	public void m_128473_(String key) {
		remove(key);
	}

	private void putValue(String key, byte id, Object v) {
		tags.put(key, new PrimitiveTag(id, v));
	}

	private Number number(String key) {
		return tags.get(key) instanceof PrimitiveTag p ? p.number() : 0;
	}

	public void putString(String key, String v) {
		putValue(key, TAG_STRING, v);
	}

	public void m_128359_(String key, String v) {
		putString(key, v);
	}

	public String getString(String key) {
		return tags.get(key) instanceof PrimitiveTag p && p.getId() == TAG_STRING ? (String) p.value() : "";
	}

	public String m_128461_(String key) {
		return getString(key);
	}

	public void putDouble(String key, double v) {
		putValue(key, TAG_DOUBLE, v);
	}

	public void m_128347_(String key, double v) {
		putDouble(key, v);
	}

	public double getDouble(String key) {
		return number(key).doubleValue();
	}

	public double m_128459_(String key) {
		return getDouble(key);
	}

	public void putFloat(String key, float v) {
		putValue(key, TAG_FLOAT, v);
	}

	public void m_128350_(String key, float v) {
		putFloat(key, v);
	}

	public float getFloat(String key) {
		return number(key).floatValue();
	}

	public float m_128457_(String key) {
		return getFloat(key);
	}

	public void putInt(String key, int v) {
		putValue(key, TAG_INT, v);
	}

	public void m_128405_(String key, int v) {
		putInt(key, v);
	}

	public int getInt(String key) {
		return number(key).intValue();
	}

	public int m_128451_(String key) {
		return getInt(key);
	}

	public void putLong(String key, long v) {
		putValue(key, TAG_LONG, v);
	}

	public long getLong(String key) {
		return number(key).longValue();
	}

	public void putByte(String key, byte v) {
		putValue(key, TAG_BYTE, v);
	}

	public byte getByte(String key) {
		return number(key).byteValue();
	}

	public void putBoolean(String key, boolean v) {
		putByte(key, (byte) (v ? 1 : 0));
	}

	public void m_128379_(String key, boolean v) {
		putBoolean(key, v);
	}

	public boolean getBoolean(String key) {
		return getByte(key) != 0;
	}

	public boolean m_128471_(String key) {
		return getBoolean(key);
	}

	/**
	 * Stores the id as its 36-character text, which hasUUID checks for; Minecraft stores four ints
	 * in an int array tag and tests for that.
	 */
	public void putUUID(String key, UUID id) {
		putString(key, id.toString());
	}

	public UUID getUUID(String key) {
		return UUID.fromString(getString(key));
	}

	public boolean hasUUID(String key) {
		return getString(key).length() == 36;
	}

	public CompoundTag getCompound(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public CompoundTag m_128469_(String key) {
		return getCompound(key);
	}

	/**
	 * The element type is ignored here; Minecraft returns an empty list when a non-empty stored
	 * list holds another type.
	 */
	public ListTag getList(String key, int type) {
		return tags.get(key) instanceof ListTag l ? l : new ListTag();
	}

	/**
	 * Same-key entries are replaced by copies; Minecraft merges nested compounds key by key.
	 */
	public CompoundTag merge(CompoundTag other) {
		for (Map.Entry<String, Tag> e : other.tags.entrySet())
			tags.put(e.getKey(), e.getValue().copy());
		return this;
	}

	public CompoundTag copy() {
		return new CompoundTag().merge(this);
	}

	public CompoundTag m_6426_() {
		return copy();
	}

	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			out.writeByte(e.getValue().getId());
			out.writeUTF(e.getKey());
			e.getValue().write(out);
		}
		out.writeByte(0);
	}

	static Tag readTag(byte id, DataInput in) throws IOException {
		if (id == TAG_COMPOUND) {
			CompoundTag c = new CompoundTag();
			for (byte t = in.readByte(); t != 0; t = in.readByte()) {
				String k = in.readUTF();
				c.tags.put(k, readTag(t, in));
			}
			return c;
		}
		// Reads a count, then a type byte before each element, as ListTag.write writes it;
		// Minecraft's format has one element-type byte before the count.
		if (id == TAG_LIST) {
			ListTag l = new ListTag();
			for (int n = in.readInt(); n > 0; n--)
				l.add(readTag(in.readByte(), in));
			return l;
		}
		return PrimitiveTag.read(id, in);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder("{");
		for (Map.Entry<String, Tag> e : tags.entrySet())
			b.append(b.length() > 1 ? "," : "").append(e.getKey()).append(':').append(e.getValue());
		return b.append('}').toString();
	}
}
