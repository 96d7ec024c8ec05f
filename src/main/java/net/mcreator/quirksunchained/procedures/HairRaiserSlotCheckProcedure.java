/*
 * Maps a pressed slot's move name to one of five hair moves and runs it. When a move ran, it
 * records QuirkUsed as "Hair Raiser" and MoveUsed as the pressed name in the player variables,
 * syncing after each write.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class HairRaiserSlotCheckProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
        if (entity == null || slotpressed == null)
            return;
        // Only Move1 to Move5 receive names below; the remaining move variables stay empty and
        // unused.
        String Move10 = "";
        String Move11 = "";
        String Move12 = "";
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
        Move1 = "Razor Slice";
        Move2 = "Raiser Wheel";
        Move3 = "Crazy Hair";
        Move4 = "Hair Raise";
        Move5 = "Hair Toss";
        SelectedSlot = slotpressed;
        // moveUsed is assumed true and reset only when no name matches, so an unknown or empty
        // slot name records nothing.
        moveUsed = true;
        // Comparison is exact and case-sensitive, checked in order from Razor Slice to Hair Toss.
        if (SelectedSlot.equals(Move1)) {
            RazorSliceProcedure.execute(world, x, y, z, entity);
        } else if (SelectedSlot.equals(Move2)) {
            RaiserWheelProcedure.execute(world, x, y, z, entity);
        } else if (SelectedSlot.equals(Move3)) {
            CrazyHairProcedure.execute(world, x, y, z, entity);
        } else if (SelectedSlot.equals(Move4)) {
            HairRaiseProcedure.execute(world, x, y, z, entity);
        } else if (SelectedSlot.equals(Move5)) {
            HairTossProcedure.execute(world, x, y, z, entity);
        } else {
            moveUsed = false;
        }
        // For a press of "Hair Toss", QuirkUsed becomes "Hair Raiser" and MoveUsed becomes "Hair
        // Toss". StyleUsed is not touched here.
        if (moveUsed) {
            String _setval = ("Hair Raiser");
            entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.QuirkUsed = _setval;
                capability.syncPlayerVariables(entity);
            });
            String _setval1 = (SelectedSlot);
            entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.MoveUsed = _setval1;
                capability.syncPlayerVariables(entity);
            });
        }
    }
}
