/*
 * Resolves a pressed slot's name to one of five Float move procedures. When one matches, it
 * records "Float" as QuirkUsed and the slot name as MoveUsed in the player capability. Names are
 * compared exactly in a fixed order. The matching procedure runs before the capability is updated,
 * and an unmatched name changes nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FloatSlotCheckProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
        if (entity == null || slotpressed == null)
            return;
        String Move1MTE = "";
        String Move1MTC = "";
        String Move2MTE = "";
        String SelectedSlot = "";
        String Move4MTE = "";
        String Move3MTE = "";
        String Move6MTE = "";
        String Move5MTE = "";
        String Move7MTE = "";
        String Move2MTC = "";
        String Move3MTC = "";
        String Move4MTC = "";
        String Move5MTC = "";
        boolean moveUsed = false;

        Move1MTC = "Nimbus Drift";
        Move2MTC = "Stratus Blow";
        Move3MTC = "Helium Dive";
        Move4MTC = "Be Adrift";
        Move5MTC = "Bungee";

        SelectedSlot = slotpressed;
        // Only the else branch clears this flag, so matched moves, and no other input, reach the
        // recording block.
        moveUsed = true;

        if (SelectedSlot.equals(Move1MTC)) {
            NimbusDriftProcedure.execute(world, x, y, z, entity);
        } else if (SelectedSlot.equals(Move2MTC)) {
            StratusBlowProcedure.execute(world, x, y, z, entity);
        } else if (SelectedSlot.equals(Move3MTC)) {
            HeliumDiveProcedure.execute(world, x, y, z, entity);
        } else if (SelectedSlot.equals(Move4MTC)) {
            BeAdriftProcedure.execute(world, x, y, z, entity);
        } else if (SelectedSlot.equals(Move5MTC)) {
            // The "Bungee" slot calls BungeeSweepProcedure with no arguments, so it receives
            // neither the world, the position nor the entity.
            BungeeSweepProcedure.execute();
        } else {
            moveUsed = false; // No move was pressed, don't set the variables
        }

        if (moveUsed) {
            String quirkName = ("Float");
            // There are two separate capability lookups, each with its own sync. The first sync
            // goes out with the new QuirkUsed but the previous MoveUsed.
            entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.QuirkUsed = quirkName;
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
