/*
 * Mirrors the slot-1 release handler but reads Slot2, so each key only completes the move bound to
 * its own slot. A first else-if chain ends the held moves Howitzer, Ball Ride, Decay Rush and
 * Delaware: when the m_21023_ test for a move's effect passes, m_21195_ is called with that effect
 * and MOVE_USED. A second block, gated on the m_21023_ test for CHARGE_EFFECT, finishes charged
 * moves: Destruction, the Copy Toggle variants and Leap. Both phases read the capability again on
 * every check, with a fresh PlayerVariables used when it is absent.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class KeyRelease2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call immediately.
		if (entity == null)
			return;
		// Only one of these four Slot2 names can match, because the chain is else-if.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Howitzer")) {
			// With no active effect for the move, the release is ignored and MOVE_USED stays in
			// place.
			if (entity instanceof LivingEntity ent && ent.m_21023_(QuirksunchainedModMobEffects.HOWITZER_IMPACT_EFFECT.get())) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.HOWITZER_IMPACT_EFFECT.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			}
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Ball Ride")) {
			if (entity instanceof LivingEntity ent && ent.m_21023_(QuirksunchainedModMobEffects.BALL_RIDE_EFFECT.get())) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.BALL_RIDE_EFFECT.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			}
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Decay Rush")) {
			if (entity instanceof LivingEntity ent && ent.m_21023_(QuirksunchainedModMobEffects.DECAY_RUSH_EFFECT.get())) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.DECAY_RUSH_EFFECT.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			}
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Delaware")) {
			if (entity instanceof LivingEntity ent && ent.m_21023_(QuirksunchainedModMobEffects.DELAWARE_HOLD.get())) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.DELAWARE_HOLD.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			}
		}
		// Runs after the held-move chain regardless of whether any branch there matched.
		if (entity instanceof LivingEntity ent && ent.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get())) {
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Destruction")) {
				// Destruction calls m_21195_ with MOVE_USED and CHARGE_EFFECT on every release
				// while charging.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
				// Only a ChargeAmount of exactly 5 runs MassDestructionProcedure. Any lower value
				// ends the charge with no effect.
				if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables()).ChargeAmount == 5) {
					MassDestructionProcedure.execute(world, x, y, z, entity);
				}
			}
			// Each Copy Toggle block checks Slot2 separately. Since CopyActiveQuirk has one value,
			// no more than one release procedure runs.
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Copy Toggle")) {
				// Both conditions must hold, so a player whose Quirk is no longer "Copy" gets no
				// release here. CHARGE_EFFECT is not passed to m_21195_ in these branches.
				if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables()).CopyActiveQuirk.equals("Hardening")
						&& entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Copy")) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
					HardenReleaseProcedure.execute(world, x, y, z, entity);
				}
			}
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Copy Toggle")) {
				// Steel is handled exactly as Hardening, through HardenReleaseProcedure.
				if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables()).CopyActiveQuirk.equals("Steel")
						&& entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Copy")) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
					HardenReleaseProcedure.execute(world, x, y, z, entity);
				}
			}
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Copy Toggle")) {
				// One for All as the copied quirk leads to FullCowlReleaseProcedure.
				if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables()).CopyActiveQuirk.equals("One for All")
						&& entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Copy")) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
					FullCowlReleaseProcedure.execute(world, x, y, z, entity);
				}
			}
			if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2.equals("Leap")) {
				// Requires ChargeAnimation "OFALeap". MOVE_USED and CHARGE_EFFECT both go through
				// m_21195_ before LeapProcedure runs.
				if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables()).ChargeAnimation.equals("OFALeap")) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
					LeapProcedure.execute(world, x, y, z, entity);
				}
			}
		}
	}
}
