// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** The player's 36 item slots (0-8 the hotbar), 4 armour slots and the offhand slot. */
public class Inventory implements Container {
	public final List<ItemStack> f_35974_ = slots(36);
	public final List<ItemStack> f_35975_ = slots(4);
	public final List<ItemStack> f_35976_ = slots(1);
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	private static List<ItemStack> slots(int size) {
		ItemStack[] stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.f_41583_);
		return Arrays.asList(stacks);
	}

	private List<ItemStack> listFor(int slot) {
		return slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_;
	}

	private static int indexIn(int slot) {
		return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40;
	}

	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	public ItemStack getSelected() {
		return m_36056_();
	}

	public int m_6643_() {
		return 41;
	}

	public int getContainerSize() {
		return m_6643_();
	}

	public ItemStack m_8020_(int slot) {
		return slot < 0 || slot >= 41 ? ItemStack.f_41583_ : listFor(slot).get(indexIn(slot));
	}

	public ItemStack getItem(int slot) {
		return m_8020_(slot);
	}

	public void m_6836_(int slot, ItemStack stack) {
		if (slot >= 0 && slot < 41)
			listFor(slot).set(indexIn(slot), stack);
	}

	public void setItem(int slot, ItemStack stack) {
		m_6836_(slot, stack);
	}

	public boolean isEmpty() {
		for (List<ItemStack> list : List.of(f_35974_, f_35975_, f_35976_))
			for (ItemStack stack : list)
				if (stack.m_41613_() > 0)
					return false;
		return true;
	}

	/** Takes up to count items out of the slot and answers them as a new stack. */
	public ItemStack removeItem(int slot, int count) {
		ItemStack stack = getItem(slot);
		if (stack.m_41613_() <= 0 || count <= 0)
			return ItemStack.f_41583_;
		ItemStack taken = stack.m_41777_();
		int n = Math.min(count, stack.m_41613_());
		taken.m_41764_(n);
		stack.m_41764_(stack.m_41613_() - n);
		if (stack.m_41613_() <= 0)
			setItem(slot, ItemStack.f_41583_);
		return taken;
	}

	public ItemStack removeItemNoUpdate(int slot) {
		ItemStack stack = getItem(slot);
		setItem(slot, ItemStack.f_41583_);
		return stack;
	}

	public boolean stillValid(Player player) {
		return player == f_35978_ && !player.isRemoved();
	}

	public void clearContent() {
		for (int i = 0; i < m_6643_(); i++)
			setItem(i, ItemStack.f_41583_);
	}

	public void m_6596_() {
	}

	public void setChanged() {
		m_6596_();
	}

	/**
	 * Removes up to maxCount items that match (all of them when maxCount is -1; none when 0, which
	 * only counts) and answers how many were found.
	 */
	public int m_36022_(Predicate<ItemStack> predicate, int maxCount, Container craftSlots) {
		int found = 0;
		for (List<ItemStack> list : List.of(f_35974_, f_35975_, f_35976_)) {
			for (int i = 0; i < list.size(); i++) {
				ItemStack stack = list.get(i);
				if (stack.m_41613_() <= 0 || !predicate.test(stack))
					continue;
				int take = maxCount < 0 ? stack.m_41613_() : Math.min(maxCount - found, stack.m_41613_());
				found += maxCount == 0 ? stack.m_41613_() : take;
				if (maxCount != 0) {
					stack.m_41764_(stack.m_41613_() - take);
					if (stack.m_41613_() <= 0)
						list.set(i, ItemStack.f_41583_);
					if (maxCount > 0 && found >= maxCount)
						return found;
				}
			}
		}
		return found;
	}
}
