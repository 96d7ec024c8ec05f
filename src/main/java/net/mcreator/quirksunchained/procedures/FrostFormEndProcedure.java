package net.mcreator.quirksunchained.procedures;

import java.util.UUID;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Procedure for the end of Frost Form.
 * Removes the Frost Form attack damage and armor attribute modifiers and
 * reduces ExtraDamage by 3, not going below 0.
 */
public class FrostFormEndProcedure {

    /**
     * Executes the Frost Form end.
     *
     * @param entity The entity leaving Frost Form
     */
    public static void execute(Entity entity) {
        // The entity must be a LivingEntity; the casts below throw otherwise. Both modifiers share
        // one UUID, and each attribute removes its own by that UUID.
        if (entity == null)
            return;
        // Remove the Frost Form attack damage and armor attribute modifiers
        ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22127_(UUID.fromString("b2aeafe6-3903-4fff-bbc4-6957ec6683d8"));
        ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22127_(UUID.fromString("b2aeafe6-3903-4fff-bbc4-6957ec6683d8"));
        // Subtract 3 from ExtraDamage
        {
            // The clamp stops ExtraDamage going negative. From 2, the result is 0, not -1.
            final double _newVal = Math.max(((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage) - 3, 0.);
            // Without the capability, nothing is written or synced.
            entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.ExtraDamage = _newVal;
                        capability.syncPlayerVariables(entity);
                    });
        }
    }
}
