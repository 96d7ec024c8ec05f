/*
 * Maps the move name from a pressed slot to the Explosion move that runs it, then records
 * Explosion and that name as the last quirk and move used. Eleven fixed names are checked in
 * order, and any other name runs nothing and writes nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ExplosionSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
		if (entity == null || slotpressed == null)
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
		boolean moveUsed = false;
		Move1 = "Explode";
		Move2 = "Ex Dash";
		Move3 = "Ap Shot";
		Move4 = "Ex Pult";
		Move5 = "Ex Bounce";
		Move6 = "Landmine";
		Move7 = "Howitzer";
		Move8 = "Ex Cluster";
		Move9 = "Ex Speed";
		Move10 = "Ap Machine";
		Move11 = "Ex Meteor";
		SelectedSlot = slotpressed;
		// Set before matching and reset only by the final else, so the records below are written
		// only for a recognised move.
		moveUsed = true;
		if (SelectedSlot.equals(Move1)) {
			// Explode does not call a move procedure directly. Instead it starts a charge through
			// ChargeStartProcedure, passing the value returned by ExplosionChargeReturnProcedure
			// together with fixed numbers and the explodecharge key.
			ChargeStartProcedure.execute(entity, false, ExplosionChargeReturnProcedure.execute(entity), 2, 0.3, 0, "##.#", "explodecharge", "§eExplosion", "");
		} else if (SelectedSlot.equals(Move2)) {
			ExDashProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			ApShotProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			ExPultProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			// Ex Bounce is the only move whose procedure receives just the entity, with no world
			// or position.
			BouncingBettyProcedure.execute(entity);
		} else if (SelectedSlot.equals(Move6)) {
			LandmineBlastProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move7)) {
			HowitzerImpactProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move8)) {
			ClusterExplodeProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move9)) {
			ExplosiveSpeedProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move10)) {
			ApMachineGunProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move11)) {
			ExMeteorProcedure.execute(world, x, y, z, entity);
		} else {
			moveUsed = false;
		}
		// Recording happens once the move procedure returns, as two separate synced writes, and an
		// absent capability leaves both values unset.
		if (moveUsed) {
			{
				String _setval = "Explosion";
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
