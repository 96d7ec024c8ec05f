/*
 * Chooses a melee action for a mob on each call, keeping a timer and the last two action names in
 * the entity's persistent data. It acts only while the mob is alive, has a target, lacks MOVE_USED
 * and is not bleeding. When the timer reaches 10, target distance decides the action: Strike or
 * Barrage within 5 blocks, or SlidingStrike within 15. The stored names stop the same action from
 * repeating back to back, and Barrage cannot come back within two actions.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class MobBasicCombatProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double StateSelector = 0;
		if ((entity.m_6084_()
				&& (entity instanceof Mob ? (entity instanceof Mob _mobGet ? _mobGet.m_5448_() : null) : null) != null)
				&& !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.MOVE_USED.get()))) {
			if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.BLEEDING.get()))) {
				// The timer grows by one per qualifying call. A missing key reads as 0, so a new
				// mob starts counting from zero.
				entity.getPersistentData().m_128347_("QuirksEntFightTime", entity.getPersistentData().m_128459_("QuirksEntFightTime") + 1);
				if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 10) {
					if (((entity instanceof Mob ? (entity instanceof Mob _mobGet ? _mobGet.m_5448_() : null) : null) != null
							? entity.m_20270_((entity instanceof Mob ? (entity instanceof Mob _mobGet ? _mobGet.m_5448_() : null) : null))
							: -1) <= 5) {
						// Both bounds are inclusive, so 1 and 2 are equally likely.
						StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
						if (StateSelector == 1) {
							// The timer is cleared first, so if the repeat rule blocks the action,
							// the mob waits another 10 calls before trying again.
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
							if (!(entity.getPersistentData().m_128461_("QuirksEntLastState")).equals("Strike")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "Strike");
								StrikeProcedure.execute(world, x, y, z, entity);
								// After an action, the timer is set to a random whole number from
								// -5 to 5. Starting from -5, the next decision comes 15 calls
								// later; starting from 5, only 5 calls later.
								entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -5, 5));
							}
						} else {
							if (StateSelector == 2) {
								entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
								if (!(entity.getPersistentData().m_128461_("QuirksEntLastState")).equals("Barrage")) {
									if (!(entity.getPersistentData().m_128461_("QuirksEntSecondLastState")).equals("Barrage")) {
										entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
										entity.getPersistentData().m_128359_("QuirksEntLastState", "Barrage");
										BarrageProcedure.execute(world, entity);
										entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -5, 5));
									}
								}
							}
						}
					} else {
						// This is reached only beyond 5 blocks. Past 15 blocks nothing is chosen
						// and the timer keeps counting.
						if (((entity instanceof Mob ? (entity instanceof Mob _mobGet ? _mobGet.m_5448_() : null) : null) != null
								? entity.m_20270_((entity instanceof Mob ? (entity instanceof Mob _mobGet ? _mobGet.m_5448_() : null) : null))
								: -1) <= 15) {
							entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
							if (!(entity.getPersistentData().m_128461_("QuirksEntLastState")).equals("SlidingStrike")) {
								entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
								entity.getPersistentData().m_128359_("QuirksEntLastState", "SlidingStrike");
								SpecialProcedure.execute(world, x, y, z, entity);
								entity.getPersistentData().m_128347_("QuirksEntFightTime", Mth.m_216271_(RandomSource.m_216327_(), -5, 5));
							}
						}
					}
				}
			}
		}
	}
}
