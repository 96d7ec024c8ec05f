/*
 * Stores a rule name in the first free per-player rule slot, where free means the slot holds
 * "Blank", then syncs the player variables and reports the result to a player on the server side.
 * Slot 1 is always open, slot 2 needs a Level of at least 30 and slot 3 a Level of at least 80.
 * Like RuleRemoveProcedure, it first plays the "selfrule" animation unless "Air Control" or
 * "Missiles" is already active.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RuleSetProcedure {
	public static void execute(Entity entity, String rule) {
		if (entity == null || rule == null)
			return;
		if (!RuleCheckProcedure.execute(entity, "Air Control") && !RuleCheckProcedure.execute(entity, "Missiles")) {
			AnimationsProcedure.execute(entity, false, false, 0.0, 0.0, "selfrule");
		}
		// Nothing checks whether the rule is already set, so two calls with the same name fill two
		// slots. Example: at Level 45 with slot 1 taken and slot 2 "Blank", the rule lands in slot
		// 2. At Level 20 in the same state it falls through to the limit message, even though slot
		// 2 is empty.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).NewOrder1.equals("Blank")) {
			{
				String _setval = rule;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NewOrder1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A76" + "-Rule " + rule + " Set-")), true);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).NewOrder2.equals("Blank")
				&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 30) {
			{
				String _setval = rule;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NewOrder2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A76" + "-Rule " + rule + " Set-")), true);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).NewOrder3.equals("Blank")
				&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 80) {
			{
				String _setval = rule;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NewOrder3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A76" + "-Rule " + rule + " Set-")), true);
		} else {
			// Reached when every slot that the player's Level unlocks is taken, and no slot
			// changes.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A76" + "-Rule Limit Reached-")), true);
		}
	}
}
