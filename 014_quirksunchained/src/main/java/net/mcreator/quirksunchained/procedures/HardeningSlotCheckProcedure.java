/*
 * Runs the move assigned to one of four slots, chosen from a fixed set of ten move names. It reads
 * SlotPressed from the entity's player-variables capability, then reads the matching Slot1 to
 * Slot4 string from the same capability. It compares that string against the ten names in a fixed
 * order and calls the first procedure whose name matches. Two of those procedures take only the
 * world and entity; the rest also receive the x, y, z passed in. Nothing is written back to the
 * capability here.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds only the static dispatcher and keeps no state between calls, so each call reads the
 * capability afresh.
 */
public class HardeningSlotCheckProcedure {
	/**
	 * A null entity makes this a no-op. The coordinates play no part in choosing a move; they are
	 * only forwarded to the eight procedures that accept them.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// The move names start empty and are filled in only after the null check. Matching uses
		// exact, case-sensitive equals, so a slot holding "red knuckle" or "Red Knuckle " matches
		// nothing.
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
		// Returning before any capability read keeps getCapability from being called on a null
		// reference.
		if (entity == null)
			return;
		// These ten names are the whole set this dispatcher recognises. Adding or renaming a move
		// means changing it here and in the matching branch of all four slot ladders, which repeat
		// the same sequence.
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
		// Each comparison fetches the capability again. When the entity has none, orElse supplies
		// a new PlayerVariables, so the outcome depends on that class's default field values. If
		// SlotPressed is anything other than "Slot1" to "Slot4", every outer test fails and the
		// method ends without running a move.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
				.SlotPressed.equals("Slot1")) {
			// Within a slot, names are tried from Move1 to Move10. At most one branch runs because
			// the ten names all differ. A slot string equal to none of them leaves the call with
			// no effect.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
					.Slot1.equals(Move1)) {
				// Red Gauntlet is one of the two moves whose procedure takes only world and
				// entity, so the coordinates are dropped on this path.
				RedGauntletProcedure.execute(world, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals(Move2)) {
				RedKnuckleProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals(Move3)) {
				RiotBarrageProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals(Move4)) {
				RedReturnProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals(Move5)) {
				RockySweepProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals(Move6)) {
				// The name "Unbreakable" maps to RedRiotUnbreakableProcedure, so searching by the
				// move name will not find this call.
				RedRiotUnbreakableProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals(Move7)) {
				// Ground Split, like Red Gauntlet, is called without coordinates.
				GroundSplitProcedure.execute(world, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals(Move8)) {
				RockyRoadProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals(Move9)) {
				RedSpearProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1.equals(Move10)) {
				RedScatterProcedure.execute(world, x, y, z, entity);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
				.SlotPressed.equals("Slot2")) {
			// This is the same ladder as for Slot1 but reads the Slot2 field. The branches must
			// stay in step with the other three slots so a move behaves the same whichever slot
			// holds it.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
					.Slot2.equals(Move1)) {
				RedGauntletProcedure.execute(world, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals(Move2)) {
				RedKnuckleProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals(Move3)) {
				RiotBarrageProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals(Move4)) {
				RedReturnProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals(Move5)) {
				RockySweepProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals(Move6)) {
				RedRiotUnbreakableProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals(Move7)) {
				GroundSplitProcedure.execute(world, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals(Move8)) {
				RockyRoadProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals(Move9)) {
				RedSpearProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2.equals(Move10)) {
				RedScatterProcedure.execute(world, x, y, z, entity);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
				.SlotPressed.equals("Slot3")) {
			// Example: with SlotPressed "Slot3" and Slot3 "Ground Split", the first two outer
			// tests fail and this one passes. Move1 to Move6 then fail and Move7 matches, which
			// calls GroundSplitProcedure.execute(world, entity) without coordinates.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
					.Slot3.equals(Move1)) {
				RedGauntletProcedure.execute(world, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals(Move2)) {
				RedKnuckleProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals(Move3)) {
				RiotBarrageProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals(Move4)) {
				RedReturnProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals(Move5)) {
				RockySweepProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals(Move6)) {
				RedRiotUnbreakableProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals(Move7)) {
				GroundSplitProcedure.execute(world, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals(Move8)) {
				RockyRoadProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals(Move9)) {
				RedSpearProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals(Move10)) {
				RedScatterProcedure.execute(world, x, y, z, entity);
			}
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
				.SlotPressed.equals("Slot4")) {
			// Slot4 is the last slot label checked, and no branch handles other labels, so a fifth
			// slot would need its own ladder here.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
					.Slot4.equals(Move1)) {
				RedGauntletProcedure.execute(world, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals(Move2)) {
				RedKnuckleProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals(Move3)) {
				RiotBarrageProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals(Move4)) {
				RedReturnProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals(Move5)) {
				RockySweepProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals(Move6)) {
				RedRiotUnbreakableProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals(Move7)) {
				GroundSplitProcedure.execute(world, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals(Move8)) {
				RockyRoadProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals(Move9)) {
				RedSpearProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals(Move10)) {
				RedScatterProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
