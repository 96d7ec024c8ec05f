/*
 * Dispatches a combat move. SlotPressed names which of four ability slots was pressed, and the
 * move name stored in that slot is read. The procedure matching that name then runs with the same
 * world, position and entity.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CombatSlotCheckProcedure {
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
		// Only these five names are compared: "Sliding" maps to SpecialProcedure, and any other
		// name stored in a slot runs nothing.
		Move1 = "Strike";
		Move2 = "Barrage";
		Move3 = "Uppercut";
		Move4 = "Downslam";
		Move5 = "Sliding";
		// SlotPressed must be exactly "Slot1" to "Slot4"; any other value leaves SelectedSlot
		// matching no move, so nothing runs.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).SlotPressed.equals("Slot1")) {
			SelectedSlot = entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1;
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).SlotPressed.equals("Slot2")) {
			SelectedSlot = entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2;
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).SlotPressed.equals("Slot3")) {
			SelectedSlot = entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3;
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).SlotPressed.equals("Slot4")) {
			SelectedSlot = entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4;
		}
		if (SelectedSlot.equals(Move1)) {
			StrikeProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			// Barrage receives only the entity, unlike the other moves.
			BarrageProcedure.execute(entity);
		} else if (SelectedSlot.equals(Move3)) {
			UppercutProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			DownSlamProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			SpecialProcedure.execute(world, x, y, z, entity);
		}
	}
}
