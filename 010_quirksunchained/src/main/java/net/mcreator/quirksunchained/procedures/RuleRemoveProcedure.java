/*
 * Clears whichever of the entity's three rule slots (NewOrder1 to NewOrder3) holds the given rule
 * by writing the marker "Blank" back into it and syncing the player variables. Slots are searched
 * in order 1, 2, 3, and only the first match is cleared. The outcome is reported on the action
 * bar.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RuleRemoveProcedure {
	public static void execute(Entity entity, String Rule) {
		if ((entity == null || Rule == null)) {
			return;
		}
		// The "selfrule" animation plays unless "Air Control" counts as active according to
		// RuleCheckProcedure, which also applies the slot level gates.
		if (!RuleCheckProcedure.execute(entity, "Air Control")) {
			AnimationsProcedure.execute(entity, false, false, 0, 0, "selfrule");
		}
		// There is no Level check here, so a rule can be cleared from slot 2 or 3 even below Level
		// 30 or 80. Passing "Blank" itself matches the first empty slot and reports it as removed.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).NewOrder1.equals(Rule)) {
			{
				String _setval = "Blank";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NewOrder1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A76-Rule " + Rule + " Removed-")), true);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).NewOrder2.equals(Rule)) {
			{
				String _setval = "Blank";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NewOrder2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A76-Rule " + Rule + " Removed-")), true);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).NewOrder3.equals(Rule)) {
			{
				String _setval = "Blank";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NewOrder3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A76-Rule " + Rule + " Removed-")), true);
		} else {
			// No slot held the rule, so nothing is written and only "Blank Overload" is shown.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Blank Overload"), true);
		}
	}
}
