/*
 * Adds attribute modifiers and ExtraDamage to a living entity according to its BigFistMode. In
 * "Constant" mode it puts a +7 modifier on f_22281_ and a -0.03 modifier on f_22279_. In any other
 * mode it adds only a +5 modifier on f_22281_. Both modes raise the ExtraDamage capability field
 * by the same amount as the damage modifier.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.UUID;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class BigFistStartProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuirksunchainedModVariables.PlayerVariables())).BigFistMode.equals("Constant")) {
			// The modifier is added only when m_22109_ reports it absent. Both calls build it with
			// the same UUID.
			if (!((LivingEntity) entity).m_21051_(Attributes.f_22281_)
					.m_22109_(new AttributeModifier(UUID.fromString("dec292a5-7602-4536-a8ed-73259b77535f"),
							"bigfistdamage", (double) 7, AttributeModifier.Operation.ADDITION))) {
				((LivingEntity) entity).m_21051_(Attributes.f_22281_)
						.m_22125_(new AttributeModifier(
								UUID.fromString("dec292a5-7602-4536-a8ed-73259b77535f"), "bigfistdamage",
								(double) 7, AttributeModifier.Operation.ADDITION));
			}
			// The speed modifier reuses the damage modifier's UUID but sits on a different
			// attribute, f_22279_.
			if (!((LivingEntity) entity).m_21051_(Attributes.f_22279_)
					.m_22109_(new AttributeModifier(UUID.fromString("dec292a5-7602-4536-a8ed-73259b77535f"),
							"bigfistspeed", -0.03, AttributeModifier.Operation.ADDITION))) {
				((LivingEntity) entity).m_21051_(Attributes.f_22279_)
						.m_22125_(new AttributeModifier(
								UUID.fromString("dec292a5-7602-4536-a8ed-73259b77535f"), "bigfistspeed", -0.03,
								AttributeModifier.Operation.ADDITION));
			}
			{
				// ExtraDamage rises on every call, with no presence test. Two Constant calls
				// starting from 0 leave it at 14, while the f_22281_ modifier stays at +7.
				double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage + 7;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.ExtraDamage = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else {
			// Any mode other than "Constant" takes this branch and leaves f_22279_ untouched.
			if (!((LivingEntity) entity).m_21051_(Attributes.f_22281_)
					.m_22109_(new AttributeModifier(UUID.fromString("dec292a5-7602-4536-a8ed-73259b77535f"),
							"bigfistdamage", (double) 5, AttributeModifier.Operation.ADDITION))) {
				((LivingEntity) entity).m_21051_(Attributes.f_22281_)
						.m_22125_(new AttributeModifier(
								UUID.fromString("dec292a5-7602-4536-a8ed-73259b77535f"), "bigfistdamage",
								(double) 5, AttributeModifier.Operation.ADDITION));
			}
			{
				double _setval = (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage + 5;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.ExtraDamage = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
