/*
 * Runs the Air Cannon move whose name matches the pressed slot string. When a move matched, it
 * records on the entity's player-variables capability that the Air Cannon quirk and that move were
 * used. Some names compared here differ from the ones the mob logic stores in its history, such as
 * "Charging" and "Air Palm".
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AirCannonSlotCheckProcedure {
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
		// Matching is exact and case-sensitive; any other string runs nothing and writes nothing.
		SelectedSlot = slotpressed;
		moveUsed = true;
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
		} else {
			moveUsed = false;
		}
		// Each field is written and synced separately, so two syncs are sent. If the entity lacks
		// the capability, ifPresent skips both writes but the move has already run.
		if (moveUsed) {
			{
				String _setval = "Air Cannon";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuirkUsed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The slot name is copied into a local that is never reassigned, because the
				// lambda cannot capture SelectedSlot, which is assigned twice.
				String _setval = SelectedSlot;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MoveUsed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
