/*
 * Maps a pressed move-slot name to the move procedure it runs. For example, "Nimbus Drift" runs
 * NimbusDriftProcedure and "Stratus Blow" runs StratusBlowProcedure, each with the same world,
 * position and entity.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FloatSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
		// A null or empty slot name returns before any comparison, so no move runs.
		if (entity == null || slotpressed == null || slotpressed.isEmpty())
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
		Move1 = "Nimbus Drift";
		Move2 = "Stratus Blow";
		SelectedSlot = slotpressed;
		// Names are compared with case-sensitive equals, and only the first matching branch runs.
		if (SelectedSlot.equals(Move1)) {
			NimbusDriftProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			StratusBlowProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			CrazyHairProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			HairRaiseProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			HairTossProcedure.execute(world, x, y, z, entity);
		}
	}
}
