/*
 * Toggles Superhuman on an entity, using ExtraDamage as the on/off flag. A value of 0 means off,
 * so the call sets the bonus to 5 and adds an endless Superhuman effect. Any other value means on,
 * so the call resets the bonus to 0 and removes the effect.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.init.QuirksunchainedModMobEffects;
import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class SuperhumanProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).ExtraDamage == 0) {
			{
				double _setval = (double) 5;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ExtraDamage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("WIP -Superhuman Active-"), true);
			// A duration of -1 makes the effect last until something removes it, such as the off
			// branch below.
			if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
				_livEnt.addEffect(new MobEffectInstance(QuirksunchainedModMobEffects.SUPER_HUMAN_EFFECT.get(), -1, 0, false, false));
		} else {
			{
				// Any nonzero value lands here, for example a leftover 3, and is reset to 0 rather
				// than lowered by 5.
				double _setval = (double) 0;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ExtraDamage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("WIP -Superhuman Deactive WIP-"), true);
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(QuirksunchainedModMobEffects.SUPER_HUMAN_EFFECT.get());
		}
	}
}
