/*
 * Drives one step of a fighting mob. While the Mob's m_5448_() returns an entity, it turns toward
 * that entity's position and counts calls in persistent data. Every 20th call it picks a random
 * state and may run StrikeProcedure, BarrageProcedure or SpecialProcedure with the matching
 * CriminalEntity animation. The last two chosen states are kept under QuirksEntLastState and
 * QuirksEntSecondLastState to limit repeats.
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
		double StateSelector = 0;
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
					(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
			// QuirksEntFightTime is only reset inside the picking branch. While m_5448_() returns
			// null it is left as it is and resumes counting later.
			entity.getPersistentData().m_128347_("QuirksEntFightTime", (entity.getPersistentData().m_128459_("QuirksEntFightTime") + 1));
			if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20) {
				// Every branch for 1 to 4 resets the counter whether or not a move runs, so a move
				// is tried at most once per 20 calls. A pick of 2 is an idle turn.
				StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
				if (StateSelector == 1) {
					// Strike only checks the last state, so it may come back after a single other
					// move.
					if (!(entity.getPersistentData().m_128461_("QuirksEntLastState")).equals("Strike")) {
						entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
						entity.getPersistentData().m_128359_("QuirksEntLastState", "Strike");
						StrikeProcedure.execute(world, x, y, z, entity);
						if (entity instanceof CriminalEntity) {
							((CriminalEntity) entity).setAnimation("strike");
						}
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 2) {
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 3) {
					if (!(entity.getPersistentData().m_128461_("QuirksEntLastState")).equals("Barrage")) {
						// Barrage and Special check both stored states. Example: with last Special
						// and second-last Barrage, a pick of 3 is skipped. A pick of 1 then stores
						// Special as second-last and Strike as last, so Barrage becomes allowed
						// again.
						if (!(entity.getPersistentData().m_128461_("QuirksEntSecondLastState")).equals("Barrage")) {
							entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
							entity.getPersistentData().m_128359_("QuirksEntLastState", "Barrage");
							BarrageProcedure.execute(entity);
							if (entity instanceof CriminalEntity) {
								((CriminalEntity) entity).setAnimation("barrage");
							}
						}
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				} else if (StateSelector == 4) {
					if (!(entity.getPersistentData().m_128461_("QuirksEntLastState")).equals("Special")) {
						if (!(entity.getPersistentData().m_128461_("QuirksEntSecondLastState")).equals("Special")) {
							entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
							entity.getPersistentData().m_128359_("QuirksEntLastState", "Special");
							SpecialProcedure.execute(world, x, y, z, entity);
							if (entity instanceof CriminalEntity) {
								((CriminalEntity) entity).setAnimation("special");
							}
						}
					}
					entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
				}
			}
		}
	}
}
