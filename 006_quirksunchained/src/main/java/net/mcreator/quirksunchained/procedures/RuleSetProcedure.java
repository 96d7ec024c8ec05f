/*
 * Stores a rule in the first free slot among the entity's three rule slots and reports the result
 * in chat. A slot is free when it holds "Blank", and the slots are tried in the order NewOrder1,
 * NewOrder2, NewOrder3, so with slots Fly, Blank, Blank the new rule lands in NewOrder2.
 * Duplicates are not checked, so setting the same rule twice fills two slots.
 * RuleBlankCheckProcedure applies the same free-slot test.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RuleSetProcedure {
	public static void execute(Entity entity, String rule) {
		if (entity == null || rule == null)
			return;
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).NewOrder1
				.equals("Blank")) {
			{
				// The write and syncPlayerVariables run only when the capability is present, but
				// the chat message below is sent either way.
				String _setval = rule;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NewOrder1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("" + ChatFormatting.GOLD + "-Rule " + rule + " Set-"), false);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).NewOrder2
				.equals("Blank")) {
			{
				String _setval = rule;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NewOrder2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("" + ChatFormatting.GOLD + "-Rule " + rule + " Set-"), false);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).NewOrder3
				.equals("Blank")) {
			{
				String _setval = rule;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NewOrder3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("" + ChatFormatting.GOLD + "-Rule " + rule + " Set-"), false);
		} else {
			// All three slots hold values other than "Blank", so nothing is written and only the
			// limit message is sent.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("" + ChatFormatting.GOLD + "-Rule Limit Reached-"), false);
		}
	}
}
