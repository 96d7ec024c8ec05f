/*
 * Routes a quirk toggle request to the procedure for the named quirk. While the entity has the
 * COOLDOWN_TOGGLE effect, nothing is routed; a player only gets a message with the time left.
 * Otherwise togglequirk is matched against a fixed chain of names, and the matching procedure gets
 * whichever of world, position and entity it takes. Many branches also refuse to start while the
 * MOVE_USED effect is active, and a name that matches no branch does nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class AllToggleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String togglequirk) {
		if (entity == null || togglequirk == null)
			return;
		// The cooldown test comes before every name test, so no quirk can be toggled while the
		// effect lasts, whatever name is passed.
		if (entity instanceof LivingEntity _livingEntity0 && _livingEntity0.m_21023_((QuirksunchainedModMobEffects.COOLDOWN_TOGGLE.get()))) {
			// The message is only sent when the level is not client side. The number appended is
			// the effect's remaining duration; the trailing 0 is only the fallback for an entity
			// without the effect.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cCooldown Toggle! "
						+ ((entity instanceof LivingEntity _entGetEffect0 && _entGetEffect0.m_21023_((QuirksunchainedModMobEffects.COOLDOWN_TOGGLE.get())) ? _entGetEffect0.m_21124_((QuirksunchainedModMobEffects.COOLDOWN_TOGGLE.get())).m_19557_() : 0))), false);
		} else if (togglequirk.equals("Stress")) {
			StressFormProcedure.execute(entity);
		} else if (togglequirk.equals("Gearshift")) {
			GearShiftProcedure.execute(world, x, y, z, entity);
		} else if (togglequirk.equals("Frog")) {
			FrogFormProcedure.execute(entity);
		} else if (togglequirk.equals("Rifle")) {
			BulletCycleProcedure.execute(entity);
		} else if (togglequirk.equals("Fierce Wings")) {
			FeatherSwordsProcedure.execute(world, x, y, z, entity);
		} else if (togglequirk.equals("Hellflame")) {
			FireBodyProcedure.execute(world, x, y, z, entity);
		} else if (togglequirk.equals("Bloodcurdle")) {
			// Guarded branches like this one skip their procedure while MOVE_USED is active.
			// AllToggleReleaseProcedure clears that effect for Hardening, Steel, One for All and
			// Muscle Augmentation. An entity that is not a LivingEntity counts as not having the
			// effect and is let through.
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((QuirksunchainedModMobEffects.MOVE_USED.get())) : false))) {
				SwordLickProcedure.execute(world, x, y, z, entity);
			}
		} else if (togglequirk.equals("Engine")) {
			EngineToggleProcedure.execute(world, x, y, z, entity);
		} else if (togglequirk.equals("Copy")) {
			CopyCycleProcedure.execute(entity);
		} else if (togglequirk.equals("Hardening")) {
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((QuirksunchainedModMobEffects.MOVE_USED.get())) : false))) {
				HardenProcedure.execute(world, x, y, z, entity);
			}
		} else if (togglequirk.equals("Steel")) {
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((QuirksunchainedModMobEffects.MOVE_USED.get())) : false))) {
				SteelProcedure.execute(world, x, y, z, entity);
			}
		} else if (togglequirk.equals("One for All")) {
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((QuirksunchainedModMobEffects.MOVE_USED.get())) : false))) {
				FullCowlProcedure.execute(world, x, y, z, entity);
			}
		} else if (togglequirk.equals("Muscle Augmentation")) {
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((QuirksunchainedModMobEffects.MOVE_USED.get())) : false))) {
				MuscleFormProcedure.execute(world, x, y, z, entity);
			}
		} else if (togglequirk.equals("Compress")) {
			// Compress, like Stress, Frog, Rifle, Copy and Hair Raiser, passes only the entity and
			// has no MOVE_USED guard.
			CompressingFingersProcedure.execute(entity);
		} else if (togglequirk.equals("Permeation")) {
			PermeationToggleProcedure.execute(world, entity);
		} else if (togglequirk.equals("New Order")) {
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((QuirksunchainedModMobEffects.MOVE_USED.get())) : false))) {
				RulesGuiOpenProcedure.execute(world, entity);
			}
		} else if (togglequirk.equals("Big Fist")) {
			BigFistToggleProcedure.execute(world, entity);
		} else if (togglequirk.equals("Frost")) {
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((QuirksunchainedModMobEffects.MOVE_USED.get())) : false))) {
				FrostBodyProcedure.execute(world, x, y, z, entity);
			}
		} else if (togglequirk.equals("Ignition")) {
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((QuirksunchainedModMobEffects.MOVE_USED.get())) : false))) {
				FlamingRockProcedure.execute(world, x, y, z, entity);
			}
		} else if (togglequirk.equals("Wave Motion")) {
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((QuirksunchainedModMobEffects.MOVE_USED.get())) : false))) {
				WaveFlightProcedure.execute(world, entity);
			}
		} else if (togglequirk.equals("Hair Raiser")) {
			HairRaiserProcedure.execute(entity);
		} else if (togglequirk.equals("Float")) {
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((QuirksunchainedModMobEffects.MOVE_USED.get())) : false))) {
				FloatToggleProcedure.execute(entity);
			}
		} else if (togglequirk.equals("Master Beast")) {
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((QuirksunchainedModMobEffects.MOVE_USED.get())) : false))) {
				TwilightProcedure.execute(entity);
			}
		} else if (togglequirk.equals("Gigantification")) {
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((QuirksunchainedModMobEffects.MOVE_USED.get())) : false))) {
				GigantificationProcedure.execute(world, x, y, z, entity);
			}
		} else if (togglequirk.equals("Danger Sense")) {
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((QuirksunchainedModMobEffects.MOVE_USED.get())) : false))) {
				// Danger Sense gets the world and only the y coordinate, not x or z.
				DangerSenseProcedure.execute(world, y, entity);
			}
		}
	}
}
