/*
 * Ends a charged toggle quirk when its key is released, acting only while the entity has
 * CHARGE_EFFECT; AllSlotReleaseProcedure reaches it with CopyActiveQuirk for a Copy user.
 * Hardening and Steel share HardenReleaseProcedure. One for All and Muscle Augmentation also need
 * ChargeAnimation to be Full Cowl or Muscle Form. After a release procedure runs, MOVE_USED is
 * removed, but CHARGE_EFFECT is not removed in this method.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class AllToggleReleaseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String togglequirk) {
		if (entity == null || togglequirk == null) return;
		// The branches are else-if, so at most one release runs per call, and an entity that is
		// not a LivingEntity matches none.
		if (entity instanceof LivingEntity _livEnt28 && (_livEnt28.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get())) && (togglequirk.equals("Hardening"))) {
			HardenReleaseProcedure.execute(world, x, y, z, entity);
			// MOVE_USED is cleared after the release procedure, so that procedure still runs while
			// the entity has it.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			} else if (entity instanceof LivingEntity _livEnt28 && (_livEnt28.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get())) && (togglequirk.equals("Steel"))) {
				HardenReleaseProcedure.execute(world, x, y, z, entity);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			} else if (entity instanceof LivingEntity _livEnt28 && (_livEnt28.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get()) && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation.equals("Full Cowl") && (togglequirk.equals("One for All")))) {
			FullCowlReleaseProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
		} else if (entity instanceof LivingEntity _livEnt28 && (_livEnt28.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get()) && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation.equals("Muscle Form") && (togglequirk.equals("Muscle Augmentation")))) {
			MuscleReleaseProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
		}
    }
}
