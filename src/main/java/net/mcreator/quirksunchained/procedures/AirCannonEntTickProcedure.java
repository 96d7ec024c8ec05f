/*
 * Runs an Air Cannon mob's combat logic each time it is called with the entity. While the entity
 * is alive and a Mob with a target, it turns to face the target, then either stays idle, falls
 * back to MobBasicCombatProcedure, or tries a special move. A call counter and a two-entry move
 * history are kept in the entity's persistent data, so they survive between calls. The distance to
 * the target selects a pool of moves, a random roll picks one, and the history and cooldown are
 * updated around the chosen move's procedure.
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

public class AirCannonEntTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Distance = 0;
		double StateSelector = 0;
		// The target is looked up again at every use rather than stored; this check is what keeps
		// those later lookups, including the distance lookup below, from returning null.
		if ((entity.m_6084_() && (((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null)) != null))) {
			// Turns the entity's eyes toward the target's position on every call, whether or not a
			// move follows.
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20185_()), ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20186_()),
					((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20189_())));
			// Any of these blocks a new pick: MOVE_USED, BLEEDING, the cooldown set after a move,
			// or STEAL_E at amplifier 2 (an absent STEAL_E reads as 0). The counter only advances
			// in the else branch, so blocked time does not count toward the next pick.
			if (((entity instanceof LivingEntity _livEnt26 && _livEnt26.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get())) || (entity instanceof LivingEntity _livEnt27 && _livEnt27.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get())))
					|| ((entity instanceof LivingEntity _livEnt29 && _livEnt29.m_21023_(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get()))
							|| ((entity instanceof LivingEntity _livEnt31 && _livEnt31.m_21023_(QuirksunchainedModMobEffects.STEAL_E.get()) ? _livEnt31.m_21124_(QuirksunchainedModMobEffects.STEAL_E.get()).m_19564_() : 0) == 2))) {
				// MOVE_USED and BLEEDING are tested first, so they override the cooldown and leave
				// the mob idle; STEAL_E at amplifier 2 on its own matches neither branch, so the
				// mob does nothing this call.
				if ((entity instanceof LivingEntity _livEnt42 && _livEnt42.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get())) || (entity instanceof LivingEntity _livEnt43 && _livEnt43.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get()))) {
					// DO NOTHING
				} else if ((entity instanceof LivingEntity _livEnt48 && _livEnt48.m_21023_(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get()))) {
					// While only the cooldown is active, the mob fights with ordinary attacks
					// between special moves.
					MobBasicCombatProcedure.execute(world, x, y, z, entity);
				}
			} else {
				// Counts calls toward the next pick; a missing key reads as 0, so a fresh entity
				// reaches its first attempt on the 20th counted call.
				entity.getPersistentData().m_128347_("QuirksEntFightTime", (entity.getPersistentData().m_128459_("QuirksEntFightTime") + 1));
				// Past 15 blocks no pool applies and nothing resets the counter, so it keeps
				// climbing and a move is tried on the first call once the target comes within
				// range.
				if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20) {
					// The -1 fallback would select the closest pool, but the outer check already
					// guarantees a target here.
					Distance = (entity instanceof Mob _entHasTarget0 ? _entHasTarget0.m_5448_() : null) != null ? entity.m_20270_((entity instanceof Mob _entGetTarget0 ? _entGetTarget0.m_5448_() : null)) : -1;
					if (Distance <= 5) {
						// The roll includes both bounds, so it gives 1, 2 or 3.
						StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
						if (StateSelector == 1) {
							// The counter is cleared before the history check, so a refused pick
							// still costs a full 20-call wait before the next roll.
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
							// A move is refused if it is either of the last two, so two other
							// moves must follow it before it can run again. For example, after Air
							// Blast then Disperse, Air Blast stays refused until a third move such
							// as Crescent shifts it out.
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Air Blast") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Air Blast")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "Air Blast");
								// The cooldown is added only when the level is not client side and
								// before the move runs. Its length is 30 ticks here, 30 for
								// Disperse, 45 for Crescent, 35 for Charging Cannon, 25 for Palm
								// Wave and 55 for Full Force; Air Bounce and Hammer set none.
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), (int) 30, 0, false, false));
								AirBlastProcedure.execute(world, x, y, z, entity);
								// Reseeds the counter with a random value from -10 to 10, so the
								// next attempt comes after 10 to 30 counted calls instead of a
								// fixed 20. For example, a seed of -4 needs 24 increments to reach
								// 20.
								entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
							}
						} else if (StateSelector == 2) {
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Disperse") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Disperse")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "Disperse");
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), (int) 30, 0, false, false));
								DisperseProcedure.execute(world, x, y, z, entity);
								entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
							}
						} else if (StateSelector == 3) {
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Crescent") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Crescent")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "Crescent");
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), (int) 45, 0, false, false));
								CrescentAirProcedure.execute(world, entity);
								entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
							}
						}
					} else if (Distance <= 10) {
						// The mid-range pool has four moves, rolled from 1 to 4 inclusive.
						StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
						if (StateSelector == 1) {
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Air Bounce") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Air Bounce")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "Air Bounce");
								// No cooldown is set here, so the mob is not sent to basic combat
								// afterwards, and the counter resumes at once unless the move
								// itself adds a blocking effect.
								AirBounceProcedure.execute(world, x, y, z, entity);
								entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
							}
						} else if (StateSelector == 2) {
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Charging Cannon") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Charging Cannon")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "Charging Cannon");
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), (int) 35, 0, false, false));
								ChargingCannonProcedure.execute(world, x, y, z, entity);
								entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
							}
						} else if (StateSelector == 3) {
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Crescent") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Crescent")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "Crescent");
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), (int) 45, 0, false, false));
								CrescentAirProcedure.execute(world, entity);
								entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
							}
						} else if (StateSelector == 4) {
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Palm Wave") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Palm Wave")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "Palm Wave");
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), (int) 25, 0, false, false));
								AirPalmProcedure.execute(world, x, y, z, entity);
								entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
							}
						}
					} else if (Distance <= 15) {
						// This band has only two moves. Once both fill the history, every roll
						// here is refused until a move from another band runs.
						StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
						if (StateSelector == 1) {
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Hammer") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Hammer")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "Hammer");
								HammerTimeProcedure.execute(world, x, y, z, entity);
								entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
							}
						} else if (StateSelector == 2) {
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Full Force") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Full Force")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "Full Force");
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), (int) 55, 0, false, false));
								FullForceProcedure.execute(world, x, y, z, entity);
								entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
							}
						}
					}
				}
			}
		}
	}
}
