/*
 * Backs a screen that opens with no item slots and keeps the block position it was opened at, if
 * any. Closing the menu runs StolenQuirksGuiCloseProcedure with that position and the player, only
 * when world.m_5776_() is false. The nested message carries a mode, a position and a string map
 * across the network: buffer() writes it, the buffer constructor reads it back in the same order,
 * and handler() queues handleOtherAction, which runs StolenQuirkGuiTickProcedure for the sending
 * player when the mode is 0. registerMessage adds the message to the mod's network during common
 * setup.
 */
package net.mcreator.quirksunchained.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.init.QuirksunchainedModMenus;
import net.mcreator.quirksunchained.procedures.StolenQuirkGuiTickProcedure;
import net.mcreator.quirksunchained.procedures.StolenQuirksGuiCloseProcedure;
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
import net.minecraftforge.network.NetworkEvent;

/**
 * A container menu whose item handler is created with 0 slots. get() hands out the customSlots map
 * itself.
 */
public class StolenQuirksGuiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so this map is shared by every instance of this menu and every player.
	 */
	public static final HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Replaced only when the constructor gets extraData; otherwise it keeps the f_39287_ default.
	 */
	private ContainerLevelAccess access = ContainerLevelAccess.f_39287_;
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	private boolean bound = false;
	private Supplier<Boolean> boundItemMatcher = null;
	private Entity boundEntity = null;
	private BlockEntity boundBlockEntity = null;

	public StolenQuirksGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(QuirksunchainedModMenus.STOLEN_QUIRKS_GUI.get(), id);
		// The owning player and its level both come from the inventory's f_35978_ field.
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// A handler of size 0 holds no items, and nothing here adds entries to customSlots.
		this.internal = new ItemStackHandler(0);
		BlockPos pos = null;
		// With no extraData, x, y and z stay 0 and access keeps its f_39287_ default.
		if (extraData != null) {
			// The opener must have written a BlockPos first in extraData, or this read fails.
			pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
			access = ContainerLevelAccess.m_39289_(world, pos);
		}
	}

	@Override
	public boolean m_6875_(Player player) {
		// While bound is false, the menu always stays valid. When bound, the item matcher wins,
		// then the block entity, then the entity. If all three are null, it still returns true.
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

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		// Returns ItemStack.f_41583_ for every index, so no stack is ever moved.
		return ItemStack.f_41583_;
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// Uses the x, y and z stored at construction, which are 0, 0, 0 when the menu had no
		// extraData.
		if (!world.m_5776_())
			StolenQuirksGuiCloseProcedure.execute(world, x, y, z, entity);
	}

	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}

	/**
	 * Sent by the open screen on every tick, and run there as well.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class StolenQuirksGuiOtherMessage {
		private final int mode, x, y, z;
		private final HashMap<String, String> textstate;

		public StolenQuirksGuiOtherMessage(FriendlyByteBuf buffer) {
			// Reads in the order buffer() writes: mode, x, y, z, entry count, then key and value
			// strings in turns. For example, mode 0 at (1, 2, 3) with {"k":"v"} writes 0, 1, 2, 3,
			// 1, "k", "v".
			this.mode = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
			this.textstate = new HashMap<>();
			int size = buffer.readInt();
			// If a key arrives twice, the later value replaces the earlier one.
			for (int i = 0; i < size; i++)
				this.textstate.put(buffer.m_130277_(), buffer.m_130277_());
		}

		public StolenQuirksGuiOtherMessage(int mode, int x, int y, int z, HashMap<String, String> textstate) {
			this.mode = mode;
			this.x = x;
			this.y = y;
			this.z = z;
			// Keeps the map given by the caller; a null map would fail when buffer() calls size().
			this.textstate = textstate;
		}

		public static void buffer(StolenQuirksGuiOtherMessage message, FriendlyByteBuf buffer) {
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

		public static void handler(StolenQuirksGuiOtherMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Defers the action to enqueueWork; getSender() may be null, and handleOtherAction
			// returns early in that case.
			context.enqueueWork(() -> handleOtherAction(context.getSender(), message.mode, message.x, message.y, message.z, message.textstate));
			// Marks the packet handled right away, before the queued work has run.
			context.setPacketHandled(true);
		}

		public static void handleOtherAction(Player entity, int mode, int x, int y, int z, HashMap<String, String> textstate) {
			if (entity == null)
				return;
			// Any mode other than 0 does nothing.
			if (mode == 0) {
				StolenQuirkGuiTickProcedure.execute(entity);
			}
		}

		@SubscribeEvent
		public static void registerMessage(FMLCommonSetupEvent event) {
			// Passes the encoder, the decoding constructor and the handler to the mod; this has to
			// happen before any of these messages are sent.
			QuirksunchainedMod.addNetworkMessage(StolenQuirksGuiOtherMessage.class, StolenQuirksGuiOtherMessage::buffer, StolenQuirksGuiOtherMessage::new, StolenQuirksGuiOtherMessage::handler);
		}
	}
}
