/*
 * Clears a named rule from the entity's three rule slots and reports the result in chat. The slots
 * are tested in the order NewOrder1, NewOrder2, NewOrder3. The first slot equal to the rule is
 * reset to "Blank", the marker RuleSetProcedure and RuleBlankCheckProcedure treat as free, and the
 * change is synced through syncPlayerVariables. Only that one slot is cleared, so with slots
 * Blank, Fly, Fly, removing Fly leaves Blank, Blank, Fly.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RuleRemoveProcedure {
	public static void execute(Entity entity, String rule) {
		if (entity == null || rule == null)
			return;
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).NewOrder1.equals(rule)) {
			{
				// Writing "Blank" rather than null keeps the later equals calls on this slot from
				// failing and makes the slot reusable by RuleSetProcedure.
				String _setval = ("Blank");
				// The write runs only when the capability exists; without it the match was made on
				// a throwaway default object, nothing is stored, and the message below is still
				// sent.
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NewOrder1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The message goes only to a Player whose level's m_5776_ returns false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("" + ChatFormatting.GOLD + "-Rule " + rule + " Removed-"), false);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).NewOrder2
				.equals(rule)) {
			{
				String _setval = ("Blank");
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NewOrder2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("" + ChatFormatting.GOLD + "-Rule " + rule + " Removed-"), false);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).NewOrder3
				.equals(rule)) {
			{
				String _setval = ("Blank");
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NewOrder3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("" + ChatFormatting.GOLD + "-Rule " + rule + " Removed-"), false);
		} else {
			// No slot held the rule, so nothing is written and this text, the same one
			// RuleSetProcedure sends when all slots are taken, is shown.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("" + ChatFormatting.GOLD + "-Rule Limit Reached-"), false);
		}
	}
}
