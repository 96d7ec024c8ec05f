/*
 * True when m_21223_ lies strictly between half of m_21233_ and m_21233_ itself; with 20, a value
 * of 15 passes while 10 and 20 fail, and a non-LivingEntity returns false.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ReDestroLayerLightProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 2;
	}
}
