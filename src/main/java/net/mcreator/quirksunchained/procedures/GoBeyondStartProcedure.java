/*
 * Starts Go Beyond for an entity that lacks FULL_COWL_EFFECT. It adds the GoBeyondDamageProcedure
 * value to ExtraDamage and attaches an ADDITION modifier of that size to the f_22281_ attribute
 * under a fixed UUID. GoBeyondEndProcedure reverses both steps using the same UUID.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.UUID;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class GoBeyondStartProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(QuirksunchainedModMobEffects.FULL_COWL_EFFECT.get()) : false))) {
			{
				// ExtraDamage grows on every call, whether or not the modifier below is added.
				double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage
						+ GoBeyondDamageProcedure.execute(entity);
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ExtraDamage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The add runs only when the negated m_22109_ check on an equal modifier passes.
			// GoBeyondDamageProcedure is evaluated separately for the check and for the add.
			if (!((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22109_(new AttributeModifier(UUID.fromString("743304ae-d1e9-4949-8dce-d7403b60a9b8"), "GoBeyond",
					GoBeyondDamageProcedure.execute(entity), AttributeModifier.Operation.ADDITION))) {
				((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22125_(new AttributeModifier(UUID.fromString("743304ae-d1e9-4949-8dce-d7403b60a9b8"), "GoBeyond",
						GoBeyondDamageProcedure.execute(entity), AttributeModifier.Operation.ADDITION));
			}
		}
	}
}
