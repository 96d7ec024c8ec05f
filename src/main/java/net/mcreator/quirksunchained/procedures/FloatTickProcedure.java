/*
 * Keeps the float state in line with the entity's quirk on each call. It removes FLOAT_EFFECT
 * unless the quirk is "One for All", or "Copy" with "One for All" as the active copied quirk. It
 * then zeroes velocity when m_6144_ is true and sets f_19789_ to 0.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class FloatTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// && binds tighter than ||, so Quirk "Copy" with CopyActiveQuirk "Fire" removes the
		// effect, while Quirk "One for All" keeps it whatever CopyActiveQuirk holds.
		if (!((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("One for All")
				|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")
						&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk
								.equals("One for All"))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(QuirksunchainedModMobEffects.FLOAT_EFFECT.get());
		}
		// The velocity becomes exactly (0, 0, 0), cancelling all motion for this call rather than
		// slowing it.
		if (entity.m_6144_()) {
			entity.m_20256_(new Vec3(0, 0, 0));
		}
		// This assignment runs on every call, whether or not the effect was removed or the
		// velocity reset.
		entity.f_19789_ = 0;
	}
}
