/*
 * Runs the flame move named by the pressed slot. The slot string is compared exactly and
 * case-sensitively against five fixed move names, and the first match runs that move's procedure.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FlameBreathingSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
		// A null entity or slot name returns before any move runs; a slot that matches no name
		// also does nothing.
		if (entity == null || slotpressed == null)
			return;
		String Move2 = "";
		String Move1 = "";
		String Move4 = "";
		String Move3 = "";
		String Move6 = "";
		String Move5 = "";
		String Move7 = "";
		String Move10 = "";
		String Move11 = "";
		String Move12 = "";
		String SelectedSlot = "";
		String Move8 = "";
		String Move9 = "";
		Move1 = "Unknowing";
		Move2 = "Blazing";
		Move3 = "Blooming";
		Move4 = "Rising Sun";
		Move5 = "Flame Tiger";
		SelectedSlot = slotpressed;
		if (SelectedSlot.equals(Move1)) {
			UnkowingFireProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			BlazingUniverseProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			BloomingFireProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			RisingSunProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			// Unlike the other four moves, this one is called without the world, position or
			// entity.
			FlameTigerProcedure.execute();
		}
	}
}
