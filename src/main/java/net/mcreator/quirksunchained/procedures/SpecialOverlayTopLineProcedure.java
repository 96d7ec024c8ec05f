/*
 * Picks the label text for the entity's current special move. It walks the same quirk order as
 * SpecialOverlayProcedure and returns the first match's display name, or an empty string when
 * nothing applies. Each quirk is tested through SpecialOverlayQuirkProcedure, so the All for One
 * and One for All selections are honoured. Permeation's label comes from PermeatingReturnProcedure
 * rather than a fixed string. Frog and Hellflame get their labels here without any Level limit, so
 * this can return a non-empty label while SpecialOverlayProcedure returns false for the same
 * entity.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class SpecialOverlayTopLineProcedure {
   public static String execute(Entity entity) {
      // An empty string means no label. It is returned for a null entity and also at the end of
      // the chain when no quirk matches.
      if (entity == null) {
         return "";
      } else if (SpecialOverlayQuirkProcedure.execute(entity, "Gearshift")) {
         return "Gearshift";
      } else if (SpecialOverlayQuirkProcedure.execute(entity, "Bloodcurdle")) {
         return "Sword Lick";
      } else if (SpecialOverlayQuirkProcedure.execute(entity, "Engine")) {
         return "Engines";
      } else if (SpecialOverlayQuirkProcedure.execute(entity, "Copy")) {
         return "Copy Quirk";
      } else if (SpecialOverlayQuirkProcedure.execute(entity, "Hardening")) {
         return "Hardening";
      } else if (SpecialOverlayQuirkProcedure.execute(entity, "Steel")) {
         return "Steel Skin";
      } else if (SpecialOverlayQuirkProcedure.execute(entity, "One for All")
         && (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
               .orElse(new QuirksunchainedModVariables.PlayerVariables())).OFAToggle.equals("One for All")) {
         // Uses the same toggle rule as the boolean check: One for All gives "Full Cowl" only when
         // OFAToggle is "One for All". Otherwise the entity falls through, and OFAToggle may
         // select a later quirk's label.
         return "Full Cowl";
      } else {
         // The nested ternaries continue the same first-match chain as the else-if ladder above.
         // Each test runs only after every earlier one has failed, so up to twelve more
         // SpecialOverlayQuirkProcedure calls can happen here. Permeation defers to
         // PermeatingReturnProcedure for its text, and Frog and Hellflame are matched on the quirk
         // test alone.
         return SpecialOverlayQuirkProcedure.execute(entity, "Muscle Augmentation")
            ? "Muscle Form"
            : (
               SpecialOverlayQuirkProcedure.execute(entity, "Permeation")
                  ? PermeatingReturnProcedure.execute(entity)
                  : (
                     SpecialOverlayQuirkProcedure.execute(entity, "Danger Sense")
                        ? "Danger Sens"
                        : (
                           SpecialOverlayQuirkProcedure.execute(entity, "Float")
                              ? "Float"
                              : (
                                 SpecialOverlayQuirkProcedure.execute(entity, "Stress")
                                    ? "Stress Out"
                                    : (
                                       SpecialOverlayQuirkProcedure.execute(entity, "Frog")
                                          ? "Frog Form"
                                          : (
                                             SpecialOverlayQuirkProcedure.execute(
                                                      entity,
                                                      "Rifle"
                                                   )
                                                   ? "Bullet Mode"
                                                   : (
                                                      SpecialOverlayQuirkProcedure.execute(
                                                               entity,
                                                               "Hellflame"
                                                            )
                                                            ? "Flashfire"
                                                            : (
                                                               SpecialOverlayQuirkProcedure.execute(
                                                                     entity,
                                                                     "Wave Motion"
                                                                  )
                                                                  ? "Wave Flight"
                                                                  : (
                                                                     SpecialOverlayQuirkProcedure.execute(
                                                                           entity,
                                                                           "Big Fist"
                                                                        )
                                                                        ? "Fist Mode"
                                                                        : (
                                                                           SpecialOverlayQuirkProcedure.execute(
                                                                                    entity,
                                                                                    "Frost"
                                                                                 )
                                                                                 ? "Frostbite"
                                                                                 : (
                                                                                    SpecialOverlayQuirkProcedure.execute(
                                                                                             entity,
                                                                                             "Ignition"
                                                                                          )
                                                                                          ? "Flaming Rock"
                                                                                          : ""
                                                                                 )
                                                                        )
                                                               )
                                                         )
                                                )
                                       )
                                 )
                           )
                     )
               )
            );
      }
   }
}
