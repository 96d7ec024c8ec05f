package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class PermeatingReturnProcedure {
	/**
	 * Label of the Permeation line of the overlay, from the PERMEATING level: 0 is "Permeating", 1
	 * (rising back out) is "Resurfacing", and without the effect it is "Permeation". A null entity
	 * gives "".
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(QuirksunchainedModMobEffects.PERMEATING.get())) {
			if (_livEnt.m_21124_(QuirksunchainedModMobEffects.PERMEATING.get()).m_19564_() == 1)
				return "Resurfacing";
			return "Permeating";
		}
		return "Permeation";
	}
}
