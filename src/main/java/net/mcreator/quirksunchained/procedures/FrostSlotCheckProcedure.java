/*
 * Dispatches a pressed slot's name to one of six Frost moves, and when one matches, records
 * "Frost" as QuirkUsed and the slot name as MoveUsed. Four moves call their own procedure
 * directly. "Aegir Wall" and "Arctic Crash" instead call ChargeStartProcedure with a key and a
 * label string. In every matched case the capability is updated after the move call, and unmatched
 * names change nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FrostSlotCheckProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
        // A null entity or slot returns before any matching or capability access.
        if (entity == null || slotpressed == null) {
            return;
        }

        // Initialize move strings
        String Move10MTC = "";
        String Move11MTC = "";
        String Move12MTC = "";
        String SelectedSlot = "";
        String Move2MTC = "";
        String Move1MTC = "";
        String Move4MTC = "";
        String Move3MTC = "";
        String Move6MTC = "";
        String Move5MTC = "";
        String Move8MTC = "";
        String Move7MTC = "";
        String Move9MTC = "";

        boolean moveUsed = false;

        Move1MTC = "Ice Cascade";
        Move2MTC = "Flash Tempo";
        Move3MTC = "Aegir Wall";
        Move4MTC = "Polar Fall";
        Move5MTC = "Arctic Crash";
        Move6MTC = "Icebound";

        SelectedSlot = slotpressed;
        // Only the final else clears moveUsed, so each of the six names, and nothing else, is
        // recorded.
        moveUsed = true;

        // Branches follow Move1MTC through Move6MTC in order, and only the first exact,
        // case-sensitive match runs.
        if (SelectedSlot.equals(Move1MTC)) {
            IceCascadeProcedure.execute(world, x, y, z, entity);
        } else if (SelectedSlot.equals(Move2MTC)) {
            FlashTempoProcedure.execute(world, x, y, z, entity);
        } else if (SelectedSlot.equals(Move3MTC)) {
            // This is a charged move, so we use the charge start procedure
            ChargeStartProcedure.execute(entity, false, 5, 3, 0.4, 0.0, "##.#", "arcticcrashholdleft", "§bWall", "");
        } else if (SelectedSlot.equals(Move4MTC)) {
            PolarFallProcedure.execute(world, x, y, z, entity);
        } else if (SelectedSlot.equals(Move5MTC)) {
            // This charge call differs from the "Aegir Wall" one in three ways. It passes 0.2
            // instead of 0.4, the key "arcticcrashhold" instead of "arcticcrashholdleft", and the
            // label "§bSpikes" instead of "§bWall".
            ChargeStartProcedure.execute(entity, false, 5, 3, 0.2, 0.0, "##.#", "arcticcrashhold", "§bSpikes", "");
        } else if (SelectedSlot.equals(Move6MTC)) {
            IceboundProcedure.execute(world, x, y, z, entity);
        } else {
            moveUsed = false;
        }

        // For example, "Icebound" runs IceboundProcedure and then leaves QuirkUsed "Frost" and
        // MoveUsed "Icebound". The two charge moves are recorded the same way, right after
        // ChargeStartProcedure returns.
        if (moveUsed) {
            String quirkName = ("Frost");
            entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.QuirkUsed = quirkName;
                capability.syncPlayerVariables(entity);
            });
            // Each field gets its own capability lookup and sync, so two syncs go out per recorded
            // move.
            String moveName = SelectedSlot;
            entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.MoveUsed = moveName;
                capability.syncPlayerVariables(entity);
            });
        }
    }
}
