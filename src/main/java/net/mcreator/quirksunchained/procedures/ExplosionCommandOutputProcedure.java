package net.mcreator.quirksunchained.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

/**
 * Command handler that sets Quirk, not Selected, to "Explosion" on every entity the "player"
 * argument resolves to.
 */
public class ExplosionCommandOutputProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			// The argument name must match the one declared by the command.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "player")) {
				{
					String _setval = "Explosion";
					entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Quirk = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		} catch (CommandSyntaxException e) {
			// A resolve failure is thrown before the loop runs, so no entity is changed; the trace
			// is printed and the failure message is sent back to the command source.
			e.printStackTrace();
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
