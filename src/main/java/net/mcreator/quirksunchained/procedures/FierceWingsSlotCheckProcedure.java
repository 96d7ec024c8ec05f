/*
 * Maps a pressed slot's move name to the Fierce Wings move procedure it triggers, and records the
 * quirk and move in the player capability when a name matched. The slot string is compared in
 * order against six fixed names. The first exact match runs its procedure with the arguments that
 * procedure takes, and only afterwards are QuirkUsed and MoveUsed written and synced. An unmatched
 * name runs nothing and writes nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FierceWingsSlotCheckProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
        if (entity == null || slotpressed == null)
            return;
        // Initialize move strings
        String Move1MTC = "";
        String Move2MTC = "";
        String Move3MTC = "";
        String SelectedSlot = "";
        String Move2 = "";
        String Move1 = "";
        String Move4 = "";
        String Move3 = "";
        String Move6 = "";
        String Move5 = "";
        String Move8 = "";
        String Move7 = "";
        String Move9 = "";

        boolean moveUsed = false;

        Move1 = "Feath Flick";
        Move2 = "Flap";
        Move3 = "Feath Grab";
        Move4 = "Feath Rush";
        Move5 = "F Spread";
        Move6 = "Feath Lift";

        SelectedSlot = slotpressed;
        // moveUsed starts true and is cleared only by the final else branch, so matched names, and
        // only those, reach the capability writes below.
        moveUsed = true;

        // Matching uses equals, so case and spacing must be identical. For example, "Feath Flick"
        // triggers FeatherFlickProcedure, but "Feather Flick" falls through to the else branch.
        if (SelectedSlot.equals(Move1)) {
            FeatherFlickProcedure.execute(world, x, y, z, entity);
        } else if (SelectedSlot.equals(Move2)) {
            FlapProcedure.execute(world, x, y, z, entity);
        } else if (SelectedSlot.equals(Move3)) {
            FeatherGrabProcedure.execute(entity);
        } else if (SelectedSlot.equals(Move4)) {
            FeatherRushProcedure.execute(world, entity);
        } else if (SelectedSlot.equals(Move5)) {
            FeatherSpreadProcedure.execute(world, x, y, z, entity);
        } else if (SelectedSlot.equals(Move6)) {
            FeatherLiftProcedure.execute(world, entity);
        } else {
            moveUsed = false; // No move was pressed, don't set the variables
        }

        // The capability is fetched twice and synced after each field. The first sync therefore
        // carries the new QuirkUsed with the old MoveUsed, and the second sync carries both new
        // values.
        if (moveUsed) {
            String quirkName = ("Fierce Wings");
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
