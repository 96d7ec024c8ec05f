/*
 * Opens a quirk-specific menu screen for a player, chosen by the text stored in the CopyQuirk2
 * field of their player-variables capability. The single static method reads that field and
 * compares it against a fixed list of names in a chain of else-if checks. In the first matching
 * branch it asks Forge to open the matching menu at the player's current block position. Every
 * branch follows the same steps: require a server-side player, compute the block position, and
 * pass an anonymous MenuProvider that supplies a literal title and builds the menu with a buffer
 * holding that position. When the stored name matches no listed value, or the entity is not a
 * ServerPlayer, the call does nothing.
 */
package net.mcreator.quirksunchained.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.mcreator.quirksunchained.world.inventory.AirCannonGuiMenu;
import net.mcreator.quirksunchained.world.inventory.BingingBallGuiMenu;
import net.mcreator.quirksunchained.world.inventory.BloodcurdleGuiMenu;
import net.mcreator.quirksunchained.world.inventory.CopyGuiMenu;
import net.mcreator.quirksunchained.world.inventory.DecayGuiMenu;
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
import net.mcreator.quirksunchained.world.inventory.WaveMotionGuiMenu;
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

/**
 * Holds no state; all work happens in the static execute method, so callers never need an
 * instance.
 */
public class CopyGuiOpen2Procedure {

	/**
	 * The world argument is never read; only the entity's capability data and position decide
	 * which menu opens. Calls made on the logical client have no effect, because every branch
	 * requires a ServerPlayer.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity is rejected before any capability lookup, since getCapability is called on
		// it directly in every condition below.
		if (entity == null)
			return;
		// Each condition fetches the capability anew. If the entity lacks it, orElse substitutes a
		// freshly built PlayerVariables, and the comparison then runs against that object's
		// default CopyQuirk2. The match is exact and case-sensitive, so "explosion" or "Explosion
		// " would fall through every branch.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk2.equals("Explosion")) {
			// The pattern binding supplies the ServerPlayer that NetworkHooks.openScreen needs. A
			// client-side player or a non-player entity skips the menu silently, even when the
			// name matched.
			if (entity instanceof ServerPlayer _ent) {
				// m_274561_ rounds each double coordinate down to the block that contains it. For
				// example, x 10.7, y 64.0, z -3.2 gives block (10, 64, -4); negative fractions
				// move away from zero.
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// openScreen creates the menu on the server and also writes _bpos into the extra
				// data sent to the client. This lets the client-side menu be rebuilt at the same
				// position.
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					// m_5446_ supplies the screen title. m_237113_ makes a literal, untranslated
					// text component, so the raw string is shown exactly as written.
					@Override
					public Component m_5446_() {
						return Component.m_237113_("ExplosionGui");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The server-side menu gets its own new buffer with _bpos written into it,
						// mirroring the data the client receives. That way the ExplosionGuiMenu
						// constructor can read the position the same way on both sides.
						return new ExplosionGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk2.equals("Stress")) {
			// Reached only when CopyQuirk2 is not "Explosion". The checked names are all distinct,
			// so at most one branch opens a menu per call.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("StressGui");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// As in every branch, the title text and the menu class are the only
						// values that differ from the first branch; the buffer and position
						// handling are identical.
						return new StressGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk2.equals("Gearshift")) {
			if (entity instanceof ServerPlayer _ent) {
				// _bpos is computed at call time and captured by the anonymous provider. The menu
				// therefore refers to where the player stood when the screen was requested, not
				// where they move afterwards.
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
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk2.equals("Frog")) {
			// By this point three earlier conditions have each performed their own capability
			// lookup. Names placed further down the chain cost one more lookup each before they
			// can match.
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
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk2.equals("Rifle")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("RifleGui");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The menu receives the container id and Inventory chosen by openScreen.
						// The Player argument is not passed on to RifleGuiMenu.
						return new RifleGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk2.equals("Fierce Wings")) {
			// The stored value "Fierce Wings" contains a space, while the title string and menu
			// class drop it. The comparison must use the spaced form for this branch to fire.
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
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk2.equals("Hellflame")) {
			// Matching "Hellflame" opens HellflameGuiMenu, with the title text "HellflameGui"
			// shown literally rather than looked up as a translation key.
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
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk2.equals("Rabbit")) {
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
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk2.equals("Double")) {
			// Order does not change which menu opens, because the names never overlap. It only
			// changes how many lookups run before a match.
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
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk2.equals("Bloodcurdle")) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("BloodcurdleGui");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// Each provider is a new anonymous object per call. Nothing is cached
						// between calls, so a changed CopyQuirk2 value takes effect on the next
						// call.
						return new BloodcurdleGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk2.equals("Engine")) {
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
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk2.equals("Air Cannon")) {
			// "Air Cannon" is likewise matched with its space and mapped to AirCannonGuiMenu,
			// whose class name omits it.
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
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk2.equals("Wave Motion")) {
			// "Wave Motion" follows the same spaced-name rule as the other two-word entries.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("WaveMotionGui");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new WaveMotionGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk2.equals("Binging Ball")) {
			// The stored text must be exactly "Binging Ball" for BingingBallGuiMenu to open; any
			// other spelling skips this branch.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("BingingBallGui");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new BingingBallGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk2.equals("Decay")) {
			// "Decay" is the second-to-last name checked, so reaching it requires fifteen failed
			// comparisons, each with its own capability lookup.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("DecayGui");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new DecayGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyQuirk2.equals("Copy")) {
			// "Copy" is the last name checked and opens CopyGuiMenu itself. A value matching no
			// branch falls off the end of the chain with no message or fallback screen.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("CopyGui");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// As in the other branches, the block position written here is the only
						// extra data CopyGuiMenu receives; no capability values are passed through
						// the buffer.
						return new CopyGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
