/*
 * Command handler that sets the Quirk of every entity matched by the "player" argument to
 * "Rabbit", the value RabbitRenderProcedure checks before drawing the rabbit model, and syncs each
 * change.
 */
package net.mcreator.quirksunchained.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class RabbitCommandOutputProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "player")) {
				{
					String _setval = "Rabbit";
					entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Quirk = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
			}
		} catch (CommandSyntaxException e) {
			// A failed argument lookup is printed to standard error as a stack trace and also
			// reported to the command source as a failure.
			e.printStackTrace();
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
