/*
 * Handles the release of the third ability key. It reads the ability name stored in the entity's
 * Slot3 player variable and ends the held or charged move that name maps to. A first else-if chain
 * covers Howitzer, Ball Ride, Decay Rush and Delaware, and each branch is gated on m_21023_ for
 * its own effect. A second block, entered only when m_21023_ holds for CHARGE_EFFECT, covers
 * Destruction, the Copy Toggle variants and Leap, and hands off to MassDestructionProcedure,
 * HardenReleaseProcedure, FullCowlReleaseProcedure or LeapProcedure. Player variables are fetched
 * from the capability again at every test rather than kept in a local.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class KeyRelease3Procedure {

	/**
	 * x, y and z are never read here; they and world only pass through to the called procedures.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns at once, before any capability lookup needs it.
		if (entity == null) {
			return;
		}
		// If the capability is absent, orElse supplies a fresh default PlayerVariables, so the
		// test runs against its default fields. For an entity that is not a LivingEntity, the
		// ternary yields false, so no branch of this chain runs.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
				new QuirksunchainedModVariables.PlayerVariables())).Slot3).equals("Howitzer")
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.HOWITZER_IMPACT_EFFECT.get()) : false)) {
			// Only one branch of the chain runs. Each branch calls m_21195_ first for its own
			// effect and then for MOVE_USED.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.HOWITZER_IMPACT_EFFECT.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
				new QuirksunchainedModVariables.PlayerVariables())).Slot3).equals("Ball Ride")
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.BALL_RIDE_EFFECT.get()) : false)) {
			// This branch is reached only when the Howitzer test failed, Slot3 is "Ball Ride" and
			// m_21023_ holds for BALL_RIDE_EFFECT.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.BALL_RIDE_EFFECT.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
				new QuirksunchainedModVariables.PlayerVariables())).Slot3).equals("Decay Rush")
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.DECAY_RUSH_EFFECT.get()) : false)) {
			// Decay Rush follows the same two-call pattern, gated on DECAY_RUSH_EFFECT.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.DECAY_RUSH_EFFECT.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
		} else if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
				new QuirksunchainedModVariables.PlayerVariables())).Slot3).equals("Delaware")
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.DELAWARE_HOLD.get()) : false)) {
			// Delaware is gated on DELAWARE_HOLD, and that same effect is then passed to m_21195_.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.DELAWARE_HOLD.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
		}
		// This block runs after the chain whether or not a branch fired. The Slot3 names it tests
		// differ from those above, so for one Slot3 value only one group can match.
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get()) : false) {
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
					new QuirksunchainedModVariables.PlayerVariables())).Slot3).equals("Destruction")) {
				// Both m_21195_ calls come before the charge check, so MassDestructionProcedure
				// runs on the entity after them.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
				// The test is exact equality: a ChargeAmount of 5 triggers
				// MassDestructionProcedure, while 4 or 6 only end the charge through the calls
				// above.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
						new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount == 5) {
					MassDestructionProcedure.execute(world, x, y, z, entity);
				}
			}
			// Copy Toggle needs three matches: Slot3 "Copy Toggle", Quirk "Copy", and
			// CopyActiveQuirk naming the copied ability. These ifs are separate, not else-if.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
					new QuirksunchainedModVariables.PlayerVariables())).Slot3).equals("Copy Toggle")
					&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
							new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Hardening")
							&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
									new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Copy")) {
				// Only MOVE_USED is passed to m_21195_ here, not CHARGE_EFFECT as in the
				// Destruction and Leap branches.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				HardenReleaseProcedure.execute(world, x, y, z, entity);
			}
			// Steel shares the Hardening release path, since both call HardenReleaseProcedure.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
					new QuirksunchainedModVariables.PlayerVariables())).Slot3).equals("Copy Toggle")
					&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
							new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("Steel")
							&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
									new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Copy")) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				HardenReleaseProcedure.execute(world, x, y, z, entity);
			}
			// A copied One for All ends through FullCowlReleaseProcedure instead.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
					new QuirksunchainedModVariables.PlayerVariables())).Slot3).equals("Copy Toggle")
					&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
							new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk).equals("One for All")
							&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
									new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Copy")) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				FullCowlReleaseProcedure.execute(world, x, y, z, entity);
			}
			// Leap also requires ChargeAnimation to be "OFALeap"; with any other animation, Slot3
			// "Leap" does nothing here.
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
					new QuirksunchainedModVariables.PlayerVariables())).Slot3).equals("Leap")
					&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
							new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation).equals("OFALeap")) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				// Both m_21195_ calls precede LeapProcedure, which therefore runs on the entity
				// after them.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
				LeapProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
