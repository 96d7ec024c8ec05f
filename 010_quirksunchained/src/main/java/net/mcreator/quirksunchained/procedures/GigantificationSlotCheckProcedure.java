/*
 * Picks a move procedure from a pressed slot name: "Caldera" runs CalderaStompProcedure at the
 * given position and entity, and "Canyon" runs CanyonCannonProcedure, which takes no arguments.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GigantificationSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
		// A null entity or slot name, and an empty slot name below, end the call before any move
		// runs.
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
		Move1 = "Caldera";
		Move2 = "Canyon";
		SelectedSlot = slotpressed;
		if (SelectedSlot.isEmpty())
			return;
		// Names are compared exactly with equals, so case and spacing must match.
		if (SelectedSlot.equals(Move1)) {
			CalderaStompProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			CanyonCannonProcedure.execute();
		} else if (SelectedSlot.equals(Move3)) {
			CrazyHairProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			HairRaiseProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			HairTossProcedure.execute(world, x, y, z, entity);
		}
	}
}
