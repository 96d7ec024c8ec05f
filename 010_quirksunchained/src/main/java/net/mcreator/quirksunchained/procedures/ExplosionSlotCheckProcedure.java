/*
 * Runs an explosion move chosen by its slot name. execute compares the name, case-sensitively,
 * against fixed move names in order and calls the matching procedure, passing on the world,
 * position and entity it was given. A name that matches none of them does nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ExplosionSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
		// A null entity or slot name returns before any name is compared.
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
		if (SelectedSlot.equals(Move1)) {
			// "Explode" is the one branch that starts a charge instead of running a move straight
			// away; the charge value comes from ExplosionChargeReturnProcedure, worked out from
			// the entity before the call.
			ChargeStartProcedure.execute(entity, false, ExplosionChargeReturnProcedure.execute(entity), 2, 0.3, 0, "##.#", "explodecharge", "§eExplosion", "");
		} else if (SelectedSlot.equals(Move2)) {
			ExDashProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			ApShotProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			ExPultProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			// This move gets only the world and entity, so the position is not passed on.
			BouncingBettyProcedure.execute(world, entity);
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
		}
	}
}
