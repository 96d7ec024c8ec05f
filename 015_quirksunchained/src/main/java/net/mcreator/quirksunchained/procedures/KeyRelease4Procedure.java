/*
 * Removes HOWITZER_IMPACT_EFFECT when the entity's Slot4 holds Howitzer; the other slots are
 * ignored.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class KeyRelease4Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Slot4.equals("Howitzer")) {
			// Non-living entities are skipped, and removing an effect the entity lacks changes
			// nothing.
			if (entity instanceof LivingEntity _livEnt)
				_livEnt.m_21195_(QuirksunchainedModMobEffects.HOWITZER_IMPACT_EFFECT.get());
		}
	}
}
