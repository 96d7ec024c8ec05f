/*
 * Runs the Decay move bound to whichever of four hotbar-style slots the entity last pressed. It
 * reads SlotPressed from the entity's player-variables capability and picks the matching Slot1 to
 * Slot4 field. It compares that field with eight fixed move names and calls the procedure for the
 * first name that matches. "Destruction" is the one move not called directly: it first stores a
 * charge animation name and syncs it, then hands off to ChargeStartProcedure. The method keeps no
 * state of its own; each check reads the capability again.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DecaySlotCheckProcedure {
	/**
	 * x, y and z are passed unchanged to the move procedures that take a position, and world goes
	 * to every move except ChargeStartProcedure.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns here, before any capability is read, so no move can fire for it.
		if (entity == null)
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
		// These are the exact strings a slot must hold; String.equals is case-sensitive, so "decay
		// slash" or a trailing space matches nothing.
		Move1 = "Decay Slash";
		Move2 = "Decay Rush";
		Move3 = "Vanquish";
		Move4 = "Glitch Dash";
		Move5 = "Earth Crack";
		// The stored slot text for this move is "Ground", but it dispatches to
		// GroundDeathProcedure, so the slot value and the procedure name do not line up.
		Move6 = "Ground";
		Move7 = "Void Slash";
		Move8 = "Destruction";
		// Every test re-fetches the capability; when it is absent, orElse supplies a fresh
		// PlayerVariables, so the comparisons run against that object's default fields rather than
		// throwing.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).SlotPressed.equals("Slot1")) {
			// Move names are tried in order Move1 to Move8 and the first match wins; a slot
			// holding none of the eight names does nothing. Example: SlotPressed "Slot3" with
			// Slot3 "Void Slash" fails the Slot1 and Slot2 tests, enters the Slot3 block, misses
			// Move1 to Move6, and runs VoidSlashProcedure.execute(world, entity).
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals(Move1)) {
				DecaySlashProcedure.execute(world, x, y, z, entity);
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals(Move2)) {
				DecayRushProcedure.execute(world, x, y, z, entity);
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals(Move3)) {
				// Vanquish, Earth Crack and Void Slash take only world and entity, so the
				// coordinates are dropped for these three.
				VanquishProcedure.execute(world, entity);
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals(Move4)) {
				GlitchDashProcedure.execute(world, x, y, z, entity);
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals(Move5)) {
				EarthCrackProcedure.execute(world, entity);
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals(Move6)) {
				GroundDeathProcedure.execute(world, x, y, z, entity);
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals(Move7)) {
				VoidSlashProcedure.execute(world, entity);
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1.equals(Move8)) {
				{
					// Destruction is charged rather than fired at once: the animation name is
					// stored before ChargeStartProcedure runs, so anything that procedure reads
					// from ChargeAnimation already sees "Destruction".
					String _setval = "Destruction";
					// ifPresent skips both the write and the sync when the entity has no
					// capability, yet the following ChargeStartProcedure call still runs.
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChargeAnimation = _setval;
						// Syncing right after the write pushes the new ChargeAnimation out before
						// the charge starts.
						capability.syncPlayerVariables(entity);
					});
				}
				ChargeStartProcedure.execute(entity);
			}
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).SlotPressed.equals("Slot2")) {
			// Slot2 is read here; the Move list and the order of the calls are the same as for
			// Slot1.
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals(Move1)) {
				DecaySlashProcedure.execute(world, x, y, z, entity);
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals(Move2)) {
				DecayRushProcedure.execute(world, x, y, z, entity);
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals(Move3)) {
				VanquishProcedure.execute(world, entity);
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals(Move4)) {
				GlitchDashProcedure.execute(world, x, y, z, entity);
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals(Move5)) {
				EarthCrackProcedure.execute(world, entity);
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals(Move6)) {
				GroundDeathProcedure.execute(world, x, y, z, entity);
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals(Move7)) {
				VoidSlashProcedure.execute(world, entity);
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals(Move8)) {
				{
					String _setval = "Destruction";
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChargeAnimation = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				ChargeStartProcedure.execute(entity);
			}
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).SlotPressed.equals("Slot3")) {
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals(Move1)) {
				DecaySlashProcedure.execute(world, x, y, z, entity);
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals(Move2)) {
				DecayRushProcedure.execute(world, x, y, z, entity);
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals(Move3)) {
				VanquishProcedure.execute(world, entity);
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals(Move4)) {
				GlitchDashProcedure.execute(world, x, y, z, entity);
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals(Move5)) {
				EarthCrackProcedure.execute(world, entity);
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals(Move6)) {
				GroundDeathProcedure.execute(world, x, y, z, entity);
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals(Move7)) {
				VoidSlashProcedure.execute(world, entity);
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3.equals(Move8)) {
				{
					String _setval = "Destruction";
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChargeAnimation = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				ChargeStartProcedure.execute(entity);
			}
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).SlotPressed.equals("Slot4")) {
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals(Move1)) {
				DecaySlashProcedure.execute(world, x, y, z, entity);
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals(Move2)) {
				DecayRushProcedure.execute(world, x, y, z, entity);
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals(Move3)) {
				VanquishProcedure.execute(world, entity);
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals(Move4)) {
				GlitchDashProcedure.execute(world, x, y, z, entity);
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals(Move5)) {
				EarthCrackProcedure.execute(world, entity);
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals(Move6)) {
				GroundDeathProcedure.execute(world, x, y, z, entity);
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals(Move7)) {
				VoidSlashProcedure.execute(world, entity);
			} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4.equals(Move8)) {
				{
					String _setval = "Destruction";
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ChargeAnimation = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				ChargeStartProcedure.execute(entity);
			}
		}
	}
}
