/*
 * Starts the 120 "Wind Tunnel" cooldown and removes every GaleVfxEntity in the entity's m_20197_
 * list. It iterates over a copy, so removals cannot disturb the loop.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.ArrayList;

import net.mcreator.quirksunchained.entity.GaleVfxEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class WindTunnelEndProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CooldownProcedure.execute(world, entity, 120, "Wind Tunnel");
		{
			for (Entity entityiterator : new ArrayList<>(entity.m_20197_())) {
				if (entityiterator instanceof GaleVfxEntity && !entityiterator.m_9236_().m_5776_())
					entityiterator.m_146870_();
			}
		}
	}
}
