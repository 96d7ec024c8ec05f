/*
 * Reads the player's stored Quirk string from the player-variables capability and, when the entity
 * is a ServerPlayer, opens a menu picked by that string. Twelve names are tested in a fixed chain,
 * and each match builds a BlockPos from the player's coordinates. That position goes both to
 * NetworkHooks.openScreen and into the buffer the matching menu class is built from. If none of
 * the twelve match, a switch maps further names to MenuTypes registered in QuirksunchainedModMenus
 * and opens the matched one the same way. Nothing is kept between calls, so each call reads the
 * capability afresh.
 */
package net.mcreator.quirksunchained.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.quirksunchained.init.QuirksunchainedModMenus;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.world.inventory.AirCannonGuiMenu;
import net.mcreator.quirksunchained.world.inventory.BloodcurdleGuiMenu;
import net.mcreator.quirksunchained.world.inventory.DoubleGuiMenu;
import net.mcreator.quirksunchained.world.inventory.EngineGuiMenu;
import net.mcreator.quirksunchained.world.inventory.ExplosionGuiMenu;
import net.mcreator.quirksunchained.world.inventory.FierceWingsGuiMenu;
import net.mcreator.quirksunchained.world.inventory.FrogGuiMenu;
import net.mcreator.quirksunchained.world.inventory.GearshiftGuiMenu;
import net.mcreator.quirksunchained.world.inventory.HellflameGuiMenu;
import net.mcreator.quirksunchained.world.inventory.RabbitGuiMenu;
import net.mcreator.quirksunchained.world.inventory.RifleGuiMenu;
import net.mcreator.quirksunchained.world.inventory.StressGuiMenu;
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
 * Opens the quirk-specific menu for a player, chosen by the player's stored Quirk string. At most
 * one branch runs. The quirks after these twelve open their registered menu; any other Quirk opens
 * nothing.
 */
