/*
 * Returns true when the entity counts as having at least one quirk from a fixed list, asking
 * SpecialOverlayQuirkProcedure about each name in turn and stopping at the first match. Most
 * quirks pass on that check alone. One for All also needs OFAToggle to equal "One for All", Frog
 * needs the player-variables Level to be at least 40, and Hellflame needs it to be at least 10.
 * The quirk order matches SpecialOverlayTopLineProcedure, which returns a label instead of a
 * boolean but does not apply the Frog and Hellflame Level limits.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class SpecialOverlayProcedure {
   public static boolean execute(Entity entity) {
      // A null entity yields false instead of reaching the capability lookups below.
      if (entity == null) {
         return false;
      } else if (SpecialOverlayQuirkProcedure.execute(entity, "Gearshift")) {
         return true;
      } else if (SpecialOverlayQuirkProcedure.execute(entity, "Bloodcurdle")) {
         return true;
      } else if (SpecialOverlayQuirkProcedure.execute(entity, "Engine")) {
         return true;
      } else if (SpecialOverlayQuirkProcedure.execute(entity, "Copy")) {
         return true;
      } else if (SpecialOverlayQuirkProcedure.execute(entity, "Hardening")) {
         return true;
      } else if (SpecialOverlayQuirkProcedure.execute(entity, "Steel")) {
         return true;
      } else if (SpecialOverlayQuirkProcedure.execute(entity, "One for All")
         && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
               .orElse(new QuirksunchainedModVariables.PlayerVariables())).OFAToggle.equals("One for All")) {
         // Reached only when the entity has One for All and OFAToggle names One for All itself;
         // when OFAToggle names another quirk, that quirk is instead accepted by
         // SpecialOverlayQuirkProcedure further down the list.
         return true;
      } else {
         // The remaining tests short-circuit from left to right, and because && binds tighter than
         // ||, the Level limits apply only to Frog (>= 40) and Hellflame (>= 10). For example, a
         // Frog owner at Level 35 with no other listed quirk gets false.
         return SpecialOverlayQuirkProcedure.execute(entity, "Muscle Augmentation")
            ? true
            : SpecialOverlayQuirkProcedure.execute(entity, "Permeation")
               || SpecialOverlayQuirkProcedure.execute(entity, "Danger Sense")
               || SpecialOverlayQuirkProcedure.execute(entity, "Float")
               || SpecialOverlayQuirkProcedure.execute(entity, "Stress")
               || SpecialOverlayQuirkProcedure.execute(entity, "Frog")
                  && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new QuirksunchainedModVariables.PlayerVariables())).Level
                     >= 40.0
               || SpecialOverlayQuirkProcedure.execute(entity, "Rifle")
               || SpecialOverlayQuirkProcedure.execute(entity, "Hellflame")
                  && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new QuirksunchainedModVariables.PlayerVariables())).Level
                     >= 10.0
               || SpecialOverlayQuirkProcedure.execute(entity, "Wave Motion")
               || SpecialOverlayQuirkProcedure.execute(entity, "Big Fist")
               || SpecialOverlayQuirkProcedure.execute(entity, "Frost")
               || SpecialOverlayQuirkProcedure.execute(entity, "Ignition");
      }
   }
}
