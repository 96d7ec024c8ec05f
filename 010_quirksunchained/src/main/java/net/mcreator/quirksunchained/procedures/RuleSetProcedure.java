/*
 * Places a rule in the first free slot among the entity's three rule slots, where free means the
 * slot holds "Blank", then syncs the player variables and reports on the action bar. Slot 1 has no
 * requirement, slot 2 needs Level of at least 30 and slot 3 at least 80. These are the same gates
 * RuleCheckProcedure applies when reading the slots back.
 */
package net.mcreator.quirksunchained.procedures;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RuleSetProcedure {
	public static void execute(Entity entity, String Rule) {
		if ((entity == null || Rule == null)) {
			return;
		}
		if (!RuleCheckProcedure.execute(entity, "Air Control")) {
			AnimationsProcedure.execute(entity, false, false, 0, 0, "selfrule");
		}
		// Nothing checks whether the rule is already stored, so setting the same rule twice fills
		// two slots.
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).NewOrder1.equals("Blank")) {
			{
				String _setval = Rule;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NewOrder1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A76-Rule " + Rule + " Set-")), true);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).NewOrder2.equals("Blank")
				&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 30) {
			{
				String _setval = Rule;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NewOrder2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A76-Rule " + Rule + " Set-")), true);
		} else if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).NewOrder3.equals("Blank")
				&& (entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).Level >= 80) {
			{
				String _setval = Rule;
				entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NewOrder3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A76-Rule " + Rule + " Set-")), true);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A76-Rule Limit Reached-"), true);
		}
	}
}
