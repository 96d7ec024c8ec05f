/*
 * Routes the toggle key to one quirk-specific procedure, chosen by the Quirk string in the
 * entity's player-variables capability. Each branch reads the capability again and falls back to a
 * newly built PlayerVariables when none is attached. The else-if chain means at most one procedure
 * runs per press, and a Quirk matching no branch does nothing. Hardening, Steel and One for All
 * have an extra gate on MOVE_USED.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class KeyPressToggleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns here, before any capability lookup.
		if (entity == null)
			return;
		// The equals check is exact and case-sensitive, so "stress" or "Stress " would fall
		// through every branch.
		if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Stress")) {
			StressFormProcedure.execute(entity);
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Gearshift")) {
			GearShiftProcedure.execute(entity);
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Frog")) {
			FrogFormProcedure.execute(entity);
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Rifle")) {
			BulletCycleProcedure.execute(entity);
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Fierce Wings")) {
			// Fierce Wings, Hellflame, Bloodcurdle and Engine pass the world and coordinates on,
			// while the earlier branches and Copy pass only the entity.
			FeatherSwordsProcedure.execute(world, x, y, z, entity);
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Hellflame")) {
			FireBodyProcedure.execute(world, x, y, z, entity);
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Bloodcurdle")) {
			SwordLickProcedure.execute(world, x, y, z, entity);
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Engine")) {
			EngineToggleProcedure.execute(world, x, y, z, entity);
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Copy")) {
			CopyCycleProcedure.execute(entity);
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Hardening")) {
			// Because the whole pattern test is negated, an entity that is not a LivingEntity
			// always reaches HardenProcedure. A LivingEntity reaches it only when the m_21023_
			// test for MOVE_USED is false.
			if (!(entity instanceof LivingEntity ent && ent.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()))) {
				HardenProcedure.execute(world, x, y, z, entity);
			}
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Steel")) {
			// Steel reuses Hardening's procedure and the same MOVE_USED gate.
			if (!(entity instanceof LivingEntity ent && ent.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()))) {
				HardenProcedure.execute(world, x, y, z, entity);
			}
		} else if (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("One for All")) {
			// One for All uses the same gate but starts FullCowlProcedure.
			if (!(entity instanceof LivingEntity ent && ent.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()))) {
				FullCowlProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
