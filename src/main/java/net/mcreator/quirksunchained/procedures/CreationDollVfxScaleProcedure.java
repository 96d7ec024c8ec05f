/*
 * Returns the synced DATA_scale of a CreationDollVfxEntity as a double, or 0 for null or any other
 * entity type.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.entity.CreationDollVfxEntity;
import net.minecraft.world.entity.Entity;

public class CreationDollVfxScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (double) (entity instanceof CreationDollVfxEntity _datEntI ? _datEntI.m_20088_().m_135370_(CreationDollVfxEntity.DATA_scale) : 0);
	}
}
