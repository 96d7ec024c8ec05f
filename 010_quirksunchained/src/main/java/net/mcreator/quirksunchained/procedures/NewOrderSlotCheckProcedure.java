/*
 * Routes a pressed slot label to one move procedure. The label is compared, in order, against
 * eleven fixed move names. The first exact match runs that move with the same world, position and
 * entity. A label that matches none of them does nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class NewOrderSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
		// A null entity or label returns before any comparison, so no move runs.
		if (entity == null || slotpressed == null)
			return;
		String Move12 = "";
		String Move2 = "";
		String Move1 = "";
		String SelectedSlot = "";
		String Move4 = "";
		String Move3 = "";
		String Move6 = "";
		String Move5 = "";
		String Move8 = "";
		String Move7 = "";
		String Move9 = "";
		String Move10 = "";
		String Move11 = "";
		Move1 = "Air Fist";
		Move2 = "Air Barrier";
		Move3 = "Air Remove";
		Move4 = "Air Spear";
		Move5 = "Death Clap";
		Move6 = "Giants Slam";
		Move7 = "Fist Bump";
		Move8 = "Bump Barra";
		Move9 = "Weightless";
		Move10 = "Gravity";
		Move11 = "Eternity";
		// equals is exact and case-sensitive, so "air fist" or "Air Fist " matches nothing. Each
		// label here must stay identical to the label the caller sends.
		SelectedSlot = slotpressed;
		if (SelectedSlot.equals(Move1)) {
			AirFistProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			AirBarrierProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			AirRemovalProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			AirSpearProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			DeathClapProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move6)) {
			GiantsSlamProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move7)) {
			// The label text and the procedure name differ here and on the next branch, so
			// renaming one does not rename the other.
			FistBumpToTheEarthProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move8)) {
			BumpBarrageProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move9)) {
			WeightlessProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move10)) {
			GravityProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move11)) {
			EternityBlowProcedure.execute(world, x, y, z, entity);
		}
	}
}
