/*
 * Returns an AfoVfxEntity's DATA_scale value, read through m_20088_().m_135370_ as a double; a
 * null entity or any other entity type gives 0.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.AfoVfxEntity;
import net.minecraft.world.entity.Entity;

public class AfoScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity instanceof AfoVfxEntity _datEntI ? _datEntI.m_20088_().m_135370_(AfoVfxEntity.DATA_scale) : 0);
	}
}
