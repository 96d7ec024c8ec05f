/*
 * Toggles frog form for entities whose capability Level is at least 40; below that nothing
 * changes. Each toggle flips the FrogForm flag, syncs it, shows a status message on the server and
 * writes four attribute base values. Turning on raises them, and turning off writes fixed values.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeMod;

public class FrogFormProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Without the capability, a fresh PlayerVariables instance supplies both Level and
		// FrogForm for these checks.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 40) {
			if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FrogForm == false)) {
				{
					boolean _setval = true;
					entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FrogForm = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Turning on sets base values 0.2, 6 and 10 for three attributes and 1 for Forge
				// step-height addition; the off branch writes 0.1, 1, 0 and 0, whatever the values
				// were before.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A72 Frog Form: on"), true);
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.2);
				((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(6);
				((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(10);
				((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22100_(1);
			} else {
				// Reached only when the earlier read found FrogForm not false; this read checks
				// again for true before switching off.
				if (((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).FrogForm == true)) {
					{
						boolean _setval = false;
						entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.FrogForm = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A72 Frog Form: off"), true);
					((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.1);
					((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(1);
					((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(0);
					((LivingEntity) entity).m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get()).m_22100_(0);
				}
			}
		}
	}
}
