/*
 * Steps the stolen-quirks screens back one page, opening the first from the second and the second
 * from the third. Any other open container does nothing. Before reopening, a mode of "Quirk Set"
 * or the current page's buffer mode is moved to the buffer mode of the page being opened, then
 * synced. The screen opens only for a ServerPlayer, and the player's block position is sent as
 * menu data.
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

public class AfoPageBackProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only the container open on entry is tested. A non-player entity fails both tests, so
		// nothing happens.
		if (entity instanceof Player _plr ? _plr.containerMenu instanceof StolenQuirksGui2Menu : false) {
			String _mode = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode;
			// Example: "Quirk Set" on page 2 becomes "Quirk Set Buffer1". A mode such as "Passive
			// Set" stays unchanged while the page still changes.
			if (_mode.equals("Quirk Set") || _mode.equals("Quirk Set Buffer2")) {
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AfoMenuMode = ("Quirk Set Buffer1");
					capability.syncPlayerVariables(entity);
				});
			}
			// A non-ServerPlayer caller may still get the mode change, but no screen opens.
			if (entity instanceof ServerPlayer _ent) {
				// The position is rounded to the containing block. It goes both to the server menu
				// and to openScreen, which passes it to the client-side menu.
				BlockPos _bpos = BlockPos.containing(entity.getX(), entity.getY(), entity.getZ());
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("StolenQuirksGui");
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						// The server menu gets a fresh buffer holding only that position, the same
						// data the client receives.
						return new StolenQuirksGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
		} else if (entity instanceof Player _plr ? _plr.containerMenu instanceof StolenQuirksGui3Menu : false) {
			String _mode = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).AfoMenuMode;
			// The same rule one page later: "Quirk Set" or "Quirk Set Buffer3" becomes "Quirk Set
			// Buffer2" before page 2 opens.
			if (_mode.equals("Quirk Set") || _mode.equals("Quirk Set Buffer3")) {
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AfoMenuMode = ("Quirk Set Buffer2");
					capability.syncPlayerVariables(entity);
				});
			}
			// As above, only a ServerPlayer gets the screen opened.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.containing(entity.getX(), entity.getY(), entity.getZ());
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("StolenQuirksGui2");
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new StolenQuirksGui2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
