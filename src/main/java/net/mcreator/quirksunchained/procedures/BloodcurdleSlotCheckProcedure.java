/*
 * Maps a pressed move name to one of seven Bloodcurdle move procedures and, when one runs, records
 * the quirk and the move in the player's synced capability data. The move procedure runs first and
 * the capability writes follow, so anything those procedures read from QuirkUsed or MoveUsed still
 * sees the earlier values.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BloodcurdleSlotCheckProcedure {
	/**
	 * Matching is exact and case-sensitive, so a name outside the seven, such as "shadow", changes
	 * nothing.
	 */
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
		String Move10 = "";
		String Move11 = "";
		String Move12 = "";
		String SelectedSlot = "";
		String Move8 = "";
		String Move9 = "";
		boolean moveUsed = false;
		Move1 = "Shadow";
		Move2 = "Blood Lust";
		Move3 = "Piercing";
		Move4 = "Dance";
		Move5 = "Death Storm";
		Move6 = "Indomitable";
		Move7 = "Crimson";
		SelectedSlot = slotpressed;
		// Assumes a hit. Only the final else clears it, so the capability writes below happen just
		// after a matched move.
		moveUsed = true;
		if (SelectedSlot.equals(Move1)) {
			ShadowRushProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			BloodLustProcedure.execute(world, entity);
		} else if (SelectedSlot.equals(Move3)) {
			PiercingDashProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			BloodlustedDanceProcedure.execute(world, entity);
		} else if (SelectedSlot.equals(Move5)) {
			DeathStormProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move6)) {
			IndomitableWillProcedure.execute(world, entity);
		} else if (SelectedSlot.equals(Move7)) {
			CrimsonAuraProcedure.execute(world, entity);
		} else {
			moveUsed = false;
		}
		if (moveUsed) {
			// Each write goes through ifPresent, so an entity without the capability still runs
			// the move but stores nothing.
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.QuirkUsed = "Bloodcurdle";
				capability.syncPlayerVariables(entity);
			});
			String _setval = SelectedSlot;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MoveUsed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
