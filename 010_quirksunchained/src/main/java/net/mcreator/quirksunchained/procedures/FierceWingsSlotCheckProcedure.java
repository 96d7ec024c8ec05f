/*
 * Runs a wing move chosen by its slot name. execute compares the name, case-sensitively, against
 * six fixed move names in order and calls the matching procedure. A null entity or slot name
 * returns early, and a name that matches none of them does nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FierceWingsSlotCheckProcedure {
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
		Move1 = "Feath Flick";
		Move2 = "Flap";
		Move3 = "Feath Grab";
		Move4 = "Feath Rush";
		Move5 = "F Spread";
		Move6 = "Feath Lift";
		SelectedSlot = slotpressed;
		if (SelectedSlot.equals(Move1)) {
			FeatherFlickProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			FlapProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			// Feather grab gets only the entity, with no world or position.
			FeatherGrabProcedure.execute(entity);
		} else if (SelectedSlot.equals(Move4)) {
			FeatherRushProcedure.execute(world, entity);
		} else if (SelectedSlot.equals(Move5)) {
			FeatherSpreadProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move6)) {
			FeatherLiftProcedure.execute(world, entity);
		}
	}
}
