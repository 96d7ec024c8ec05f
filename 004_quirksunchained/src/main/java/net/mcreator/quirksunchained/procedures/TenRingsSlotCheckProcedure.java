/*
 * Runs the move bound to the slot the player pressed, reading SlotPressed and the four slot names
 * from the player's capability data. The chosen slot's text is compared with the move names, and
 * Ring Shot or Ring Boost runs on a match.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TenRingsSlotCheckProcedure {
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
		String Move13 = "";
		String Move14 = "";
		String Move15 = "";
		String SelectedSlot = "";
		// Only these two move names are set. A slot's text must match one of them exactly,
		// including case and spacing, for a move to run.
		Move1 = ("Ring Shot");
		Move2 = ("Ring Boost");
		// SlotPressed is matched against Slot1 to Slot4 in order. For example, SlotPressed =
		// "Slot3" copies Slot3 into SelectedSlot. Any other value leaves SelectedSlot at its
		// starting value.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot1")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1;
		} else {
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot2")) {
				SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2;
			} else {
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot3")) {
					SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3;
				} else {
					if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot4")) {
						SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4;
					}
				}
			}
		}
		// Ring Shot is called with no arguments, while Ring Boost receives the world, the position
		// and the entity. A slot holding neither name runs nothing.
		if (SelectedSlot.equals(Move1)) {
			RingShotProcedure.execute();
		} else {
			if (SelectedSlot.equals(Move2)) {
				RingBoostProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
