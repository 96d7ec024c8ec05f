package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Calls m_146870_ on the entity only where its level's m_5776_ is false.
 */
public class EntDespawnEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!entity.m_9236_().m_5776_())
			entity.m_146870_();
	}
}
