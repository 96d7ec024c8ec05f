/*
 * Builds a short text from the m_19557_ value of COPY_EFFECT_2 on an entity, treated as ticks. The
 * value is divided by 20, divided again by 60 if the result is 60 or more, and then formatted with
 * DecimalFormat "##". A null entity, a non-living entity or a missing effect gives an empty
 * string.
 */
package net.mcreator.quirksunchained.procedures;

import java.text.DecimalFormat;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CopyTimeReturn2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The effect is read again in each of the four lookups. Integer division drops remainders:
		// 1300 gives 65, which is at least 60, so 65 / 60 = 1 and the text is "1", while 500 gives
		// 25 and the text is "25". The text carries no unit.
		return ((((entity instanceof LivingEntity _livEnt25 && _livEnt25.m_21023_(QuirksunchainedModMobEffects.COPY_EFFECT_2.get())) ? _livEnt25.m_21124_(QuirksunchainedModMobEffects.COPY_EFFECT_2.get()).m_19557_() : 0)) > 0 ? (new DecimalFormat("##")
				.format(((((entity instanceof LivingEntity _livEnt41 && _livEnt41.m_21023_(QuirksunchainedModMobEffects.COPY_EFFECT_2.get())) ? _livEnt41.m_21124_(QuirksunchainedModMobEffects.COPY_EFFECT_2.get()).m_19557_() : 0)) / 20) < 60
						? ((((entity instanceof LivingEntity _livEnt54 && _livEnt54.m_21023_(QuirksunchainedModMobEffects.COPY_EFFECT_2.get())) ? _livEnt54.m_21124_(QuirksunchainedModMobEffects.COPY_EFFECT_2.get()).m_19557_() : 0)) / 20)
						: (((((entity instanceof LivingEntity _livEnt67 && _livEnt67.m_21023_(QuirksunchainedModMobEffects.COPY_EFFECT_2.get())) ? _livEnt67.m_21124_(QuirksunchainedModMobEffects.COPY_EFFECT_2.get()).m_19557_() : 0)) / 20)
								/ 60)))
				: "");
	}
}
