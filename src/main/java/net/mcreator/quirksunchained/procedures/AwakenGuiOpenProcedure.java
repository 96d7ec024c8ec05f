/*
 * Opens, on the server, the awakened menu screen that matches the Quirk string read from an
 * entity's player-variables capability. A chain of if/else tests compares that string against
 * twelve names. Each of those branches has its own anonymous MenuProvider that gives a fixed
 * literal title and builds its own menu class. The final branch maps ten more names through a
 * switch to registered MenuTypes and uses the Quirk string itself as the title. Every branch takes
 * the player's current block position, passes it to NetworkHooks.openScreen and writes it into a
 * fresh buffer for the server-side menu, so both sides get the same position. No state is kept
 * between calls, and each call opens at most one screen.
 */
package net.mcreator.quirksunchained.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.quirksunchained.init.QuirksunchainedModMenus;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.world.inventory.AirCannonAwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.BloodcurdleAwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.DoubleAwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.EngineAwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.ExplosionGuiAwakenedMenu;
import net.mcreator.quirksunchained.world.inventory.FierceWingsAwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.FrogAwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.GearshiftAwakendGuiMenu;
import net.mcreator.quirksunchained.world.inventory.HellflameAwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.RabbitAwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.RifleAwakendGuiMenu;
import net.mcreator.quirksunchained.world.inventory.StressAwakenedGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

/**
 * Opens the awakened menu that matches the player's Quirk string. Names compare exactly and are
 * case-sensitive, for example "Air Cannon" with its space. The quirks after these twelve open their
 * registered awakened menu; any other Quirk, or an entity that is not a ServerPlayer, opens nothing.
 */
