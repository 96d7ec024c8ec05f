/*
 * Strips the STRESS_FORM_E effect from a living entity whose player variables no longer give it
 * the Stress quirk, either directly or as the active quirk while its quirk is Copy, so the form
 * cannot outlast the quirk.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class StressFormTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Without the capability a fresh PlayerVariables is read, so the outcome then rests on its
		// default Quirk.
		if (!(entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk
				.equals("Stress")
				&& !((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")
						&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Stress"))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.STRESS_FORM_E.get());
		}
	}
}
