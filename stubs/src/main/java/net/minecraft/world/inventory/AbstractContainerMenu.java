// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> slots = NonNullList.create();
	public final NonNullList<Slot> f_38839_ = slots;
	public final int containerId;
	private final MenuType<?> menuType;
	private ItemStack carried = ItemStack.f_41583_;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		return slot;
	}

	protected Slot m_38897_(Slot slot) {
		return addSlot(slot);
	}

	/** Puts the stack into the slots start..end-1: first onto matching stacks, then into an empty slot. */
	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++)
			for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
				Slot slot = slots.get(reverse ? end - 1 - n : start + n);
				ItemStack there = slot.getItem();
				int max = slot.getMaxStackSize(stack);
				if (pass == 0 && !there.isEmpty() && ItemStack.isSameItemSameTags(stack, there) && there.getCount() < max) {
					int add = Math.min(stack.getCount(), max - there.getCount());
					there.grow(add);
					stack.shrink(add);
					slot.setChanged();
					moved = true;
				} else if (pass == 1 && there.isEmpty() && slot.mayPlace(stack)) {
					slot.set(stack.split(Math.min(stack.getCount(), max)));
					moved = true;
					break;
				}
			}
		return moved;
	}

	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		return moveItemStackTo(stack, start, end, reverse);
	}

	public Slot getSlot(int index) {
		return slots.get(index);
	}

	public abstract boolean m_6875_(Player player);

	public boolean stillValid(Player player) {
		return m_6875_(player);
	}

	public abstract ItemStack m_7648_(Player player, int index);

	public ItemStack quickMoveStack(Player player, int index) {
		return m_7648_(player, index);
	}

	/** The stack held on the cursor while this menu is open. */
	public ItemStack m_142621_() {
		return carried;
	}

	public ItemStack getCarried() {
		return m_142621_();
	}

	public void m_142503_(ItemStack stack) {
		carried = stack;
	}

	public void setCarried(ItemStack stack) {
		m_142503_(stack);
	}

	/** Sends the slots' contents to the client; both sides of the stand-in run in one process, so there is nothing to send. */
	public void m_38946_() {
	}

	public void m_6877_(Player player) {
	}

	public void removed(Player player) {
		m_6877_(player);
	}

	public static boolean stillValid(ContainerLevelAccess access, Player player, Block block) {
		return access.evaluate((level, pos) -> level.getBlockState(pos).is(block) && player.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5) <= 64.0, true);
	}

	public static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
		return stillValid(access, player, block);
	}
}
