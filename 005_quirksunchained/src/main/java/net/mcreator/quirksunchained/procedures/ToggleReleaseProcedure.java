/*
 * Releases a charged move: when the entity carries CHARGE_EFFECT, it picks a release routine from
 * the player-variables capability and, after running it, passes MOVE_USED to m_21195_. The
 * Hardening and Steel quirks share HardenReleaseProcedure, while One for All also needs
 * ChargeAnimation equal to Full Cowl and goes to FullCowlReleaseProcedure.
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
		// Branches are tried in order and at most one runs. With no CHARGE_EFFECT, or with a quirk
		// and animation that match no branch, the call does nothing. If the capability is missing,
		// the comparison uses a fresh PlayerVariables instead.
		if (((entity instanceof LivingEntity _livEnt0 && (_livEnt0.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get())))
				&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk)
						.equals("Hardening"))) {
			HardenReleaseProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
		} else if (((entity instanceof LivingEntity _livEnt2 && (_livEnt2.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get())))
				&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk).equals("Steel"))) {
			HardenReleaseProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
		} else if ((((entity instanceof LivingEntity _livEnt4 && (_livEnt4.m_21023_(QuirksunchainedModMobEffects.CHARGE_EFFECT.get())))
				&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ChargeAnimation)
						.equals("Full Cowl"))
				&& ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk)
						.equals("One for All"))) {
			FullCowlReleaseProcedure.execute(world, x, y, z, entity);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.MOVE_USED.get());
		}
	}
}
