// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
	public final Container container;
	private final int slot;
	public int index;
	public final int x;
	public final int y;

	public Slot(Container container, int slot, int x, int y) {
		this.container = container;
		this.slot = slot;
		this.x = x;
		this.y = y;
	}

	public int getContainerSlot() {
		return slot;
	}

	public ItemStack getItem() {
		return container.getItem(slot);
	}

	public ItemStack m_7993_() {
		return getItem();
	}

	public boolean hasItem() {
		return !getItem().isEmpty();
	}

	public void set(ItemStack stack) {
		container.setItem(slot, stack);
		setChanged();
	}

	public void m_5852_(ItemStack stack) {
		set(stack);
	}

	public void m_6654_() {
		setChanged();
	}

	public void setChanged() {
		container.setChanged();
	}

	public boolean m_6657_() {
		return hasItem();
	}

	public int getMaxStackSize(ItemStack stack) {
		return Math.min(container.getMaxStackSize(), stack.getMaxStackSize());
	}

	public void onTake(Player player, ItemStack stack) {
		setChanged();
	}

	public void m_142406_(Player player, ItemStack stack) {
		onTake(player, stack);
	}

	public boolean mayPlace(ItemStack stack) {
		return m_5857_(stack);
	}

	public boolean m_5857_(ItemStack stack) {
		return true;
	}

	public boolean mayPickup(Player player) {
		return m_8010_(player);
	}

	public boolean m_8010_(Player player) {
		return true;
	}

	public ItemStack remove(int count) {
		return container.removeItem(slot, count);
	}
}
