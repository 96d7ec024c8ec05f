/*
 * Command handler that gives a random quirk to every entity resolved from the command's "player"
 * argument, by calling RandomQuirkProcedure on each.
 */
package net.mcreator.quirksunchained.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class RandomQuirkOutputProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		double RandNum = 0;
		{
			try {
				// If the "player" argument cannot be resolved, the exception skips the whole loop,
				// so no entity is changed.
				for (Entity entityiterator : EntityArgument.m_91461_(arguments, "player")) {
					RandomQuirkProcedure.execute(entityiterator);
				}
			} catch (CommandSyntaxException e) {
				// The exception is only printed, so the command itself does not report the
				// failure.
				e.printStackTrace();
			}
		}
	}
}
