/*
 * Runs HardenReleaseProcedure for a LivingEntity that passes m_21023_ for CHARGE_EFFECT and whose
 * player-variables capability holds the Quirk "Hardening" or "Steel"; for any other case it does
 * nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ToggleReleaseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, orElse supplies a new PlayerVariables, and the Quirk value
		// of that object is what gets compared.
		if (entity instanceof LivingEntity _livEnt
				&& (_livEnt.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get())
						&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Hardening"))) {
			HardenReleaseProcedure.execute(world, x, y, z, entity);
		} else if (entity instanceof LivingEntity _livEnt
				&& (_livEnt.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get())
						&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Steel"))) {
			// Steel runs the same release procedure as Hardening, so both quirks end a charge the
			// same way.
			HardenReleaseProcedure.execute(world, x, y, z, entity);
		}
	}
}
