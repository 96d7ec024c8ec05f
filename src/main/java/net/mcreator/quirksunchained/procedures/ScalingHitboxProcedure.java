/*
 * Returns a base scale plus a per-step increase, where the step count comes from a caller-supplied
 * value and a stat bonus. Each part is added only when it is at least 1, and otherwise the base
 * comes back unchanged.
 */
package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public class ScalingHitboxProcedure {
	public static double execute(Entity entity, double defaultscale, double increaseamount, double increasevariable) {
		if (entity == null)
			return 0;
		double extraDamage = 0;
		double finalNumber = 0;
		double increaseNumber = 0;
		double exDamageNumber = 0;
		// Non-players must be a LivingEntity for the cast below. Their bonus is the attribute
		// value divided by 4, while players use ExtraDamage divided by 3.
		if (!(entity instanceof Player) && !(entity instanceof ServerPlayer)) {
			// The "##" pattern rounds to a whole number, half-even by default, before the text is
			// parsed back, so 10 / 4 = 2.5 becomes 2. Text that fails to parse gives 0.
			extraDamage = (new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(new DecimalFormat("##").format((((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_()) / 4)));
		} else {
			extraDamage = (new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(new DecimalFormat("##").format((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage / 3)));
		}
		if (increasevariable >= 1) {
			finalNumber = finalNumber + increasevariable;
		}
		if (extraDamage >= 1) {
			finalNumber = finalNumber + extraDamage;
		}
		// Example: base 1, increase 0.5, increasevariable 2 and a bonus of 2 give 1 + 0.5 * 4 = 3.
		if (finalNumber >= 1) {
			return defaultscale + increaseamount * finalNumber;
		} else {
			return defaultscale;
		}
	}
}
