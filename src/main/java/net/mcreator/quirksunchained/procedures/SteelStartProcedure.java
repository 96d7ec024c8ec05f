/*
 * Applies three Steel attribute modifiers for the current SteelStage, all under one UUID that
 * SteelEndProcedure removes. It also adds the stage's attack bonus to ExtraDamage in step with the
 * SteelStrength modifier. The amounts come from SteelAttackProcedure, SteelDefenseProcedure and
 * SteelKnockbackProcedure, so SteelStage must be set before this runs; stage 2 gives 3 damage, 10
 * defense and 0.2 knockback.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.UUID;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SteelStartProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;

		// The check on the SteelStrength modifier is taken once into this flag, so the ExtraDamage
		// update and the modifier add below both follow the same answer.
		boolean damageModifierAbsent = !((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22109_(new AttributeModifier(UUID.fromString("ac9a468c-7158-4754-8508-83a110043c5f"), "SteelStrength", (SteelAttackProcedure.execute(entity)),
				AttributeModifier.Operation.ADDITION));
		// ExtraDamage grows only on the same flag that adds the modifier, so calling this again
		// while the flag is false changes neither.
		if (damageModifierAbsent) {
			double newExtraDamage = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage + SteelAttackProcedure.execute(entity);
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ExtraDamage = newExtraDamage;
				capability.syncPlayerVariables(entity);
			});
		}

		if (damageModifierAbsent)
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22125_(new AttributeModifier(UUID.fromString("ac9a468c-7158-4754-8508-83a110043c5f"), "SteelStrength", (SteelAttackProcedure.execute(entity)),
					AttributeModifier.Operation.ADDITION));
		// Defense and knockback follow the same check-then-add pattern, each one independent and
		// with no ExtraDamage side effect.
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22109_(new AttributeModifier(UUID.fromString("ac9a468c-7158-4754-8508-83a110043c5f"), "SteelDefense", (SteelDefenseProcedure.execute(entity)),
				AttributeModifier.Operation.ADDITION)))
			((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22125_(new AttributeModifier(UUID.fromString("ac9a468c-7158-4754-8508-83a110043c5f"), "SteelDefense", (SteelDefenseProcedure.execute(entity)),
					AttributeModifier.Operation.ADDITION));
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22282_)
				.m_22109_(new AttributeModifier(UUID.fromString("ac9a468c-7158-4754-8508-83a110043c5f"), "SteelKnockback", (SteelKnockbackProcedure.execute(entity)), AttributeModifier.Operation.ADDITION)))
			((LivingEntity) entity).m_21051_(Attributes.f_22282_)
					.m_22125_(new AttributeModifier(UUID.fromString("ac9a468c-7158-4754-8508-83a110043c5f"), "SteelKnockback", (SteelKnockbackProcedure.execute(entity)), AttributeModifier.Operation.ADDITION));
	}
}
