/*
 * Handles a command by resolving its "player" argument to entities and writing a fixed style into
 * each one's player-variables capability; argument errors go back to the command source instead of
 * propagating.
 */
package net.mcreator.quirksunchained.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class GunheadCommandOutputProcedure {
	/**
	 * Sets the style to "Gunhead" and syncs it for every player the "player" argument resolves to.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "player")) {
				String style = "";
				style = "Gunhead";
				{
					// The lambda needs an effectively final copy, since style is reassigned and
					// cannot be captured directly.
					String _setval = (String) style;
					// Entities lacking this capability are skipped silently, because ifPresent
					// runs nothing for them.
					entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Style = _setval;
						// Syncing happens per entity, right after its own write.
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			// If resolving the argument throws, no entity is changed.
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
