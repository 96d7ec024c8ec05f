/*
 * Marks Steal as the entity's selected move by writing "Steal" to Selected in the player-variables
 * capability and syncing it. Entities without that capability are left unchanged because ifPresent
 * skips them.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class StealSelectProcedure {
   public static void execute(Entity entity) {
      if (entity == null) {
         return;
      } else {
         entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.Selected = "Steal";
            capability.syncPlayerVariables(entity);
         });
      }
   }
}
