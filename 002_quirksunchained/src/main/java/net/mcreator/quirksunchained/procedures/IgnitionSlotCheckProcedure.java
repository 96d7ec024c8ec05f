/*
 * Runs the Ignition move bound to the hotbar slot the player last pressed. It reads SlotPressed
 * from the player variables, or from fresh defaults when the entity lacks the capability. "Slot1"
 * to "Slot4" select the move name stored in Slot1 to Slot4. That name is then matched against
 * fixed move names, and the matching move procedure is called with the same world, position and
 * entity.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class IgnitionSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Every local starts as "", so a SlotPressed value other than "Slot1" to "Slot4" leaves
		// SelectedSlot empty and no move runs.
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
		Move1 = "Blazing Blitz";
		Move2 = "Flame Breat";
		Move3 = "Flare Wall";
		Move4 = "Flame Cross";
		Move5 = "Arctic Crash";
		// "Slot" + 1 concatenates to "Slot1". Each branch reads the capability afresh instead of
		// caching it.
		if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed)
				.equals(("Slot" + 1)))) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1;
		} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed)
				.equals(("Slot" + 2)))) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2;
		} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed)
				.equals(("Slot" + 3)))) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3;
		} else if ((((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed)
				.equals(("Slot" + 4)))) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4;
		}
		// Matching is exact and case-sensitive, so a slot holding any other text falls through
		// every branch and does nothing.
		if ((SelectedSlot.equals((Move1)))) {
			BlazingBlitzProcedure.execute(world, x, y, z, entity);
		} else if ((SelectedSlot.equals((Move2)))) {
			// This move does not fire directly. It starts a charge with the "flamebreathhold"
			// animation and a label of "Breath" prefixed by §4, the Minecraft formatting code for
			// dark red.
			ChargeStartProcedure.execute(entity, 3, 2, 0.2, 0, "##.#", "flamebreathhold", ("\u00A74" + "Breath"), "");
		} else if ((SelectedSlot.equals((Move3)))) {
			FlareWallProcedure.execute(world, x, y, z, entity);
		} else if ((SelectedSlot.equals((Move4)))) {
			FlameCrossProcedure.execute(world, x, y, z, entity);
		}
	}
}
