/*
 * Sets the "Sparking Sword" Style on every entity matched by the command's "player" argument and
 * syncs each one. Entities lacking the player-variables capability are skipped.
 */
package net.mcreator.quirksunchained.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SparkingSwordCommandOutputProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "player")) {
				String _setval = "Sparking Sword";
				entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Style = _setval;
					capability.syncPlayerVariables(entityiterator);
				});
			}
		} catch (CommandSyntaxException exception) {
			// The argument lookup is the only call here that can throw this checked exception, so
			// it ends the command before any entity is changed, and printing the trace is all that
			// follows.
			exception.printStackTrace();
		}
	}
}
