/*
 * Builds the text shown for the slot-2 cooldown. It reads the m_19557_ value of the entity's
 * COOLDOWN_EFFECT_SLOT_2 effect, and uses 0 when the effect is missing or the entity is not a
 * LivingEntity. A value of 0 gives an empty string. The player's TickBasedCooldown flag, which
 * CooldownSecondsToggleProcedure flips, decides whether values of 20 or more are divided by 20
 * before formatting.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CooldownGuiCheck2Procedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// If the capability is absent, a new PlayerVariables is read instead, so the flag takes
		// that object's default.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).TickBasedCooldown) {
			// Values from 1 to 19 fail the second test and drop to the else branch, so they are
			// shown undivided even when the flag is set.
			if ((((entity instanceof LivingEntity _livEnt
					&& _livEnt.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()) ? _livEnt
							.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()).m_19557_() : 0) != 0)
					&& (((entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()) ? _livEnt
									.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()).m_19557_() : 0) >= 20)))) {
				// Example: a value of 45 becomes 45 / 20, and the "##" pattern, which prints no
				// fraction digits, yields "2".
				return "" + (new java.text.DecimalFormat("##")
						.format((((entity instanceof LivingEntity _livEnt
								&& _livEnt.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()) ? _livEnt
										.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get())
										.m_19557_() : 0) / 20))));
			} else {
				if ((((entity instanceof LivingEntity _livEnt
						&& _livEnt.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()) ? _livEnt
								.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()).m_19557_() : 0) != 0))) {
					return "" + (new java.text.DecimalFormat("##").format(
							(entity instanceof LivingEntity _livEnt
									&& _livEnt.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get())
											? _livEnt.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get())
													.m_19557_()
											: 0)));
				}
			}
		} else {
			if ((((entity instanceof LivingEntity _livEnt
					&& _livEnt.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()) ? _livEnt
							.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()).m_19557_() : 0) != 0))) {
				// With the flag off, every nonzero value is shown as is; for example, 45 gives
				// "45".
				return "" + (new java.text.DecimalFormat("##").format(
						(entity instanceof LivingEntity _livEnt
								&& _livEnt.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get())
										? _livEnt.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get())
												.m_19557_()
										: 0)));
			}
		}
		// Reached when the value is 0, which includes an entity without the effect and one that is
		// not a LivingEntity.
		return "";
	}
}
