/*
 * Runs one air-cannon move for an entity, chosen by which ability slot was pressed and the move
 * name stored in that slot. It reads the entity's player variables through a capability, falling
 * back to a freshly built PlayerVariables when the capability is absent. SlotPressed picks one of
 * four slot fields, Slot1 to Slot4. That field's string is compared in a fixed order against ten
 * move names, and the first match calls the matching move procedure. If nothing matches, the
 * method does nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds no state, so each call to execute depends only on its arguments and the entity's current
 * player variables.
 */
public class AirCannonSlotCheckProcedure {
	/**
	 * The world and the x, y, z position are never used here; they are passed unchanged to the
	 * chosen move procedure.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Every later step calls getCapability on the entity, so without this early return a null
		// entity would throw instead of simply doing nothing.
		if (entity == null)
			return;
		// These ten locals hold only the move names that the slot values are compared against;
		// they start empty and are set just below.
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
		// Matching uses String.equals, so it is exact and case-sensitive. A slot holding "Air
		// Blast" matches Move1, but "air blast" or "Air Blast " (trailing space) matches no move,
		// and nothing runs.
		Move1 = "Air Blast";
		Move2 = "Charging";
		Move3 = "Air Bounce";
		Move4 = "Disperse";
		Move5 = "Crescent";
		Move6 = "Reverse";
		Move7 = "Hammer";
		Move8 = "Spiked";
		Move9 = "Full Force";
		Move10 = "Air Palm";
		// Each condition fetches the capability again. Java evaluates the orElse argument before
		// the call, so a new PlayerVariables is built for every check even when the capability is
		// present. SlotPressed is compared with the literal "Slot1", again exactly and
		// case-sensitively.
		if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed).equals("Slot1"))) {
			// The else-if chain makes at most one move run per call. Example: SlotPressed "Slot1"
			// and Slot1 "Crescent" fail the first four comparisons, match Move5, and call
			// CrescentAirProcedure only.
			if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals(Move1))) {
				AirBlastProcedure.execute(world, x, y, z, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals(Move2))) {
				// "Charging" in a slot calls ChargingCannonProcedure, so the stored string and the
				// procedure name need not agree. The mapping lives only in this chain.
				ChargingCannonProcedure.execute(world, x, y, z, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals(Move3))) {
				AirBounceProcedure.execute(world, x, y, z, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals(Move4))) {
				DisperseProcedure.execute(world, x, y, z, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals(Move5))) {
				// Unlike most branches, CrescentAirProcedure receives just the world and the
				// entity, with no coordinates.
				CrescentAirProcedure.execute(world, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals(Move6))) {
				ReverseFlowProcedure.execute(world, x, y, z, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals(Move7))) {
				HammerTimeProcedure.execute(world, x, y, z, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals(Move8))) {
				// SpikedAirProcedure also takes only the world and the entity, so the position is
				// dropped on this branch as well.
				SpikedAirProcedure.execute(world, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals(Move9))) {
				FullForceProcedure.execute(world, x, y, z, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1).equals(Move10))) {
				// This is the last comparison. A Slot1 value matching none of the ten names, such
				// as an empty string, leaves the call with no effect.
				AirPalmProcedure.execute(world, x, y, z, entity);
			}
		} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed).equals("Slot2"))) {
			// Only the Slot2 field is read here. Whatever Slot1 holds has no effect once
			// SlotPressed is "Slot2".
			if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2).equals(Move1))) {
				AirBlastProcedure.execute(world, x, y, z, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2).equals(Move2))) {
				ChargingCannonProcedure.execute(world, x, y, z, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2).equals(Move3))) {
				AirBounceProcedure.execute(world, x, y, z, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2).equals(Move4))) {
				DisperseProcedure.execute(world, x, y, z, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2).equals(Move5))) {
				// As in the Slot1 branch, the crescent move is called without x, y or z.
				CrescentAirProcedure.execute(world, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2).equals(Move6))) {
				ReverseFlowProcedure.execute(world, x, y, z, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2).equals(Move7))) {
				HammerTimeProcedure.execute(world, x, y, z, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2).equals(Move8))) {
				// The spiked move is again called with only the world and the entity.
				SpikedAirProcedure.execute(world, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2).equals(Move9))) {
				FullForceProcedure.execute(world, x, y, z, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2).equals(Move10))) {
				// An unrecognised Slot2 value ends the call silently, just as in the Slot1 branch.
				AirPalmProcedure.execute(world, x, y, z, entity);
			}
		} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed).equals("Slot3"))) {
			if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3).equals(Move1))) {
				AirBlastProcedure.execute(world, x, y, z, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3).equals(Move2))) {
				ChargingCannonProcedure.execute(world, x, y, z, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3).equals(Move3))) {
				AirBounceProcedure.execute(world, x, y, z, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3).equals(Move4))) {
				DisperseProcedure.execute(world, x, y, z, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3).equals(Move5))) {
				// Crescent is once more called with only the world and the entity.
				CrescentAirProcedure.execute(world, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3).equals(Move6))) {
				ReverseFlowProcedure.execute(world, x, y, z, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3).equals(Move7))) {
				HammerTimeProcedure.execute(world, x, y, z, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3).equals(Move8))) {
				// Spiked is once more called with only the world and the entity.
				SpikedAirProcedure.execute(world, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3).equals(Move9))) {
				FullForceProcedure.execute(world, x, y, z, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3).equals(Move10))) {
				// Reaching this point with no match means Slot3 held an unknown name, and no
				// procedure runs.
				AirPalmProcedure.execute(world, x, y, z, entity);
			}
		} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed).equals("Slot4"))) {
			// Reads the Slot4 field and walks the same ten names in the same order as the other
			// slots.
			if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4).equals(Move1))) {
				AirBlastProcedure.execute(world, x, y, z, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4).equals(Move2))) {
				ChargingCannonProcedure.execute(world, x, y, z, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4).equals(Move3))) {
				AirBounceProcedure.execute(world, x, y, z, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4).equals(Move4))) {
				DisperseProcedure.execute(world, x, y, z, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4).equals(Move5))) {
				// Only the world and the entity are passed to the crescent move, matching the
				// other slots.
				CrescentAirProcedure.execute(world, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4).equals(Move6))) {
				ReverseFlowProcedure.execute(world, x, y, z, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4).equals(Move7))) {
				HammerTimeProcedure.execute(world, x, y, z, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4).equals(Move8))) {
				// Only the world and the entity are passed to the spiked move, matching the other
				// slots.
				SpikedAirProcedure.execute(world, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4).equals(Move9))) {
				FullForceProcedure.execute(world, x, y, z, entity);
			} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4).equals(Move10))) {
				// This is the final possible call in the method. After it, or after any unmatched
				// Slot4 value, control falls out of every branch and the method ends.
				AirPalmProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
