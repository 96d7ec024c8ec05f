/*
 * Picks one of four bullet types at random with equal odds and stores it under
 * QuirksRifleBulletType in the entity's persistent data, replacing any earlier choice.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class NagantRandomBulletProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double Random = 0;
		// Mth.nextInt includes both ends, so each of the values 1 to 4 reaches a branch.
		Random = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
		if (Random == 1) {
			entity.getPersistentData().m_128359_("QuirksRifleBulletType", "Basic");
		} else if (Random == 2) {
			entity.getPersistentData().m_128359_("QuirksRifleBulletType", "Explosive");
		} else if (Random == 3) {
			entity.getPersistentData().m_128359_("QuirksRifleBulletType", "Homing");
		} else if (Random == 4) {
			entity.getPersistentData().m_128359_("QuirksRifleBulletType", "Stunning");
		}
	}
}
