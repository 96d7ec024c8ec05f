/*
 * Maps a pressed move name to one of sixteen One for All procedures, then stores "One for All" as
 * the quirk used and the name as the move used on the entity's player-variables capability. Names
 * must match exactly, including case and the space in "St Louis", and any other string runs
 * nothing and stores nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class OFASlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
		// A null entity or name ends the call with no effect.
		if (entity == null || slotpressed == null)
			return;

		boolean Move1done = false;
		String Move10 = "";
		String Move11 = "";
		String Move12 = "";
		String Move13 = "";
		String Move14 = "";
		String Move15 = "";
		String Move16 = "";
		String SelectedSlot = "";
		String Move2 = "";
		String Move1 = "";
		String Move4 = "";
		String Move3 = "";
		String Move6 = "";
		String Move5 = "";
		String Move8 = "";
		String Move7 = "";
		String Move9 = "";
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
		Move16 = "Full Blast";
		SelectedSlot = slotpressed;

		// Assumed matched; the trailing else is the only place that resets it.
		Move1done = true;
		if (SelectedSlot.equals(Move1)) {
			DetroitProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			// Java evaluates arguments before the call, so OFALeapProcedure executes on this press
			// before ChargeStartProcedure receives its return value along with the fixed settings
			// and the "leapcharge" key.
			ChargeStartProcedure.execute(entity, true, OFALeapProcedure.execute(entity), 4.0, 0.5, 0.0, "##.#", "leapcharge", "\u00a7aLeap: ", "");
		} else if (SelectedSlot.equals(Move3)) {
			DelawareProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			TexasProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			CarolinaProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move6)) {
			// Unlike most branches, this one passes only the world and entity, not the
			// coordinates.
			ManchesterProcedure.execute(world, entity);
		} else if (SelectedSlot.equals(Move7)) {
			WyomingProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move8)) {
			StLouisProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move9)) {
			CaliforniaProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move10)) {
			MissouriProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move11)) {
			OklahomaProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move12)) {
			NebraskaProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move13)) {
			// These three branches call their procedures with no arguments, yet still count as a
			// match and are recorded below.
			UnitedStatesProcedure.execute();
		} else if (SelectedSlot.equals(Move14)) {
			UnitedWorldProcedure.execute();
		} else if (SelectedSlot.equals(Move15)) {
			UnitedFootProcedure.execute();
		} else if (SelectedSlot.equals(Move16)) {
			SmokescreenProcedure.execute(world, x, y, z, entity);
		} else {
			Move1done = false;
		}
		// QuirkUsed and MoveUsed are written in two separate capability updates, each with its own
		// sync, and neither is set if the capability is absent.
		if (Move1done) {
			String _setval = "One for All";
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.QuirkUsed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (Move1done) {
			String _setval = SelectedSlot;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MoveUsed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
