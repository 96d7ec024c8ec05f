/*
 * Dispatches a pressed move name for the Muscle Augmentation quirk. slotpressed is compared with
 * twelve fixed names, and the matching procedure runs; Launch and Air Punch start a charge through
 * ChargeStartProcedure instead. When a name matches, the player-variables capability gets
 * QuirkUsed set to "Muscle Augmentation" and MoveUsed set to that name, with a sync after each. A
 * name that matches none of the twelve changes nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MuscleAugSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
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
		boolean moveUsed = false;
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
		SelectedSlot = slotpressed;
		// Starts true and is cleared only by the final else, so every matching branch leaves it
		// set.
		moveUsed = true;
		// The comparison is exact and case-sensitive, so "launch" or "Dual hammer" reaches the
		// else.
		if (SelectedSlot.equals(Move1)) {
			DualHammerProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			// Launch starts a charge rather than acting at once. MuscleMaxLeapProcedure supplies
			// its limit, and "leapcharge" and a "Leap: " label with the §4 formatting prefix are
			// passed along.
			ChargeStartProcedure.execute(entity, true, MuscleMaxLeapProcedure.execute(entity), 4, 0.5, 0, "##.#", "leapcharge", "\u00A74Leap: ", "");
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
			// Air Punch also starts a charge. Both its amount and its charge value are worked out
			// from the entity by their own procedures.
			ChargeStartProcedure.execute(entity, false, MuscleAirPunchAmountProcedure.execute(entity), 4, MuscleAirPunchChargeProcedure.execute(entity), 0, "##.#", "airpunchcharge", "\u00A74Air Punch: ", "");
		} else if (SelectedSlot.equals(Move9)) {
			MuscleWhipProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move10)) {
			GiantsMuscleProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move11)) {
			MuscleGodProcedure.execute(world, entity);
		} else if (SelectedSlot.equals(Move12)) {
			MuscularDropProcedure.execute(world, x, y, z, entity);
		} else {
			moveUsed = false;
		}
		if (moveUsed) {
			{
				String _setval = "Muscle Augmentation";
				// If the entity does not expose the capability, ifPresent skips it silently. The
				// two blocks each sync, so a used move sends two syncs.
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuirkUsed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = SelectedSlot;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MoveUsed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
