/*
 * Computes a scaled damage value from the entity's player Level, multiplied by the
 * DAMAGE_MULTIPLIER game rule. The tier boundaries match the light variant, but every coefficient
 * is 1.26 higher. Past Level 100, the attribute value is halved rather than quartered.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModGameRules;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class ConstantReturnMediumProcedure {

    /**
     * The capability is fetched fresh in every branch; a missing capability falls back to a new
     * PlayerVariables instance for the Level read.
     */
    public static double execute(LevelAccessor world, Entity entity) {
        // Returning 0 for a null entity skips every lookup below.
        if (entity == null)
            return (double) 0;
        // Tiers are tested from lowest to highest with inclusive bounds, so Level 5 stops here
        // while Level 6 moves on.
        if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 5) {
            // Example: a game rule of 3 at Level 1 gives 2.51 × 3 = 7.53.
            return 2.51 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
        } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 10) {
            return 3.01 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
        } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 20) {
            return 3.51 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
        } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 30) {
            return 4.01 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
        } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 40) {
            return 4.51 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
        } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 50) {
            return 5.01 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
        } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 60) {
            return 5.51 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
        } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 70) {
            return 6.01 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
        } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 80) {
            return 6.51 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
        } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 90) {
            return 7.01 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
        } else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level <= 100) {
            // Each tier adds 0.5 to the coefficient, so the ten-level steps climb from 3.51 at
            // Level 20 to 7.51 at Level 100.
            return 7.51 * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER);
        } else {
            // Beyond Level 100, half the entity's f_22281_ attribute value replaces the table. A
            // non-LivingEntity would fail the cast with ClassCastException. Example: an attribute
            // value of 20 with the game rule at 1 gives 20 / 2 × 1 + 0.01 = 10.01.
            return (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() / 2) * world.m_6106_().m_5470_().m_46215_(QuirksunchainedModGameRules.DAMAGE_MULTIPLIER) + 0.01;
        }
    }

}
