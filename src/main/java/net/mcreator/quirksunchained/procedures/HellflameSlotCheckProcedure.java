/*
 * Turns a pressed Hellflame slot name into a move. The string is compared case-sensitively against
 * fourteen fixed move names, and the first equal one runs its procedure with the caller's world,
 * position and entity. Only after a match are the quirk name and the slot string written to the
 * entity's player-variables capability and synced. An unmatched name runs nothing and records
 * nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class HellflameSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
		// A null entity or slot name returns before any move runs or any variable is written.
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
		String Move13 = "";
		String Move14 = "";
		boolean moveUsed = false;
		Move1 = "Fire Fist";
		Move2 = "Hell Dash";
		Move3 = "Jet Burn";
		Move4 = "Hell Spider";
		Move5 = "Vanish Fist";
		Move6 = "Hell Curtain";
		Move7 = "Ignited";
		Move8 = "Prominence";
		Move9 = "Vanish Jet";
		Move10 = "Hell Storm";
		Move11 = "Buckshot";
		Move12 = "Hell Mine";
		Move13 = "Hell Meteor";
		Move14 = "Sun Death";
		SelectedSlot = slotpressed;
		// The flag starts true and only the final else clears it, so any of the fourteen matches
		// leads to the recording step below.
		moveUsed = true;
		if (SelectedSlot.equals(Move1)) {
			FireFistProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move2)) {
			HellDashProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move3)) {
			JetBurnProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move4)) {
			HellSpiderProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move5)) {
			VanishingFistProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move6)) {
			HellsCurtainProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move7)) {
			IgnitedArrowProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move8)) {
			ProminenceBurnProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move9)) {
			VanishingJetBurnProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move10)) {
			HellfireStormProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move11)) {
			HellsBuckshotProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move12)) {
			HellMineFieldProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move13)) {
			HellsMeteorProcedure.execute(world, x, y, z, entity);
		} else if (SelectedSlot.equals(Move14)) {
			// This move takes only the entity; the world and coordinates are not passed to it.
			SunDeathProcedure.execute(entity);
		} else {
			moveUsed = false;
		}
		// Each write does its own capability lookup and sync, so QuirkUsed is synced before
		// MoveUsed is set. If the entity lacks the capability, ifPresent skips both writes, but
		// the move has already run.
		if (moveUsed) {
			{
				final String _setval = ("Hellflame");
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
					cap.QuirkUsed = _setval;
					cap.syncPlayerVariables(entity);
				});
			}
			{
				// MoveUsed keeps the exact pressed string, for example "Hell Mine", not the name
				// of the procedure that ran.
				final String _setval = (SelectedSlot);
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
					cap.MoveUsed = _setval;
					cap.syncPlayerVariables(entity);
				});
			}
		}
	}
}
