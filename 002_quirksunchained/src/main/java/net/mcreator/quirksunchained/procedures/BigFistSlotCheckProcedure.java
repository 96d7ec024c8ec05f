/*
 * Dispatches a Big Fist move. It reads which slot key was pressed, looks up the move name stored
 * in that slot of the player variables, and calls the procedure whose move name matches. The
 * comparison uses exact, case-sensitive equals, so the slot's stored string must match one of the
 * five move strings character for character.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BigFistSlotCheckProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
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
		// These five strings are the only values a slot can hold that trigger a procedure; Move1
		// is "Jumbo Doub", and a slot must store exactly that text.
		Move1 = "Jumbo Doub";
		Move2 = "Jumbo Grasp";
		Move3 = "Jumbo Clap";
		Move4 = "Fist Shield";
		Move5 = "Giant Spin";
		// Only "Slot1" to "Slot4" are recognised; any other SlotPressed value leaves SelectedSlot
		// as the empty string.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot1")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot2")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot3")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot4")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4;
		}
		// An empty SelectedSlot matches none of the five names, so nothing runs; the chain stops
		// at the first match, so at most one procedure runs per call.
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
		}
	}

}
