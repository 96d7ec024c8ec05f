/*
 * Sends a pressed slot name to the matching frog move by comparing it exactly with seven fixed
 * move names. A null entity or null name returns at once, and a name that matches none of the
 * seven does nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FrogSlotCheckProcedure {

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
		Move1 = "Tongue Slap";
		Move2 = "Hops";
		Move3 = "Mucus Blast";
		Move4 = "Frog Kick";
		Move5 = "Camouflage";
		Move6 = "Frog Slam";
		Move7 = "Mucus Floor";
		SelectedSlot = slotpressed;
		// equals is case-sensitive, so "tongue slap" matches nothing. The first match wins and the
		// remaining branches are skipped.
		if (SelectedSlot.equals(Move1)) {
			TongueSlapProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			HopsProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			MucusBlastProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			FrogKickProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			CamouflageProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move6)) {
			// Frog Slam and Mucus Floor receive only the world and the entity, so the x, y, z
			// position is not passed on to them.
			FrogSlamProcedure.execute(world, entity);
		} else if (SelectedSlot.equals(Move7)) {
			MucusFloorProcedure.execute(world, entity);
		}
	}
}
