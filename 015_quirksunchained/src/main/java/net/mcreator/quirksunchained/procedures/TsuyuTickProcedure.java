/*
 * Runs a mob's fight loop on each tick. While the mob has a target, it turns to face it, and a
 * counter in its persistent data picks one of six attacks every 20 calls. The names of the last
 * two attacks are kept as strings in that same data, so each new choice depends on state carried
 * across ticks and saves. Each attack is handed to its own procedure along with the world,
 * position or entity it needs.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class TsuyuTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double stage = 0;
		// m_5448_ is read again at each use below. Nothing runs unless the entity is a Mob with a
		// non-null result, so any other entity simply returns.
		if ((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null) {
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
					new Vec3((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_()));
			// QuirksEntFightTime counts calls only while a target exists. Nothing resets it when
			// the target is lost, so the count picks up where it stopped.
			entity.getPersistentData().m_128347_("QuirksEntFightTime", entity.getPersistentData().m_128459_("QuirksEntFightTime") + 1);
			if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20) {
				// every 20 ticks pick a random attack, skipping the ones used in the last two turns
				stage = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
				if (stage == 1) {
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Hops")) {
						// The history shifts before the attack runs, moving the old last name into
						// the second-last slot. Hops checks only the last name, so Hops, Kick,
						// Hops is allowed, while the other five must be absent from both slots.
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Hops");
						HopsProcedure.execute(world, x, y, z, entity);
					}
					// The timer resets even when a pick is rejected, so a refused pick costs a
					// whole cycle. With Kick last and Mucus second-last, rolling 2 or 3 waits
					// another 20 calls, while rolling 4 stores Kick as second-last and Camouflage
					// as last.
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (stage == 2) {
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Mucus") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Mucus")) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Mucus");
						MucusBlastProcedure.execute(world, x, y, z, entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (stage == 3) {
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Kick") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Kick")) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Kick");
						FrogKickProcedure.execute(world, x, y, z, entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (stage == 4) {
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Camouflage") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Camouflage")) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Camouflage");
						CamouflageProcedure.execute(world, x, y, z, entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (stage == 5) {
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Slam") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Slam")) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Slam");
						FrogSlamProcedure.execute(world, entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (stage == 6) {
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Floor") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Floor")) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Floor");
						MucusFloorProcedure.execute(entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				}
			}
		}
	}
}
