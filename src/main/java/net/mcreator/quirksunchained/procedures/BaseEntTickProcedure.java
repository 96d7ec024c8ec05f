/*
 * Drives a generic entity's fight loop using keys in its persistent data instead of entity data
 * fields. While m_6084_ is true and the Mob's m_5448_ is non-null, it faces that entity and counts
 * calls under QuirksEntFightTime. After 20 calls it rolls 1 or 2 to choose StressDashProcedure or
 * StressSlamProcedure, each gated on the stored state strings, and then resets the counter.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class BaseEntTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double StateSelector = 0;
		if (entity.m_6084_()) {
			if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
				{
					Entity _ent = entity;
					// Points the EYES anchor at the m_5448_ entity's coordinates, the same way the
					// Bakugo tick does.
					_ent.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_20189_()));
				}
				// Adds one per call to the double stored under QuirksEntFightTime.
				entity.getPersistentData().m_128347_("QuirksEntFightTime", entity.getPersistentData().m_128459_("QuirksEntFightTime") + 1);
				if (entity.getPersistentData().m_128459_("QuirksEntFightTime") >= 20) {
					// Mth.m_216271_ gives 1 or 2 inclusive, so each attack branch has an even
					// chance per roll.
					StateSelector = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
					if (StateSelector == 1) {
						// The dash runs only when QuirksEntLastState is non-empty.
						if (!(entity.getPersistentData().m_128461_("QuirksEntLastState").equals(""))) {
							entity.getPersistentData().m_128359_("QuirksEntLastState", "");
							entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
							StressDashProcedure.execute(world, x, y, z, entity);
						}
						// The reset runs whether or not the dash ran, so each roll is followed by
						// another 20-call wait.
						entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
					} else if (StateSelector == 2) {
						// The slam needs both QuirksEntLastState and QuirksEntSecondLastState to
						// be non-empty. If either one is empty, the roll is spent with no attack.
						if (!(entity.getPersistentData().m_128461_("QuirksEntLastState").equals("") || entity.getPersistentData().m_128461_("QuirksEntSecondLastState").equals(""))) {
							entity.getPersistentData().m_128359_("QuirksEntLastState", "");
							entity.getPersistentData().m_128359_("QuirksEntSecondLastState", entity.getPersistentData().m_128461_("QuirksEntLastState"));
							StressSlamProcedure.execute(world, x, y, z, entity);
						}
						entity.getPersistentData().m_128347_("QuirksEntFightTime", 0);
					}
				}
			}
		}
	}
}
