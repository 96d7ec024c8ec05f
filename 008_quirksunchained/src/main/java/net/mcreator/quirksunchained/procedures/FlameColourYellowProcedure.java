/*
 * Sets the flame colour to "yellow" through FlameColourSetProcedure, and does nothing for a null
 * entity.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;

public class FlameColourYellowProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        FlameColourSetProcedure.execute(entity, "yellow");
    }
}
