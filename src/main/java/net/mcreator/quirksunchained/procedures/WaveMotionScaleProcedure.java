/*
 * Returns the DATA_Scale data value of a WaveMotionEntity, or 0 when the entity is null or of any
 * other type.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.WaveMotionEntity;
import net.minecraft.world.entity.Entity;

public class WaveMotionScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity instanceof WaveMotionEntity _datEntI ? _datEntI.m_20088_().m_135370_(WaveMotionEntity.DATA_Scale) : 0);
	}
}
