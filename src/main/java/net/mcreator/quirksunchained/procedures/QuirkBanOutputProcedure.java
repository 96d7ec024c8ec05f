package net.mcreator.quirksunchained.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class QuirkBanOutputProcedure {
	/**
	 * Bans the named quirk, or lifts the ban when it is already banned. The name is matched exactly,
	 * as the quirk strings are stored ("Air Cannon", "One for All").
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		String quirk = new Object() {
			public String getMessage() {
				try {
					return MessageArgument.m_96835_(arguments, "quirk").getString();
				} catch (CommandSyntaxException e) {
					return "";
				}
			}
		}.getMessage();
		if (quirk.isEmpty())
			return;
		if (QuirksunchainedModVariables.BannedQuirks.contains(quirk)) {
			QuirksunchainedModVariables.BannedQuirks.remove(quirk);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((quirk + " is no longer banned")), false);
		} else {
			QuirksunchainedModVariables.BannedQuirks.add(quirk);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((quirk + " is banned")), false);
		}
	}
}
