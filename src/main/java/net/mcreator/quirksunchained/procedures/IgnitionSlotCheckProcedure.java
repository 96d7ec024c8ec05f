/*
 * Maps a pressed slot name to one of five Ignition moves and runs it. Only if a move ran does it
 * record "Ignition" as QuirkUsed and the slot name as MoveUsed. ImpactQuirkReturnProcedure reads
 * QuirkUsed for an All for One holder in "Per Quirk" mode, where "Ignition" gives
 * "fximpactignition".
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class IgnitionSlotCheckProcedure {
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
		Move1 = "Blazing Blitz";
		Move2 = "Flame Breat";
		Move3 = "Flare Wall";
		Move4 = "Flame Cross";
		Move5 = "Igni Drive";
		SelectedSlot = slotpressed;
		// moveUsed starts true and only the final else clears it. Matching uses equals, so it is
		// exact and case-sensitive, and any other string runs nothing and records nothing.
		moveUsed = true;
		if (SelectedSlot.equals(Move1)) {
			BlazingBlitzProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			// The second move starts a charge through ChargeStartProcedure instead of calling a
			// move procedure directly.
			ChargeStartProcedure.execute(entity, false, 3, 2, 0.2, 0, "##.#", "flamebreathhold", "§4Breath", "");
		} else if (SelectedSlot.equals(Move3)) {
			FlareWallProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			FlameCrossProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			IgnitionDriveProcedure.execute(world, x, y, z, entity);
		} else {
			moveUsed = false;
		}
		if (moveUsed) {
			{
				String _setval = "Ignition";
				// Each of the two writes calls syncPlayerVariables on its own, so a used move
				// syncs twice.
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
