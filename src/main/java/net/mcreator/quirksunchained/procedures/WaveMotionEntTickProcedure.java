/*
 * Drives the fight choices of a mob with this quirk. While the mob is alive and has a target, it
 * turns toward the target each call. It then either falls back to basic combat when blocking
 * effects are active, or advances a fight timer kept in the entity's persistent data. Once the
 * timer reaches 20, it picks a move by distance to the target, calls that move's procedure,
 * applies a cooldown effect and rewinds the timer to a random value. The keys QuirksEntLastState
 * and QuirksEntSecondLastState remember the last two moves, and a move named in either is skipped.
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

public class WaveMotionEntTickProcedure {
	public static void execute(LevelAccessor world,double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double distance = 0;
		// Nothing happens for a dead entity or a mob with no target, so the fight timer only
		// advances while it is fighting.
		if (entity.m_6084_() && (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null) {
			// Points the eyes at the target's position on every call, before any move is chosen.
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20185_(),
					(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20186_(), (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20189_()));
			// Any of move-used, bleeding, the mob cooldown, or a STEAL_E effect at amplifier 2
			// stops new moves; a missing STEAL_E counts as amplifier 0 and does not block.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()) : false)
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get()) : false) || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get()) : false)
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.STEAL_E.get()) : false) ? (entity instanceof LivingEntity _datEntL ? _datEntL.m_21124_(QuirksunchainedModMobEffects.STEAL_E.get()).m_19564_() : 0) : 0) == 2)) {
				// Basic combat runs only when the cooldown effect is present and neither move-used
				// nor bleeding is, so a STEAL_E block without the cooldown does nothing at all.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()) : false) == false)
						&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get()) : false) == false) && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get()) : false)) {
					MobBasicCombatProcedure.execute(world, x, y, z, entity);
				}
			} else {
				// The timer is a double that grows by one per call; an absent key reads as 0, so a
				// fresh mob needs 20 calls before its first move.
				entity.getPersistentData().m_128347_("QuirksEntFightTime", (entity.getPersistentData().m_128459_("QuirksEntFightTime") + 1));
				if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20) {
					// Bands are tested in order: within 5 rolls one of three close moves, within
					// 15 uses Pike, within 25 uses Wave Blast, and beyond 25 nothing fires while
					// the timer keeps climbing.
					if (((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) : -1) <= 5) {
						// Mth's nextInt bounds are inclusive, so 1, 2 and 3 are all possible; this
						// variable holds the roll, not a distance.
						distance = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
						if (distance == 1) {
							// The timer resets before the repeat check, so a skipped repeat still
							// costs a full 20-call wait before the next roll.
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
							// Example: with last state Wave Rush and second-last Pike, roll 1 is
							// skipped, while roll 2 moves Wave Rush into the second-last slot and
							// records Wave Down.
							if (!((entity.getPersistentData().m_128461_("QuirksEntLastState")).equals("Wave Rush")) && !((entity.getPersistentData().m_128461_("QuirksEntSecondLastState")).equals("Wave Rush"))) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "Wave Rush");
								WaveRushProcedure.execute(world, x, y, z, entity);
								// The cooldown is added only on the server side and lasts 40 ticks
								// here, 45 for Wave Down, 60 for Wave Flood, 35 for Pike and 30
								// for Wave Blast.
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 40, 0, (false), (false)));
								// The timer restarts between -10 and 10 inclusive, so the next
								// roll comes after 10 to 30 more calls; for example, -4 needs 24
								// increments to reach 20.
								entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
							}
						} else if (distance == 2) {
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
							if (!((entity.getPersistentData().m_128461_("QuirksEntLastState")).equals("Wave Down")) && !((entity.getPersistentData().m_128461_("QuirksEntSecondLastState")).equals("Wave Down"))) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "Wave Down");
								WaveDownfallProcedure.execute(world, entity);
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 45, 0, (false), (false)));
								entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
							}
						} else if (distance == 3) {
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
							if (!((entity.getPersistentData().m_128461_("QuirksEntLastState")).equals("Wave Flood")) && !((entity.getPersistentData().m_128461_("QuirksEntSecondLastState")).equals("Wave Flood"))) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "Wave Flood");
								NejireFloodProcedure.execute(world, entity);
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 60, 0, (false), (false)));
								entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
							}
						}
					} else if (((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) : -1) <= 15) {
						entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						if (!((entity.getPersistentData().m_128461_("QuirksEntLastState")).equals("Pike")) && !((entity.getPersistentData().m_128461_("QuirksEntSecondLastState")).equals("Pike"))) {
							entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
							entity.getPersistentData().m_128359_("QuirksEntLastState", "Pike");
							PikeProcedure.execute(world, x, y, z, entity);
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 35, 0, (false), (false)));
							entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
						}
					} else if (((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) : -1) <= 25) {
						entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						if (!((entity.getPersistentData().m_128461_("QuirksEntLastState")).equals("Wave Blast")) && !((entity.getPersistentData().m_128461_("QuirksEntSecondLastState")).equals("Wave Blast"))) {
							entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
							entity.getPersistentData().m_128359_("QuirksEntLastState", "Wave Blast");
							WaveBlastProcedure.execute(world, x, y, z, entity);
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 30, 0, (false), (false)));
							entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
						}
					}
				}
			}
		}
	}
}
