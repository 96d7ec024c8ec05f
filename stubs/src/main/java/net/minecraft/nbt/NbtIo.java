// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** Writes a compound as a named root tag (type byte, empty name, content) and reads it back. */
public class NbtIo {
	public static void write(CompoundTag tag, DataOutput out) throws IOException {
		out.writeByte(Tag.TAG_COMPOUND);
		out.writeUTF("");
		tag.write(out);
	}

	public static CompoundTag read(DataInput in) throws IOException {
		if (in.readByte() != Tag.TAG_COMPOUND)
			return new CompoundTag();
		in.readUTF();
		return (CompoundTag) CompoundTag.readTag(Tag.TAG_COMPOUND, in);
	}
}
