/*
 * Routes an ability name from a pressed slot to the procedure that performs it, passing the world,
 * position and entity through unchanged. The slot string is compared with exact, case-sensitive
 * equals, so "Lunar Gash" runs LunarGashProcedure and "Moon Dash" runs MoonlightDashProcedure.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MasterBeastSlotCheckProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
		if (entity == null)
			return;
		// A null or empty slot returns early, so nothing runs.
		if (slotpressed == null || slotpressed.isEmpty())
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
		Move1 = "Lunar Gash";
		Move2 = "Moon Dash";
		SelectedSlot = slotpressed;
		// Branches are tried in order and at most one procedure runs; a string that matches none
		// of them does nothing.
		if (SelectedSlot.equals(Move1)) {
			LunarGashProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			MoonlightDashProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			CrazyHairProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			HairRaiseProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			HairTossProcedure.execute(world, x, y, z, entity);
		}
	}
}
