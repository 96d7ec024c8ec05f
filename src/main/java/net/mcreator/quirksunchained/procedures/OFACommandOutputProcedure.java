/*
 * Command handler that sets the Quirk of each entity matched by the "player" argument to "One for
 * All" and syncs the change for that entity. Entities without the capability are skipped. If
 * resolving the argument throws a syntax exception, the stack trace is printed and the exception
 * message is sent back to the command source.
 */
package net.mcreator.quirksunchained.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class OFACommandOutputProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			// All targets are resolved before the loop starts, so a resolution failure jumps to
			// the catch block before any entity is changed.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "player")) {
				String _setval = "One for All";
				entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = _setval;
					// Syncing inside the lambda runs only for entities that actually have the
					// capability, right after their Quirk is set.
					capability.syncPlayerVariables(entityiterator);
				});
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
