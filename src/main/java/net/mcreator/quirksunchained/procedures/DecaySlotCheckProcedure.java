/*
 * Dispatches a Decay move chosen by name. slotpressed is matched against eight fixed move names,
 * and the matching procedure runs with the given world, position and entity. After a match, the
 * player-variables capability records QuirkUsed as "Decay" and MoveUsed as that name. An unknown
 * name runs nothing and writes nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DecaySlotCheckProcedure {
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
		Move1 = "Death Grasp";
		Move2 = "Decay Rush";
		Move3 = "Vanquish";
		Move4 = "Catastrophe";
		Move5 = "Earth Crack";
		Move6 = "Ground";
		Move7 = "Void Slash";
		Move8 = "Destruction";
		SelectedSlot = slotpressed;
		// moveUsed starts true, so only the final else has to clear it.
		moveUsed = true;
		// Matching uses exact, case-sensitive equals. An empty slotpressed matches none of the set
		// names.
		if (SelectedSlot.equals(Move1)) {
			DeathGraspProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			DecayRushProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			VanquishProcedure.execute(world, entity);
		} else if (SelectedSlot.equals(Move4)) {
			CatastropheProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			EarthCrackProcedure.execute(world, entity);
		} else if (SelectedSlot.equals(Move6)) {
			GroundDeathProcedure.execute(entity);
		} else if (SelectedSlot.equals(Move7)) {
			VoidSlashProcedure.execute(world, entity);
		} else if (SelectedSlot.equals(Move8)) {
			// Destruction runs no move procedure directly. It calls ChargeStartProcedure with
			// fixed numbers, a "##.#" pattern, the "decaycharge" key and a label.
			ChargeStartProcedure.execute(entity, false, 5.0, 4.0, 0.2, 2.0, "##.#", "decaycharge", "§6Charge: ", "");
		} else {
			moveUsed = false;
		}
		if (moveUsed) {
			{
				String _setval = "Decay";
				// syncPlayerVariables runs after each of the two writes. If the capability is
				// absent, neither value is stored.
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuirkUsed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = SelectedSlot;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MoveUsed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
