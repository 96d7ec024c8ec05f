/*
 * Ends the move named in the Slot3 field of an entity's player-variables capability. A first
 * else-if chain covers the Howitzer, Ball Ride, Decay Rush and Delaware moves: when the slot name
 * matches and the entity passes an m_21023_ check for that move's effect, that effect and
 * MOVE_USED are passed to m_21195_. Then, on its own, if the entity passes m_21023_ for
 * CHARGE_EFFECT, a run of checks on Slot3 (plus ChargeAnimation, CopyActiveQuirk, Quirk or
 * ChargeAmount) picks a move procedure to run, with m_21195_ calls made before it. The capability
 * is fetched again for every field read, and nothing is cached between checks.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class KeyRelease3Procedure {

	/**
	 * x, y and z are not read here; they are only passed on to the move procedures, while the
	 * Menace branch passes only world and entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any capability lookup, since every later check dereferences
		// it.
		if (entity == null)
			return;
		// orElse supplies a fresh PlayerVariables when the capability is absent, so the string
		// comparisons read that instance's defaults instead of an empty optional. Both the slot
		// name and the m_21023_ check must hold: with Slot3 "Howitzer" but no
		// HOWITZER_IMPACT_EFFECT, control falls to the next else-if.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Howitzer")
				&& (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_((QuirksunchainedModMobEffects.HOWITZER_IMPACT_EFFECT.get())))) {
			// Each pattern binding checks LivingEntity again, though the condition above already
			// required it.
			if (entity instanceof LivingEntity entity1)
				entity1.m_21195_(QuirksunchainedModMobEffects.HOWITZER_IMPACT_EFFECT.get());
			// MOVE_USED is cleared in every branch of this chain, along with the move's own
			// effect.
			if (entity instanceof LivingEntity entity1)
				entity1.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Ball Ride")
				&& (entity instanceof LivingEntity entity2 && entity2.m_21023_((QuirksunchainedModMobEffects.BALL_RIDE_EFFECT.get())))) {
			// Ball Ride follows the same pattern with BALL_RIDE_EFFECT.
			if (entity instanceof LivingEntity entity1)
				entity1.m_21195_(QuirksunchainedModMobEffects.BALL_RIDE_EFFECT.get());
			if (entity instanceof LivingEntity entity1)
				entity1.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Decay Rush")
				&& (entity instanceof LivingEntity entity3 && entity3.m_21023_((QuirksunchainedModMobEffects.DECAY_RUSH_EFFECT.get())))) {
			// Decay Rush follows the same pattern with DECAY_RUSH_EFFECT.
			if (entity instanceof LivingEntity entity1)
				entity1.m_21195_(QuirksunchainedModMobEffects.DECAY_RUSH_EFFECT.get());
			if (entity instanceof LivingEntity entity1)
				entity1.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Delaware")
				&& (entity instanceof LivingEntity entity4 && entity4.m_21023_((QuirksunchainedModMobEffects.DELAWARE_HOLD.get())))) {
			// Delaware uses DELAWARE_HOLD; when none of the four branches match, nothing is
			// removed here and control still reaches the charge block.
			if (entity instanceof LivingEntity entity1)
				entity1.m_21195_(QuirksunchainedModMobEffects.DELAWARE_HOLD.get());
			if (entity instanceof LivingEntity entity1)
				entity1.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
		}
		// This block is not part of the chain above, so it runs after any of those branches. Its
		// inner checks are separate ifs rather than else-ifs, so each one is tested in turn.
		if ((entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_((QuirksunchainedModMobEffects.CHARGE_EFFECT.get())))) {
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Destruction")) {
				if (entity instanceof LivingEntity entity1)
					entity1.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				// CHARGE_EFFECT is passed to m_21195_ whatever ChargeAmount is, so the charge ends
				// even when no attack follows.
				if (entity instanceof LivingEntity entity1)
					entity1.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
				// Only an exact value of 5 triggers MassDestructionProcedure; for example,
				// ChargeAmount 4 clears both effects and does nothing else.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount == 5) {
					MassDestructionProcedure.execute(world, x, y, z, entity);
				}
			}
			// Air Punch has no amount or animation condition: having CHARGE_EFFECT with this slot
			// is enough.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Air Punch")) {
				if (entity instanceof LivingEntity entity1)
					entity1.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				if (entity instanceof LivingEntity entity1)
					entity1.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
				// Both m_21195_ calls come before AirPunchProcedure runs, the same order the Leap,
				// Launch and Menace branches use.
				AirPunchProcedure.execute(world, x, y, z, entity);
			}
			// Leap also needs ChargeAnimation "OFALeap"; with any other animation this branch
			// neither removes the effects nor runs LeapProcedure.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Leap")
					&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation.equals("OFALeap")) {
				if (entity instanceof LivingEntity entity1)
					entity1.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				if (entity instanceof LivingEntity entity1)
					entity1.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
				LeapProcedure.execute(world, x, y, z, entity);
			}
			// Launch needs ChargeAnimation "Muscle Launch" as well as the slot name.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Launch")
					&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation.equals("Muscle Launch")) {
				if (entity instanceof LivingEntity entity1)
					entity1.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				if (entity instanceof LivingEntity entity1)
					entity1.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
				MuscleLaunchProcedure.execute(world, x, y, z, entity);
			}
			// Menace needs both Slot3 and ChargeAnimation to equal "Menace".
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Menace")
					&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation.equals("Menace")) {
				if (entity instanceof LivingEntity entity1)
					entity1.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				if (entity instanceof LivingEntity entity1)
					entity1.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
				// PhantomMenaceProcedure is given no coordinates, unlike the other move procedures
				// called here.
				PhantomMenaceProcedure.execute(world, entity);
			}
			// The Copy Toggle branches also need Quirk "Copy" and choose by CopyActiveQuirk;
			// unlike the branches above, they clear only MOVE_USED and never CHARGE_EFFECT.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Copy Toggle")
					&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Hardening")
					&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")) {
				if (entity instanceof LivingEntity entity1)
					entity1.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				HardenReleaseProcedure.execute(world, x, y, z, entity);
			}
			// Steel reuses HardenReleaseProcedure, so it ends the same way as Hardening.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Copy Toggle")
					&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Steel")
					&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")) {
				if (entity instanceof LivingEntity entity1)
					entity1.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				HardenReleaseProcedure.execute(world, x, y, z, entity);
			}
			// One for All routes to FullCowlReleaseProcedure.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Copy Toggle")
					&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("One for All")
					&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")) {
				if (entity instanceof LivingEntity entity1)
					entity1.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				FullCowlReleaseProcedure.execute(world, x, y, z, entity);
			}
			// Muscle Augmentation routes to MuscleReleaseProcedure; a CopyActiveQuirk that matches
			// none of the four literals skips all four Copy Toggle branches.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3.equals("Copy Toggle")
					&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Muscle Augmentation")
					&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")) {
				if (entity instanceof LivingEntity entity1)
					entity1.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				MuscleReleaseProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
