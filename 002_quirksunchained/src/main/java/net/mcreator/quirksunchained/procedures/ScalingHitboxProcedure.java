/*
 * Computes a scale that grows with a count supplied by the caller and with the entity's stored
 * ExtraDamage, divided by three and rounded to a whole number. A null entity gives 0, and any
 * string that fails to parse counts as 0.
 */
package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class ScalingHitboxProcedure {
	public static double execute(Entity entity, double defaultscale, double increaseamount, double increasevariable) {
		if (entity == null)
			return 0;
		double extraDamage = 0;
		double finalNumber = 0;
		double increaseNumber = 0;
		double exDamageNumber = 0;
		extraDamage = (double) new Object() {
			public double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(new DecimalFormat("##").format(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage) / 3));
		// Each term counts only when it is at least 1, so fractional or negative values are
		// dropped. For example, defaultscale 1, increaseamount 0.1, increasevariable 0 and
		// ExtraDamage 6 give extraDamage 2 and a result of 1.2.
		if (increasevariable >= 1) {
			finalNumber = finalNumber + increasevariable;
		}
		if (extraDamage >= 1) {
			finalNumber = finalNumber + extraDamage;
		}
		if (finalNumber >= 1) {
			return defaultscale + increaseamount * finalNumber;
		}
		return defaultscale;
	}
}
