package net.mcreator.quirksunchained.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

/**
 * Command procedure that sets the Quirk of the targeted entities to Frost.
 */
public class FrostOutputProcedure {

    /**
     * Executes the frost quirk assignment.
     *
     * @param arguments The command context containing the "player" argument
     */
    public static void execute(CommandContext<CommandSourceStack> arguments) {
        // If the "player" argument fails to resolve, the exception is printed and no entity is
        // changed.
        try {
            // Get the targets from the command argument
            for (Entity entityiterator : EntityArgument.m_91461_(arguments, "player")) {
                {
                    // Targets without the capability are skipped silently.
                    final String _setval = "Frost";
                    // Assign the Frost quirk to the target's PlayerVariables capability
                    entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.Quirk = _setval;
                                // Each target is synced right after its own Quirk is written.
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
