/*
 * Maps a pressed slot name to one of five Jet moves and runs it, recording "Jet" as QuirkUsed and
 * the slot name as MoveUsed only when a name matched. ImpactQuirkReturnProcedure has no "Jet"
 * branch, so after a Jet move an All for One holder in "Per Quirk" mode gets the plain "fximpact".
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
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
		boolean moveUsed = false;
		Move1 = "Jet Boost";
		Move2 = "Jet Kick";
		Move3 = "Updraft";
		Move4 = "Jet Drop";
		Move5 = "Jet Flurry";
		SelectedSlot = slotpressed;
		// Set true up front and cleared only by the final else, so an unknown slot name leaves
		// both stored fields as they were.
		moveUsed = true;
		if (SelectedSlot.equals(Move1)) {
			// Jet Boost starts a charge through ChargeStartProcedure rather than calling a move
			// procedure.
			ChargeStartProcedure.execute(entity, true, 3, 2, 0.5, 0, "##.#", "jetboosthold", "§e-Boost", "-");
		} else if (SelectedSlot.equals(Move2)) {
			JetKickProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			UpdraftProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			JetDropProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			JetFlurryProcedure.execute(world, x, y, z, entity);
		} else {
			moveUsed = false;
		}
		if (moveUsed) {
			{
				String _setval = "Jet";
				// A missing capability turns both writes into no-ops through ifPresent, and each
				// write that does happen syncs separately.
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuirkUsed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = SelectedSlot;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MoveUsed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
