/*
 * Stores a colour name in one of two player capability fields and then syncs the player variables.
 * The field is chosen by the value recorded under the persistent key "LastFlameGuiOpened".
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class FlameColourSetProcedure {
    public static void execute(Entity entity, String colour) {
        if (entity == null || colour == null)
            return;
        // The match is exact and case-sensitive. Only "Ignition" or "Hellflame" cause a write, and
        // any other recorded value leaves both colours unchanged.
        if (entity.getPersistentData().m_128461_("LastFlameGuiOpened").equals("Ignition")) {
            String colourValue = colour;
            // If the entity has no such capability, ifPresent skips both the write and the sync.
            entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.IgnitionColour = colourValue;
                capability.syncPlayerVariables(entity);
            });
        } else if (entity.getPersistentData().m_128461_("LastFlameGuiOpened").equals("Hellflame")) {
            String colourValue = colour;
            entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.HellflameColour = colourValue;
                capability.syncPlayerVariables(entity);
            });
        }
    }
}
