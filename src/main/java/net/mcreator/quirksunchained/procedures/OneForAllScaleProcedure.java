/*
 * Returns the scale data value of a One for All entity, such as the 3 that Oklahoma sets, and 0
 * for null or any other entity.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.OneForAllEntEntity;
import net.minecraft.world.entity.Entity;

public class OneForAllScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return entity instanceof OneForAllEntEntity _datEntI ? _datEntI.m_20088_().m_135370_(OneForAllEntEntity.DATA_scale) : 0;
	}
}
