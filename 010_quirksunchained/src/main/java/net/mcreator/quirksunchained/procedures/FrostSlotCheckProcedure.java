/*
 * Sends a pressed slot name to a frost move by exact string comparison. Four of the names call
 * their own move procedures directly. Aegir Wall and Arctic Crash instead start a charge through
 * ChargeStartProcedure with different arguments. A null entity or null name returns early, and a
 * name that matches nothing does nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FrostSlotCheckProcedure {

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
		Move1 = "Ice Cascade";
		Move2 = "Flash Tempo";
		Move3 = "Aegir Wall";
		Move4 = "Polar Fall";
		Move5 = "Arctic Crash";
		Move6 = "Icebound";
		SelectedSlot = slotpressed;
		if (SelectedSlot.equals(Move1)) {
			IceCascadeProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			FlashTempoProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			// Aegir Wall has no procedure of its own here. It starts a charge that differs from
			// Arctic Crash only in the 0.4 value, the arcticcrashholdleft key and the Wall label.
			ChargeStartProcedure.execute(entity, false, 5, 3, 0.4, 0, "##.#", "arcticcrashholdleft", "§bWall", "");
		} else if (SelectedSlot.equals(Move4)) {
			PolarFallProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			// Same false, 5, 3 and 0 arguments as Aegir Wall. Only 0.2, the arcticcrashhold key
			// and the Spikes label differ.
			ChargeStartProcedure.execute(entity, false, 5, 3, 0.2, 0, "##.#", "arcticcrashhold", "§bSpikes", "");
		} else if (SelectedSlot.equals(Move6)) {
			IceboundProcedure.execute(world, x, y, z, entity);
		}
	}
}
