package net.mcreator.quirksunchained.procedures;

import java.util.ArrayList;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RuleChatMessageProcedure {
	/**
	 * With RuleSpeak on (New Order settings), the user calls out the rule in chat, naming what it
	 * acts on: every player in the level reads "<user> TARGET RULE".
	 */
	public static void execute(Entity entity, Entity target, String rule) {
		if (entity == null || target == null || rule == null)
			return;
		if ((entity.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuirksunchainedModVariables.PlayerVariables())).RuleSpeak && !entity.m_9236_().m_5776_()) {
			for (Entity entityiterator : new ArrayList<>(entity.m_9236_().m_6907_())) {
				if (entityiterator instanceof Player _player)
					_player.m_5661_(Component.m_237113_(("<" + entity.m_5446_().getString() + "> " + target.m_5446_().getString().toUpperCase() + " " + rule)), false);
			}
		}
	}
}
