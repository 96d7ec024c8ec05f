/*
 * Returns a FistVfxEntity's DATA_scale value, or 0 for null or any other kind of entity.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.FistVfxEntity;
import net.minecraft.world.entity.Entity;

public class FistVfxScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity instanceof FistVfxEntity _datEntL0 ? _datEntL0.m_20088_().m_135370_(FistVfxEntity.DATA_scale)
				: 0);
	}
}
