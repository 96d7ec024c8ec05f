/*
 * Handles the release of the fourth ability key, choosing what to end from the Slot4 player
 * variable. The first else-if chain covers Howitzer, Ball Ride, Decay Rush and Delaware. It picks
 * its branch from Slot4 alone and calls m_21195_ for that ability's effect and for MOVE_USED
 * without first testing m_21023_. The second block is entered only when m_21023_ holds for
 * CHARGE_EFFECT. It covers Destruction, Copy Toggle with Hardening, Steel or One for All, and
 * Leap, and delegates to the matching procedure with the same world and coordinates.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class KeyRelease4Procedure {

	/**
	 * x, y and z are used only as arguments to the procedures called below.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any capability lookup.
		if (entity == null) {
			return;
		}
		// A missing capability falls back to a fresh default PlayerVariables. No m_21023_ test
		// guards this chain, so a matching Slot4 leads to the m_21195_ calls whatever m_21023_
		// would report.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
				.Slot4.equals("Howitzer")) {
			// For an entity that is not a LivingEntity, Slot4 is still compared, but the
			// instanceof guards skip both calls.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.HOWITZER_IMPACT_EFFECT.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
				.Slot4.equals("Ball Ride")) {
			// This branch is reached only when Slot4 was not "Howitzer"; the chain stops at the
			// first match.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.BALL_RIDE_EFFECT.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
				.Slot4.equals("Decay Rush")) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.DECAY_RUSH_EFFECT.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
				.Slot4.equals("Delaware")) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.DELAWARE_HOLD.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
		}
		// This block runs after the chain regardless of its outcome. For an entity that is not a
		// LivingEntity, the ternary is false and the block is skipped.
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get()) : false) {
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
					.Slot4.equals("Destruction")) {
				// MOVE_USED and CHARGE_EFFECT are passed to m_21195_ before ChargeAmount is read
				// and MassDestructionProcedure may run.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
				// Only a ChargeAmount of exactly 5 triggers MassDestructionProcedure; any other
				// value just ends the charge through the two calls above.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
						.ChargeAmount == 5) {
					MassDestructionProcedure.execute(world, x, y, z, entity);
				}
			}
			// All three conditions must hold: Slot4 "Copy Toggle", CopyActiveQuirk "Hardening" and
			// Quirk "Copy". The following ifs are independent, not else-if.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
					.Slot4.equals("Copy Toggle")
					&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
							.CopyActiveQuirk.equals("Hardening")
					&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
							.Quirk.equals("Copy")) {
				// Only MOVE_USED is passed to m_21195_ here; the CHARGE_EFFECT call is made only
				// in the Destruction and Leap branches.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				HardenReleaseProcedure.execute(world, x, y, z, entity);
			}
			// Steel reuses HardenReleaseProcedure, the same release as Hardening.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
					.Slot4.equals("Copy Toggle")
					&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
							.CopyActiveQuirk.equals("Steel")
					&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
							.Quirk.equals("Copy")) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				HardenReleaseProcedure.execute(world, x, y, z, entity);
			}
			// A copied One for All routes to FullCowlReleaseProcedure.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
					.Slot4.equals("Copy Toggle")
					&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
							.CopyActiveQuirk.equals("One for All")
					&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
							.Quirk.equals("Copy")) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				FullCowlReleaseProcedure.execute(world, x, y, z, entity);
			}
			// Leap also needs ChargeAnimation "OFALeap"; any other value leaves the charge
			// untouched here.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
					.Slot4.equals("Leap")
					&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()))
							.ChargeAnimation.equals("OFALeap")) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				// The CHARGE_EFFECT call precedes LeapProcedure, so the leap runs after it.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
				LeapProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
