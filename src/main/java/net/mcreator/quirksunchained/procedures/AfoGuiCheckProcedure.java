/*
 * Reports whether the entity holds "All for One" by delegating to QuirkCheckProcedure. A null
 * entity gives false.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;

public class AfoGuiCheckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return QuirkCheckProcedure.execute(entity, ("All for One"));
	}
}
