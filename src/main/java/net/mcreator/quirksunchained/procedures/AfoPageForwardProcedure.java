/*
 * Steps the stolen-quirks screens forward one page, as the mirror of AfoPageBackProcedure. It
 * opens the second page from the first and the third from the second. The third page or any other
 * container leaves everything unchanged. A mode of "Quirk Set" or the current page's buffer mode
 * first moves to the buffer mode of the page being opened and is synced. The screen opens only for
 * a ServerPlayer, with the block position as menu data.
 */
package net.mcreator.quirksunchained.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGui2Menu;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGui3Menu;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGuiMenu;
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

public class AfoPageForwardProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The else-if matters here. openScreen replaces the player's containerMenu, so two
		// separate ifs would let one press jump from page 1 straight to page 3.
		if (entity instanceof Player _plr ? _plr.containerMenu instanceof StolenQuirksGuiMenu : false) {
			String _mode = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode;
			// Example: "Quirk Set Buffer1" on page 1 becomes "Quirk Set Buffer2". "Quirk Set
			// Buffer3" and other modes stay as they are.
			if (_mode.equals("Quirk Set") || _mode.equals("Quirk Set Buffer1")) {
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AfoMenuMode = ("Quirk Set Buffer2");
					capability.syncPlayerVariables(entity);
				});
			}
			// A non-ServerPlayer caller still updates the mode but opens nothing.
			if (entity instanceof ServerPlayer _ent) {
				// The position is rounded to the containing block and shared between the server
				// menu and openScreen's client data.
				BlockPos _bpos = BlockPos.containing(entity.getX(), entity.getY(), entity.getZ());
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("StolenQuirksGui2");
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						// A fresh buffer holding only the position matches what the client
						// receives.
						return new StolenQuirksGui2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
		} else if (entity instanceof Player _plr ? _plr.containerMenu instanceof StolenQuirksGui2Menu : false) {
			String _mode = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode;
			// The same rule on page 2: "Quirk Set" or "Quirk Set Buffer2" becomes "Quirk Set
			// Buffer3".
			if (_mode.equals("Quirk Set") || _mode.equals("Quirk Set Buffer2")) {
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AfoMenuMode = ("Quirk Set Buffer3");
					capability.syncPlayerVariables(entity);
				});
			}
			// Page 3 is the last page, so this branch is the final step forward.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.containing(entity.getX(), entity.getY(), entity.getZ());
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("StolenQuirksGui3");
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new StolenQuirksGui3Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
