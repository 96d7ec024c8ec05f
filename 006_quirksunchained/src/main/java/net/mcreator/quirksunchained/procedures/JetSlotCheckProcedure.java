/*
 * Routes a Jet slot name to the move it names: an exact, case-sensitive match on one of five names
 * runs that move's procedure, and any other name does nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class JetSlotCheckProcedure {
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
		Move1 = "Jet Boost";
		Move2 = "Jet Kick";
		Move3 = "Updraft";
		Move4 = "Jet Drop";
		Move5 = "Jet Flurry";
		SelectedSlot = slotpressed;
		if (SelectedSlot.equals(Move1)) {
			// Jet Boost does not fire at once; it begins a charge with the jetboosthold animation.
			ChargeStartProcedure.execute(entity, true, 3, 2, 0.5, 0, "##.#", "jetboosthold", "§e-Boost", "-");
		} else if (SelectedSlot.equals(Move2)) {
			// "Jet Kick" is the same string that JetKickSelectProcedure stores as the selected
			// move.
			JetKickProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			UpdraftProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			JetDropProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			JetFlurryProcedure.execute(world, x, y, z, entity);
		}
	}
}
