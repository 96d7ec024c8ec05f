/*
 * Runs the Frog move bound to the slot the player pressed. SlotPressed names one of four slots,
 * and that slot's stored string is looked up. The string is then compared with seven move names to
 * choose the procedure to execute.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FrogSlotCheckProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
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
        // Only Move1 to Move7 get names, and stored slot values must match them exactly, including
        // case and spaces, or no move runs.
        Move1 = "Tongue Slap";
        Move2 = "Hops";
        Move3 = "Mucus Blast";
        Move4 = "Frog Kick";
        Move5 = "Camouflage";
        Move6 = "Frog Slam";
        Move7 = "Mucus Floor";
        // A SlotPressed other than "Slot1" to "Slot4" leaves SelectedSlot empty, which matches
        // none of the seven names, so nothing runs. For example, SlotPressed "Slot3" with Slot3
        // "Frog Kick" selects "Frog Kick".
        if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot1")) {
            SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot1;
        } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot2")) {
            SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot2;
        } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot3")) {
            SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot3;
        } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).SlotPressed.equals("Slot4")) {
            SelectedSlot = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4;
        }

        // At most one procedure runs per call, and the first match wins. FrogSlamProcedure gets
        // only world and entity, and MucusFloorProcedure gets only the entity.
        if (SelectedSlot.equals(Move1)) {
            TongueSlapProcedure.execute(world, x, y, z, entity);
        } else if (SelectedSlot.equals(Move2)) {
            HopsProcedure.execute(world, x, y, z, entity);
        } else if (SelectedSlot.equals(Move3)) {
            MucusBlastProcedure.execute(world, x, y, z, entity);
        } else if (SelectedSlot.equals(Move4)) {
            FrogKickProcedure.execute(world, x, y, z, entity);
        } else if (SelectedSlot.equals(Move5)) {
            CamouflageProcedure.execute(world, x, y, z, entity);
        } else if (SelectedSlot.equals(Move6)) {
            FrogSlamProcedure.execute(world, entity);
        } else if (SelectedSlot.equals(Move7)) {
            MucusFloorProcedure.execute(entity);
        }
    }
}
