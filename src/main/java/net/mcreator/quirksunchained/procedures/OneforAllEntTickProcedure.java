/*
 * Runs once per call for a mob: while m_6084_ holds and Mob.m_5448_ returns an entity, it turns
 * toward that entity and then either gives way to blocking effects or counts up a fight timer kept
 * in persistent data. When the timer reaches 20, it picks a move from the tier set by the m_20270_
 * distance to that entity (up to 10, up to 20, up to 30) and runs that move's procedure. Most
 * moves also add MOB_QUIRK_COOLDOWN. Two persistent string keys hold the last two moves, and a
 * pick that matches either one is dropped. While the cooldown lasts, MobBasicCombatProcedure runs
 * in place of the timer.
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

public class OneforAllEntTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Holds the random pick for the current call only; it is a double because the comparisons
		// below use whole numbers 1 to 5.
		double StateSelector = 0;
		if (entity.m_6084_()) {
			// Non-Mob entities give null here, so they never count, turn or pick a move.
			if ((entity instanceof Mob _mon ? _mon.m_5448_() : null) != null) {
				// The m_5448_ result is read again for each coordinate, and this happens every
				// call, so the entity keeps facing it before any move is chosen.
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity instanceof Mob _mon ? _mon.m_5448_() : null).m_20185_(), (entity instanceof Mob _mon ? _mon.m_5448_() : null).m_20186_(), (entity instanceof Mob _mon ? _mon.m_5448_() : null).m_20189_()));
				// Any one of these effects, or STEAL_E at amplifier exactly 2, stops the timer
				// from advancing; a STEAL_E amplifier of 0, 1 or 3 does not block.
				if ((entity instanceof LivingEntity _livingEntity2 && _livingEntity2.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()))
						|| (entity instanceof LivingEntity _livingEntity5 && _livingEntity5.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get()))
						|| (entity instanceof LivingEntity _livingEntity8 && _livingEntity8.m_21023_(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get()))
						|| ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.STEAL_E.get()))
								? (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21124_(QuirksunchainedModMobEffects.STEAL_E.get()).m_19564_() : 0)
								: 0) == 2) {
					// MOVE_USED or BLEEDING ends the call outright. If the only blocker is STEAL_E
					// at amplifier 2, neither this nor the cooldown branch runs, so the call does
					// nothing.
					if ((entity instanceof LivingEntity _livingEntity10 && _livingEntity10.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()))
							|| (entity instanceof LivingEntity _livingEntity13 && _livingEntity13.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get())))
						return;
					// The cooldown effect added after a move sends every later call here until it
					// runs out, so its duration is how long basic combat takes the place of
					// picking moves.
					if ((entity instanceof LivingEntity _livingEntity16 && _livingEntity16.m_21023_(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get()))) {
						MobBasicCombatProcedure.execute(world, x, y, z, entity);
					}
				} else {
					{
						Entity _ent = entity;
						// Adds 1 per call that reaches this point, stored as a double; calls
						// stopped by the effects above do not count.
						_ent.getPersistentData().m_128347_("QuirksEntFightTime", (entity.getPersistentData().m_128459_("QuirksEntFightTime") + 1));
					}
					// Below 20 the call only counts. Past 30 in distance no tier matches, so the
					// timer keeps growing and a move fires as soon as the entity comes back within
					// range.
					if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20) {
						// close range: pick one of five moves, skipping the two most recently used
						if ((((entity instanceof Mob _mon ? _mon.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mon ? _mon.m_5448_() : null) : -1) <= 10)) {
							// Mth.m_216271_ includes both bounds, so each of the five branches
							// below has an equal chance.
							StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
							if (StateSelector == 1) {
								{
									Entity _ent = entity;
									// The timer is zeroed before the repeat check, so a rejected
									// pick still costs a full wait: the next try comes 20 counted
									// calls later, not on the next call.
									_ent.getPersistentData().m_128347_("QuirksEntFightTime", 0);
								}
								// A move is allowed only if it is neither of the last two moves.
								// For example, with Last "Wyoming" and SecondLast "Detroit", picks
								// 1 and 2 are dropped and picks 3 to 5 can run.
								if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Detroit") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Detroit")) {
									{
										Entity _ent = entity;
										// SecondLast must copy Last before Last is overwritten;
										// the other order would store the new move in both keys.
										_ent.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
									}
									{
										Entity _ent = entity;
										_ent.getPersistentData().m_128359_("QuirksEntLastState", "Detroit");
									}
									// Duration 35 ticks, added only when m_9236_().m_5776_() is
									// false. It is applied before DetroitProcedure runs, so the
									// effect is already present while the move runs.
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 35, 0, false, false));
									DetroitProcedure.execute(world, x, y, z, entity);
									{
										Entity _ent = entity;
										// The timer restarts at a random value from -10 to 10, so
										// the next pick comes 10 to 30 counted calls later. For
										// example, a reset to -5 needs 25 increments to reach 20.
										_ent.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
									}
								} else {
									return;
								}
							} else if (StateSelector == 2) {
								{
									Entity _ent = entity;
									_ent.getPersistentData().m_128347_("QuirksEntFightTime", 0);
								}
								if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Wyoming") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Wyoming")) {
									{
										Entity _ent = entity;
										_ent.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
									}
									{
										Entity _ent = entity;
										_ent.getPersistentData().m_128359_("QuirksEntLastState", "Wyoming");
									}
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 40, 0, false, false));
									WyomingProcedure.execute(world, x, y, z, entity);
									{
										Entity _ent = entity;
										_ent.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
									}
								} else {
									return;
								}
							} else if (StateSelector == 3) {
								{
									Entity _ent = entity;
									_ent.getPersistentData().m_128347_("QuirksEntFightTime", 0);
								}
								if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Manchester") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Manchester")) {
									{
										Entity _ent = entity;
										_ent.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
									}
									{
										Entity _ent = entity;
										_ent.getPersistentData().m_128359_("QuirksEntLastState", "Manchester");
									}
									// This move takes only world and entity and adds no cooldown,
									// so the next pick depends only on the timer and not on
									// MobBasicCombatProcedure.
									ManchesterProcedure.execute(world, entity);
									{
										Entity _ent = entity;
										_ent.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
									}
								} else {
									return;
								}
							} else if (StateSelector == 4) {
								{
									Entity _ent = entity;
									_ent.getPersistentData().m_128347_("QuirksEntFightTime", 0);
								}
								if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Oklahoma") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Oklahoma")) {
									{
										Entity _ent = entity;
										_ent.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
									}
									{
										Entity _ent = entity;
										_ent.getPersistentData().m_128359_("QuirksEntLastState", "Oklahoma");
									}
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 85, 0, false, false));
									OklahomaProcedure.execute(world, x, y, z, entity);
									{
										Entity _ent = entity;
										_ent.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
									}
								} else {
									return;
								}
							} else if (StateSelector == 5) {
								{
									Entity _ent = entity;
									_ent.getPersistentData().m_128347_("QuirksEntFightTime", 0);
								}
								if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Nebraska") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Nebraska")) {
									{
										Entity _ent = entity;
										_ent.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
									}
									{
										Entity _ent = entity;
										_ent.getPersistentData().m_128359_("QuirksEntLastState", "Nebraska");
									}
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 75, 0, false, false));
									NebraskaProcedure.execute(world, x, y, z, entity);
									{
										Entity _ent = entity;
										_ent.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
									}
								} else {
									return;
								}
							} else {
								return;
							}
						// mid range: a different set of five moves
						} else if ((((entity instanceof Mob _mon ? _mon.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mon ? _mon.m_5448_() : null) : -1) <= 20)) {
							// Same draw as the close tier, but mapped to the mid-range moves; the
							// repeat history is shared across tiers, so a close-range move still
							// blocks its own reuse only.
							StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
							if (StateSelector == 1) {
								{
									Entity _ent = entity;
									_ent.getPersistentData().m_128347_("QuirksEntFightTime", 0);
								}
								if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Delaware") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Delaware")) {
									{
										Entity _ent = entity;
										_ent.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
									}
									{
										Entity _ent = entity;
										_ent.getPersistentData().m_128359_("QuirksEntLastState", "Delaware");
									}
									// Cooldown lengths in this tier range from 30 to 60 ticks. The
									// shortest is on this move, so basic combat takes over most
									// briefly after it.
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 30, 0, false, false));
									DelawareEndProcedure.execute(world, x, y, z, entity);
									{
										Entity _ent = entity;
										_ent.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
									}
								} else {
									return;
								}
							} else if (StateSelector == 2) {
								{
									Entity _ent = entity;
									_ent.getPersistentData().m_128347_("QuirksEntFightTime", 0);
								}
								if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Carolina") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Carolina")) {
									{
										Entity _ent = entity;
										_ent.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
									}
									{
										Entity _ent = entity;
										_ent.getPersistentData().m_128359_("QuirksEntLastState", "Carolina");
									}
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 45, 0, false, false));
									CarolinaProcedure.execute(world, x, y, z, entity);
									{
										Entity _ent = entity;
										_ent.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
									}
								} else {
									return;
								}
							} else if (StateSelector == 3) {
								{
									Entity _ent = entity;
									_ent.getPersistentData().m_128347_("QuirksEntFightTime", 0);
								}
								if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("St Louis") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("St Louis")) {
									{
										Entity _ent = entity;
										_ent.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
									}
									{
										Entity _ent = entity;
										_ent.getPersistentData().m_128359_("QuirksEntLastState", "St Louis");
									}
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 45, 0, false, false));
									StLouisProcedure.execute(world, x, y, z, entity);
									{
										Entity _ent = entity;
										_ent.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
									}
								} else {
									return;
								}
							} else if (StateSelector == 4) {
								{
									Entity _ent = entity;
									_ent.getPersistentData().m_128347_("QuirksEntFightTime", 0);
								}
								if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("California") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("California")) {
									{
										Entity _ent = entity;
										_ent.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
									}
									{
										Entity _ent = entity;
										_ent.getPersistentData().m_128359_("QuirksEntLastState", "California");
									}
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 60, 0, false, false));
									CaliforniaProcedure.execute(world, x, y, z, entity);
									{
										Entity _ent = entity;
										_ent.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
									}
								} else {
									return;
								}
							} else if (StateSelector == 5) {
								{
									Entity _ent = entity;
									_ent.getPersistentData().m_128347_("QuirksEntFightTime", 0);
								}
								if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Missouri") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Missouri")) {
									{
										Entity _ent = entity;
										_ent.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
									}
									{
										Entity _ent = entity;
										_ent.getPersistentData().m_128359_("QuirksEntLastState", "Missouri");
									}
									// Like Manchester, this move adds no MOB_QUIRK_COOLDOWN, so
									// the next call goes straight back to counting the timer.
									MissouriProcedure.execute(world, x, y, z, entity);
									{
										Entity _ent = entity;
										_ent.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
									}
								} else {
									return;
								}
							} else {
								return;
							}
						// long range: only one move available
						} else if ((((entity instanceof Mob _mon ? _mon.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _mon ? _mon.m_5448_() : null) : -1) <= 30)) {
							// Unlike the other tiers, a rejected Texas does not zero the timer. It
							// stays at 20 or more, so the check is tried again on every call until
							// the history changes or the distance moves into another tier.
							if (entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Texas") || entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Texas"))
								return;
							{
								Entity _ent = entity;
								_ent.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
							}
							{
								Entity _ent = entity;
								_ent.getPersistentData().m_128359_("QuirksEntLastState", "Texas");
							}
							// Duration 50 ticks, added only when m_9236_().m_5776_() is false,
							// before TexasProcedure runs.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 50, 0, false, false));
							TexasProcedure.execute(world, x, y, z, entity);
							{
								Entity _ent = entity;
								// The same -10 to 10 reset as the other tiers, so the wait after
								// Texas matches the wait after any other move.
								_ent.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
							}
						}
					}
				}
			}
		}
	}
}
