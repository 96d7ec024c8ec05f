/*
 * Runs the air-cannon move that the player has placed in the slot they pressed. It reads which
 * slot was pressed and that slot's stored move name from the player-variables capability, then
 * compares the name to fixed move labels and calls the matching procedure. If the capability is
 * absent, a fresh default PlayerVariables is read instead. If nothing matches, no procedure runs.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AirCannonSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String Move1 = "";
		String Move2 = "";
		String Move3 = "";
		String Move4 = "";
		String Move5 = "";
		String Move6 = "";
		String Move7 = "";
		String Move8 = "";
		String Move9 = "";
		String Move10 = "";
		String Move11 = "";
		String Move12 = "";
		String SelectedSlot = "";
		// These labels must equal the strings stored in the slot variables exactly; a case or
		// spacing difference means the move never fires.
		Move1 = "Air Blast";
		Move2 = "Charging";
		Move3 = "Air Bounce";
		Move4 = "Disperse";
		Move5 = "Crescent";
		Move6 = "Reverse";
		Move7 = "Hammer";
		Move8 = "Spiked";
		Move9 = "Full Force";
		Move10 = "Air Palm";
		// Only "Slot1" to "Slot4" are recognised; any other SlotPressed leaves SelectedSlot empty,
		// and an empty string matches none of the ten labels.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot1")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot2")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot3")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot4")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4;
		}
		// Example: SlotPressed "Slot2" with Slot2 "Crescent" reaches CrescentAirProcedure, which,
		// like SpikedAirProcedure, takes only the world and entity, not the coordinates.
		if (SelectedSlot.equals(Move1)) {
			AirBlastProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			ChargingCannonProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			AirBounceProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			DisperseProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			CrescentAirProcedure.execute(world, entity);
		} else if (SelectedSlot.equals(Move6)) {
			ReverseFlowProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move7)) {
			HammerTimeProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move8)) {
			SpikedAirProcedure.execute(world, entity);
		} else if (SelectedSlot.equals(Move9)) {
			FullForceProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move10)) {
			AirPalmProcedure.execute(world, x, y, z, entity);
		}
	}
}
