/*
 * Command handler that sets the Quirk of every entity chosen by the "player" argument to the text
 * of the "quirk" argument, syncing each entity after the write.
 */
package net.mcreator.quirksunchained.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class SecretQuirkOutputProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "player")) {
				{
					// If the "quirk" argument cannot be read, the quirk is set to an empty string
					// instead of stopping the command.
					String _setval = new Object() {
						public String getMessage() {
							try {
								return MessageArgument.m_96835_(arguments, "quirk").getString();
							} catch (CommandSyntaxException e) {
								return "";
							}
						}
					}.getMessage();
					entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Quirk = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		} catch (CommandSyntaxException e) {
			// If the "player" selector fails to resolve, the whole command ends. The error is
			// printed to the log and sent back to the command source as a failure message.
			e.printStackTrace();
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
