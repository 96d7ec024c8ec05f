/*
 * Handles a command that sets Style to "Firey Sword" on every entity matched by the "player"
 * argument, with no payment, syncing each one.
 */
package net.mcreator.quirksunchained.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class FireySwordCommandOutputProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			// The selector is resolved in full before iteration, so a CommandSyntaxException
			// leaves every entity unchanged.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "player")) {
				{
					String _setval = ("Firey Sword");
					// Entities lacking the player-variables capability are passed over without any
					// message.
					entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Style = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		} catch (CommandSyntaxException e) {
			// If the selector cannot be resolved, the sender is told, the trace is printed and nobody is changed.
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
			e.printStackTrace();
		}
	}
}
