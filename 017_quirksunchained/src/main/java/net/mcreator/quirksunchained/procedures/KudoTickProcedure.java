/*
 * Picks a mob's next attack each call. While the mob passes m_6084_ and has a target, it faces
 * that target and counts calls in persistent data, trying a move every 20 counted calls. With none
 * of MOVE_USED, BLEEDING or MOB_QUIRK_COOLDOWN present, it chooses among five moves by distance,
 * and each move that runs adds a MOB_QUIRK_COOLDOWN effect. While that cooldown is the only one of
 * the three present, the one allowed move is SwiftKick, at distance 2 or less. Move names kept in
 * persistent data record the last two choices to limit repeats.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.KudoEntity;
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
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double StateSelector = 0;
		if (entity.m_6084_() && (entity instanceof Mob _entH ? _entH.m_5448_() : null) != null) {
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
					new Vec3((entity instanceof Mob _entH ? _entH.m_5448_() : null).m_20185_(),
							(entity instanceof Mob _entH ? _entH.m_5448_() : null).m_20186_() + (entity instanceof Mob _entH ? _entH.m_5448_() : null).m_20192_(),
							(entity instanceof Mob _entH ? _entH.m_5448_() : null).m_20189_()));
			// This branch is entered if any of the three effects is present. It only acts when the
			// cooldown is alone; MOVE_USED or BLEEDING freeze the count.
			if ((entity instanceof LivingEntity _livEnt36 && _livEnt36.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get())) || (entity instanceof LivingEntity _livEnt37 && _livEnt37.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get())) || (entity instanceof LivingEntity _livEnt38 && _livEnt38.m_21023_(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get()))) {
				if (!(entity instanceof LivingEntity _livEnt41 && _livEnt41.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get())) && !(entity instanceof LivingEntity _livEnt42 && _livEnt42.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get())) && (entity instanceof LivingEntity _livEnt43 && _livEnt43.m_21023_(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get()))) {
					entity.getPersistentData().m_128347_("QuirksEntFightTime", (entity.getPersistentData().m_128459_("QuirksEntFightTime") + 1));
					// The count resets only when SwiftKick fires. Otherwise it keeps growing, so
					// the kick runs on the first counted call after the target comes within 2. For
					// example, Motor at distance 8 adds a cooldown of 35 and resets the count; if
					// that cooldown is still on when the count reaches 20 and the target is close,
					// SwiftKick runs.
					if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20) {
						if (((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _ent ? _ent.m_5448_() : null) : -1) <= 2) {
							// Only a KudoEntity gets the swiftkick animation, while
							// SwiftKickProcedure runs for any mob that reaches this line.
							if (entity instanceof KudoEntity animatable)
								animatable.setAnimation("swiftkick");
							SwiftKickProcedure.execute(world, x, y, z, entity);
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						}
					}
				}
			} else {
				entity.getPersistentData().m_128347_("QuirksEntFightTime", (entity.getPersistentData().m_128459_("QuirksEntFightTime") + 1));
				if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20) {
					// Distance rings: up to 3 rolls one of three moves, above 3 up to 10 tries
					// Motor, above 10 up to 15 tries Drive. Beyond 15 nothing runs and the count
					// is not reset.
					if (((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _ent ? _ent.m_5448_() : null) : -1) <= 3) {
						StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
						if (StateSelector == 1) {
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Upper Gear") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Upper Gear")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "Upper Gear");
								UpperGearProcedure.execute(world, x, y, z, entity);
								// The cooldown is applied only when m_5776_ on the entity's level
								// is false. Its MobEffectInstance duration is 25 here, 10 for the
								// other two close moves, 35 for Motor and 30 for Drive, always
								// with amplifier 0 and both flags false.
								if (entity instanceof LivingEntity _entity)
									if (!_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 25, 0, false, false));
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						} else if (StateSelector == 2) {
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Quintuple") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Quintuple")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "Quintuple");
								QuintupleSlamProcedure.execute(world, x, y, z, entity);
								if (entity instanceof LivingEntity _entity)
									if (!_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 10, 0, false, false));
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						} else if (StateSelector == 3) {
							// Gear Strike checks only the last move, so it can repeat with one
							// move in between. For example, after Gear Strike then Upper Gear, a
							// roll of 3 runs Gear Strike again.
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Gear Strike")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "Gear Strike");
								GearStrikeProcedure.execute(world, x, y, z, entity);
								if (entity instanceof LivingEntity _entity)
									if (!_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 10, 0, false, false));
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						}
					} else if (((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _ent ? _ent.m_5448_() : null) : -1) <= 10) {
						// Motor and Drive are the only move in their ring. After Motor runs, Motor
						// attempts at this range stay blocked until two other moves have run, and
						// each blocked attempt still resets the count.
						if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Motor") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Motor")) {
							entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
							entity.getPersistentData().m_128359_("QuirksEntLastState", "Motor");
							MotorAssaultProcedure.execute(world, x, y, z, entity);
							if (entity instanceof LivingEntity _entity)
								if (!_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 35, 0, false, false));
						}
						entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
					} else if (((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _ent ? _ent.m_5448_() : null) : -1) <= 15) {
						if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Drive") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Drive")) {
							entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
							entity.getPersistentData().m_128359_("QuirksEntLastState", "Drive");
							DriveProcedure.execute(world, x, y, z, entity);
							if (entity instanceof LivingEntity _entity)
								if (!_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get(), 30, 0, false, false));
						}
						entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
					}
				}
			}
		}
	}
}
