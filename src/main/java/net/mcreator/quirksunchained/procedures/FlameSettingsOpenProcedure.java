/*
 * Switches between a flame quirk menu and the flame colour settings menu. If the player is in
 * IgnitionGuiMenu or HellflameGuiMenu, it records which one in persistent data under
 * LastFlameGuiOpened and opens FlameColourSettingsMenu. Otherwise it reopens the menu last
 * recorded there. Screens open only for a ServerPlayer, and each is built around the player's
 * current block position.
 */
package net.mcreator.quirksunchained.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.quirksunchained.world.inventory.FlameColourSettingsMenu;
import net.mcreator.quirksunchained.world.inventory.HellflameGuiMenu;
import net.mcreator.quirksunchained.world.inventory.IgnitionGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class FlameSettingsOpenProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Open holds back the settings screen until the chain is done, so only the first two
		// branches lead to it.
		boolean Open = false;
		if (entity instanceof Player _player && _player.containerMenu instanceof IgnitionGuiMenu) {
			// The choice is recorded before the settings screen replaces the current menu, because
			// containerMenu can no longer tell which quirk menu came first once that happens.
			entity.getPersistentData().putString("LastFlameGuiOpened", "Ignition");
			Open = true;
		} else if (entity instanceof Player _plr2 && _plr2.containerMenu instanceof HellflameGuiMenu) {
			entity.getPersistentData().putString("LastFlameGuiOpened", "Hellflame");
			Open = true;
		} else if ((entity.getPersistentData().getString("LastFlameGuiOpened")).equals("Ignition")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.containing(entity.getX(), entity.getY(), entity.getZ());
				// The block position is written into a fresh buffer for the menu constructor and
				// matches the position openScreen sends to the client.
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("IgnitionGui");
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new IgnitionGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getPersistentData().getString("LastFlameGuiOpened")).equals("Hellflame")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.containing(entity.getX(), entity.getY(), entity.getZ());
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("HellflameGui");
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new HellflameGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
		}
		if (Open) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.containing(entity.getX(), entity.getY(), entity.getZ());
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("FlameColourSettings");
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new FlameColourSettingsMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
