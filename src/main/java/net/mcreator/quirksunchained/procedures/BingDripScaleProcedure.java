package net.mcreator.quirksunchained.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

/**
 * Size factor for the drip, dust and petal particles: each call draws a value between 0.7 and
 * 1.3, so the particles vary in size around their base size.
 */
public class BingDripScaleProcedure {
	public static double execute() {
		return Mth.m_216263_(RandomSource.m_216327_(), 0.7, 1.3);
	}
}
