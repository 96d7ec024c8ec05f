/*
 * Switches Big Fist to "Constant" mode: it stores and syncs the mode, calls m_6915_ on players,
 * and then applies BIG_FIST with duration -1 and amplifier 1, unlike the timed amplifier-0 effect
 * that BigFistApplyProcedure gives in "Auto" mode.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class BigFistConstantProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String mode = "Constant";
		{
			String _setval = mode;
			entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BigFistMode = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof Player _player)
			_player.m_6915_();
		// Unlike the Auto and Off procedures, this one does not remove an existing BIG_FIST effect
		// first.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuirksunchainedModMobEffects.BIG_FIST.get(), -1, 1, false, false));
	}

}
