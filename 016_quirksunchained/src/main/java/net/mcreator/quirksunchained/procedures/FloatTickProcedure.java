/*
 * Runs on each tick that floating lasts. If neither the entity's quirk nor Copy's active quirk is
 * One for All or Smokescreen, it removes the float effect. In every case it then resets the
 * entity's fall distance to zero.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FloatTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The whole OR chain is negated, and each read falls back to a fresh PlayerVariables when
		// the capability is absent. For example, Quirk "Copy" with CopyActiveQuirk "Smokescreen"
		// keeps the effect, while Quirk "Engine" loses it.
		if (!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("One for All")
				|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Copy") && entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).CopyActiveQuirk.equals("One for All"))
						|| entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Smokescreen")
						|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).Quirk.equals("Copy") && entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables()).CopyActiveQuirk.equals("Smokescreen")))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.FLOAT_EFFECT.get());
		}
		// This runs whether or not the effect was removed, so fall distance never builds up while
		// this procedure is being called.
		entity.f_19789_ = 0.0F;
	}
}
