/*
 * Uses the same scale formula as ScalingHitboxProcedure, with bonus divisors of 5 for non-players
 * and 4 for players, but here the threshold of 1 gates the whole sum instead of each part.
 */
package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public class ScalingSizeProcedure {
	public static double execute(Entity entity, double defaultscale, double increaseamount, double increasevariable) {
		if (entity == null)
			return 0;
		double extraDamage = 0;
		// An attribute value of 12.5 gives 12.5 / 5 = 2.5, which formats as "2" under the default
		// half-even rounding, so the bonus is 2. Text that fails to parse gives 0.
		if (!(entity instanceof Player) && !(entity instanceof ServerPlayer)) {
			extraDamage = (new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(new DecimalFormat("##").format((((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_()) / 5)));
		} else {
			extraDamage = (new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(new DecimalFormat("##").format((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage / 4)));
		}
		// Once either part reaches 1, both are added as they are, so increasevariable 0.5 with a
		// bonus of 2 gives base + increase * 2.5.
		if (increasevariable >= 1 || extraDamage >= 1) {
			return defaultscale + increaseamount * (increasevariable + extraDamage);
		} else {
			return defaultscale;
		}
	}
}
