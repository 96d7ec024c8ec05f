/*
 * Handles the release of a held ability slot by turning the pressed slot name into the ability
 * stored in that slot, then ending whichever hold or charge move that ability is running. Hold
 * moves (Howitzer, Ball Ride, Decay Rush, Delaware) end by removing their hold effect and
 * MOVE_USED. Charge moves are handled only when the entity has CHARGE_EFFECT, and they fire their
 * attack procedure after both effects are cleared. A Copy user whose slot holds Copy Toggle is
 * passed on to AllToggleReleaseProcedure with the copied quirk's name.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

// IMPORTANT
// All funtions with slots need cooldown and fuctoon procedures put here otherwise they never trigger

public class AllSlotReleaseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null) return;
        // This stays empty when SlotPressed is not one of Slot1 to Slot4, and then no branch below
        // matches, so the call does nothing.
        String SelectedSlot = "";
        // SlotPressed only says which key was used, and the ability name comes from the matching
        // Slot1 to Slot4 field. For example, SlotPressed Slot2 with Slot2 set to Howitzer gives
        // SelectedSlot Howitzer.
        if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed
				.equals("Slot1")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed
				.equals("Slot2")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed
				.equals("Slot3")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3;
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed
				.equals("Slot4")) {
			SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4;
		}
		// The Copy Toggle release is checked before and apart from the moves below. The toggle
		// name passed on is CopyActiveQuirk, so releasing a copied Hardening goes through the same
		// release path as the player's own Hardening.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")) {
			if (SelectedSlot.equals("Copy Toggle")) {
				AllToggleReleaseProcedure.execute(world, x, y, z, entity, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk);
			}
		}
		if (SelectedSlot.equals("Howitzer")) {
			// The effects are removed only while the hold effect is still active. Releasing after
			// it has already ended leaves MOVE_USED as it is.
			if ((entity instanceof LivingEntity _livEnt54 && _livEnt54.m_21023_(QuirksunchainedModMobEffects.HOWITZER_IMPACT_EFFECT.get()))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.HOWITZER_IMPACT_EFFECT.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			}
		} else if (SelectedSlot.equals("Ball Ride")) {
            if ((entity instanceof LivingEntity _livEnt54 && _livEnt54.m_21023_(QuirksunchainedModMobEffects.BALL_RIDE_EFFECT.get()))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.BALL_RIDE_EFFECT.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			}
        } else if (SelectedSlot.equals("Decay Rush")) {
            if ((entity instanceof LivingEntity _livEnt54 && _livEnt54.m_21023_(QuirksunchainedModMobEffects.DECAY_RUSH_EFFECT.get()))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.DECAY_RUSH_EFFECT.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			}
        } else if (SelectedSlot.equals("Delaware")) {
			if ((entity instanceof LivingEntity _livEnt54 && _livEnt54.m_21023_(QuirksunchainedModMobEffects.DELAWARE_HOLD.get()))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.DELAWARE_HOLD.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			}
		}
		// Every charge move below needs CHARGE_EFFECT at the moment of release, and without it
		// releasing the key does nothing for these slots. Each one removes MOVE_USED and
		// CHARGE_EFFECT before running its attack, so the attack procedure sees neither effect.
		if ((entity instanceof LivingEntity _livEnt41 && _livEnt41.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get()))) {
			if (SelectedSlot.equals("Destruction")) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
				// Only an exact charge of 5.0 triggers MassDestruction. At 4.0 the effects are
				// still removed, so the charge is spent with no attack.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount == 5.0) {
					MassDestructionProcedure.execute(world, x, y, z, entity);
				}
			}
			if (SelectedSlot.equals("Air Punch")) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
				AirPunchProcedure.execute(world, x, y, z, entity);
			}
			// Leap, Launch and Menace also need ChargeAnimation to name their own charge. A charge
			// started by a different move is not released through them, and both effects stay in
			// place.
			if (SelectedSlot.equals("Leap") && ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation).equals("OFALeap")) {
                if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
				LeapProcedure.execute(world, x, y, z, entity);
            }
			if (SelectedSlot.equals("Launch") && ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation).equals("Muscle Launch")){
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
				MuscleLaunchProcedure.execute(world, x, y, z, entity);
			}
			if (SelectedSlot.equals("Menace") && ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation).equals("Menace")){
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
				PhantomMenaceProcedure.execute(world, entity);
			}
		}
    }
}
