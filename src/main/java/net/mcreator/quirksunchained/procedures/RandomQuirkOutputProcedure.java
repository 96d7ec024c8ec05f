package net.mcreator.quirksunchained.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RandomQuirkOutputProcedure {
	/**
	 * Rerolls the quirk of every player matched by the "player" argument.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		double RandNum = 0;
		try {
			// Throws CommandSyntaxException if the selector cannot be resolved, before any player
			// is changed.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "player")) {
				{
					String _setval = RandomQuirkProcedure.execute(world, entityiterator);
					entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Quirk = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		} catch (CommandSyntaxException e) {
			// The failure is logged and sent to the command source.
			e.printStackTrace();
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
