// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NbtIo {
	public static void write(CompoundTag tag, DataOutput out) throws IOException {
		tag.write(out);
	}

	public static CompoundTag read(DataInput in) throws IOException {
		return (CompoundTag) CompoundTag.readTag(Tag.TAG_COMPOUND, in);
	}
}
