/*
 * Dispatches a pressed slot's move name to one of five Flame style procedures, then records which
 * quirk, style and move were used. Names are matched exactly and in order. A match runs its
 * procedure first, and only then are QuirkUsed, StyleUsed and MoveUsed written to the player
 * capability. Unmatched names trigger nothing and leave the capability as it was.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FlameBreathingSlotCheckProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
        if (entity == null || slotpressed == null)
            return;
        // Initialize move strings
        String Move2MTC = "";
        String Move1MTC = "";
        String Move4MTC = "";
        String Move3MTC = "";
        String Move6MTC = "";
        String Move5MTC = "";
        String Move7MTC = "";
        String Move1MTE = "";
        String Move2MTE = "";
        String Move3MTE = "";
        String SelectedSlot = "";
        String Move5MTE = "";
        String Move6MTE = "";
        boolean moveUsed = false;

        Move1MTC = "Unknowing";
        Move2MTC = "Blazing";
        Move3MTC = "Blooming";
        Move4MTC = "Rising Sun";
        Move5MTC = "Flame Tiger";

        SelectedSlot = slotpressed;
        // Set true up front and reset only in the else branch, so the recording block below runs
        // exactly when one of the five names matched.
        moveUsed = true;

        if (SelectedSlot.equals(Move1MTC)) {
            UnkowingFireProcedure.execute(world, x, y, z, entity);
        } else if (SelectedSlot.equals(Move2MTC)) {
            // The procedures take different argument sets. BlazingUniverseProcedure gets only
            // world and entity, BloomingFireProcedure only the entity, and the others also get the
            // position.
            BlazingUniverseProcedure.execute(world, entity);
        } else if (SelectedSlot.equals(Move3MTC)) {
            BloomingFireProcedure.execute(entity);
        } else if (SelectedSlot.equals(Move4MTC)) {
            RisingSunProcedure.execute(world, x, y, z, entity);
        } else if (SelectedSlot.equals(Move5MTC)) {
            FlameTigerProcedure.execute(world, x, y, z, entity);
        } else {
            moveUsed = false; // No move was pressed, don't set the variables
        }

        // QuirkUsed is set to "Quirkless" while StyleUsed carries "Flame". For example, pressing
        // "Rising Sun" leaves QuirkUsed "Quirkless", StyleUsed "Flame" and MoveUsed "Rising Sun".
        if (moveUsed) {
            String quirkName = ("Quirkless");
            // Each of the three writes does its own capability lookup and sync. That makes three
            // syncs per recorded move, and the earlier syncs still carry the previous values of
            // the later fields.
            entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.QuirkUsed = quirkName;
                capability.syncPlayerVariables(entity);
            });
            String styleName = ("Flame");
            entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.StyleUsed = styleName;
                capability.syncPlayerVariables(entity);
            });
            String moveName = SelectedSlot;
            entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.MoveUsed = moveName;
                capability.syncPlayerVariables(entity);
            });
        }
    }
}
