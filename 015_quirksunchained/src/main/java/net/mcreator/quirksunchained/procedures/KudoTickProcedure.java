/*
 * Combat logic for a mob with a target, run once per call. The mob turns to face the target and
 * counts calls in persistent data, and on every tenth call it rolls one of five moves. The last
 * two chosen moves are kept as strings in persistent data, so a roll that repeats a recent move is
 * dropped rather than rerolled. Each move is a separate procedure given the same world, position
 * and entity.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class KudoTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double StateSelector = 0;
		// Non-mobs and mobs without a target do nothing, and while there is no target the fight
		// counter is frozen, not reset.
		if ((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null) {
			// Looks with the eyes anchor at the target's position coordinates.
			entity.m_7618_(
					EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(),
							(entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_()));
			entity.getPersistentData().m_128347_("QuirksEntFightTime", (entity.getPersistentData().m_128459_("QuirksEntFightTime") + 1));
			if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 10) {
				// Both bounds are inclusive, so the values 1 to 5 map to the five moves. A new
				// RandomSource is created for each roll.
				StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
				if (StateSelector == 1) {
					// Gear Strike checks only the last state, so a sequence like Gear Strike,
					// Drive, Gear Strike can happen. The other four moves check both history
					// slots.
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals(("Gear Strike"))) {
						// The history shifts first: the old last state becomes second-last before
						// the new move is written.
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
						entity.getPersistentData().m_128359_("QuirksEntLastState", ("Gear Strike"));
						GearStrikeProcedure.execute(world, x, y, z, entity);
					}
					// The counter resets whether or not the move ran, so a blocked roll waits
					// another ten calls.
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 2) {
					// Drive is blocked if it was either of the two most recent moves.
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals(("Drive"))
							&& !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals(("Drive"))) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
						entity.getPersistentData().m_128359_("QuirksEntLastState", ("Drive"));
						DriveProcedure.execute(world, x, y, z, entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 3) {
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals(("Upper Gear"))
							&& !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals(("Upper Gear"))) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
						entity.getPersistentData().m_128359_("QuirksEntLastState", ("Upper Gear"));
						UpperGearProcedure.execute(world, x, y, z, entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 4) {
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals(("Quintuple"))
							&& !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals(("Quintuple"))) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
						entity.getPersistentData().m_128359_("QuirksEntLastState", ("Quintuple"));
						QuintupleSlamProcedure.execute(world, x, y, z, entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 5) {
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals(("Overdrive"))
							&& !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals(("Overdrive"))) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
						entity.getPersistentData().m_128359_("QuirksEntLastState", ("Overdrive"));
						OverdriveProcedure.execute(world, x, y, z, entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				}
			}
		}
	}
}
