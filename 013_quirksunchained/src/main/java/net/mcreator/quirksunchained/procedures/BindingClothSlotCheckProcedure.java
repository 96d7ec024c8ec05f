/*
 * Routes a pressed ability slot to the matching cloth move. The name of the pressed slot and the
 * move stored in each of the four slots are read from the entity's player-variables capability.
 * The stored move text is then compared against five fixed move names. The first match calls that
 * move's procedure; only the cloth swing receives the world, position and entity. Unknown slot
 * names or move texts fall through with no effect.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BindingClothSlotCheckProcedure {
	/**
	 * The world and coordinates are never read here; they are only passed on to the swing
	 * procedure.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns at once, before any capability lookup.
		if (entity == null)
			return;
		String Move2 = "";
		String Move1 = "";
		String Move4 = "";
		String Move3 = "";
		String Move6 = "";
		String Move5 = "";
		String Move7 = "";
		// Move1 to Move5 hold the exact, case-sensitive texts a slot must contain. For example,
		// "Bind Slam" here matches the string that BindingSlamSelectProcedure writes.
		Move1 = "Cloth Swing";
		Move2 = "Cloth Launch";
		Move3 = "Elbow Strike";
		Move4 = "Bind Slam";
		Move5 = "Cloth Bind";
		// Each check fetches the capability again. When the entity lacks it, orElse substitutes a
		// fresh PlayerVariables, so the comparisons run against that object's default field
		// values. SlotPressed decides which of the four slot fields is inspected, and only one
		// branch of the outer chain can run.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot1")) {
			// The five move names are distinct, so at most one procedure fires per call. For
			// example, SlotPressed "Slot1" with Slot1 "Cloth Launch" fails the first test and
			// calls ClothLaunchProcedure.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals(Move1)) {
				// Only the swing takes the world, coordinates and entity, which are passed through
				// unchanged.
				ClothSwingProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals(Move2)) {
				ClothLaunchProcedure.execute();
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals(Move3)) {
				ElbowStrikeProcedure.execute();
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals(Move4)) {
				BindingSlamProcedure.execute();
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals(Move5)) {
				ClothBindProcedure.execute();
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot2")) {
			// This is the same five-way mapping as the Slot1 branch, but it reads from Slot2.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals(Move1)) {
				ClothSwingProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals(Move2)) {
				ClothLaunchProcedure.execute();
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals(Move3)) {
				ElbowStrikeProcedure.execute();
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals(Move4)) {
				BindingSlamProcedure.execute();
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals(Move5)) {
				ClothBindProcedure.execute();
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot3")) {

			// For example, Slot3 holding "Bind Slam" fails three tests and reaches
			// BindingSlamProcedure.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals(Move1)) {
				ClothSwingProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals(Move2)) {
				ClothLaunchProcedure.execute();
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals(Move3)) {
				ElbowStrikeProcedure.execute();
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals(Move4)) {
				BindingSlamProcedure.execute();
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals(Move5)) {
				ClothBindProcedure.execute();
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot4")) {

			// Slot4 is the last recognised slot. Any other SlotPressed value matches no branch,
			// and the method returns without acting.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals(Move1)) {
				ClothSwingProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals(Move2)) {
				ClothLaunchProcedure.execute();
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals(Move3)) {
				ElbowStrikeProcedure.execute();
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals(Move4)) {
				BindingSlamProcedure.execute();
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals(Move5)) {
				// A slot holding text outside the five names, including a differently cased name,
				// also ends the call with no move run.
				ClothBindProcedure.execute();
			}
		}
	}
}
