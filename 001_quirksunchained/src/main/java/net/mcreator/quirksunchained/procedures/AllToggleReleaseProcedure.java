/*
 * Ends a toggled quirk form when its key is released, but only while the entity has CHARGE_EFFECT.
 * The quirk name comes from the caller, not from the player variables. Each branch calls the
 * matching release procedure and then removes MOVE_USED. CHARGE_EFFECT itself is not removed here.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class AllToggleReleaseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String togglequirk) {
		// A null quirk name returns early, so the equals calls below never receive null.
		if (entity == null || togglequirk == null)
			return;
		if ((entity instanceof LivingEntity _livingEntity1 && _livingEntity1.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get())) && togglequirk.equals("Hardening")) {
			HardenReleaseProcedure.execute(world, x, y, z, entity);
			{
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			}
		} else if ((entity instanceof LivingEntity _livingEntity1 && _livingEntity1.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get())) && togglequirk.equals("Steel")) {
			// Steel uses the same release procedure as Hardening.
			HardenReleaseProcedure.execute(world, x, y, z, entity);
			{
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			}
		} else if ((entity instanceof LivingEntity _livingEntity1 && _livingEntity1.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get()))
				&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation.equals("fullcowl")
				&& togglequirk.equals("One for All")) {
			// One for All is released only when ChargeAnimation is "fullcowl". With any other
			// animation no branch matches, and both CHARGE_EFFECT and MOVE_USED stay as they are.
			FullCowlReleaseProcedure.execute(world, x, y, z, entity);
			{
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			}
		} else if ((entity instanceof LivingEntity _livingEntity1 && _livingEntity1.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get()))
				&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation.equals("muscleform")
				&& togglequirk.equals("Muscle Augmentation")) {
			// Muscle Augmentation likewise requires the "muscleform" animation.
			MuscleReleaseProcedure.execute(world, x, y, z, entity);
			{
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
			}
		}
	}
}
