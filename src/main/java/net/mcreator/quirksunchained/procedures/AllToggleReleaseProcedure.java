/*
 * Handles the release side of the charged quirks, and only acts while the entity has
 * CHARGE_EFFECT. Hardening and Steel need only the name to match. One for All also needs the
 * ChargeAnimation player variable to be "fullcowl", and Muscle Augmentation needs it to be
 * "muscleform". On a match, the quirk's release procedure runs and then MOVE_USED is removed,
 * which unlocks the guarded branches of AllToggleProcedure.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class AllToggleReleaseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String togglequirk) {
		if (entity == null || togglequirk == null)
			return;
		// Each branch repeats the CHARGE_EFFECT test, so with no charge effect none of them fires
		// and MOVE_USED stays in place.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((QuirksunchainedModMobEffects.CHARGE_EFFECT.get())) : false) && togglequirk.equals("Hardening")) {
			HardenReleaseProcedure.execute(world, x, y, z, entity);
			// The release procedure has already run with MOVE_USED still present; only after that
			// is the effect removed.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_((QuirksunchainedModMobEffects.MOVE_USED.get()));
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((QuirksunchainedModMobEffects.CHARGE_EFFECT.get())) : false) && togglequirk.equals("Steel")) {
			SteelReleaseProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_((QuirksunchainedModMobEffects.MOVE_USED.get()));
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((QuirksunchainedModMobEffects.CHARGE_EFFECT.get())) : false) && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).ChargeAnimation).equals("fullcowl") && togglequirk.equals("One for All")) {
			FullCowlReleaseProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_((QuirksunchainedModMobEffects.MOVE_USED.get()));
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((QuirksunchainedModMobEffects.CHARGE_EFFECT.get())) : false) && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).ChargeAnimation).equals("muscleform") && togglequirk.equals("Muscle Augmentation")) {
			MuscleReleaseProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_((QuirksunchainedModMobEffects.MOVE_USED.get()));
		}
	}
}
