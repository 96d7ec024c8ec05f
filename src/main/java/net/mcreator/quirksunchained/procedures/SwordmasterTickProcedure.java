/*
 * Drives a mob's attack choice each tick it has a target. The mob turns to face its target and
 * counts targeted ticks in persistent data. Once the count reaches 20, a roll from 1 to 9 picks
 * one of nine attack procedures. A two-entry history (QuirksEntLastState,
 * QuirksEntSecondLastState) blocks any attack used in either of the last two picks. A blocked pick
 * still resets the counter, so the mob waits another 20 ticks before rolling again.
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
		// Holds the roll; it stays 0 on ticks below the threshold, and 0 matches no branch.
		double StateSelector = 0;
		// Non-mobs and mobs without a target skip everything, so the counter neither advances nor
		// resets outside combat.
		if ((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null) {
			// Turns the entity's eyes toward the target's position coordinates, fetched again from
			// the mob for each axis.
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
					new Vec3((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_()));
			// The counter is a double in persistent data; a missing key reads as 0, so the first
			// targeted tick stores 1.
			entity.getPersistentData().m_128347_("QuirksEntFightTime", (entity.getPersistentData().m_128459_("QuirksEntFightTime") + 1));
			// Uses >= rather than == so a counter already past 20 still triggers a roll.
			if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20) {
				// Mth.nextInt includes both bounds, so each of the nine branches has a one-in-nine
				// chance; a new RandomSource is created on every roll.
				StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 9);
				if (StateSelector == 1) {
					// Example: with Last = Blazing and SecondLast = Rice, rolls of 2 or 5 do
					// nothing. A roll of 1 moves Blazing into SecondLast and stores Unkowing as
					// Last.
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Unkowing") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Unkowing")) {
						// Last must be copied into SecondLast before it is overwritten, or the
						// older entry would be lost.
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
						entity.getPersistentData().m_128359_("QuirksEntLastState", ("Unkowing"));
						UnkowingFireProcedure.execute(world, x, y, z, entity);
					}
					// Resets the counter whether or not the attack ran, so a blocked roll costs a
					// full 20-tick wait.
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 2) {
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Blazing") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Blazing")) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
						entity.getPersistentData().m_128359_("QuirksEntLastState", ("Blazing"));
						BlazingUniverseProcedure.execute(world, entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 3) {
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Blooming") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Blooming")) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
						entity.getPersistentData().m_128359_("QuirksEntLastState", ("Blooming"));
						BloomingFireProcedure.execute(entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 4) {
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Thunderclap") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Thunderclap")) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
						entity.getPersistentData().m_128359_("QuirksEntLastState", ("Thunderclap"));
						ThunderclapProcedure.execute(world, x, y, z, entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 5) {
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Rice") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Rice")) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
						entity.getPersistentData().m_128359_("QuirksEntLastState", ("Rice"));
						RiceSpiritProcedure.execute(world, x, y, z, entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 6) {
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Distant") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Distant")) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
						entity.getPersistentData().m_128359_("QuirksEntLastState", ("Distant"));
						DistantThunderProcedure.execute(world, entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 7) {
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Whirlpool") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Whirlpool")) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
						entity.getPersistentData().m_128359_("QuirksEntLastState", ("Whirlpool"));
						WhirlpoolProcedure.execute(world, x, y, z, entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 8) {
					// The history compares these stored labels, not procedure names; the label
					// Wheel is the one tied to StrikingTidesProcedure.
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Wheel") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Wheel")) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
						entity.getPersistentData().m_128359_("QuirksEntLastState", ("Wheel"));
						StrikingTidesProcedure.execute(world, x, y, z, entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 9) {
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Blessed") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Blessed")) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
						entity.getPersistentData().m_128359_("QuirksEntLastState", ("Blessed"));
						BlessedRainProcedure.execute(world, x, y, z, entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				}
			}
		}
	}
}
