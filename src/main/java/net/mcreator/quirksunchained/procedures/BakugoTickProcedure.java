/*
 * Drives a mob's combat each time it is called. While the mob is alive and has a target, it turns
 * to face the target's eyes. It then either falls back to basic combat or, once 20 calls have
 * built up, picks a move at random. The mob's persistent data holds the shared state:
 * QuirksEntFightTime counts calls since the last pick, and QuirksEntLastState and
 * QuirksEntSecondLastState remember the two most recent moves so that a roll naming either of them
 * is skipped. The distance to the target picks one of three move sets, split at 4, 7 and 12
 * blocks, and beyond 12 nothing is picked.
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

public class BakugoTickProcedure {
	/**
	 * world and x, y, z are only passed on to the move procedures; this method reads positions
	 * only through the entity and its target.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Holds the roll from 1 to 3 that picks one of the three moves in the current distance
		// band; it stays 0 on calls where no roll is made.
		double StateSelector = 0;
		// Nothing runs for a dead entity, a non-Mob, or a Mob with no target, so the target
		// lookups below are never null.
		if ((entity.m_6084_()) && ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)) {
			// face the target's eyes
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).m_20185_(),
					(entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_20186_() + (entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_20192_(),
					(entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).m_20189_()));
			// Gate: an active MOVE_USED, MOB_QUIRK_COOLDOWN or BLEEDING effect, or STEAL_E at
			// amplifier exactly 2, blocks special moves. A missing STEAL_E counts as 0. While the
			// gate holds, the fight timer does not advance.
			if (entity instanceof LivingEntity _living12 && _living12.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()) || entity instanceof LivingEntity _living13 && _living13.m_21023_(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get())
					|| entity instanceof LivingEntity _living14 && _living14.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get())
					|| (entity instanceof LivingEntity _livingEntity23 && _livingEntity23.m_21023_(QuirksunchainedModMobEffects.STEAL_E.get()) ? _livingEntity23.m_21124_(QuirksunchainedModMobEffects.STEAL_E.get()).m_19564_() : 0) == 2) {
				// Inside the gate, basic combat runs only when the cooldown is active and neither
				// MOVE_USED nor BLEEDING is; a mob whose only effect is STEAL_E at amplifier 2
				// does nothing at all.
				if ((entity instanceof LivingEntity _living82 && _living82.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get())) || (entity instanceof LivingEntity _living83 && _living83.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get())) || !(entity instanceof LivingEntity _living84 && _living84.m_21023_(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get()))) {
				} else {
					MobBasicCombatProcedure.execute(world, x, y, z, entity);
				}
			} else {
				// Counts calls spent outside the gate, stored in persistent data so the count
				// carries over between calls.
				entity.getPersistentData().m_128347_("QuirksEntFightTime", (entity.getPersistentData().m_128459_("QuirksEntFightTime") + 1));
				// No move is chosen until 20 calls have built up; if the target is then beyond 12,
				// the counter keeps climbing past 20, so the first call back in range picks at
				// once.
				if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20) {
					// Close band, distance up to 4: Explode, Ex Pult or Cluster Explode.
					if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) : -1) <= 4) {
						// Mth.nextInt with a fresh RandomSource returns 1, 2 or 3, both ends
						// included.
						StateSelector = Mth.m_216271_(RandomSource.m_216327_(), (int) 1, (int) 3);
						if (StateSelector == 1) {
							// A move runs only if it is neither of the two previous moves; with
							// last Explode and second-last Ex Pult, only a roll of 3 acts, making
							// Explode second-last and Cluster Explode last.
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Explode")) {
								if (!entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Explode")) {
									entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
									entity.getPersistentData().m_128359_("QuirksEntLastState", ("Explode"));
									ExplodeProcedure.execute(world, x, y, z, entity);
								}
							}
							// The reset happens whether or not the move ran, so a roll that
							// repeats a recent move costs another 20 calls of waiting.
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						} else if (StateSelector == 2) {
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Ex Pult")) {
								if (!entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Ex Pult")) {
									entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
									entity.getPersistentData().m_128359_("QuirksEntLastState", ("Ex Pult"));
									ExPultProcedure.execute(world, x, y, z, entity);
								}
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						} else if (StateSelector == 3) {
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Cluster Explode")) {
								if (!entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Cluster Explode")) {
									entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
									entity.getPersistentData().m_128359_("QuirksEntLastState", ("Cluster Explode"));
									ClusterExplodeProcedure.execute(world, x, y, z, entity);
								}
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						}
					} else if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) : -1) <= 7) {
						// Middle band, distance over 4 up to 7: Bounce, Landmine or Ap Shot, with
						// the same no-repeat rule and reset.
						StateSelector = Mth.m_216271_(RandomSource.m_216327_(), (int) 1, (int) 3);
						if (StateSelector == 1) {
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Bounce")) {
								if (!entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Bounce")) {
									entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
									entity.getPersistentData().m_128359_("QuirksEntLastState", ("Bounce"));
									// BouncingBettyProcedure takes only the entity, unlike the
									// other moves here.
									BouncingBettyProcedure.execute(entity);
								}
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						} else if (StateSelector == 2) {
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Landmine")) {
								if (!entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Landmine")) {
									entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
									entity.getPersistentData().m_128359_("QuirksEntLastState", ("Landmine"));
									LandmineBlastProcedure.execute(world, x, y, z, entity);
								}
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						} else if (StateSelector == 3) {
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Ap Shot")) {
								if (!entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Ap Shot")) {
									entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
									entity.getPersistentData().m_128359_("QuirksEntLastState", ("Ap Shot"));
									ApShotProcedure.execute(world, x, y, z, entity);
								}
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						}
					} else if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) : -1) <= 12) {
						// Far band, distance over 7 up to 12: Dash, Meteor or Howitzer.
						StateSelector = Mth.m_216271_(RandomSource.m_216327_(), (int) 1, (int) 3);
						if (StateSelector == 1) {
							// Dash checks only the last state, so it can come back after one other
							// move, as in Dash, Meteor, Dash.
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Dash")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
								entity.getPersistentData().m_128359_("QuirksEntLastState", ("Dash"));
								ExDashProcedure.execute(world, x, y, z, entity);
								// MOVE_USED for 10 ticks, added only on the server side, puts the
								// mob inside the gate above. For that time it neither uses basic
								// combat nor counts toward the next pick.
								if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
									_livingEntity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOVE_USED.get(), 10, 0, false, false));
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						} else if (StateSelector == 2) {
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Meteor")) {
								if (!entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Meteor")) {
									entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
									entity.getPersistentData().m_128359_("QuirksEntLastState", ("Meteor"));
									ExMeteorProcedure.execute(world, x, y, z, entity);
								}
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						} else if (StateSelector == 3) {
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Howitzer")) {
								if (!entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Howitzer")) {
									entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
									entity.getPersistentData().m_128359_("QuirksEntLastState", ("Howitzer"));
									HowitzerImpactProcedure.execute(world, x, y, z, entity);
								}
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						}
					}
				}
			}
		}
	}
}
