/*
 * Returns whether RuleCheckProcedure finds the "Superhuman" rule; a null entity gives false.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;

public class NewOrderReturnSuperhumanProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return RuleCheckProcedure.execute(entity, "Superhuman");
	}
}
