/*
 * Runs one of six moves, chosen by which of four slots the entity pressed, and passes the same
 * world, position and entity on to that move's procedure. It first reads SlotPressed from the
 * entity's player-variables capability and copies the move name stored in the matching Slot1 to
 * Slot4 field into SelectedSlot. That name is then compared by exact string equality against the
 * six move names. A SlotPressed outside Slot1 to Slot4, or a slot holding any other name, leaves
 * nothing to match and no procedure runs.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GearshiftSlotCheckProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String Move10 = "";
		String Move11 = "";
		String Move12 = "";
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
		// These six names must match the strings stored in the slot fields exactly, including case
		// and spaces; "Motor" leads to MotorAssaultProcedure and "Quintuple" to
		// QuintupleSlamProcedure.
		Move1 = "Gear Strike";
		Move2 = "Drive";
		Move3 = "Upper Gear";
		Move4 = "Motor";
		Move5 = "Quintuple";
		Move6 = "Overdrive";
		// Each test fetches the capability again; if it is absent, orElse supplies a new
		// PlayerVariables object, so the chain never dereferences a missing capability.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot1")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot2")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot3")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot4")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4;
		}
		// Example: SlotPressed "Slot2" with Slot2 holding "Drive" sets SelectedSlot to "Drive",
		// which fails the Move1 test and runs DriveProcedure; only the first matching branch runs.
		if (SelectedSlot.equals(Move1)) {
			GearStrikeProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			DriveProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			UpperGearProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			MotorAssaultProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			QuintupleSlamProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move6)) {
			OverdriveProcedure.execute(world, x, y, z, entity);
		}
	}
}
