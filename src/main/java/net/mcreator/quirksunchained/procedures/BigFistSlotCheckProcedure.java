/*
 * Runs the Big Fist move whose name matches the pressed slot string, then records "Big Fist" as
 * QuirkUsed and the slot name as MoveUsed in the player variables. Five names map to moves; any
 * other string runs nothing and records nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BigFistSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
		if (entity == null || slotpressed == null)
			return;
		String Move10 = "";
		String Move11 = "";
		String Move12 = "";
		String SelectedSlot = "";
		String Move3 = "";
		String Move4 = "";
		String Move5 = "";
		String Move6 = "";
		String Move7 = "";
		String Move8 = "";
		String Move1 = "";
		String Move2 = "";
		String Move9 = "";
		boolean moveUsed = false;
		// The slot string must match this exact text, "Jumbo Doub", for the first move to run.
		Move1 = "Jumbo Doub";
		Move2 = "Jumbo Grasp";
		Move3 = "Jumbo Clap";
		Move4 = "Fist Shield";
		Move5 = "Giant Spin";
		// Matching uses case-sensitive equals, so "jumbo clap" matches no move.
		SelectedSlot = slotpressed;
		{
			// moveUsed starts true and is cleared only by the final else, so it ends true exactly
			// when one of the five moves ran.
			moveUsed = true;
			if (SelectedSlot.equals(Move1)) {
				JumboDoubleProcedure.execute(world, x, y, z, entity);
			} else if (SelectedSlot.equals(Move2)) {
				JumboGraspProcedure.execute(world, x, y, z, entity);
			} else if (SelectedSlot.equals(Move3)) {
				JumboClapProcedure.execute(world, x, y, z, entity);
			} else if (SelectedSlot.equals(Move4)) {
				FistShieldProcedure.execute(world, x, y, z, entity);
			} else if (SelectedSlot.equals(Move5)) {
				GiantSpinProcedure.execute(world, x, y, z, entity);
			} else {
				moveUsed = false;
			}
		}
		// Both variables are written only after the move procedure returns, each followed by its
		// own sync call.
		if (moveUsed) {
			{
				String _setval = "Big Fist";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuirkUsed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (SelectedSlot);
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MoveUsed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
