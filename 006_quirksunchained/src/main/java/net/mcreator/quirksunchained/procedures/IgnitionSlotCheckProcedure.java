/*
 * Dispatches an Ignition move by name: slotpressed is compared with five move names and the
 * matching procedure runs. Flame Breat starts a charge through ChargeStartProcedure instead of an
 * immediate effect.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class IgnitionSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
		if (entity == null || slotpressed == null)
			return;
		// Move6 to Move12 stay empty and are never compared, so only the five names set below can
		// match, and only by exact, case-sensitive equality.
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
		Move1 = "Blazing Blitz";
		Move2 = "Flame Breat";
		Move3 = "Flare Wall";
		Move4 = "Flame Cross";
		Move5 = "Igni Drive";
		SelectedSlot = slotpressed;
		if (SelectedSlot.equals(Move1)) {
			BlazingBlitzProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			ChargeStartProcedure.execute(entity, false, 3, 2, 0.2, 0, "##.#", "flamebreathhold", "\u00a74Breath", "");
		} else if (SelectedSlot.equals(Move3)) {
			FlareWallProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			FlameCrossProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			IgnitionDriveProcedure.execute(world, x, y, z, entity);
		}
	}
}
