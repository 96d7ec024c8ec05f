/*
 * Handles a command that sets the XP player variable. Every entity matched by the "player"
 * argument gets the "xp" value, then has its variables synced.
 */
package net.mcreator.quirksunchained.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class XpCommandOutputProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "player")) {
				double value = DoubleArgumentType.getDouble(arguments, "xp");
				// Entities without the capability are skipped silently. For the rest the new value
				// is stored before syncing, so the sync carries it.
				entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(given0 -> {
					given0.XP = value;
					given0.syncPlayerVariables(entityiterator);
				});
			}
		} catch (CommandSyntaxException e) {
			// Argument resolution can throw here, for example when no player matches. The message
			// is then sent back to the command source as an error.
			e.printStackTrace();
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
