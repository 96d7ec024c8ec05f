/*
 * Routes a pressed slot's name to one of seven Frog move procedures. After a matched move runs, it
 * writes "Frog" to QuirkUsed and the slot name to MoveUsed in the player capability, syncing after
 * each write. Matching is exact and ordered, and an unknown name runs no procedure and leaves the
 * capability untouched. Most moves receive world, position and entity, while Frog Slam and Mucus
 * Floor receive only world and entity.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FrogSlotCheckProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
        if (entity == null || slotpressed == null)
            return;
        String Move1MTE = "";
        String Move1MTC = "";
        String Move2MTE = "";
        String SelectedSlot = "";
        String Move4MTE = "";
        String Move3MTE = "";
        String Move5MTE = "";
        String Move2MTC = "";
        String Move3MTC = "";
        String Move4MTC = "";
        String Move5MTC = "";
        String Move6MTC = "";
        String Move7MTC = "";

        boolean moveUsed = false;

        Move1MTC = "Tongue Slap";
        Move2MTC = "Hops";
        Move3MTC = "Mucus Blast";
        Move4MTC = "Frog Kick";
        Move5MTC = "Camouflage";
        Move6MTC = "Frog Slam";
        Move7MTC = "Mucus Floor";

        SelectedSlot = slotpressed;
        // moveUsed is assumed true and cleared only by the fallback else, so the recording block
        // runs exactly when a name matched.
        moveUsed = true;

        // Comparison is case-sensitive: "Tongue Slap" matches, while "tongue slap" falls through
        // and records nothing.
        if (SelectedSlot.equals(Move1MTC)) {
            TongueSlapProcedure.execute(world, x, y, z, entity);
        } else if (SelectedSlot.equals(Move2MTC)) {
            HopsProcedure.execute(world, x, y, z, entity);
        } else if (SelectedSlot.equals(Move3MTC)) {
            MucusBlastProcedure.execute(world, x, y, z, entity);
        } else if (SelectedSlot.equals(Move4MTC)) {
            FrogKickProcedure.execute(world, x, y, z, entity);
        } else if (SelectedSlot.equals(Move5MTC)) {
            CamouflageProcedure.execute(world, x, y, z, entity);
        } else if (SelectedSlot.equals(Move6MTC)) {
            // FrogSlamProcedure and MucusFloorProcedure are given no coordinates, so they work
            // from the world and entity alone.
            FrogSlamProcedure.execute(world, entity);
        } else if (SelectedSlot.equals(Move7MTC)) {
            MucusFloorProcedure.execute(world, entity);
        } else {
            moveUsed = false; // No move was pressed, don't set the variables
        }

        if (moveUsed) {
            // Every Frog move records QuirkUsed as "Frog".
            String quirkName = ("Frog");
            entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.QuirkUsed = quirkName;
                capability.syncPlayerVariables(entity);
            });
            // MoveUsed stores the slot string as given. Because matching used equals, that string
            // is identical to the matched move name.
            String moveName = SelectedSlot;
            entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.MoveUsed = moveName;
                capability.syncPlayerVariables(entity);
            });
        }
    }
}
