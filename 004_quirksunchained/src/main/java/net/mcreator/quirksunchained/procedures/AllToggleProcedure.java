/*
 * Sends a toggle request to the procedure for the named quirk, matching the name by exact string.
 * A null entity or name, or a name with no branch, does nothing, and Hardening and Steel both go
 * to HardenProcedure.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class AllToggleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String togglequirk) {
		if (entity == null || togglequirk == null) return;
		if (togglequirk.equals("Stress")) {
			StressFormProcedure.execute(entity);
		} else if (togglequirk.equals("Gearshift")) {
			GearShiftProcedure.execute(entity);
		} else if (togglequirk.equals("Frog")) {
			FrogFormProcedure.execute(entity);
		} else if (togglequirk.equals("Rifle")) {
			BulletCycleProcedure.execute(entity);
		} else if (togglequirk.equals("Fierce Wings")) {
			FeatherSwordsProcedure.execute(world, x, y, z, entity);
		} else if (togglequirk.equals("Hellflame")) {
			FireBodyProcedure.execute(world, x, y, z, entity);
		} else if (togglequirk.equals("Bloodcurdle")) {
			SwordLickProcedure.execute(world, x, y, z, entity);
		} else if (togglequirk.equals("Engine")) {
			EngineToggleProcedure.execute(world, x, y, z, entity);
		} else if (togglequirk.equals("Copy")) {
			CopyCycleProcedure.execute(entity);
		} else if (togglequirk.equals("Hardening")) {
			// Hardening, Steel, One for All and Muscle Augmentation are only toggled while
			// MOVE_USED is absent. The test is negated, so an entity that is not a LivingEntity
			// also passes and the toggle runs.
			if (!(entity instanceof LivingEntity _livEnt28 && _livEnt28.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()))) {
						HardenProcedure.execute(world, x, y, z, entity);
			}
		} else if (togglequirk.equals("Steel")) {
			if (!(entity instanceof LivingEntity _livEnt28 && _livEnt28.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()))) {
				HardenProcedure.execute(world, x, y, z, entity);
			}
		} else if (togglequirk.equals("One for All")) {
			if (!(entity instanceof LivingEntity _livEnt28 && _livEnt28.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()))) {
				FullCowlProcedure.execute(world, x, y, z, entity);
			}
		}else if (togglequirk.equals("Muscle Augmentation")) {
			if (!(entity instanceof LivingEntity _livEnt28 && _livEnt28.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()))) {
				MuscleFormProcedure.execute(world, x, y, z, entity);
			}
		} else if (togglequirk.equals("Compress")) {
				// Compress, like the toggles listed before Hardening, has no MOVE_USED gate and
				// takes only the entity.
				CompressingFingersProcedure.execute(entity);
		} else if (togglequirk.equals("Permeation")) {
			PermeationToggleProcedure.execute(entity);
		}
    }
}
