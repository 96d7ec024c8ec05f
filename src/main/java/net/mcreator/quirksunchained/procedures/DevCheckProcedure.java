package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;

public class DevCheckProcedure {
	/**
	 * True for players allowed to use the /mha command (permission level 2), who may also use
	 * the dev screen and the quest list.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.m_20310_(2);
	}
}
