// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final NonNullList<ItemStack> items;

	public SimpleContainer(int size) {
		items = NonNullList.withSize(size, ItemStack.EMPTY);
	}

	public SimpleContainer(ItemStack... stacks) {
		this(stacks.length);
		for (int i = 0; i < stacks.length; i++)
			items.set(i, stacks[i]);
	}

	public int getContainerSize() {
		return items.size();
	}

	public boolean isEmpty() {
		return items.stream().allMatch(ItemStack::isEmpty);
	}

	public ItemStack getItem(int slot) {
		return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.EMPTY;
	}

	public ItemStack removeItem(int slot, int count) {
		ItemStack s = getItem(slot);
		if (s.isEmpty() || count <= 0)
			return ItemStack.EMPTY;
		ItemStack taken = s.split(count);
		if (s.isEmpty())
			items.set(slot, ItemStack.EMPTY);
		return taken;
	}

	public ItemStack removeItemNoUpdate(int slot) {
		ItemStack s = getItem(slot);
		items.set(slot, ItemStack.EMPTY);
		return s;
	}

	public void setItem(int slot, ItemStack stack) {
		items.set(slot, stack);
	}

	/**
	 * Does nothing here, whereas the game's SimpleContainer tells its listeners of each change.
	 */
	public void setChanged() {
	}

	public boolean stillValid(Player player) {
		return true;
	}

	public void clearContent() {
		items.clear();
	}
}
