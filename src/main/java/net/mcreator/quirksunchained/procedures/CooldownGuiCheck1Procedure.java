/*
 * Builds the slot-1 cooldown text for the GUI from the remaining duration in ticks of the entity's
 * COOLDOWN_EFFECT_SLOT_1 effect. It returns "" for a null entity, a non-living entity, an entity
 * without the effect or a zero duration. When the TickBasedCooldown player variable is true,
 * durations of 20 or more ticks are shown in whole seconds and shorter ones in raw ticks.
 * Otherwise it always shows raw ticks.
 */
package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CooldownGuiCheck1Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// If the entity has no capability, a new default PlayerVariables is read, so its default
		// TickBasedCooldown picks the branch.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).TickBasedCooldown) {
			// Whole seconds while at least one second remains
			if (!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()) ? _livEnt.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()).m_19557_() : 0) == 0)
					&& (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()) ? _livEnt1.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()).m_19557_() : 0) >= 20) {
				// Integer division truncates. For example, 65 ticks shows "3" and 39 ticks shows
				// "1".
				return new DecimalFormat("##").format(
						(entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()) ? _livEnt4.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()).m_19557_()
								: 0)
								/ 20);
			}
			// This is reached only for 1 to 19 ticks, which are shown as they are, for example
			// "12".
			if ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()) ? _livEnt2.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()).m_19557_() : 0) != 0) {
				return new DecimalFormat("##").format(
						(entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()) ? _livEnt3.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()).m_19557_() : 0L));
			}
		} else {
			// With TickBasedCooldown false, any nonzero duration is shown in ticks, so 65 ticks
			// shows "65".
			if ((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()) ? _livEnt5.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()).m_19557_() : 0) != 0) {
				return new DecimalFormat("##").format(
						(entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()) ? _livEnt6.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_1.get()).m_19557_() : 0L));
			}
		}
		return "";
	}
}
