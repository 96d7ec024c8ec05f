/*
 * Returns the integer stored under TenRingsEntity.DATA_scale, widened to a double, for a
 * TenRingsEntity; any other entity, or null, gives 0.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.TenRingsEntity;
import net.minecraft.world.entity.Entity;

public class TenRingsScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity instanceof TenRingsEntity _datEntI ? _datEntI.m_20088_().<Integer>m_135370_(TenRingsEntity.DATA_scale) : 0);
	}
}
