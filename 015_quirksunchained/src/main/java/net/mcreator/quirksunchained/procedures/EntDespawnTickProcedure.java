package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Sets the two flags m_20225_ and m_20242_ to true on the entity, skipping null.
 */
public class EntDespawnTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20225_(true);
		entity.m_20242_(true);
	}
}
