/*
 * Routes a key press for one of four ability slots to the move procedure stored in that slot. It
 * reads the player's capability variables and uses SlotPressed to choose which of the fields Slot1
 * to Slot4 to inspect. It then compares that field against fifteen fixed move names and calls the
 * procedure for the first exact match. Most move procedures receive the world, position and entity
 * unchanged, while the Leap move writes ChargeAnimation, syncs the variables and starts a charge.
 * Each comparison fetches the capability again, so every read sees the player's current state when
 * the capability is present.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds a single static entry point and keeps no fields between calls, so each call works only
 * from its arguments and the entity's capability.
 */
public class OFASlotCheckProcedure {
	/**
	 * Expects SlotPressed to name a slot exactly as "Slot1" to "Slot4". Any other value, including
	 * a different letter case, matches no branch and the call does nothing. The world and x, y, z
	 * are not read here; they are only forwarded to the move procedures that take them.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any capability lookup, so no move procedure is reached with
		// a null entity.
		if (entity == null)
			return;
		// The fifteen move names start empty and are assigned below. They are the exact strings a
		// slot field must hold to select a move, so a move stored under a different spelling
		// elsewhere would never match here.
		String Move1 = "";
		String Move2 = "";
		String Move3 = "";
		String Move4 = "";
		String Move5 = "";
		String Move6 = "";
		String Move7 = "";
		String Move8 = "";
		String Move9 = "";
		String Move10 = "";
		String Move11 = "";
		String Move12 = "";
		String Move13 = "";
		String Move14 = "";
		String Move15 = "";
		// The order of these names is also the order of the checks in each slot block. Because all
		// fifteen strings are distinct, at most one branch can match a given slot value.
		Move1 = "Detroit";
		Move2 = "Leap";
		Move3 = "Delaware";
		Move4 = "Texas";
		Move5 = "Carolina";
		Move6 = "Manchester";
		Move7 = "Wyoming";
		Move8 = "St Louis";
		Move9 = "California";
		Move10 = "Missouri";
		Move11 = "Oklahoma";
		Move12 = "Nebraska";
		Move13 = "United States";
		Move14 = "United World";
		Move15 = "World Kick";
		// When the capability is missing, orElse supplies a fresh PlayerVariables, so the checks
		// run on its default values instead of failing on an empty optional. SlotPressed and each
		// slot field are read with equals, so they must be non-null here. Example: with
		// SlotPressed "Slot3", the Slot1 and Slot2 blocks are skipped and the Slot3 block runs.
		// Its checks for Detroit through Carolina fail, and ManchesterProcedure is called with
		// world and entity.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot1")) {
			// Only Slot1 is examined inside this block; the other slot fields are ignored even if
			// they hold moves.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals(Move1)) {
				// Detroit, like most moves, receives the same world, x, y, z and entity this
				// method was given, unchanged.
				DetroitProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals(Move2)) {
				{
					// Leap is the only move handled inline. It stores "OFALeap" as the charge
					// animation first, so the value is already in place when ChargeStartProcedure
					// runs.
					String _setval = "OFALeap";
					// ifPresent writes only when the capability exists. Without it the assignment
					// and the sync are skipped, yet ChargeStartProcedure below still runs.
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChargeAnimation = _setval;
						// The sync comes after the assignment, so it sends the updated
						// ChargeAnimation; syncing first would push the old value.
						capability.syncPlayerVariables(entity);
					});
				}
				// Only the entity is passed, so the charge step gets no world or position from
				// this dispatch.
				ChargeStartProcedure.execute(entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals(Move3)) {
				DelawareProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals(Move4)) {
				TexasProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals(Move5)) {
				CarolinaProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals(Move6)) {
				// Manchester takes only world and entity, so the coordinates are dropped for this
				// move.
				ManchesterProcedure.execute(world, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals(Move7)) {
				WyomingProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals(Move8)) {
				StLouisProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals(Move9)) {
				CaliforniaProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals(Move10)) {
				MissouriProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals(Move11)) {
				OklahomaProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals(Move12)) {
				NebraskaProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals(Move13)) {
				// The three United moves are called with no arguments, so nothing about the
				// player, world or position reaches them from here.
				UnitedStatesProcedure.execute();
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals(Move14)) {
				UnitedWorldProcedure.execute();
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals(Move15)) {
				// If Slot1 matches none of the fifteen names, for example an empty or unknown
				// string, the block ends without calling anything.
				UnitedFootProcedure.execute();
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot2")) {
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals(Move1)) {
				DetroitProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals(Move2)) {
				{
					// This is the same inline Leap handling as in Slot1: set ChargeAnimation,
					// sync, then start the charge.
					String _setval = "OFALeap";
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChargeAnimation = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				ChargeStartProcedure.execute(entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals(Move3)) {
				DelawareProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals(Move4)) {
				TexasProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals(Move5)) {
				CarolinaProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals(Move6)) {
				// As in every block, Manchester gets only world and entity, so a signature change
				// must be applied in all four places.
				ManchesterProcedure.execute(world, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals(Move7)) {
				WyomingProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals(Move8)) {
				StLouisProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals(Move9)) {
				CaliforniaProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals(Move10)) {
				MissouriProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals(Move11)) {
				OklahomaProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals(Move12)) {
				NebraskaProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals(Move13)) {
				UnitedStatesProcedure.execute();
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals(Move14)) {
				UnitedWorldProcedure.execute();
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals(Move15)) {
				UnitedFootProcedure.execute();
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot3")) {
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals(Move1)) {
				DetroitProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals(Move2)) {
				{
					// Leap again writes and syncs ChargeAnimation before the charge starts,
					// matching the order used in the other slots.
					String _setval = "OFALeap";
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChargeAnimation = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				ChargeStartProcedure.execute(entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals(Move3)) {
				DelawareProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals(Move4)) {
				TexasProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals(Move5)) {
				CarolinaProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals(Move6)) {
				ManchesterProcedure.execute(world, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals(Move7)) {
				WyomingProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals(Move8)) {
				StLouisProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals(Move9)) {
				CaliforniaProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals(Move10)) {
				MissouriProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals(Move11)) {
				OklahomaProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals(Move12)) {
				NebraskaProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals(Move13)) {
				UnitedStatesProcedure.execute();
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals(Move14)) {
				UnitedWorldProcedure.execute();
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals(Move15)) {
				UnitedFootProcedure.execute();
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot4")) {
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals(Move1)) {
				DetroitProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals(Move2)) {
				{
					// The Slot4 Leap branch keeps the same set, sync, then charge order as the
					// other three slots.
					String _setval = "OFALeap";
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChargeAnimation = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				ChargeStartProcedure.execute(entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals(Move3)) {
				DelawareProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals(Move4)) {
				TexasProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals(Move5)) {
				CarolinaProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals(Move6)) {
				// Manchester again receives only world and entity; the x, y, z given to this
				// method are not passed on.
				ManchesterProcedure.execute(world, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals(Move7)) {
				WyomingProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals(Move8)) {
				StLouisProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals(Move9)) {
				CaliforniaProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals(Move10)) {
				MissouriProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals(Move11)) {
				OklahomaProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals(Move12)) {
				NebraskaProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals(Move13)) {
				UnitedStatesProcedure.execute();
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals(Move14)) {
				UnitedWorldProcedure.execute();
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals(Move15)) {
				// UnitedFootProcedure is selected by the name "World Kick", which differs from the
				// procedure's name, so this string and this call must be kept paired by hand in
				// each of the four blocks.
				UnitedFootProcedure.execute();
			}
		}
	}
}
