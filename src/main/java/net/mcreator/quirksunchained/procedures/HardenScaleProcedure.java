/*
 * Returns the DATA_scale value from a HardenEntEntity's entity data, or 0 for a null entity or any
 * other entity type.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.HardenEntEntity;
import net.minecraft.world.entity.Entity;

public class HardenScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity instanceof HardenEntEntity _datEntI ? _datEntI.m_20088_().m_135370_(HardenEntEntity.DATA_scale) : 0);
	}
}
