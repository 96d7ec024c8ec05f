/*
 * Runs one step of a fight routine for a mob with an attack target, keeping per-entity state in
 * its persistent data. Each call first turns the mob to look at the target's eyes. It then either
 * makes basic attacks, which happens only while the mob has the quirk cooldown effect, or raises a
 * fight-time counter. Once the counter reaches 20, it picks a special move from the target's
 * distance. The two most recent move names are stored so the same move is not repeated back to
 * back, and each move that runs applies a cooldown that sends later calls to the basic-attack
 * branch.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class KudoTickProcedure {
	/**
	 * World, x, y and z are only passed on to the move procedures; all state lives in the entity's
	 * persistent data, so the routine advances only through repeated calls.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Holds the random pick for the close-range case; it is a double but only ever holds 1, 2
		// or 3.
		double StateSelector = 0;
		// Nothing happens unless the entity is alive and is a Mob with a current target, so the
		// distance checks below always have a target to measure.
		if (entity.m_6084_() && (entity instanceof Mob _mi && _mi.m_5448_() != null)) {
			// The look point is the target's X and Z with its feet Y plus its eye height, so the
			// mob aims at the target's eyes rather than its feet.
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mi3 && _mi3.m_5448_() != null ? (entity instanceof Mob _mi2 ? _mi2.m_5448_().m_20185_() : 0) : 0),
					((entity instanceof Mob _mi6 && _mi6.m_5448_() != null ? (entity instanceof Mob _mi5 ? _mi5.m_5448_().m_20186_() : 0) : 0)
							+ (entity instanceof Mob _mi7 && _mi7.m_5448_() != null ? (entity instanceof Mob _mi8 ? _mi8.m_5448_().m_20192_() : 0) : 0)),
					(entity instanceof Mob _mi10 && _mi10.m_5448_() != null ? (entity instanceof Mob _mi9 ? _mi9.m_5448_().m_20189_() : 0) : 0)));
			// This branch is taken while any of the move-used, bleeding or quirk-cooldown effects
			// is present, or the STEAL_E effect has amplifier 2; only the else branch advances the
			// special-move cycle.
			if ((((entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()))
					|| ((entity instanceof LivingEntity _livEnt13 && _livEnt13.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get()))
							|| ((entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21023_(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get()))
									|| ((entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_(QuirksunchainedModMobEffects.STEAL_E.get()))
											? _livEnt15.m_21124_(QuirksunchainedModMobEffects.STEAL_E.get()).m_19564_()
											: 0) == 2))))) {
				// Basic combat runs only when the cooldown effect is present and neither move-used
				// nor bleeding is; in every other case of this branch the call does nothing.
				if ((!(entity instanceof LivingEntity _livEnt19 && _livEnt19.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()))
						&& !(entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get()))
						&& (entity instanceof LivingEntity _livEnt21 && _livEnt21.m_21023_(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get()))))
					MobBasicCombatProcedure.execute(world, x, y, z, entity);
			} else {
				{
					// Counts calls outside the blocked state; the value is stored as a double and
					// starts from 0 when the key is absent.
					entity.getPersistentData().m_128347_("QuirksEntFightTime", (entity.getPersistentData().m_128459_("QuirksEntFightTime") + 1));
				}
				// Distance bands are checked in order: up to 3 blocks picks at random, over 3 up
				// to 10 is Motor, over 10 up to 15 is Drive; for example, a target 12 blocks away
				// gives Drive.
				if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20) {
					if ((((entity instanceof Mob _mi12 && _mi12.m_5448_() != null
							? entity.m_20270_((entity instanceof Mob _mi11 ? _mi11.m_5448_() : null))
							: -1) <= 3))) {
						// Both bounds are inclusive, so each of the three close-range moves can be
						// drawn; a new random source is made on each call.
						StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
						if (StateSelector == 1) {
							// Upper Gear is skipped if it was either of the last two moves; the
							// counter is still reset below, so a skipped pick waits another 20
							// calls.
							if (!(entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Upper Gear")
									|| entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Upper Gear"))) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "Upper Gear");
								UpperGearProcedure.execute(world, x, y, z, entity);
								// The cooldown effect is added only on the server side; its length
								// in ticks differs per move (25 here, 10 for the slam and strike,
								// 35 for Motor, 30 for Drive).
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 25, 0, false, false));
							}
							{
								entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
							}
						} else if (StateSelector == 2) {
							if (!(entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Quintuple")
									|| entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Quintuple"))) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "Quintuple");
								QuintupleSlamProcedure.execute(world, x, y, z, entity);
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 10, 0, false, false));
							}
							{
								entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
							}
						} else if (StateSelector == 3) {
							// Gear Strike is blocked only by the last move, not the second-last,
							// so it can come back one move sooner than the others.
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Gear Strike")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "Gear Strike");
								GearStrikeProcedure.execute(world, x, y, z, entity);
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 10, 0, false, false));
							}
							{
								entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
							}
						}
					} else if ((((entity instanceof Mob _mi14 && _mi14.m_5448_() != null
							? entity.m_20270_((entity instanceof Mob _mi13 ? _mi13.m_5448_() : null))
							: -1) <= 10))) {
						if (!(entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Motor")
								|| entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Motor"))) {
							entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
							entity.getPersistentData().m_128359_("QuirksEntLastState", "Motor");
							MotorAssaultProcedure.execute(world, x, y, z, entity);
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 35, 0, false, false));
						}
						{
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						}
					} else if ((((entity instanceof Mob _mi16 && _mi16.m_5448_() != null
							? entity.m_20270_((entity instanceof Mob _mi15 ? _mi15.m_5448_() : null))
							: -1) <= 15))) {
						// Past 15 blocks no band matches and the counter is not reset, so it keeps
						// growing and a move fires at once when the target comes within range.
						if (!(entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Drive")
								|| entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Drive"))) {
							entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
							entity.getPersistentData().m_128359_("QuirksEntLastState", "Drive");
							DriveProcedure.execute(world, x, y, z, entity);
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 30, 0, false, false));
						}
						{
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						}
					}
				}
			}
		}
	}
}
