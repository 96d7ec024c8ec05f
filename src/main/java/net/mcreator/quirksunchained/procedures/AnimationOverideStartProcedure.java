/*
 * Stores an animation name as the player's AnimationOveride, syncs it, and on the server applies a
 * short ANIMATION_OVERIDE effect.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AnimationOverideStartProcedure {
	public static void execute(Entity entity, String Animation) {
		if (entity == null || Animation == null)
			return;
		{
			String _setval = Animation;
			// With no capability present, ifPresent skips the body, so nothing is stored or
			// synced.
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AnimationOveride = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The effect lasts 2 ticks at amplifier 0, with both flags false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance((MobEffect) QuirksunchainedModMobEffects.ANIMATION_OVERIDE.get(), 2, 0, false, false));
	}
}
