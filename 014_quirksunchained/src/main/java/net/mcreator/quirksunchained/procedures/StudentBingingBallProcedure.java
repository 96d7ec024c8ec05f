/*
 * Picks and fires one attack for a StudentEntity whose quirk is "Binging Ball";
 * StudentTickProcedure calls it each time it runs for such an entity. The persistent number
 * "QuirksEntFightTime" works as a cooldown: no attack starts until it is at least 20, and each
 * branch that acts resets it to 0. An m_82554_ result of 4 or less leads to a random bite or grab,
 * and a result above 4 up to 10 leads to the ball shot. "QuirksEntLastState" stores the last move
 * name so that bite and grab are never chosen twice in a row.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.StudentEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class StudentBingingBallProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double StateSelector = 0;
		// The close-range test compares the m_82554_ result between (x, y, z) and the m_5448_
		// entity's x, y and z against 4, reading that entity through three separate calls.
		if (new Vec3(x, y, z).m_82554_(new Vec3((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_(), (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_(),
				(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_())) <= 4) {
			if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20) {
				// The roll gives 1 or 2, and each value chooses one close-range move.
				StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				if (StateSelector == 1) {
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Bite")) {
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Bite");
						BingBiteProcedure.execute(world, x, y, z, entity);
						if (entity instanceof StudentEntity animatable)
							animatable.setAnimation("airblast");
					}
					// The reset sits outside the last-state check, so a roll that repeats the last
					// move still uses up the wait. For example, after "Bite" a roll of 1 fires
					// nothing, and the count must climb back to 20 first.
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 2) {
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Grab")) {
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Grab");
						BingingGrabProcedure.execute(world, x, y, z, entity);
						// A second, separate roll only chooses the right-hand or left-hand grab
						// animation; the grab itself is the same.
						if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
							if (entity instanceof StudentEntity animatable)
								animatable.setAnimation("binggrabright");
						} else {
							if (entity instanceof StudentEntity animatable)
								animatable.setAnimation("binggrableft");
						}
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				}
			}
		} else if (new Vec3(x, y, z).m_82554_(new Vec3((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_(), (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_(),
				(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_())) <= 10) {
			// This is reached only for results above 4 and up to 10; beyond 10 nothing happens and
			// the count keeps rising.
			if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20) {
				// The shot has no repeat check, so it can fire every time the count reaches 20.
				// Writing "Shot" also lets the next close-range roll choose either Bite or Grab.
				entity.getPersistentData().m_128359_("QuirksEntLastState", "Shot");
				BallShotProcedure.execute(world, x, y, z, entity);
				if (entity instanceof StudentEntity animatable)
					animatable.setAnimation("ballshot");
				entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
			}
		}
	}
}
