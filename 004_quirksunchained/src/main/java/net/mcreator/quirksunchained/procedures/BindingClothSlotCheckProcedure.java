/*
 * Runs the attack bound to whichever ability slot was just pressed. SlotPressed picks one of Slot1
 * to Slot4, and that slot's stored move name is compared against five fixed names. On a match, the
 * corresponding move procedure runs.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BindingClothSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String Move2 = "";
		String Move1 = "";
		String Move4 = "";
		String Move3 = "";
		String Move6 = "";
		String Move5 = "";
		String Move7 = "";
		String Move10 = "";
		String Move11 = "";
		String Move12 = "";
		String SelectedSlot = "";
		String Move8 = "";
		String Move9 = "";
		// These five strings must exactly match, case-sensitively, the names stored in the slot
		// fields, or no move fires.
		Move1 = "Cloth Swing";
		Move2 = "Cloth Launch";
		Move3 = "Elbow Strike";
		Move4 = "Bind Slam";
		Move5 = "Cloth Bind";
		// If SlotPressed is none of "Slot1" to "Slot4", SelectedSlot stays empty and no branch
		// below matches, so nothing runs.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot1")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot2")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot3")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot4")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4;
		}
		// Only Cloth Swing receives the world, position and entity; the other four moves are
		// called with no arguments.
		if (SelectedSlot.equals(Move1)) {
			ClothSwingProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			ClothLaunchProcedure.execute();
		} else if (SelectedSlot.equals(Move3)) {
			ElbowStrikeProcedure.execute();
		} else if (SelectedSlot.equals(Move4)) {
			BindingSlamProcedure.execute();
		} else if (SelectedSlot.equals(Move5)) {
			ClothBindProcedure.execute();
		}
	}
}
