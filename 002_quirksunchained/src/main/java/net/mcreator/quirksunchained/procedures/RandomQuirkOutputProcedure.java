/*
 * Command handler that gives each entity matched by the player argument a newly rolled quirk,
 * calling RandomQuirkProcedure once per entity.
 */
package net.mcreator.quirksunchained.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RandomQuirkOutputProcedure {
	public static void execute(LevelAccessor world, final CommandContext<CommandSourceStack> arguments) {
		double RandNum = 0;
		// Resolving the argument happens before the loop. If it throws CommandSyntaxException, the
		// trace is printed and no entity is rerolled.
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "player")) {
				RandomQuirkProcedure.execute(world, entityiterator);
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
