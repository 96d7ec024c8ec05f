/*
 * Routes a pressed slot name to a water move, giving each move the same world, position and
 * entity. "Whirlpool" runs WhirlpoolProcedure, "Water Wheel" runs StrikingTidesProcedure and
 * "Blessed" runs BlessedRainProcedure.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class WaterBreathSlotCheckProcedure {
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
		Move1 = "Whirlpool";
		Move2 = "Water Wheel";
		Move3 = "Blessed";
		SelectedSlot = slotpressed;
		// Names must match exactly, including case; any other string runs no move.
		if (SelectedSlot.equals(Move1)) {
			WhirlpoolProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			StrikingTidesProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			BlessedRainProcedure.execute(world, x, y, z, entity);
		}
	}
}
