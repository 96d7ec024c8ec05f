/*
 * Returns the m_21023_ result for the slot-2 cooldown effect on a living entity.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CooldownTrueGuiCheck2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// It gives false for a null entity or one that is not a LivingEntity.
		return entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()) : false;
	}
}
