/*
 * Runs one step of a fighting mob's attack logic. The entity must pass m_6084_ and be a Mob whose
 * m_5448_ entity is not null. It first faces that entity at eye level. Then it either hands off to
 * MobBasicCombatProcedure or counts calls towards a random attack chosen by distance band. The
 * state lives in the entity's persistent data: QuirksEntFightTime counts calls, and
 * QuirksEntLastState and QuirksEntSecondLastState keep the last two attack names so neither can be
 * picked again straight away.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class RedestroTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The roll is stored as a double, so the int from Mth.m_216271_ is widened and the
		// equality checks against 1, 2 and 3 still match exactly.
		double StateSelector = 0;
		if (entity.m_6084_() && ((entity instanceof Mob _mobEnt0 ? _mobEnt0.m_5448_() : null) != null)) {
			// The look point is the m_5448_ entity's x, its y plus its m_20192_ value, and its z.
			// The repeated Mob casts all resolve to the same entity, which the outer check has
			// already proved non-null.
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
					new Vec3((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_20186_() + (entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_20192_(),
							(entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).m_20189_()));
			// Any of MOVE_USED, BLEEDING or MOB_QUIRK_COOLDOWN, or a STEAL_E effect whose m_19564_
			// value is 2, stops the attack timer for this call. A missing STEAL_E counts as 0.
			if ((entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()))
					|| (entity instanceof LivingEntity _livEnt13 && _livEnt13.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get()))
					|| (entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21023_(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get()))
					|| ((entity instanceof LivingEntity _livEnt16 && _livEnt16.m_21023_(QuirksunchainedModMobEffects.STEAL_E.get()) ? _livEnt16.m_21124_(QuirksunchainedModMobEffects.STEAL_E.get()).m_19564_() : 0) == 2)) {
				// Order matters here: MOVE_USED and BLEEDING take precedence and do nothing. Basic
				// combat runs only when MOB_QUIRK_COOLDOWN is present without them, and when only
				// the STEAL_E level 2 condition matched, nothing runs.
				if ((entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()))) {
				} else if ((entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get()))) {
				} else if ((entity instanceof LivingEntity _livEnt22 && _livEnt22.m_21023_(QuirksunchainedModMobEffects.MOB_QUIRK_COOLDOWN.get()))) {
					MobBasicCombatProcedure.execute(world, x, y, z, entity);
				}
			} else {
				// The counter rises by one per call, and only while no blocking effect applies.
				// Because it is kept in persistent data, it carries across calls.
				entity.getPersistentData().m_128347_("QuirksEntFightTime", (entity.getPersistentData().m_128459_("QuirksEntFightTime") + 1));
				// every 20 ticks pick an attack depending on the distance to the target
				if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20) {
					// The bands are distance up to 3 for close attacks, over 3 up to 10 for mid
					// range, and over 10 up to 15 for long range. Beyond 15 no branch runs and the
					// counter stays at 20 or more, so the check repeats on every call until the
					// target comes closer.
					if (((entity instanceof Mob _entGetTar ? _entGetTar.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entGetTar2 ? _entGetTar2.m_5448_() : null) : -1) <= 3) {
						// The roll picks one of the two close-range attacks.
						StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
						if (StateSelector == 1) {
							// An attack is skipped when it matches either of the last two recorded
							// states. For example, after Stress Slam and then Revenge, both
							// close-range picks are blocked until an attack from another band is
							// recorded.
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Stress Slam") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Stress Slam")) {
								// The history shifts before the new name is written, so the pair
								// always holds the two most recent attacks that actually ran.
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
								entity.getPersistentData().m_128359_("QuirksEntLastState", ("Stress Slam"));
								StressSlamProcedure.execute(world, x, y, z, entity);
							}
							// The reset happens even when the attack was skipped, so a blocked
							// roll waits another 20 calls before the next try.
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						} else if (StateSelector == 2) {
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Revenge") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Revenge")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
								entity.getPersistentData().m_128359_("QuirksEntLastState", ("Revenge"));
								StressRevengeProcedure.execute(world, x, y, z, entity);
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						}
					} else if (((entity instanceof Mob _entGetTar ? _entGetTar.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entGetTar2 ? _entGetTar2.m_5448_() : null) : -1) <= 10) {
						// The mid band has three options, so the roll ranges up to 3.
						StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
						if (StateSelector == 1) {
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Stress Balls") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Stress Balls")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
								entity.getPersistentData().m_128359_("QuirksEntLastState", ("Stress Balls"));
								StressBallsProcedure.execute(world, x, y, z, entity);
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						} else if (StateSelector == 2) {
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Pummel") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Pummel")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
								entity.getPersistentData().m_128359_("QuirksEntLastState", ("Pummel"));
								StressStrikeProcedure.execute(world, x, y, z, entity);
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						} else if (StateSelector == 3) {
							// The name is compared exactly, so "StressGround" has no space, unlike
							// the other attack names.
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("StressGround") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("StressGround")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
								entity.getPersistentData().m_128359_("QuirksEntLastState", ("StressGround"));
								StressGroundProcedure.execute(world, x, y, z, entity);
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						}
					} else if (((entity instanceof Mob _entGetTar ? _entGetTar.m_5448_() : null) != null ? entity.m_20270_(entity instanceof Mob _entGetTar2 ? _entGetTar2.m_5448_() : null) : -1) <= 15) {
						// The long band offers two attacks; the same history and reset rules
						// apply.
						StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
						if (StateSelector == 1) {
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("StressFist") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("StressFist")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
								entity.getPersistentData().m_128359_("QuirksEntLastState", ("StressFist"));
								StressFistProcedure.execute(world, x, y, z, entity);
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						} else if (StateSelector == 2) {
							if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Burden") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Burden")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
								entity.getPersistentData().m_128359_("QuirksEntLastState", ("Burden"));
								StressBurdenProcedure.execute(world, x, y, z, entity);
							}
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
						}
					}
				}
			}
		}
	}
}
