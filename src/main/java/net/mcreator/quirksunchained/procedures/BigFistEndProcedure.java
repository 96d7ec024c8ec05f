/*
 * Undoes the Big Fist bonuses. It removes the modifier with one fixed UUID from two attributes of
 * the entity, then lowers the stored ExtraDamage by 7 in "Constant" mode or by 5 in any other
 * mode, never letting it go below 0.
 */
package net.mcreator.quirksunchained.procedures;

import java.util.UUID;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class BigFistEndProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22127_(UUID.fromString("dec292a5-7602-4536-a8ed-73259b77535f"));
		((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22127_(UUID.fromString("dec292a5-7602-4536-a8ed-73259b77535f"));
		// The amount depends on the mode at the moment this runs; any value other than "Constant",
		// including "Auto" and "Off", takes the branch that subtracts 5.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).BigFistMode.equals("Constant")) {
			// The result is clamped at zero: ExtraDamage 10 becomes 3, while 4 becomes 0 rather
			// than -3.
			double extraDamage = Math.max((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage - 7, 0);
			{
				double _setval = extraDamage;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ExtraDamage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			double extraDamage = Math.max((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage - 5, 0);
			{
				double _setval = extraDamage;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ExtraDamage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}

}
