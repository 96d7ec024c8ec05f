/*
 * Maps a pressed move name to one of eight Stress move procedures. When a name matches, it records
 * "Stress" as QuirkUsed and the move name as MoveUsed in the player-variables capability. Matching
 * is exact and case-sensitive, so any other name runs nothing and leaves both fields untouched.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class StressSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
		if (entity == null || slotpressed == null)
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
		boolean moveUsed = false;
		// Only Move1 to Move8 receive names and are compared below; the remaining Move variables
		// take no part in dispatch.
		Move1 = "Stress Ball";
		Move2 = "Stress Dash";
		Move3 = "Stress Slam";
		Move4 = "Pummel";
		Move5 = "Ground";
		Move6 = "Burden";
		Move7 = "Revenge";
		Move8 = "Stress Fist";
		SelectedSlot = slotpressed;
		moveUsed = true;
		if (SelectedSlot.equals(Move1)) {
			StressBallsProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			StressDashProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			StressSlamProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			// "Pummel" runs StressStrikeProcedure, so here the slot label and the procedure name
			// differ.
			StressStrikeProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			StressGroundProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move6)) {
			StressBurdenProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move7)) {
			StressRevengeProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move8)) {
			StressFistProcedure.execute(world, x, y, z, entity);
		} else {
			moveUsed = false;
		}
		// Each field is written and synced on its own, after the move procedure has already run.
		// For example, a "Stress Dash" press ends with QuirkUsed "Stress" and MoveUsed "Stress
		// Dash".
		if (moveUsed) {
			{
				String _setval = "Stress";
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
