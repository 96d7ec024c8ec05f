// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** A byte, int, long, float, double or string tag. */
public final class PrimitiveTag implements Tag {
	private final byte id;
	private final Object value;

	PrimitiveTag(byte id, Object value) {
		this.id = id;
		this.value = value;
	}

	public byte getId() {
		return id;
	}

	public Tag copy() {
		return this;
	}

	public Object value() {
		return value;
	}

	public Number number() {
		return value instanceof Number n ? n : 0;
	}

	public void write(DataOutput out) throws IOException {
		switch (id) {
		case TAG_BYTE -> out.writeByte((Byte) value);
		case TAG_INT -> out.writeInt((Integer) value);
		case TAG_LONG -> out.writeLong((Long) value);
		case TAG_FLOAT -> out.writeFloat((Float) value);
		case TAG_DOUBLE -> out.writeDouble((Double) value);
		default -> out.writeUTF((String) value);
		}
	}

	static PrimitiveTag read(byte id, DataInput in) throws IOException {
		return new PrimitiveTag(id, switch (id) {
		case TAG_BYTE -> in.readByte();
		case TAG_INT -> in.readInt();
		case TAG_LONG -> in.readLong();
		case TAG_FLOAT -> in.readFloat();
		case TAG_DOUBLE -> in.readDouble();
		default -> in.readUTF();
		});
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof PrimitiveTag p && p.id == id && p.value.equals(value);
	}

	@Override
	public int hashCode() {
		return value.hashCode() * 31 + id;
	}

	@Override
	public String getAsString() {
		return String.valueOf(value);
	}

	@Override
	public String toString() {
		return switch (id) {
		case TAG_BYTE -> value + "b";
		case TAG_LONG -> value + "L";
		case TAG_FLOAT -> value + "f";
		case TAG_DOUBLE -> value + "d";
		// Wraps the text in double quotes without escaping; Minecraft escapes quotes and
		// backslashes and may choose single quotes.
		case TAG_STRING -> "\"" + value + "\"";
		default -> String.valueOf(value);
		};
	}
}
