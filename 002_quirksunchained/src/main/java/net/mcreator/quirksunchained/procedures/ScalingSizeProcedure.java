/*
 * Computes a scale in the same way as the hitbox version, but divides ExtraDamage by four before
 * rounding it to a whole number. A null entity gives 0.
 */
package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class ScalingSizeProcedure {
	public static double execute(Entity entity, double defaultscale, double increaseamount, double increasevariable) {
		if (entity == null)
			return 0;
		double extraDamage = 0;
		extraDamage = (double) new Object() {
			public double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(new DecimalFormat("##").format(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage) / 4));
		// Once either term reaches 1, both are added in full. So an increasevariable of 0.5 with
		// extraDamage 1 gives defaultscale plus 1.5 times increaseamount.
		if (increasevariable >= 1 || extraDamage >= 1) {
			return defaultscale + increaseamount * (increasevariable + extraDamage);
		}
		return defaultscale;
	}
}
