/*
 * Opens one of six menus for a player, chosen from the player's stored variables. Four branches
 * compare the Style string, one compares the item in the chest wearable slot, and the last accepts
 * either the head wearable item or the Style string. The first branch that matches wins, and later
 * branches are not tested. Each branch builds its menu the same way: it captures the player's
 * current block position once, writes it into a fresh buffer for the server-side menu, and passes
 * it to NetworkHooks.openScreen, which also sends it to the client so both sides build the menu
 * for the same position.
 */
package net.mcreator.quirksunchained.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.quirksunchained.init.QuirksunchainedModItems;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.world.inventory.BindingClothGuiMenu;
import net.mcreator.quirksunchained.world.inventory.FireySwordGuiMenu;
import net.mcreator.quirksunchained.world.inventory.FlowingSwordMenu;
import net.mcreator.quirksunchained.world.inventory.GunheadGuiMenu;
import net.mcreator.quirksunchained.world.inventory.SparkingSwordGuiMenu;
import net.mcreator.quirksunchained.world.inventory.TenRingsGuiMenu;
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

public class StyleGuiOpenProcedure {
	/**
	 * Opens the menu matching the player's Style, else the one of the worn Ten Rings or Binding
	 * Cloth. The match is exact and case-sensitive, and an unknown style opens nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before any capability lookup, so no menu opens.
		if (entity == null)
			return;
		// A missing capability falls back to default variables, so this reads their default Style
		// instead of failing.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Style.equals("Firey Sword")) {
			// Only a ServerPlayer can have a screen opened; on other entities this does nothing.
			if (entity instanceof ServerPlayer _ent) {
				// The player's block position is written into the menu buffer and also passed to
				// openScreen. Both must stay the same position.
				final BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						// The title is a literal string, not a translation key.
						return Component.m_237113_("FireySwordGui");
					}

					// openScreen calls this with the window id it assigns, and the new buffer
					// carries only the block position for the menu constructor.
					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new FireySwordGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Style.equals("Sparking Sword")) {
			// Style checks run before the wearable checks, so a player whose Style is "Sparking
			// Sword" gets this menu even while wearing TECH_RINGS or BINDING_CLOTH.
			if (entity instanceof ServerPlayer _ent) {
				final BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("SparkingSwordGui");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new SparkingSwordGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Style.equals("Flowing Sword")) {
			// Each else-if reads the capability again instead of reusing an earlier lookup.
			// Nothing in this method changes the variables, so the outcome depends only on which
			// branch matches first in this order.
			if (entity instanceof ServerPlayer _ent) {
				final BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("FlowingSword");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new FlowingSwordMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Style.equals("Gunhead")) {
			if (entity instanceof ServerPlayer _ent) {
				final BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("GunheadGui");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new GunheadGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).WearableChest.m_41720_() == QuirksunchainedModItems.TECH_RINGS.get()) {
			// This branch is reached only when Style matched none of the four names above. The
			// choice then rests on the item in WearableChest, compared by identity with
			// TECH_RINGS, not on Style. For example, Style "Gunhead" with TECH_RINGS worn opens
			// the Gunhead menu, never this one.
			if (entity instanceof ServerPlayer _ent) {
				final BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("TenRingsGui");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new TenRingsGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).WearableHead.m_41720_() == QuirksunchainedModItems.BINDING_CLOTH.get()
				|| entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Style.equals("Binding Cloth")) {
			// Either condition suffices once no earlier branch has matched. An empty or unrelated
			// Style with BINDING_CLOTH in WearableHead opens this menu, and so does Style "Binding
			// Cloth" with nothing on the head.
			if (entity instanceof ServerPlayer _ent) {
				final BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("BindingClothGui");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BindingClothGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
