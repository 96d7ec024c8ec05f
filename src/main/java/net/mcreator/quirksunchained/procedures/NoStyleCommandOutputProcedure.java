/*
 * Command handler that sets the Style player variable to "None" on every entity the "player"
 * argument selects, and syncs each one.
 */
package net.mcreator.quirksunchained.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class NoStyleCommandOutputProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			// The selector is resolved before the loop starts, so a failure stops the command
			// before any entity has changed.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "player")) {
				String style = "";
				style = "None";
				{
					String _setval = style;
					// Entities without the capability are skipped by ifPresent and do not stop the
					// loop.
					entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Style = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		} catch (CommandSyntaxException e) {
			// A selector failure is printed and reported to the sender, and no entity's Style is changed.
			e.printStackTrace();
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
