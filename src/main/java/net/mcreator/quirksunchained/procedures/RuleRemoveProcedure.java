/*
 * Clears a named rule from the first of the three per-player rule slots (NewOrder1 to NewOrder3)
 * that holds it, by writing "Blank" and syncing the player variables, then tells a player the
 * outcome on the server side. Before touching the slots it plays the "selfrule" animation, unless
 * RuleCheckProcedure reports "Air Control" or "Missiles" as active. That check runs first, so it
 * sees the slots as they were before the removal.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RuleRemoveProcedure {
	public static void execute(Entity entity, String rule) {
		if (entity == null || rule == null)
			return;
		if (!RuleCheckProcedure.execute(entity, "Air Control") && !RuleCheckProcedure.execute(entity, "Missiles")) {
			AnimationsProcedure.execute(entity, false, false, 0.0, 0.0, "selfrule");
		}
		// Slots are compared in the order 1, 2, 3, and only the first match is cleared, so if the
		// same rule sits in two slots, one call clears just the lower one. Without the capability,
		// orElse reads a fresh PlayerVariables, and ifPresent below writes nothing.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).NewOrder1.equals(rule)) {
			{
				String _setval = "Blank";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NewOrder1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A76" + "-Rule " + rule + " Removed-")), true);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).NewOrder2.equals(rule)) {
			{
				String _setval = "Blank";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NewOrder2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A76" + "-Rule " + rule + " Removed-")), true);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).NewOrder3.equals(rule)) {
			{
				String _setval = "Blank";
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NewOrder3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A76" + "-Rule " + rule + " Removed-")), true);
		} else {
			// No slot held the rule, so nothing changes and the player sees "Blank Overload"
			// instead of the removal message.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Blank Overload"), true);
		}
	}
}
