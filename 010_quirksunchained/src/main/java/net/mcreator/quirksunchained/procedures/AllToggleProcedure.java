/*
 * Toggles the entity's quirk named by togglequirk, unless a toggle cooldown is active. While the
 * cooldown effect is present, a player only gets a message with the time left and no toggle runs.
 * Otherwise an exact string match in an else-if chain picks one toggle procedure, and a name that
 * matches nothing does nothing. Several branches also refuse to toggle while the move-used effect
 * is present, so a move already in use cannot be switched.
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
		// Non-living entities cannot carry effects, so for them this check is false and they go
		// straight to the toggle chain.
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_TOGGLE.get()) : false) {
			// The message is sent only on the server side, so it is shown once rather than twice.
			// The number printed is the cooldown effect's duration, which is measured in ticks,
			// and the same presence check is repeated inline so the value falls back to 0.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cCooldown Toggle! " + (entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_TOGGLE.get())
						? _livEnt7.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_TOGGLE.get()).m_19557_()
						: 0)), false);
		} else {
			// Only the first exact, case-sensitive match runs; for example "stress" matches no
			// branch and leaves the entity unchanged.
			if (togglequirk.equals("Stress")) {
				StressFormProcedure.execute(entity);
			} else if (togglequirk.equals("Gearshift")) {
				GearShiftProcedure.execute(entity);
			} else if (togglequirk.equals("Frog")) {
				FrogFormProcedure.execute(entity);
			} else if (togglequirk.equals("Rifle")) {
				BulletCycleProcedure.execute(entity);
			} else if (togglequirk.equals("Fierce Wings")) {
				FeatherSwordsProcedure.execute(entity);
			} else if (togglequirk.equals("Hellflame")) {
				FireBodyProcedure.execute(world, x, y, z, entity);
			} else if (togglequirk.equals("Bloodcurdle")) {
				SwordLickProcedure.execute(world, x, y, z, entity);
			} else if (togglequirk.equals("Engine")) {
				EngineToggleProcedure.execute(world, x, y, z, entity);
			} else if (togglequirk.equals("Copy")) {
				CopyCycleProcedure.execute(entity);
			} else if (togglequirk.equals("Hardening")) {
				// Hardening and Steel both call HardenProcedure, so the two quirks share one
				// toggle and are both blocked while the move-used effect is present.
				if (!(entity instanceof LivingEntity _livEnt31 && _livEnt31.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get())))
					HardenProcedure.execute(world, x, y, z, entity);
			} else if (togglequirk.equals("Steel")) {
				if (!(entity instanceof LivingEntity _livEnt32 && _livEnt32.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get())))
					HardenProcedure.execute(world, x, y, z, entity);
			} else if (togglequirk.equals("One for All")) {
				// Branches guarded this way do nothing at all while the move-used effect is
				// active; the unguarded branches, such as Frog or Float, toggle regardless.
				if (!(entity instanceof LivingEntity _livEnt33 && _livEnt33.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get())))
					FullCowlProcedure.execute(world, x, y, z, entity);
			} else if (togglequirk.equals("Muscle Augmentation")) {
				if (!(entity instanceof LivingEntity _livEnt34 && _livEnt34.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get())))
					MuscleFormProcedure.execute(world, x, y, z, entity);
			} else if (togglequirk.equals("Compress")) {
				CompressingFingersProcedure.execute(entity);
			} else if (togglequirk.equals("Permeation")) {
				PermeationToggleProcedure.execute(world, entity);
			} else if (togglequirk.equals("New Order")) {
				RulesGuiOpenProcedure.execute(world, entity);
			} else if (togglequirk.equals("Big Fist")) {
				BigFistToggleProcedure.execute(world, entity);
			} else if (togglequirk.equals("Frost")) {
				if (!(entity instanceof LivingEntity _livEnt53 && _livEnt53.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get())))
					FrostBodyProcedure.execute(world, x, y, z, entity);
			} else if (togglequirk.equals("Ignition")) {
				if (!(entity instanceof LivingEntity _livEnt54 && _livEnt54.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get())))
					FlamingRockProcedure.execute(world, x, y, z, entity);
			} else if (togglequirk.equals("Wave Motion")) {
				WaveFlightProcedure.execute(world, entity);
			} else if (togglequirk.equals("Hair Raiser")) {
				HairRaiserProcedure.execute(entity);
			} else if (togglequirk.equals("Float")) {
				FloatToggleProcedure.execute(entity);
			} else if (togglequirk.equals("Master Beast")) {
				if (!(entity instanceof LivingEntity _livEnt63 && _livEnt63.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get())))
					TwilightProcedure.execute(entity);
			} else if (togglequirk.equals("Gigantification")) {
				// Last branch; no message or fallback is given when togglequirk names none of
				// these quirks.
				if (!(entity instanceof LivingEntity _livEnt64 && _livEnt64.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get())))
					GigantificationProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
