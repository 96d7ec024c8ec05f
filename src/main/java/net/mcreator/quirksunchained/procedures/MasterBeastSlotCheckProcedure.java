/*
 * Maps a pressed move name to a move procedure for this quirk, and when one runs, records the
 * quirk name and the pressed move name in the player's capability data. The checks run in order,
 * and the first match wins.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MasterBeastSlotCheckProcedure {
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
		Move1 = "Lunar Gash";
		Move2 = "Moon Dash";
		// These slot names are empty; the isEmpty checks below keep an empty slot from being
		// treated as a match.
		Move3 = "";
		Move4 = "";
		Move5 = "";
		SelectedSlot = slotpressed;
		moveUsed = true;
		if (SelectedSlot.equals(Move1)) {
			LunarGashProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			MoonlightDashProcedure.execute(world, x, y, z, entity);
		} else if (!Move3.isEmpty() && SelectedSlot.equals(Move3)) {
			CrazyHairProcedure.execute(world, x, y, z, entity);
		} else if (!Move4.isEmpty() && SelectedSlot.equals(Move4)) {
			HairRaiseProcedure.execute(world, x, y, z, entity);
		} else if (!Move5.isEmpty() && SelectedSlot.equals(Move5)) {
			HairTossProcedure.execute(world, x, y, z, entity);
		} else {
			// With no match, the capability is left untouched and no sync happens.
			moveUsed = false;
		}
		if (moveUsed) {
			{
				String _setval = "Master Beast";
				// Quirk name and move name are written and synced one after the other; if the
				// entity has no player capability, both writes are skipped.
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuirkUsed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (SelectedSlot);
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MoveUsed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
