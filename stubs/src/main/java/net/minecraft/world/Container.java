// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
	int getContainerSize();

	boolean isEmpty();

	ItemStack getItem(int slot);

	ItemStack removeItem(int slot, int count);

	ItemStack removeItemNoUpdate(int slot);

	void setItem(int slot, ItemStack stack);

	void setChanged();

	boolean stillValid(Player player);

	void clearContent();

	default int m_6643_() {
		return getContainerSize();
	}

	default boolean m_7983_() {
		return isEmpty();
	}

	default ItemStack m_8020_(int slot) {
		return getItem(slot);
	}

	default ItemStack m_7407_(int slot, int count) {
		return removeItem(slot, count);
	}

	default void m_6836_(int slot, ItemStack stack) {
		setItem(slot, stack);
	}

	default void m_6596_() {
		setChanged();
	}

	default int getMaxStackSize() {
		return 64;
	}
}
