/*
 * Drives a mob's fight pattern each time it is called. While the mob has a target, it turns to
 * face the target's eyes and counts calls in its persistent data. Once the count reaches 20, it
 * rolls one of four states: Strike, Barrage and Special each run their procedure and set a
 * matching animation on a CriminalEntity, and the fourth roll does nothing. The last two states
 * used are stored as strings in persistent data so that a repeat can be refused. The counter goes
 * back to 0 after every roll, whether or not a move ran.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.CriminalEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class CriminalTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Holds the 1–4 roll. It stays 0 when there is no target or the count is below 20.
		double StateSelector = 0;
		// Non-Mob entities and mobs without a target do nothing. The fight counter keeps its value
		// until a target appears again.
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).m_20185_(),
					(entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_20186_() + (entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_20192_(),
					(entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).m_20189_()));
			// A missing key reads as 0, so the first targeted call stores 1. Because the counter
			// is reset after each roll, a roll happens every 20 calls (20 ticks if this runs once
			// per tick).
			entity.getPersistentData().m_128347_("QuirksEntFightTime", (entity.getPersistentData().m_128459_("QuirksEntFightTime") + 1));
			if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20) {
				// Both bounds are inclusive, so 1, 2, 3 and 4 are equally likely. A roll of 2 only
				// resets the counter.
				StateSelector = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
				if (StateSelector == 1) {
					// Strike is blocked only by the last state, so it can alternate with one other
					// move. Barrage and Special also check the second-last state, so two other
					// states must come between their uses. A missing key reads as an empty string,
					// which matches none of these names.
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Strike")) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
						entity.getPersistentData().m_128359_("QuirksEntLastState", ("Strike"));
						StrikeProcedure.execute(world, x, y, z, entity);
						if (entity instanceof CriminalEntity) {
							((CriminalEntity) entity).setAnimation("strike");
						}
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 2) {
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 3) {
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Barrage")
							&& !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Barrage")) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
						entity.getPersistentData().m_128359_("QuirksEntLastState", ("Barrage"));
						BarrageProcedure.execute(world, entity);
						if (entity instanceof CriminalEntity) {
							((CriminalEntity) entity).setAnimation("barrage");
						}
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 4) {
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Special")
							&& !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Special")) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
						entity.getPersistentData().m_128359_("QuirksEntLastState", ("Special"));
						SpecialProcedure.execute(world, x, y, z, entity);
						if (entity instanceof CriminalEntity) {
							((CriminalEntity) entity).setAnimation("special");
						}
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				}
			}
		}
	}
}
