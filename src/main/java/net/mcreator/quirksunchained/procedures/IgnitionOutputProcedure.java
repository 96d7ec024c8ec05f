package net.mcreator.quirksunchained.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IgnitionOutputProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			// Gives the Ignition quirk to every entity matched by the "player" argument; entities
			// without the capability are skipped. A bad selector is printed and reported to the sender.
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "player")) {
				{
					String _setval = "Ignition";
					entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Quirk = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			arguments.getSource().sendFailure(Component.literal(e.getMessage()));
		}
	}
}
