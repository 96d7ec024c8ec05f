/*
 * Decides whether an entity counts as having a given quirk, combining QuirkCheckProcedure
 * ownership tests with the AllforOneToggle and OFAToggle strings from the player-variables
 * capability. An All for One holder counts only for the quirk its toggle names. One for All,
 * whether owned directly or selected through that toggle, exposes the quirk named by OFAToggle.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class SpecialOverlayQuirkProcedure {
   public static boolean execute(Entity entity, String quirk) {
      if (entity == null || quirk == null) {
         return false;
      } else {
         // The quirk counts if owned directly, selected through All for One, or selected through One for All
         return QuirkCheckProcedure.execute(entity, quirk) && !QuirkCheckProcedure.execute(entity, "All for One")
            ? true
            : QuirkCheckProcedure.execute(entity, "All for One")
                  && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                     .orElse(new QuirksunchainedModVariables.PlayerVariables())).AllforOneToggle.equals(quirk)
               || (
                     QuirkCheckProcedure.execute(entity, "One for All")
                        && !QuirkCheckProcedure.execute(entity, "All for One")
                     || QuirkCheckProcedure.execute(entity, "All for One")
                        && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                           .orElse(new QuirksunchainedModVariables.PlayerVariables())).AllforOneToggle.equals("One for All")
                  )
                  && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                     .orElse(new QuirksunchainedModVariables.PlayerVariables())).OFAToggle.equals(quirk);
      }
   }
}
