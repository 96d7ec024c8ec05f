/*
 * Sets the player's Selected ability to "Leap" and syncs the player variables. When the entity
 * lacks the capability, ifPresent skips both the write and the sync, so nothing changes.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;

public class LeapSelectProcedure {
   public static void execute(Entity entity) {
      if (entity != null) {
         String setValue = "Leap";
         entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).ifPresent((capabilityObject) -> {
            QuirksunchainedModVariables.PlayerVariables capability = (QuirksunchainedModVariables.PlayerVariables)capabilityObject;
            capability.Selected = setValue;
            capability.syncPlayerVariables(entity);
         });
      }
   }
}
