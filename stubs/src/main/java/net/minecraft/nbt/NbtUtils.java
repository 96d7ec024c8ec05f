// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.nbt;

import net.minecraft.world.level.block.state.BlockState;

public class NbtUtils {
	public static CompoundTag writeBlockState(BlockState state) {
		CompoundTag tag = new CompoundTag();
		tag.putString("Name", String.valueOf(state.getBlock().getId()));
		return tag;
	}

	public static CompoundTag m_129202_(BlockState state) {
		return writeBlockState(state);
	}
}
