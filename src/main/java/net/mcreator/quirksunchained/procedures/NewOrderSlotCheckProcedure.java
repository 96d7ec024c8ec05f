/*
 * Dispatches a pressed move name to the matching New Order procedure and, on a match, records "New
 * Order" and that name on the entity's player-variables capability. Matching is exact and
 * case-sensitive against thirteen fixed names, so an unknown name runs nothing and leaves both
 * stored values unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class NewOrderSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
		// A null entity or name returns before any procedure runs or any variable is written.
		if (entity == null || slotpressed == null)
			return;

		boolean Move1done = false;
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
		String Move13 = "";
		Move1 = "Air Fist";
		Move2 = "Air Barrier";
		Move3 = "Air Remove";
		Move4 = "Air Spear";
		Move5 = "Death Clap";
		Move6 = "Giants Slam";
		Move7 = "Fist Bump";
		Move8 = "Bump Barra";
		Move9 = "Weightless";
		Move10 = "Gravity";
		Move11 = "Eternity";
		Move12 = "Hyper Hook";
		Move13 = "Skyfall";
		SelectedSlot = slotpressed;

		// Set true up front so the matched branches need not set it; only the final else clears
		// it. For example, "Gravity" runs the gravity procedure and keeps it true, while "gravity"
		// falls through to false.
		Move1done = true;
		if (SelectedSlot.equals(Move1)) {
			AirFistProcedure.execute();
		} else if (SelectedSlot.equals(Move2)) {
			AirBarrierProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			AirRemovalProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			AirSpearProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			DeathClapProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move6)) {
			GiantsSlamProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move7)) {
			FistBumpToTheEarthProcedure.execute();
		} else if (SelectedSlot.equals(Move8)) {
			BumpBarrageProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move9)) {
			WeightlessProcedure.execute();
		} else if (SelectedSlot.equals(Move10)) {
			GravityProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move11)) {
			EternityBlowProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move12)) {
			HypersonicHookProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move13)) {
			SkyfallProcedure.execute(world, x, y, z, entity);
		} else {
			Move1done = false;
		}
		// Only reached after a match, so the recorded quirk always follows a dispatched move; an
		// entity without the capability is skipped by ifPresent.
		if (Move1done) {
			String _setval = "New Order";
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.QuirkUsed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// A second, separate update that syncs again, after QuirkUsed has been written.
		if (Move1done) {
			String _setval = SelectedSlot;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MoveUsed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
