/*
 * Runs the move bound to whichever of four ability slots the player last pressed, within the
 * muscle moveset. SlotPressed from the player-variables capability selects the move name stored in
 * that slot, and that name is compared with twelve fixed move names to call the matching
 * procedure. Most moves run at once; Launch and Air Punch instead start a charge through
 * ChargeStartProcedure.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MuscleAugSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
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
		// Without the capability, a fresh PlayerVariables with default fields is read; a
		// SlotPressed other than Slot1 to Slot4 leaves SelectedSlot as initialised, matching no
		// move, so nothing runs.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot1"))
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1;
		else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot2"))
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2;
		else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot3"))
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3;
		else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot4"))
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4;
		// Matching uses equals, so stored slot names must agree exactly in case and spacing with
		// these move names.
		if (SelectedSlot.equals(Move1)) {
			DualHammerProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			// Launch charges toward the maximum from MuscleMaxLeapProcedure for this entity,
			// passing 4, 0.5 and 0 as further settings, "##.#" as the number pattern, "leapcharge"
			// as the tag and a dark-red "Leap: " label.
			ChargeStartProcedure.execute(entity, MuscleMaxLeapProcedure.execute(entity), 4, 0.5, 0, "##.#", "leapcharge", "§4Leap: ", "");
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
			// Air Punch gets both its first numeric argument and the one Launch fixes at 0.5 from
			// per-entity procedures.
			ChargeStartProcedure.execute(entity, MuscleAirPunchAmountProcedure.execute(entity), 4, MuscleAirPunchChargeProcedure.execute(entity), 0, "##.#", "airpunchcharge", "§4Air Punch: ", "");
		} else if (SelectedSlot.equals(Move9)) {
			MuscleWhipProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move10)) {
			GiantsMuscleProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move11)) {
			// Muscle God is the only move here called without coordinates.
			MuscleGodProcedure.execute(world, entity);
		} else if (SelectedSlot.equals(Move12)) {
			MuscularDropProcedure.execute(world, x, y, z, entity);
		}
	}
}
