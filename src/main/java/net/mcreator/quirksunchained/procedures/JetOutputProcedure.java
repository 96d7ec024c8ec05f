package net.mcreator.quirksunchained.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

/**
 * Command handler that sets the quirk of every targeted player to "Jet".
 */
public class JetOutputProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			// If the "player" argument fails to resolve, the exception is thrown before the loop.
			// No player is changed and the error is reported to the command source.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "player")) {
				{
					String _setval = "Jet";
					// Entities without the capability are skipped. Each change is synced
					// separately.
					entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Quirk = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
