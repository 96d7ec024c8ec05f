/*
 * Runs the water-breath move that the player chose. It reads which slot was pressed, takes the
 * move name stored in that slot and starts the matching procedure: "Whirlpool", "Water Wheel" or
 * "Blessed". Every lookup reads the player-variables capability afresh, and a default
 * PlayerVariables object is used when the capability is absent.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class WaterBreathSlotCheckProcedure {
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
		// Only these three move names are ever compared, and each comparison is an exact,
		// case-sensitive string match.
		Move1 = "Whirlpool";
		Move2 = "Water Wheel";
		Move3 = "Blessed";
		// SlotPressed must be exactly "Slot1" to "Slot4"; any other value leaves SelectedSlot at
		// its initial value.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed
				.equals("Slot1")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed
				.equals("Slot2")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed
				.equals("Slot3")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed
				.equals("Slot4")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4;
		}
		// The displayed name and the procedure differ for one move: if SlotPressed is "Slot2" and
		// Slot2 holds "Water Wheel", StrikingTidesProcedure runs. A slot name that matches none of
		// the three runs nothing.
		if (SelectedSlot.equals(Move1)) {
			WhirlpoolProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			StrikingTidesProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			BlessedRainProcedure.execute(world, x, y, z, entity);
		}
	}
}
