/*
 * Adds a flat +4 modifier to one attribute and a flat +5 to another, both under the UUID that
 * FlamingRockEndProcedure removes, and raises ExtraDamage by 4. Each modifier is added only when
 * m_22109_ returns false for it.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.UUID;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class FlamingRockStartProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The flag is captured before the add, so it still reflects the state on entry.
		boolean damageModifierAbsent = !((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22109_(new AttributeModifier(UUID.fromString("e31f7434-8efb-4c3d-a204-16acc885c116"), "IgnitionFormDamage", 4, AttributeModifier.Operation.ADDITION));
		if (damageModifierAbsent) {
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22125_(new AttributeModifier(UUID.fromString("e31f7434-8efb-4c3d-a204-16acc885c116"), "IgnitionFormDamage", 4, AttributeModifier.Operation.ADDITION));
		}
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22109_(new AttributeModifier(UUID.fromString("e31f7434-8efb-4c3d-a204-16acc885c116"), "IgnitionFormDefense", 5, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22125_(new AttributeModifier(UUID.fromString("e31f7434-8efb-4c3d-a204-16acc885c116"), "IgnitionFormDefense", 5, AttributeModifier.Operation.ADDITION));
		}
		// ExtraDamage is raised only on the call that added the damage modifier, which keeps it
		// paired with the single -4 in the end procedure. If only the defence modifier was
		// missing, it is restored without raising ExtraDamage.
		if (!damageModifierAbsent)
			return;
		entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ExtraDamage = entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).ExtraDamage + 4;
			capability.syncPlayerVariables(entity);
		});
	}
}
