/*
 * Handles a command by giving each entity selected by the "player" argument one of nine quirk
 * names, drawn at random separately for each entity, and storing it in that entity's
 * player-variables capability. The draw picks a branch, and the branch writes Quirk and then calls
 * syncPlayerVariables. Entities without the capability are skipped silently. If resolving the
 * argument throws CommandSyntaxException, the message goes back to the command source and nothing
 * is assigned.
 */
package net.mcreator.quirksunchained.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.quirksunchained.network.QuirksunchainedModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class RandomQuirkOutputProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		double RandNum = 0;
		try {
			// The roll happens inside the loop, so two selected players can end up with different
			// quirks.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "player")) {
				// The bounds 1 and 9 match the nine branches below; a value outside them would
				// match no branch and leave Quirk as it was.
				RandNum = Mth.m_216271_(RandomSource.m_216327_(), (int) 1, (int) 9);
				if (RandNum == 1) {
					String _setval = "Explosion";
					// _setval is a fresh local in each branch so the lambda can capture it as
					// effectively final; ifPresent runs nothing when the capability is absent.
					entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Quirk = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				} else if (RandNum == 2) {
					String _setval = "Stress";
					entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Quirk = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				} else if (RandNum == 3) {
					String _setval = "Gearshift";
					entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Quirk = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				} else if (RandNum == 4) {
					String _setval = "Frog";
					entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Quirk = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				} else if (RandNum == 5) {
					String _setval = "Rifle";
					entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Quirk = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				} else if (RandNum == 6) {
					String _setval = "Fierce Wings";
					entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Quirk = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				} else if (RandNum == 7) {
					String _setval = "Hellflame";
					entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Quirk = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				} else if (RandNum == 8) {
					String _setval = "Rabbit";
					entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Quirk = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				} else if (RandNum == 9) {
					String _setval = "Double";
					entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Quirk = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		} catch (CommandSyntaxException e) {
			// Reports the argument error through m_81352_ to whoever ran the command, then also
			// prints the stack trace to standard error.
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
			e.printStackTrace();
		}
	}
}
