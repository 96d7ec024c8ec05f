/*
 * Grants the BIG_FIST effect at amplifier 0 for a duration chosen by the caller. It acts only for
 * a Big Fist user, whether the quirk is held directly or through Copy with Big Fist active, and
 * only while BigFistMode is "Auto"; in any other mode it does nothing.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BigFistApplyProcedure {

	public static void execute(Entity entity, double fistlength) {
		if (entity == null)
			return;
		// && binds tighter than ||, so the Copy case needs both Quirk "Copy" and CopyActiveQuirk
		// "Big Fist", and the "Auto" check applies to both cases.
		if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Big Fist")
				|| (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk.equals("Copy")
						&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).CopyActiveQuirk.equals("Big Fist"))
				&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).BigFistMode.equals("Auto")) {
			// fistlength is truncated to int, so 100.9 gives 100 ticks.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.BIG_FIST.get(), (int) fistlength, 0, false, false));
		}
	}

}
