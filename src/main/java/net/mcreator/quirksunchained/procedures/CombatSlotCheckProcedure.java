/*
 * Routes a pressed move name to one of five basic combat procedures. After a move runs, it stamps
 * the player's capability with the Quirkless quirk, the Basic style and the move name, syncing
 * after each write. Names are compared exactly, so "Sliding" reaches SpecialProcedure, while any
 * unlisted name runs nothing and writes nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CombatSlotCheckProcedure {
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
		Move1 = "Strike";
		Move2 = "Barrage";
		Move3 = "Uppercut";
		Move4 = "Downslam";
		Move5 = "Sliding";
		SelectedSlot = slotpressed;
		// Starts true and is reset only by the fallthrough else, which lets the three writes below
		// run for any of the five matches.
		moveUsed = true;
		if (SelectedSlot.equals(Move1)) {
			StrikeProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			BarrageProcedure.execute(entity);
		} else if (SelectedSlot.equals(Move3)) {
			UppercutProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			DownSlamProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			SpecialProcedure.execute(world, x, y, z, entity);
		} else {
			moveUsed = false;
		}
		if (moveUsed) {
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.QuirkUsed = "Quirkless";
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.StyleUsed = "Basic";
				capability.syncPlayerVariables(entity);
			});
			// Copied into a local the lambda can capture, because SelectedSlot is reassigned and
			// so is not effectively final.
			String _setval = SelectedSlot;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MoveUsed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
