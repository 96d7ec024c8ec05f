/*
 * Drives a mob's fight behaviour each tick: while it has a target, the mob faces it and counts
 * ticks in persistent data, and at 20 ticks it rolls one of six moves and calls the matching
 * procedure. A two-name move history, also stored on the entity, keeps moves from repeating too
 * soon, and both it and the counter persist between calls.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class HawksTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double StateSelector = 0;
		// Without a mob target nothing happens and the tick counter is not reset, so a partial
		// count carries into the next fight.
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			// The mob is turned toward the target's position on every targeted tick, not only when
			// a move is picked.
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
					new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
							(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
			// A missing key reads as 0, so the first targeted tick stores 1.
			entity.getPersistentData().m_128347_("QuirksEntFightTime", (entity.getPersistentData().m_128459_("QuirksEntFightTime") + 1));
			// Example: 19 becomes 20 here, a move is rolled, and every branch resets the count, so
			// rolls come 20 ticks apart.
			if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20) {
				// Both bounds are inclusive, so all six branches can be chosen.
				StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
				if (StateSelector == 1) {
					// Flap is refused only when it was the last move, so it can return after one
					// other move; the others must wait two.
					if (!(entity.getPersistentData().m_128461_("QuirksEntLastState")).equals("Flap")) {
						// With last Flick and second-last Flap, a Flap roll leaves last Flap and
						// second-last Flick, which blocks Flick next time.
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Flap");
						FlapProcedure.execute(world, x, y, z, entity);
					}
					// The reset happens even when the move was refused, so a blocked roll costs a
					// full 20-tick wait.
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 2) {
					if (!((entity.getPersistentData().m_128461_("QuirksEntLastState")).equals("Flick") || (entity.getPersistentData().m_128461_("QuirksEntSecondLastState")).equals("Flick"))) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Flick");
						FeatherFlickProcedure.execute(world, x, y, z, entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 3) {
					if (!((entity.getPersistentData().m_128461_("QuirksEntLastState")).equals("Feath Grab")
							|| (entity.getPersistentData().m_128461_("QuirksEntSecondLastState")).equals("Feath Grab"))) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Feath Grab");
						FeatherGrabProcedure.execute(entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 4) {
					if (!((entity.getPersistentData().m_128461_("QuirksEntLastState")).equals("Feath Rush")
							|| (entity.getPersistentData().m_128461_("QuirksEntSecondLastState")).equals("Feath Rush"))) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Feath Rush");
						FeatherRushProcedure.execute(entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 5) {
					if (!((entity.getPersistentData().m_128461_("QuirksEntLastState")).equals("Feath Spread")
							|| (entity.getPersistentData().m_128461_("QuirksEntSecondLastState")).equals("Feath Spread"))) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Feath Spread");
						FeatherSpreadProcedure.execute(world, x, y, z, entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 6) {
					if (!((entity.getPersistentData().m_128461_("QuirksEntLastState")).equals("Feath Lift")
							|| (entity.getPersistentData().m_128461_("QuirksEntSecondLastState")).equals("Feath Lift"))) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Feath Lift");
						FeatherLiftProcedure.execute(entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				}
			}
		}
	}
}
