package net.mcreator.quirksunchained.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class RandomPunchAnimProcedure {
	/**
	 * Plays one of the punch animations, picked at random, so a barrage does not repeat the same
	 * swing. The two flags are handed on to AnimationsProcedure.
	 */
	public static void execute(Entity entity, boolean look, boolean customlook) {
		if (entity == null)
			return;
		double punch = 0;
		punch = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
		if (punch == 1) {
			AnimationsProcedure.execute(entity, look, customlook, 0, 0, "punchdual");
		} else if (punch == 2) {
			AnimationsProcedure.execute(entity, look, customlook, 0, 0, "punchup");
		} else {
			AnimationsProcedure.execute(entity, look, customlook, 0, 0, "uppercut");
		}
	}
}
