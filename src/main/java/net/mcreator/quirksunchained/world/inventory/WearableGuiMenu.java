/*
 * Builds a menu of 40 slots: indices 0 to 3 hold the head, chest, legs and boots stacks taken from
 * the player's capability, 4 to 30 hold the main inventory, and 31 to 39 hold the hotbar. Both
 * m_7648_ and storeWearables depend on that order. storeWearables writes the four slots back into
 * the capability and syncs it. It runs from m_6877_, and also from a mode 0
 * WearableGuiOtherMessage whenever the sender's open menu f_36096_ is of this type. The nested
 * message class writes and reads mode, x, y, z and a string map in matching order, and registers
 * itself at common setup.
 */
package net.mcreator.quirksunchained.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMenus;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.network.NetworkEvent;

/**
 * The wardrobe: four slots for the head, chest, legs and boots wearables, above the player's
 * inventory and hotbar. The slots show what PlayerVariables holds in WearableHead, WearableChest,
 * WearableLegs and WearableBoots, and are written back there while the menu is open and when it
 * closes.
 */
public class WearableGuiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public static final HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private ContainerLevelAccess access = ContainerLevelAccess.f_39287_;
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	private boolean bound = false;
	private Supplier<Boolean> boundItemMatcher = null;
	private Entity boundEntity = null;
	private BlockEntity boundBlockEntity = null;

	public WearableGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(QuirksunchainedModMenus.WEARABLE_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// Four slots, one per wearable; indices 0 to 3 must match the fields filled below and
		// written back in storeWearables.
		this.internal = new ItemStackHandler(4);
		BlockPos pos = null;
		if (extraData != null) {
			pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
			access = ContainerLevelAccess.m_39289_(world, pos);
		}
		// If the capability is absent, a fresh PlayerVariables supplies the starting stacks.
		// storeWearables then writes nothing back, because it uses ifPresent.
		QuirksunchainedModVariables.PlayerVariables _vars = entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables());
		((ItemStackHandler) this.internal).setStackInSlot(0, _vars.WearableHead.m_41777_());
		((ItemStackHandler) this.internal).setStackInSlot(1, _vars.WearableChest.m_41777_());
		((ItemStackHandler) this.internal).setStackInSlot(2, _vars.WearableLegs.m_41777_());
		((ItemStackHandler) this.internal).setStackInSlot(3, _vars.WearableBoots.m_41777_());
		// Each slot sits where the screen draws its head, chest, legs and boots picture.
		this.customSlots.put(0, this.m_38897_(new SlotItemHandler(internal, 0, 14, 35)));
		this.customSlots.put(1, this.m_38897_(new SlotItemHandler(internal, 1, 50, 35)));
		this.customSlots.put(2, this.m_38897_(new SlotItemHandler(internal, 2, 110, 36)));
		this.customSlots.put(3, this.m_38897_(new SlotItemHandler(internal, 3, 146, 35)));
		// Main inventory rows use inventory index sj + (si + 1) * 9, which runs from 9 to 35. For
		// example, si 0, sj 0 is index 9 at (8, 84), and si 2, sj 8 is index 35 at (152, 120).
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		// Hotbar inventory indices 0 to 8 sit in one row at y 142, 18 pixels apart.
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		if (this.bound) {
			if (this.boundItemMatcher != null)
				return this.boundItemMatcher.get();
			else if (this.boundBlockEntity != null)
				return AbstractContainerMenu.m_38889_(this.access, player, this.boundBlockEntity.m_58900_().m_60734_());
			else if (this.boundEntity != null)
				return this.boundEntity.m_6084_();
		}
		return true;
	}

	/**
	 * Shift-click moves a wearable into the inventory, and an inventory stack into the first
	 * wearable slot that takes it.
	 */
	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.f_41583_;
		// The index counts into the menu's slot list f_38839_, not into the player inventory.
		Slot slot = (Slot) this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack itemstack1 = slot.m_7993_();
			itemstack = itemstack1.m_41777_();
			// A wearable slot sends its stack to menu slots 4 through the end with flag true, and
			// any other slot tries wearable slots 0 to 3 with flag false. For example, menu slot
			// 10 holds inventory index 15, and shift-clicking it only tries the four wearable
			// slots.
			if (index < 4) {
				if (!this.m_38903_(itemstack1, 4, this.f_38839_.size(), true))
					return ItemStack.f_41583_;
			} else if (!this.m_38903_(itemstack1, 0, 4, false)) {
				return ItemStack.f_41583_;
			}
			// A stack left at count zero is replaced by ItemStack.f_41583_; otherwise the slot
			// gets m_6654_.
			if (itemstack1.m_41613_() == 0)
				slot.m_5852_(ItemStack.f_41583_);
			else
				slot.m_6654_();
			// An unchanged count means nothing moved, so the result is f_41583_.
			if (itemstack1.m_41613_() == itemstack.m_41613_())
				return ItemStack.f_41583_;
			slot.m_142406_(playerIn, itemstack1);
		}
		// Returns the copy taken before the move, or f_41583_ when the slot test at the top fails.
		return itemstack;
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// Runs after the base close handling and stores the slots as they stand at that point.
		storeWearables();
	}

	private void storeWearables() {
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.WearableHead = internal.getStackInSlot(0).m_41777_();
			capability.WearableChest = internal.getStackInSlot(1).m_41777_();
			capability.WearableLegs = internal.getStackInSlot(2).m_41777_();
			capability.WearableBoots = internal.getStackInSlot(3).m_41777_();
			// One sync after all four fields are set sends them together.
			capability.syncPlayerVariables(entity);
		});
	}

	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}

	/**
	 * Sent by the open screen on every tick, and run there as well.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class WearableGuiOtherMessage {
		private final int mode, x, y, z;
		private final HashMap<String, String> textstate;

		/**
		 * Reads in the order buffer writes: mode, x, y, z, the entry count, then a key and a value
		 * for each entry.
		 */
		public WearableGuiOtherMessage(FriendlyByteBuf buffer) {
			this.mode = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
			this.textstate = new HashMap<>();
			// A count of 0 or less leaves textstate empty.
			int size = buffer.readInt();
			for (int i = 0; i < size; i++)
				this.textstate.put(buffer.m_130277_(), buffer.m_130277_());
		}

		/**
		 * Keeps the caller's map itself, so any later change to it before encoding is sent too.
		 */
		public WearableGuiOtherMessage(int mode, int x, int y, int z, HashMap<String, String> textstate) {
			this.mode = mode;
			this.x = x;
			this.y = y;
			this.z = z;
			this.textstate = textstate;
		}

		public static void buffer(WearableGuiOtherMessage message, FriendlyByteBuf buffer) {
			buffer.writeInt(message.mode);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
			buffer.writeInt(message.textstate.size());
			message.textstate.forEach((key, value) -> {
				buffer.m_130070_(key);
				buffer.m_130070_(value);
			});
		}

		public static void handler(WearableGuiOtherMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The action runs later on the queue the context supplies. The sender can be null, and
			// handleOtherAction returns early in that case.
			context.enqueueWork(() -> handleOtherAction(context.getSender(), message.mode, message.x, message.y, message.z, message.textstate));
			context.setPacketHandled(true);
		}

		/**
		 * Any mode other than 0, or an open menu of another type, leaves everything unchanged.
		 */
		public static void handleOtherAction(Player entity, int mode, int x, int y, int z, HashMap<String, String> textstate) {
			if (entity == null)
				return;
			// Keeps the stored wearables in step with the slots, so they take effect at once.
			if (mode == 0 && entity.f_36096_ instanceof WearableGuiMenu _menu) {
				_menu.storeWearables();
			}
		}

		@SubscribeEvent
		public static void registerMessage(FMLCommonSetupEvent event) {
			// Registers the encoder, the buffer-reading constructor and the handler together, once
			// at common setup.
			QuirksunchainedMod.addNetworkMessage(WearableGuiOtherMessage.class, WearableGuiOtherMessage::buffer, WearableGuiOtherMessage::new, WearableGuiOtherMessage::handler);
		}
	}
}
