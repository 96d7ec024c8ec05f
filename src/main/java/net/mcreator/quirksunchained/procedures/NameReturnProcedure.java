/*
 * Builds a label from the entity's display name, such as "Name: Zombie"; a null entity gives an
 * empty string.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;

public class NameReturnProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String Out = "";
		Out = "Name: " + entity.m_5446_().getString();
		return ((Out));
	}
}
