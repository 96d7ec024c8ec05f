/*
 * Runs a mob's timed attack rotation each time it is called while m_5448_ gives it a target. Each
 * such call turns the entity toward the target and adds one to the persistent double
 * QuirksEntFightTime. Once that count reaches 20, it rolls with bounds 1 and 9, and each of those
 * nine values picks one attack procedure. The persistent strings QuirksEntLastState and
 * QuirksEntSecondLastState hold the two most recent attacks, and a roll naming either is dropped.
 * As a result, no attack runs again until two others have run since. All of this state lives in
 * the entity's persistent data, so it lasts beyond a single call.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class SwordmasterTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Holds the roll as a double. The branches compare it against exact whole numbers.
		double StateSelector = 0;
		// With no target the method does nothing and QuirksEntFightTime is not reset, so counting
		// resumes from that value when a target appears again.
		if ((entity instanceof Mob _entAttacker ? _entAttacker.m_5448_() : null) != null) {
			// Turns to face the target with the EYES anchor. The point aimed at is built from the
			// target's coordinates, with m_20192_ added to the second one.
			entity.m_7618_(
					EntityAnchorArgument.Anchor.EYES,
					new Vec3((entity instanceof Mob _entAttacker ? _entAttacker.m_5448_() : null).m_20185_(),
							(entity instanceof Mob _entAttacker ? _entAttacker.m_5448_() : null).m_20186_()
									+ (entity instanceof Mob _entAttacker ? _entAttacker.m_5448_() : null).m_20192_(),
							(entity instanceof Mob _entAttacker ? _entAttacker.m_5448_() : null).m_20189_()));
			entity.getPersistentData().m_128347_("QuirksEntFightTime", (entity.getPersistentData().m_128459_("QuirksEntFightTime") + 1));
			// Example: a stored 19 becomes 20 in the line above and a roll is made here. A stored
			// 18 only becomes 19, and the call ends after turning.
			if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20) {
				StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 9);
				if (StateSelector == 1) {
					// Example: last "Rice" and second-last "Wheel". A roll of 1 passes this test,
					// shifts "Rice" into second-last, stores "Unkowing" and runs
					// UnkowingFireProcedure. A roll of 5 or 8 instead skips its attack.
					if (!(entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Unkowing")
							|| (entity.getPersistentData().m_128461_("QuirksEntSecondLastState")).equals("Unkowing"))) {
						// The old last state must be copied into second-last before it is
						// overwritten; otherwise the history would hold the new name twice.
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Unkowing");
						UnkowingFireProcedure.execute(world, x, y, z, entity);
					}
					// The counter resets whether or not the attack ran, so a rejected roll still
					// costs a full 20-call wait before the next roll.
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 2) {
					if (!(entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Blazing") || (entity.getPersistentData().m_128461_("QuirksEntSecondLastState")).equals("Blazing"))) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Blazing");
						BlazingUniverseProcedure.execute(world, x, y, z, entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 3) {
					if (!(entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Blooming") || (entity.getPersistentData().m_128461_("QuirksEntSecondLastState")).equals("Blooming"))) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Blooming");
						BloomingFireProcedure.execute(world, x, y, z, entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 4) {
					if (!(entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Thunderclap") || (entity.getPersistentData().m_128461_("QuirksEntSecondLastState")).equals("Thunderclap"))) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Thunderclap");
						ThunderclapProcedure.execute(world, x, y, z, entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 5) {
					if (!(entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Rice") || (entity.getPersistentData().m_128461_("QuirksEntSecondLastState")).equals("Rice"))) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Rice");
						RiceSpiritProcedure.execute(world, x, y, z, entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 6) {
					if (!(entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Distant") || (entity.getPersistentData().m_128461_("QuirksEntSecondLastState")).equals("Distant"))) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Distant");
						// Unlike the other attacks, this procedure receives only the world and the
						// entity, not the coordinates.
						DistantThunderProcedure.execute(world, entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 7) {
					if (!(entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Whirlpool") || (entity.getPersistentData().m_128461_("QuirksEntSecondLastState")).equals("Whirlpool"))) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Whirlpool");
						WhirlpoolProcedure.execute(world, x, y, z, entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 8) {
					// The tag stored here is "Wheel" while the procedure run is
					// StrikingTidesProcedure. The repeat checks go by the tag alone.
					if (!(entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Wheel") || (entity.getPersistentData().m_128461_("QuirksEntSecondLastState")).equals("Wheel"))) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Wheel");
						StrikingTidesProcedure.execute(world, x, y, z, entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 9) {
					if (!(entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Blessed") || (entity.getPersistentData().m_128461_("QuirksEntSecondLastState")).equals("Blessed"))) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Blessed");
						BlessedRainProcedure.execute(world, x, y, z, entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				}
			}
		}
	}
}
