/*
 * Runs one of five Flame Breathing moves for the entity, chosen by the move name stored in the
 * slot that SlotPressed names. Values come from the player-variables capability, or from a default
 * PlayerVariables when it is missing. A slot name outside "Slot1"–"Slot4", or a stored name
 * matching no move, does nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FlameBreathingSlotCheckProcedure {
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
		// Matching uses String.equals, so these strings must equal the stored slot text exactly,
		// including capitals and spaces.
		Move1 = "Unknowing";
		Move2 = "Blazing";
		Move3 = "Blooming";
		Move4 = "Rising Sun";
		Move5 = "Flame Tiger";
		// The capability is looked up again for every check, and each else-if runs only after the
		// earlier slot names fail to match.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot1")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot2")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot3")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot4")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4;
		}
		// Example: Slot3 pressed and Slot3 holding "Rising Sun" falls through the first three
		// checks and calls RisingSunProcedure with the world, position and entity.
		if (SelectedSlot.equals(Move1)) {
			UnkowingFireProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			BlazingUniverseProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			BloomingFireProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			RisingSunProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			// "Flame Tiger" calls FlameTigerProcedure with no arguments, so that call gets no
			// world, position or entity.
			FlameTigerProcedure.execute();
		}
	}
}
