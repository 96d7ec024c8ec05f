/*
 * Chooses and fires one attack for a StudentEntity whose quirk is "Rabbit", using the same
 * cooldown and range rules as the Binging Ball version. "QuirksEntFightTime" must be at least 20
 * before any move starts, and it goes back to 0 afterwards. An m_82554_ result of 4 or less leads
 * to a random pick between Ring and Arc, and a result above 4 up to 10 leads to Leap. Ring and Arc
 * are never picked twice in a row, because the last name is kept in "QuirksEntLastState".
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.StudentEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class StudentRabbitProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double StateSelector = 0;
		// The threshold of 4 compares (x, y, z) with the coordinates of the m_5448_ entity.
		if (new Vec3(x, y, z).m_82554_(new Vec3((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_(), (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_(),
				(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_())) <= 4) {
			if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20) {
				// A result of 1 selects Ring and 2 selects Arc.
				StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				if (StateSelector == 1) {
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Ring")) {
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Ring");
						LunaRingProcedure.execute(world, x, y, z, entity);
						if (entity instanceof StudentEntity animatable)
							animatable.setAnimation("lunaring");
					}
					// The count is reset even when the pick matched the last state. A repeated
					// roll therefore skips a full wait: after "Ring", a roll of 1 does nothing
					// until the count reaches 20 again.
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 2) {
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Arc")) {
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Arc");
						LunaArcProcedure.execute(world, x, y, z, entity);
						if (entity instanceof StudentEntity animatable)
							animatable.setAnimation("lunaarc");
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				}
			}
		} else if (new Vec3(x, y, z).m_82554_(new Vec3((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_(), (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_(),
				(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_())) <= 10) {
			// Leap covers results above 4 and up to 10, with no repeat check.
			if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20) {
				// Storing "Leap" clears the memory of the last close move, so either Ring or Arc
				// may follow.
				entity.getPersistentData().m_128359_("QuirksEntLastState", "Leap");
				LunaLeapProcedure.execute(world, x, y, z, entity);
				if (entity instanceof StudentEntity animatable)
					animatable.setAnimation("jump");
				entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
			}
		}
	}
}
