/*
 * Maps the pressed slot's move name to one of five move procedures and runs it. The name must
 * match exactly, with case counted, and any other string does nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CombatSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
		// A null entity or slot name returns at once, so no move runs.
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
		Move1 = "Strike";
		Move2 = "Barrage";
		Move3 = "Uppercut";
		Move4 = "Downslam";
		Move5 = "Sliding";
		SelectedSlot = slotpressed;
		// Only the first branch that matches runs. "Sliding" goes to SpecialProcedure, and only
		// Strike and Barrage differ in which arguments they take.
		if (SelectedSlot.equals(Move1)) {
			StrikeProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			BarrageProcedure.execute(world, entity);
		} else if (SelectedSlot.equals(Move3)) {
			UppercutProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			DownSlamProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			SpecialProcedure.execute(world, x, y, z, entity);
		}
	}
}
