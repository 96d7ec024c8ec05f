/*
 * Runs the muscle move whose name matches the pressed slot. Most names call that move's procedure
 * with the world, position and entity. "Launch" and "Air Punch" instead start a charge through
 * ChargeStartProcedure, each with its own counter key and display prefix. Names are compared by
 * exact, case-sensitive equality, so a name that matches none of the twelve does nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MuscleAugSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
		// Exiting on a null slot name keeps the equals calls below from ever running against null.
		if (entity == null || slotpressed == null)
			return;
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
		String SelectedSlot = "";
		Move1 = "Dual Hammer";
		Move2 = "Launch";
		Move3 = "Muscle Slam";
		Move4 = "Muscle Wall";
		Move5 = "Brute";
		Move6 = "Muscle Kick";
		Move7 = "Musclebound";
		Move8 = "Air Punch";
		Move9 = "Muscle Whip";
		Move10 = "Giant Muscle";
		Move11 = "Muscle God";
		Move12 = "Muscle Drop";
		// The twelve names are distinct, so at most one branch of the chain below runs for a given
		// slot.
		SelectedSlot = slotpressed;
		if (SelectedSlot.equals(Move1)) {
			DualHammerProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			// Launch passes true, a maximum taken from MuscleMaxLeapProcedure, and the constants 4
			// and 0.5. It tracks its progress under "leapcharge" and shows it with the "##.#"
			// pattern after a colour-coded "Leap: " label.
			ChargeStartProcedure.execute(entity, true, MuscleMaxLeapProcedure.execute(entity), 4, 0.5, 0, ("##.#"), "leapcharge", (("\u00A74Leap: ")), (""));
		} else if (SelectedSlot.equals(Move3)) {
			MuscleSlamProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			MuscleWallProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			BruteStrengthProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move6)) {
			MuscleKickProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move7)) {
			MuscleboundStrikesProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move8)) {
			// Air Punch differs from Launch in three ways: it passes false, both its maximum and
			// its fifth argument come from Air Punch procedures instead of constants, and it uses
			// the "airpunchcharge" key.
			ChargeStartProcedure.execute(entity, false, MuscleAirPunchAmountProcedure.execute(entity), 4, MuscleAirPunchChargeProcedure.execute(entity), 0, ("##.#"), "airpunchcharge",
					(("\u00A74Air Punch: ")), (""));
		} else if (SelectedSlot.equals(Move9)) {
			MuscleWhipProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move10)) {
			GiantsMuscleProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move11)) {
			// Muscle God is the only move here that is called without the coordinates.
			MuscleGodProcedure.execute(world, entity);
		} else if (SelectedSlot.equals(Move12)) {
			MuscularDropProcedure.execute(world, x, y, z, entity);
		}
	}
}
