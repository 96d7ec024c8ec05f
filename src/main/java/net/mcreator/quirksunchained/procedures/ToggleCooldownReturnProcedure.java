/*
 * Returns "§c" followed by the m_19557_ value while a living entity has COOLDOWN_TOGGLE. In every
 * other case it returns an empty string.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ToggleCooldownReturnProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_TOGGLE.get())) {
			// The inner presence check repeats the outer one, so its 0 fallback is not reached
			// here.
			return "§c" + (entity instanceof LivingEntity _entGetDur && _entGetDur.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_TOGGLE.get()) ? _entGetDur.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_TOGGLE.get()).m_19557_() : 0);
		}
		return "";
	}
}