public class AwakenGuiOpenProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns here, before any capability lookup, so none of the fallback
		// PlayerVariables objects below are built.
		if (entity == null)
			return;
		// The capability is read again in every branch. When it is absent, a fresh PlayerVariables
		// is compared instead, so its default Quirk value decides which branch runs, if any.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Explosion")) {
			// Only a ServerPlayer can be sent a screen, so on the client or for other entities
			// this branch does nothing.
			if (entity instanceof ServerPlayer _ent) {
				// The player's own position is the menu's block position. It is passed to
				// openScreen, which writes it into the data sent to the client.
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// openScreen gets the provider and the same position, and calls back into the
				// provider for the title and the server-side menu; _bpos can be captured by the
				// anonymous class because it is never reassigned.
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					// The title is literal text, so it shows exactly as written.
					public Component m_5446_() {
						return Component.m_237113_("ExplosionGuiAwakened");
					}

					// The server-side menu is built from a new buffer holding the same position,
					// so server and client constructors read identical extra data.
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new ExplosionGuiAwakenedMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Stress")) {
			// Stress repeats the Explosion steps exactly, and only the title and the menu class
			// differ, so any change to how the position or title is handled has to be copied into
			// every branch, the switch branch included.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					public Component m_5446_() {
						// Each fixed title is the menu class name without its trailing "Menu",
						// here "StressAwakenedGui" for StressAwakenedGuiMenu.
						return Component.m_237113_("StressAwakenedGui");
					}

					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new StressAwakenedGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Gearshift")) {
			// Menu class names and title strings here spell "Awakend"; they are matched as
			// written.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					public Component m_5446_() {
						return Component.m_237113_("GearshiftAwakendGui");
					}

					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new GearshiftAwakendGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Frog")) {
			// Frog is tested only after the Explosion, Stress and Gearshift comparisons have
			// failed, and each of those read the capability again, so later names cost more
			// lookups.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					public Component m_5446_() {
						return Component.m_237113_("FrogAwakenedGui");
					}

					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new FrogAwakenedGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Rifle")) {
			// Rifle uses the "Awakend" spelling too, in both RifleAwakendGuiMenu and its title.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					public Component m_5446_() {
						return Component.m_237113_("RifleAwakendGui");
					}

					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new RifleAwakendGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Fierce Wings")) {
			// The match includes the space, so a Quirk of "FierceWings" fails here and in the
			// switch below, and opens nothing.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					public Component m_5446_() {
						return Component.m_237113_("FierceWingsAwakenedGui");
					}

					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new FierceWingsAwakenedGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Hellflame")) {
			// Hellflame follows the same position, title and constructor steps as the branches
			// above.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					public Component m_5446_() {
						return Component.m_237113_("HellflameAwakenedGui");
					}

					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new HellflameAwakenedGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Rabbit")) {
			// Rabbit's branch, like every named one, ends without a fallback if the entity is not
			// a ServerPlayer, because the else-if chain has already been decided by the Quirk
			// test.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					public Component m_5446_() {
						return Component.m_237113_("RabbitAwakenedGui");
					}

					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new RabbitAwakenedGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Double")) {
			// Double builds DoubleAwakenedGuiMenu from the player's inventory and the one-position
			// buffer, the same arguments every named menu constructor here receives.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					public Component m_5446_() {
						return Component.m_237113_("DoubleAwakenedGui");
					}

					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new DoubleAwakenedGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Bloodcurdle")) {
			// Bloodcurdle is handled the same way; only the Quirk test chooses between branches,
			// so the order of the chain does not change which menu opens.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					public Component m_5446_() {
						return Component.m_237113_("BloodcurdleAwakenedGui");
					}

					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BloodcurdleAwakenedGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Engine")) {
			// Engine is the eleventh fixed comparison.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					public Component m_5446_() {
						return Component.m_237113_("EngineAwakenedGui");
					}

					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new EngineAwakenedGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Air Cannon")) {
			// Air Cannon is the twelfth and last fixed comparison; any Quirk that fails it goes on
			// to the switch branch, and only if the entity is a ServerPlayer.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					public Component m_5446_() {
						return Component.m_237113_("AirCannonAwakenedGui");
					}

					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new AirCannonAwakenedGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if (entity instanceof ServerPlayer _ent) {
			// The quirks added after these twelve open the awakened menu registered for them.
			String _quirk = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk;
			// Worked case: a Quirk of "Decay" fails all twelve equals tests above, reaching here
			// after twelve capability reads, and this switch returns DECAY_AWAKENED_GUI. The
			// screen then opens with the title "Decay".
			MenuType<?> _menu = switch (_quirk) {
				case "Wave Motion" -> QuirksunchainedModMenus.WAVE_MOTION_AWAKENED_GUI.get();
				case "Binging Ball" -> QuirksunchainedModMenus.BINGING_BALL_AWAKEN_GUI.get();
				case "Decay" -> QuirksunchainedModMenus.DECAY_AWAKENED_GUI.get();
				case "Copy" -> QuirksunchainedModMenus.COPY_AWAKENED_GUI.get();
				case "Hardening" -> QuirksunchainedModMenus.HARDENING_AWAKENED_GUI.get();
				case "Steel" -> QuirksunchainedModMenus.STEEL_AWAKENED_GUI.get();
				case "One for All" -> QuirksunchainedModMenus.OFA_AWAKEND_GUI.get();
				case "Muscle Augmentation" -> QuirksunchainedModMenus.MUSCLE_AUG_AWAKENED_GUI.get();
				case "Permeation" -> QuirksunchainedModMenus.PERMEATION_AWAKENED_GUI.get();
				case "New Order" -> QuirksunchainedModMenus.NEW_ORDER_AWAKENED_GUI.get();
				// A name in neither the chain nor this switch, such as "decay" in lower case,
				// gives null, and the check below then skips opening any screen.
				default -> null;
			};
			// The position and the provider are only built once a registered menu type has been
			// found.
			if (_menu != null) {
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					public Component m_5446_() {
						// Unlike the fixed titles above, this title is the Quirk name itself, so
						// "One for All" shows with its spaces.
						return Component.m_237113_(_quirk);
					}

					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The registered type builds the menu from the same kind of one-position
						// buffer the named constructors get, so menus reached through the switch
						// read the same extra data as the twelve fixed ones.
						return _menu.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
