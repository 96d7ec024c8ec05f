/*
 * Runs the ability procedure for whichever quirk a Copy user has copied. It reads Quirk and
 * CopyActiveQuirk from the entity's player-variables capability, falling back to a freshly built
 * default PlayerVariables if the capability is absent. An else-if chain compares the copied name
 * by exact string equality, so at most one procedure runs per call. Three branches (Hardening,
 * Steel, One for All) also pass a MOVE_USED effect gate before calling.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Runs the ability that matches the quirk currently copied by a Copy user.
 */
public class CopyToggleProcedure {
	/**
	 * The world and coordinates are never read here; they are only forwarded to procedures whose
	 * signatures take them. Each branch queries the capability again, so every comparison sees the
	 * value stored at call time.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Returning early on null avoids calling getCapability on a null entity, which would
		// throw.
		if (entity == null)
			return;
		// Only Copy holders act. A CopyActiveQuirk matching none of the names below does nothing.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")) {
			// The names must match exactly, including case, the strings stored by
			// CopySwipeProcedure.
			if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Stress")) {
				// Stress, Frog and Rifle receive only the entity. Gearshift, Fierce Wings,
				// Hellflame, Bloodcurdle, Engine, Hardening, Steel and One for All also receive
				// the world and position.
				StressFormProcedure.execute(entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Gearshift")) {
				GearShiftProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Frog")) {
				FrogFormProcedure.execute(entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Rifle")) {
				// The copied name Rifle maps to BulletCycleProcedure. Renaming either side must
				// keep this pairing intact.
				BulletCycleProcedure.execute(entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Fierce Wings")) {
				FeatherSwordsProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Hellflame")) {
				FireBodyProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Bloodcurdle")) {
				SwordLickProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Engine")) {
				// Engine is the last ungated branch, so a quirk inserted above this point gets no
				// MOVE_USED check.
				EngineToggleProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Hardening")) {
				// Hardening, Steel and One for All are blocked while the MOVE_USED effect is
				// active. The other quirks above are not checked here.
				if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.hasEffect(QuirksunchainedModMobEffects.MOVE_USED.get()))) {
					// Because of the negation, an entity that is not a LivingEntity fails the
					// instanceof test and the whole condition becomes true, so HardenProcedure
					// runs without any effect check.
					HardenProcedure.execute(world, x, y, z, entity);
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Steel")) {
				// Steel uses the same procedure as Hardening.
				if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.hasEffect(QuirksunchainedModMobEffects.MOVE_USED.get()))) {
					HardenProcedure.execute(world, x, y, z, entity);
				}
			} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("One for All")) {
				// For example, a player with CopyActiveQuirk "One for All" and MOVE_USED active
				// reaches this branch, fails the gate, and nothing runs; no further branch is
				// tried.
				if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.hasEffect(QuirksunchainedModMobEffects.MOVE_USED.get()))) {
					FullCowlProcedure.execute(world, x, y, z, entity);
				}
			}
		}
	}
}
