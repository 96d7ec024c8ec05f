/*
 * Dispatches a pressed slot name to one of five move procedures by exact, case-sensitive string
 * match: Flash Doll, Raiser Wheel, Crazy Hair, Hair Raise or Hair Toss.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CreationSlotCheckProcedure {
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
		Move1 = "Flash Doll";
		Move2 = "Raiser Wheel";
		Move3 = "Crazy Hair";
		Move4 = "Hair Raise";
		Move5 = "Hair Toss";
		SelectedSlot = slotpressed;
		// A name matching none of the five does nothing. Flash Doll is the only branch that
		// receives no coordinates, only world and entity.
		if ((SelectedSlot).equals(Move1)) {
			FlashDollProcedure.execute(world, entity);
		} else if ((SelectedSlot).equals(Move2)) {
			RaiserWheelProcedure.execute(world, x, y, z, entity);
		} else if ((SelectedSlot).equals(Move3)) {
			CrazyHairProcedure.execute(world, x, y, z, entity);
		} else if ((SelectedSlot).equals(Move4)) {
			HairRaiseProcedure.execute(world, x, y, z, entity);
		} else if ((SelectedSlot).equals(Move5)) {
			HairTossProcedure.execute(world, x, y, z, entity);
		}
	}
}
