/*
 * Runs the Steel move assigned to the slot the player just pressed. It reads SlotPressed from the
 * player capability and takes the move name stored in Slot1 to Slot4. It then compares that name
 * against ten fixed move names and calls the matching procedure with the world, position and
 * entity.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SteelSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// SelectedSlot stays empty unless SlotPressed matches one of the four slot names, and an
		// empty string equals no move name, so nothing runs in that case.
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
		Move1 = "Iron Gaunt";
		Move2 = "Steel Knuckl";
		Move3 = "Iron Barrag";
		Move4 = "Metal Return";
		Move5 = "Steel Sweep";
		Move6 = "Steel Wall";
		Move7 = "Steel Split";
		Move8 = "Iron Road";
		Move9 = "Iron Spear";
		Move10 = "Steel Scatte";
		// Each branch reads the capability again; a missing capability falls back to a fresh
		// PlayerVariables.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot1")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot2")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot3")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot4")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4;
		}
		// Comparison is exact and case-sensitive, so a slot value must equal the name as written;
		// for example, SlotPressed "Slot3" holding "Steel Wall" matches Move6 and runs
		// RedRiotUnbreakableProcedure.
		if (SelectedSlot.equals(Move1)) {
			RedGauntletProcedure.execute(world, entity);
		} else if (SelectedSlot.equals(Move2)) {
			RedKnuckleProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			RiotBarrageProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			RedReturnProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			RockySweepProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move6)) {
			RedRiotUnbreakableProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move7)) {
			// Like Move1's procedure, this one takes only the world and entity, so x, y and z are
			// not passed.
			GroundSplitProcedure.execute(world, entity);
		} else if (SelectedSlot.equals(Move8)) {
			RockyRoadProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move9)) {
			RedSpearProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move10)) {
			RedScatterProcedure.execute(world, x, y, z, entity);
		}
	}
}
