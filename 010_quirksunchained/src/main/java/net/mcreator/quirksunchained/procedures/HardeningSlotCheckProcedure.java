/*
 * Routes a pressed move name to the matching procedure among the ten named moves, passing along
 * the world, the position and the entity. Matching is an exact, case-sensitive String.equals in a
 * single else-if chain. At most one procedure runs, and an unknown name does nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class HardeningSlotCheckProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
		// A null name returns early because equals is called on it in the chain below.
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
		SelectedSlot = slotpressed;
		// Red Gauntlet and Ground Split take only the world and the entity. The other moves also
		// receive x, y and z.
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
		}
	}
}
