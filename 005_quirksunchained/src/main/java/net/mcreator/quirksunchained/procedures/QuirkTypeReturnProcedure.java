/*
 * Maps the quirk name stored in an entity's player-variables capability to a display label naming
 * its quirk type. The stored name is compared by exact, case-sensitive equality against three
 * fixed groups in turn (Emitter, Transformation, then Mutant), and the first group that contains
 * it decides the label. The nineteen names across the groups are the same nineteen that
 * RandomQuirkOutputProcedure can assign, so any quirk set by that procedure gets one of the three
 * labels.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;

public class QuirkTypeReturnProcedure {
    /**
     * Returns an empty string for a null entity, so callers get text rather than an exception;
     * otherwise the result is always one of four fixed labels.
     */
    public static String execute(Entity entity) {
        if (entity == null)
            return "";
        // Each comparison fetches the capability again and falls back to a new default
        // PlayerVariables when the entity lacks it, so an entity without the capability is judged
        // by that default's Quirk value. The || chain stops at the first match: "Decay" matches on
        // the ninth test here and returns the Emitter label without evaluating the rest.
        if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Explosion")
                || (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Gearshift")
                || (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Hellflame")
                || (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Double")
                || (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Bloodcurdle")
                || (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Air Cannon")
                || (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Wave Motion")
                || (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Binging Ball")
                || (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Decay")
                || (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")
                || (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("One for All")) {
            // Eleven names lead here, the largest of the three groups.
            return "Quirk Type: Emitter";
        } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Stress")
                || (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Rifle")
                || (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Hardening")
                || (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Steel")) {
            // Reached only after all eleven Emitter tests fail; for "Steel" the fourth test in
            // this group matches, giving this label.
            return "Quirk Type: Transformation";
        } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Frog")
                || (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Fierce Wings")
                || (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Rabbit")
                || (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Engine")) {
            // Reached only after the Emitter and Transformation groups both fail; "Engine", for
            // example, fails fifteen tests and matches the last one here.
            return "Quirk Type: Mutant";
        } else {
            // Any name outside the three groups lands here, including names that differ only in
            // case, such as "explosion", because equals is case-sensitive.
            return "Quirk Type: None";
        }
    }
}
