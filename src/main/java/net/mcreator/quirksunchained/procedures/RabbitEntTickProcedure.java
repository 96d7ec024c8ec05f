/*
 * Drives a targeting mob's attack choice once per call: while it passes the alive check and has a
 * target it turns toward that target, then either waits out blocking effects or counts up a fight
 * timer in its persistent data. When the timer reaches 20, it measures the distance to the target
 * and rolls one of three moves at 5 or less, one of four at 10 or less, or takes Luna Leap beyond
 * 10. Three persistent-data keys carry state across calls: QuirksEntFightTime, QuirksEntLastState
 * and QuirksEntSecondLastState. The last two form a two-deep history that keeps a move from
 * repeating until two others have run.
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

public class RabbitEntTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double StateSelector = 0;
		// The m_6084_ test and a non-null m_5448_ target must both hold; otherwise nothing below
		// runs, so the fight timer neither counts nor resets while the mob has no target.
		if (entity.m_6084_() && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_20189_()));
			// Any of MOVE_USED, BLEEDING or MOB_QUIRK_COOLDOWN, or a STEAL_E effect whose m_19564_
			// value is exactly 2, keeps the mob out of move selection for this call and leaves the
			// fight timer where it is; a missing STEAL_E counts as 0.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()) : false)) || ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get()) : false))
					|| ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21023_(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get()) : false)) || (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(QuirksunchainedModMobEffects.STEAL_E.get())
							? _livEnt3.m_21124_(QuirksunchainedModMobEffects.STEAL_E.get()).m_19564_()
							: 0) == 2) {
				// MOVE_USED and BLEEDING take priority and do nothing; basic combat runs only when
				// the cooldown is present without them. When the block comes solely from STEAL_E
				// at 2, neither branch matches and the mob does nothing this call.
				if (((entity instanceof LivingEntity _livEnt)
						? _livEnt.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get())
						: false)
						|| ((entity instanceof LivingEntity _livEnt1) ? _livEnt1.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get()) : false)) {
				} else if ((entity instanceof LivingEntity _livEnt2) ? _livEnt2.m_21023_(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get()) : false) {
					MobBasicCombatProcedure.execute(world, x, y, z, entity);
				}
			} else {
				// The timer rises by 1 per unblocked call, so from 0 a pick happens on the
				// twentieth such call.
				entity.getPersistentData().m_128347_("QuirksEntFightTime", (entity.getPersistentData().m_128459_("QuirksEntFightTime") + 1));
				// pick an attack depending on the distance to the target
				if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20) {
					// The -1 fallback applies only without a target, which the outer check has
					// already ruled out for this call.
					if (((entity instanceof Mob _livEnt ? _livEnt.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entGetTarg ? _entGetTarg.m_5448_() : null) : -1) <= 5) {
						// Only 1, 2 and 3 are handled here; any other result leaves the timer at
						// 20 or more, so another roll happens on the next call.
						StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
						if (StateSelector == 1) {
							// The timer is reset before the repeat check, so a roll that lands on
							// one of the last two moves costs another 20 calls with no attack and
							// leaves the history unchanged. For example, after Luna Fall and then
							// Tijeras, only a roll of 3 (Luna Rush) acts in this range.
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Luna Fall") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Luna Fall")) {
								// The previous move is copied to SecondLastState before LastState is
								// overwritten, so the last two moves are blocked on the next pick.
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "Luna Fall");
								// Luna Fall is the only close-range move that sets no
								// MOB_QUIRK_COOLDOWN here, so after it the mob goes straight back
								// to counting.
								LunaFallProcedure.execute(world, entity);
								// After a move runs, the timer restarts from a value between -10
								// and 10 instead of 0, so the next pick comes after roughly 10 to
								// 30 more counting calls, plus any time spent under the cooldown
								// set with the move.
								entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
							}
						} else if (StateSelector == 2) {
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Tijeras") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Tijeras")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "Tijeras");
								// The cooldown is applied before the move procedure runs, and its
								// length in ticks differs per move: 40 here, 75 for Luna Rush, 30
								// for Luna Ring, Luna Arc and Luna Leap, 60 for Luna Crash and 85
								// for Luna Hops. While it lasts, the mob uses basic combat and the
								// timer does not count.
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 40, 0, false, false));
								LunaTijerasProcedure.execute(world, x, y, z, entity);
								entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
							}
						} else if (StateSelector == 3) {
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Luna Rush") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Luna Rush")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "Luna Rush");
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 75, 0, false, false));
								LunaRushProcedure.execute(world, entity);
								entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
							}
						}
					} else if (((entity instanceof Mob _livEnt1 ? _livEnt1.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entGetTarg ? _entGetTarg.m_5448_() : null) : -1) <= 10) {
						// Distances above 5 and up to 10 choose among four moves, so even with two
						// recent moves blocked, at least two of the four rolls still act.
						StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
						if (StateSelector == 1) {
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Luna Ring") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Luna Ring")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "Luna Ring");
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 30, 0, false, false));
								LunaRingProcedure.execute(world, x, y, z, entity);
								entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
							}
						} else if (StateSelector == 2) {
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Luna Hops") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Luna Hops")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "Luna Hops");
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 85, 0, false, false));
								LunaHopsProcedure.execute(entity);
								entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
							}
						} else if (StateSelector == 3) {
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Luna Crash") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Luna Crash")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "Luna Crash");
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 60, 0, false, false));
								LunaCrashProcedure.execute(world, x, y, z, entity);
								entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
							}
						} else if (StateSelector == 4) {
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Luna Arc") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Luna Arc")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "Luna Arc");
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 30, 0, false, false));
								LunaArcProcedure.execute(world, x, y, z, entity);
								entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
							}
						}
					} else if (((entity instanceof Mob _livEnt2 ? _livEnt2.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entGetTarg ? _entGetTarg.m_5448_() : null) : -1) > 10) {
						// Beyond 10 there is no roll and Luna Leap is the only choice. Once Luna
						// Leap is in the history, the mob resets the timer to 0 every 20 calls
						// until two other moves, which only the nearer ranges can pick, have
						// pushed it out.
						entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Luna Leap") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Luna Leap")) {
							entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
							entity.getPersistentData().m_128359_("QuirksEntLastState", "Luna Leap");
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 30, 0, false, false));
							LunaLeapProcedure.execute(world, x, y, z, entity);
							entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
						}
					}
				}
			}
		}
	}
}
