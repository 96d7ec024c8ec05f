/*
 * Drives a fighting clone's choice of attack, one call at a time, for an entity that is alive and
 * is a Mob with a current target. Each call turns the entity to face the target and adds 1 to a
 * fight counter kept in its persistent data. Once the counter reaches 20 the code picks an action
 * at random and resets the counter. Two stored state strings, the last and second-last actions,
 * stop most actions from repeating too soon. The chosen action is handed to the Strike, Barrage,
 * Special or CloneDouble procedure.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class CloneTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double StateSelector = 0;
		// An entity that is not a Mob gives null here, so it is skipped in the same way as a Mob
		// with no target.
		if (entity.m_6084_() && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
					new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
			// A missing key reads as 0, so the first call stores 1. After 20 calls the branch
			// below fires.
			entity.getPersistentData().m_128347_("QuirksEntFightTime", (entity.getPersistentData().m_128459_("QuirksEntFightTime") + 1));
			if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20) {
				// Picks a whole number from 1 to 4, inclusive at both ends. When the
				// INFINITE_DOUBLE game rule is on the range goes up to 5, and only then can the
				// Clone action be chosen.
				StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, world.m_6106_().m_5470_().m_46207_(QuirksunchainedModGameRules.INFINITE_DOUBLE) ? 5 : 4);
				if (StateSelector == 1) {
					// Strike checks only the last state, so it can run again after one other
					// action. Barrage, Special and Clone need two other actions in between.
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Strike")) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
						entity.getPersistentData().m_128359_("QuirksEntLastState", ("Strike"));
						StrikeProcedure.execute(world, x, y, z, entity);
					}
					// The counter resets even when the action was skipped as a repeat, so the next
					// pick comes 20 calls later.
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 2) {
					// Choice 2 runs no action. It only restarts the 20-call wait.
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 3) {
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Barrage") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Barrage")) {
						// The old last state moves to second-last before the new one is written,
						// so the pair always holds the two most recent actions.
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
						entity.getPersistentData().m_128359_("QuirksEntLastState", ("Barrage"));
						BarrageProcedure.execute(entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 4) {
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Special") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Special")) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
						entity.getPersistentData().m_128359_("QuirksEntLastState", ("Special"));
						SpecialProcedure.execute(world, x, y, z, entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 5) {
					if (!entity.getPersistentData().m_128461_("QuirksEntLastState").equals("Clone") && !entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals("Clone")) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", (entity.getPersistentData().m_128461_("QuirksEntLastState")));
						entity.getPersistentData().m_128359_("QuirksEntLastState", ("Clone"));
						CloneDoubleProcedure.execute(world, entity);
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				}
			}
		}
	}
}
