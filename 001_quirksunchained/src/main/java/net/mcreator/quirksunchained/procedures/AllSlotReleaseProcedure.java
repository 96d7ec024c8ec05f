/*
 * Handles the release of an ability key. It works out which ability name sits in the pressed slot,
 * then ends that ability's hold or charge state, and for charged moves it fires the move. Copy
 * users whose slot holds Copy Toggle are passed to AllToggleReleaseProcedure along with their
 * active copied quirk. Held moves end by removing their own effect and MOVE_USED. Charged moves
 * need CHARGE_EFFECT, remove it and MOVE_USED, then call their attack procedure. Player variables
 * are re-read each time, with a default PlayerVariables used when the capability is absent.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class AllSlotReleaseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// This stays empty when SlotPressed is not one of "Slot1" to "Slot4". In that case no
		// ability name below matches, and the call changes nothing.
		String SelectedSlot = "";
		// Maps SlotPressed to the ability name stored in that slot. For example, SlotPressed
		// "Slot3" with Slot3 holding "Air Punch" gives SelectedSlot "Air Punch".
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).SlotPressed.equals("Slot1")) {
			SelectedSlot = entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot1;
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).SlotPressed
				.equals("Slot2")) {
			SelectedSlot = entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot2;
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).SlotPressed
				.equals("Slot3")) {
			SelectedSlot = entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot3;
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).SlotPressed
				.equals("Slot4")) {
			SelectedSlot = entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Slot4;
		}
		// This is a separate if, so it runs in addition to the branches below. The toggle release
		// receives CopyActiveQuirk, not the Quirk value "Copy".
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Copy")
				&& SelectedSlot.equals("Copy Toggle")) {
			AllToggleReleaseProcedure.execute(world, x, y, z, entity, (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk);
		}
		// Each held-move branch fires only while its own effect is active, so releasing a slot
		// whose effect has already ended does nothing here. The first matching branch removes that
		// effect and MOVE_USED.
		if (SelectedSlot.equals("Howitzer") && entity instanceof LivingEntity _livingEntity1 && _livingEntity1.m_21023_(QuirksunchainedModMobEffects.HOWITZER_IMPACT_EFFECT.get())) {
			{
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.HOWITZER_IMPACT_EFFECT.get());
			}
			{
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			}
		} else if (SelectedSlot.equals("Ball Ride") && entity instanceof LivingEntity _livingEntity1 && _livingEntity1.m_21023_(QuirksunchainedModMobEffects.BALL_RIDE_EFFECT.get())) {
			{
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.BALL_RIDE_EFFECT.get());
			}
			{
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			}
		} else if (SelectedSlot.equals("Decay Rush") && entity instanceof LivingEntity _livingEntity1 && _livingEntity1.m_21023_(QuirksunchainedModMobEffects.DECAY_RUSH_EFFECT.get())) {
			{
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.DECAY_RUSH_EFFECT.get());
			}
			{
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			}
		} else if (SelectedSlot.equals("Delaware") && entity instanceof LivingEntity _livingEntity1 && _livingEntity1.m_21023_(QuirksunchainedModMobEffects.DELAWARE_HOLD.get())) {
			{
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.DELAWARE_HOLD.get());
			}
			{
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			}
		} else if (SelectedSlot.equals("Ring Shot") && entity instanceof LivingEntity _livingEntity1 && _livingEntity1.m_21023_(QuirksunchainedModMobEffects.RING_SHOT_EFFECT.get())) {
			// Ring Shot is not ended here. The code sets RingShotRelease to true and syncs the
			// variables, leaving RING_SHOT_EFFECT and MOVE_USED in place.
			boolean _setval = (boolean) true;
			// ifPresent skips the write when the capability is absent, whereas the reads above
			// fall back to a default.
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.RingShotRelease = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The charged moves are checked after the held-move chain. The ifs are separate, but
		// SelectedSlot holds only one name, so at most one of them matches.
		if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get())) {
			if (SelectedSlot.equals("Destruction")) {
				{
					// Both effects are removed before any attack procedure is called, so the
					// called procedure sees the entity without CHARGE_EFFECT.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				}
				{
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
				}
				// The charge is used up either way, but Mass Destruction fires only when
				// ChargeAmount is exactly 5. A release at 4 just ends the charge.
				if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAmount == 5) {
					MassDestructionProcedure.execute(world, x, y, z, entity);
				}
			}
			if (SelectedSlot.equals("Air Punch")) {
				{
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				}
				{
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
				}
				// Air Punch fires on any release during a charge, with no condition on animation
				// or amount.
				AirPunchProcedure.execute(world, x, y, z, entity);
			}
			// Leap and Launch both require ChargeAnimation "leapcharge". A charge with any other
			// animation leaves CHARGE_EFFECT in place for these slots.
			if (SelectedSlot.equals("Leap") && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation
					.equals("leapcharge")) {
				{
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				}
				{
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
				}
				LeapProcedure.execute(world, x, y, z, entity);
			}
			if (SelectedSlot.equals("Launch") && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation
					.equals("leapcharge")) {
				{
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				}
				{
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
				}
				MuscleLaunchProcedure.execute(world, x, y, z, entity);
			}
			// Menace requires the "phantommenacekick" animation. PhantomMenaceProcedure takes only
			// the world and the entity, not the position.
			if (SelectedSlot.equals("Menace") && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation
					.equals("phantommenacekick")) {
				{
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
				}
				{
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get());
				}
				PhantomMenaceProcedure.execute(world, entity);
			}
		}
	}
}
