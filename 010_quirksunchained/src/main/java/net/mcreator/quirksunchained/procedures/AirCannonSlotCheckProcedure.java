/*
 * Routes a pressed slot name to the matching move procedure by exact string comparison against ten
 * fixed names, running at most one move per call; a name that matches none of them does nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AirCannonSlotCheckProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String slotpressed) {
        // A null entity or slot name returns before any comparison, so equals is never called on
        // null.
        if (entity == null || slotpressed == null)
            return;
        String Move1 = "";
        String Move2 = "";
        String Move3 = "";
        String Move4 = "";
        String Move5 = "";
        String Move6 = "";
        String Move7 = "";
        String Move8 = "";
        String Move9 = "";
        String Move10 = "";
        String Move11 = "";
        String Move12 = "";
        String SelectedSlot = "";
        // The names must match the incoming slotpressed string character for character, including
        // case and spaces, so "air blast" would match nothing.
        Move1 = "Air Blast";
        Move2 = "Charging";
        Move3 = "Air Bounce";
        Move4 = "Disperse";
        Move5 = "Crescent";
        Move6 = "Reverse";
        Move7 = "Hammer";
        Move8 = "Spiked";
        Move9 = "Full Force";
        Move10 = "Air Palm";
        SelectedSlot = slotpressed;
        // The chain stops at the first match; CrescentAirProcedure and SpikedAirProcedure receive
        // only the world and entity, not the coordinates.
        if (SelectedSlot.equals(Move1))
            AirBlastProcedure.execute(world, x, y, z, entity);
        else if (SelectedSlot.equals(Move2))
            ChargingCannonProcedure.execute(world, x, y, z, entity);
        else if (SelectedSlot.equals(Move3))
            AirBounceProcedure.execute(world, x, y, z, entity);
        else if (SelectedSlot.equals(Move4))
            DisperseProcedure.execute(world, x, y, z, entity);
        else if (SelectedSlot.equals(Move5))
            CrescentAirProcedure.execute(world, entity);
        else if (SelectedSlot.equals(Move6))
            ReverseFlowProcedure.execute(world, x, y, z, entity);
        else if (SelectedSlot.equals(Move7))
            HammerTimeProcedure.execute(world, x, y, z, entity);
        else if (SelectedSlot.equals(Move8))
            SpikedAirProcedure.execute(world, entity);
        else if (SelectedSlot.equals(Move9))
            FullForceProcedure.execute(world, x, y, z, entity);
        else if (SelectedSlot.equals(Move10))
            AirPalmProcedure.execute(world, x, y, z, entity);
    }
}