public class QuirkGuiOpenProcedure {
	/**
	 * The only effect is a call to openScreen, made at most once per call. For example, a
	 * ServerPlayer whose Quirk is "Frog" fails the Explosion, Stress and Gearshift tests, matches
	 * the fourth test and gets a FrogGuiMenu, and the remaining tests are skipped.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity has no capability to read, so no menu can be chosen.
		if (entity == null)
			return;
		// Each else-if looks the capability up again. When it is absent, a fresh PlayerVariables
		// stands in and its Quirk is compared instead. Names match case-sensitively and must equal
		// the strings RandomQuirkOutputProcedure stores, spaces included ("Fierce Wings", "Air
		// Cannon"). Adding a quirk needs a branch here and a draw value and branch there.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Explosion")) {
			// Only a ServerPlayer is handed to openScreen. For any other entity the matched branch
			// does nothing.
			if (entity instanceof ServerPlayer _ent) {
				// The position comes from the player's own coordinates. The same _bpos goes to
				// openScreen and into the server menu's buffer, so both sides build the menu from
				// one position.
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Forge's NetworkHooks.openScreen sends _bpos to the client as extra data. The
				// client's copy of the menu is built from it.
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					// The anonymous provider captures _bpos from the enclosing branch, which Java
					// allows because _bpos is never reassigned after its declaration.
					@Override
					public Component m_5446_() {
						// This text is the fixed menu name "ExplosionGui", not the stored Quirk.
						// Each of the twelve chained branches uses such a fixed "...Gui" text,
						// while the switch fallback passes the quirk string instead.
						return Component.m_237113_("ExplosionGui");
					}

					// openScreen calls this factory on the server side with the container id and
					// the player's inventory, and both are handed on unchanged to the menu
					// constructor.
					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The server-side menu reads a fresh buffer holding _bpos, so it sees the
						// same data the client is sent.
						return new ExplosionGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Stress")) {
			// Like the Explosion branch, this branch and the ten after it differ only in the
			// compared name, the Component text and the menu class. A change to the opening steps
			// has to be repeated in every one of them and in the switch fallback.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("StressGui");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new StressGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Gearshift")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("GearshiftGui");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new GearshiftGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Frog")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("FrogGui");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new FrogGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Rifle")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("RifleGui");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new RifleGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Fierce Wings")) {
			// The compared name "Fierce Wings" contains a space, but the Component text
			// "FierceWingsGui" does not. The two strings are independent, and only the compared
			// one must match the stored Quirk.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("FierceWingsGui");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new FierceWingsGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Hellflame")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("HellflameGui");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new HellflameGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Rabbit")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("RabbitGui");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new RabbitGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Double")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("DoubleGui");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new DoubleGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Bloodcurdle")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("BloodcurdleGui");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BloodcurdleGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Engine")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("EngineGui");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new EngineGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Air Cannon")) {
			// This is the last chained test. A Quirk that fails all twelve equals checks reaches
			// the ServerPlayer switch below, so a name must appear either in this chain or in that
			// switch to open anything.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("AirCannonGui");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new AirCannonGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if (entity instanceof ServerPlayer _ent) {
			// The quirks added after these twelve open the menu registered for them.
			String _quirk = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk;
			// A switch on a String matches each label exactly, capitals and spaces included, just
			// like the equals tests above. As with those calls, a null Quirk would throw a
			// NullPointerException here rather than reach the default case.
			MenuType<?> _menu = switch (_quirk) {
				// Each case calls get() only when it is selected, so just the one matched registry
				// entry is resolved per call.
				case "Wave Motion" -> QuirksunchainedModMenus.WAVE_MOTION_GUI.get();
				case "Binging Ball" -> QuirksunchainedModMenus.BINGING_BALL_GUI.get();
				case "Decay" -> QuirksunchainedModMenus.DECAY_GUI.get();
				case "Copy" -> QuirksunchainedModMenus.COPY_GUI.get();
				case "Hardening" -> QuirksunchainedModMenus.HARDENING_GUI.get();
				case "Steel" -> QuirksunchainedModMenus.STEEL_GUI.get();
				// Case labels are the stored quirk names and need not resemble the constant names.
				// For example, "One for All" maps to OFA_GUI and "Muscle Augmentation" maps to
				// MUSCLE_AUG_GUI.
				case "One for All" -> QuirksunchainedModMenus.OFA_GUI.get();
				case "Muscle Augmentation" -> QuirksunchainedModMenus.MUSCLE_AUG_GUI.get();
				case "Permeation" -> QuirksunchainedModMenus.PERMEATION_GUI.get();
				case "New Order" -> QuirksunchainedModMenus.NEW_ORDER_GUI.get();
				case "Repulsion Rings" -> QuirksunchainedModMenus.REPULSION_RINGS_GUI.get();
				case "Gale Gale" -> QuirksunchainedModMenus.GALE_GALE_GUI.get();
				case "Big Fist" -> QuirksunchainedModMenus.BIG_FIST_GUI.get();
				case "Frost" -> QuirksunchainedModMenus.FROST_GUI.get();
				case "Ignition" -> QuirksunchainedModMenus.IGNITION_GUI.get();
				case "Jet" -> QuirksunchainedModMenus.JET_GUI.get();
				case "Hair Raiser" -> QuirksunchainedModMenus.HAIR_RAISER_GUI.get();
				case "Electric Eel" -> QuirksunchainedModMenus.ELECTRIC_EEL_GUI.get();
				case "Float" -> QuirksunchainedModMenus.FLOAT_GUI.get();
				case "Master Beast" -> QuirksunchainedModMenus.MASTER_BEAST_GUI.get();
				case "Gigantification" -> QuirksunchainedModMenus.GIGANTIFICATION_GUI.get();
				case "All for One" -> QuirksunchainedModMenus.ALLFOR_ONE_GUI.get();
				case "Compress" -> QuirksunchainedModMenus.COMPRESS_GUI.get();
				case "Creation" -> QuirksunchainedModMenus.CREATION_GUI.get();
				// Any string not listed reaches default, such as "decay" written in lower case.
				// The twelve chained names never arrive here, because the chain has already caught
				// them.
				default -> null;
			};
			// A null _menu ends the call without opening anything and without any message to the
			// player.
			if (_menu != null) {
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						// Here the Component text is the quirk string itself, for example "Wave
						// Motion", rather than a fixed "...Gui" name as in the chained branches.
						return Component.m_237113_(_quirk);
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The MenuType's own factory builds the menu, so the concrete menu class
						// is whichever one was registered under that type. The buffer passed to it
						// holds only _bpos, the same position openScreen sends to the client.
						return _menu.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
