/*
 * Formats the m_19557_ value of the slot-2 cooldown effect as text with no fraction digits. It
 * returns an empty string for a null entity, and formats 0 when the entity is not living or
 * m_21023_ is false.
 */
package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CooldownGuiCheck2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The inner null is only chosen for non-living entities, which the outer condition has
		// already sent to the 0 branch.
		return new DecimalFormat("##").format(
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()) : false) ? ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(QuirksunchainedModMobEffects.COOLDOWN_EFFECT_SLOT_2.get()) : null).m_19557_()) : 0);
	}
}
