/*
 * Picks one of ten Hardening moves by matching the pressed slot name, runs that move's procedure,
 * and then records the move on the player. An exact name match runs exactly one procedure. Only
 * then is the shared player-variables capability updated, with QuirkUsed set to "Hardening" and
 * MoveUsed set to the slot name. An unknown name changes nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class HardeningSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
		if (entity == null || slotpressed == null)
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
		boolean moveUsed = false;
		Move1 = "Red Gauntlet";
		Move2 = "Red Knuckle";
		Move3 = "Riot Barrage";
		Move4 = "Red Return";
		Move5 = "Rocky Sweep";
		Move6 = "Unbreakable";
		Move7 = "Ground Split";
		Move8 = "Rocky Road";
		Move9 = "Red Spear";
		Move10 = "Red Scatter";
		SelectedSlot = (slotpressed);
		// Assumed true and cleared only by the final else branch, so a name matching none of
		// Move1..Move10 (e.g. "Red Fist") skips the capability writes below.
		moveUsed = true;
		// String.equals is exact and case-sensitive, so "red gauntlet" falls through to the else
		// branch.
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
			GroundSplitProcedure.execute(world, entity);
		} else if (SelectedSlot.equals(Move8)) {
			RockyRoadProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move9)) {
			RedSpearProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move10)) {
			RedScatterProcedure.execute(world, x, y, z, entity);
		} else {
			moveUsed = false;
		}
		if (moveUsed == true) {
			{
				String _setval = "Hardening";
				// ifPresent means an entity without the capability gets no update, even though the
				// move procedure above has already run.
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuirkUsed = _setval;
					// Each of the two writes syncs on its own, so one successful press triggers
					// two syncs.
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// MoveUsed stores the raw slot text, e.g. "Rocky Road", which at this point always
				// equals one of Move1..Move10.
				String _setval = (SelectedSlot);
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MoveUsed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
