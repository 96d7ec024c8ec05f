/*
 * Runs the flame move bound to whichever of four ability slots the player last pressed. It reads
 * SlotPressed from the player-variables capability and copies the matching Slot1 to Slot4 string
 * into SelectedSlot. It then compares that string with five fixed move names and calls the one
 * procedure whose name matches, passing only the arguments that procedure takes.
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
		// Only Move1 to Move5 get names. A slot string must equal one of these literals exactly,
		// since equals is case-sensitive; a slot holding any other text runs nothing.
		Move1 = "Unknowing";
		Move2 = "Blazing";
		Move3 = "Blooming";
		Move4 = "Rising Sun";
		Move5 = "Flame Tiger";
		// Each test re-reads the capability. When the entity has none, orElse supplies a fresh
		// default PlayerVariables, so the field read still has an object to read from.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot1")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot2")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot3")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot4")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4;
		}
		// If SlotPressed named none of the four slots, SelectedSlot keeps its initial value, which
		// equals none of the five names, so the chain below calls nothing.
		if (SelectedSlot.equals(Move1)) {
			UnkowingFireProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			BlazingUniverseProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			BloomingFireProcedure.execute(entity);
		} else if (SelectedSlot.equals(Move4)) {
			RisingSunProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			FlameTigerProcedure.execute();
		}
	}
}
