/*
 * Formats the slot-4 cooldown for display from the m_19557_ value of COOLDOWN_EFFECT_SLOT_4,
 * treating a missing effect or a non-living entity as 0. When TickBasedCooldown is true, a value
 * of 20 or more is divided by 20, and a nonzero value below 20 is shown unchanged. When it is
 * false, every nonzero value is shown unchanged. A zero value gives an empty string.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CooldownGuiCheck4Procedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Without the capability, the flag is read from a freshly built PlayerVariables and so
		// takes its default.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).TickBasedCooldown) {
			// Both inner branches require a nonzero value, so a zero value falls through to the
			// empty-string return.
			if (((entity instanceof LivingEntity _livEnt
					&& _livEnt.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get()) ? _livEnt
							.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get()).m_19557_() : 0) != 0)) {
				// Values of 20 or more take the divided path; smaller values go to the else
				// branch.
				if (((entity instanceof LivingEntity _livEnt
						&& _livEnt.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get()) ? _livEnt
								.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get()).m_19557_()
								: 0) >= 20)) {
					// Example: a value of 45 gives 45 / 20, and the "##" pattern prints no
					// fraction digits, producing "2".
					return "" + (new java.text.DecimalFormat("##")
							.format((((entity instanceof LivingEntity _livEnt
									&& _livEnt.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get()) ? _livEnt
											.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get())
											.m_19557_() : 0) / 20))));
				} else {
					// Inside this branch the value is nonzero and under 20, so it is returned
					// unscaled; for example, 12 gives "12".
					if (((entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get()) ? _livEnt
									.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get()).m_19557_()
									: 0) != 0)) {
						return "" + (new java.text.DecimalFormat("##").format(
								(entity instanceof LivingEntity _livEnt
										&& _livEnt.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get())
												? _livEnt.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get())
														.m_19557_()
												: 0)));
					}
				}
			}
		} else {
			if (((entity instanceof LivingEntity _livEnt
					&& _livEnt.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get()) ? _livEnt
							.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get()).m_19557_() : 0) != 0)) {
				// No scaling when the flag is false, so 45 is returned as "45".
				return "" + (new java.text.DecimalFormat("##").format(
						(entity instanceof LivingEntity _livEnt
								&& _livEnt.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get())
										? _livEnt.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_4.get())
												.m_19557_()
										: 0)));
			}
		}
		// Covers the zero case: no effect, no LivingEntity, or a value of 0.
		return "";
	}
}
