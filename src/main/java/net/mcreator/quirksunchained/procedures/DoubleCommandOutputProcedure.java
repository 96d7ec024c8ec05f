/*
 * Command handler that sets the Quirk player variable to "Double" on every entity selected by the
 * "player" argument and syncs it.
 */
package net.mcreator.quirksunchained.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class DoubleCommandOutputProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "player")) {
				String quirk = "Double";
				// Entities without the capability are skipped silently; the sync runs after the
				// assignment, so it carries the new value.
				entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Quirk = quirk;
					capability.syncPlayerVariables(entityiterator);
				});
			}
		} catch (CommandSyntaxException e) {
			// If the argument fails to resolve, no entity changes and the error is printed and reported to the sender.
			e.printStackTrace();
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}

	}
}
