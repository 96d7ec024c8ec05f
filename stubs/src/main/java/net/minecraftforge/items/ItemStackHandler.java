// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

/** A fixed number of item slots, empty at the start. */
public class ItemStackHandler implements IItemHandler {
	protected final ItemStack[] stacks;

	public ItemStackHandler(int size) {
		stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.f_41583_);
	}

	@Override
	public int getSlots() {
		return stacks.length;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return stacks[slot];
	}

	public void setStackInSlot(int slot, ItemStack stack) {
		stacks[slot] = stack;
	}
}
