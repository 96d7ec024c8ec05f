package net.mcreator.quirksunchained.procedures;

import java.util.UUID;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Procedure for the beginning of Frost Form.
 * Adds attack damage and armor attribute modifiers and
 * increases ExtraDamage by 3.
 */
public class FrostFormStartProcedure {

    /**
     * Executes the Frost Form start.
     *
     * @param entity The entity entering Frost Form
     */
    public static void execute(Entity entity) {
        // The entity must be a LivingEntity for the casts below. Both modifiers share the UUID
        // that FrostFormEndProcedure removes by.
        if (entity == null)
            return;
        // Add +3 Attack Damage and +10 Armor (if not already present)
        boolean damageModifierAbsent = !((LivingEntity) entity).m_21051_(Attributes.f_22281_)
                .m_22109_(new AttributeModifier(UUID.fromString("b2aeafe6-3903-4fff-bbc4-6957ec6683d8"), "FrostFormDamage", 3,
                        AttributeModifier.Operation.ADDITION));
        if (damageModifierAbsent)
            ((LivingEntity) entity).m_21051_(Attributes.f_22281_)
                    .m_22125_(new AttributeModifier(UUID.fromString("b2aeafe6-3903-4fff-bbc4-6957ec6683d8"), "FrostFormDamage", 3,
                            AttributeModifier.Operation.ADDITION));
        // Each presence check keeps a repeated start from adding the same modifier twice.
        if (!((LivingEntity) entity).m_21051_(Attributes.f_22284_)
                .m_22109_(new AttributeModifier(UUID.fromString("b2aeafe6-3903-4fff-bbc4-6957ec6683d8"), "FrostFormDefense", 10,
                        AttributeModifier.Operation.ADDITION)))
            ((LivingEntity) entity).m_21051_(Attributes.f_22284_)
                    .m_22125_(new AttributeModifier(UUID.fromString("b2aeafe6-3903-4fff-bbc4-6957ec6683d8"), "FrostFormDefense", 10,
                            AttributeModifier.Operation.ADDITION));
        // Increase ExtraDamage by 3 (reverted when the form ends)
        if (damageModifierAbsent) {
            // Raised only along with the damage modifier, so a repeated start before an end adds
            // nothing more, and one end takes the 3 back.
            final double _newVal = ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage) + 3;
            // Without the capability, the value is neither stored nor synced.
            entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.ExtraDamage = _newVal;
                        capability.syncPlayerVariables(entity);
                    });
        }
    }
}
