/*
 * Assigns a randomly drawn quirk name to each entity selected by a command's "player" argument and
 * reports it to them. The only entry point, execute, resolves the targets from the CommandContext
 * and draws an integer from 1 to 12 for each one. An if/else chain maps that number to one of
 * twelve names, which is written into the target's player-variables capability and then synced.
 * The message afterwards reads the stored name back from the capability, so it shows what the
 * capability actually holds. Errors from resolving the argument are caught and printed instead of
 * reaching the command caller.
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
import net.minecraft.world.entity.player.Player;

public class RandomQuirkOutputProcedure {
	/**
	 * entity is only checked for null. The quirk goes to the argument's targets, not to entity
	 * itself.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// randNum is a double but only ever holds whole numbers from 1 to 12, so the ==
		// comparisons below are exact.
		double randNum = 0;
		try {
			// A fresh number is drawn inside the loop, so two players picked by one selector can
			// get different quirks.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "player")) {
				// inclusive range covering all twelve quirks
				randNum = Mth.m_216271_(RandomSource.m_216327_(), 1, 12);
				// Each value from 1 to 12 matches exactly one branch. For example, a draw of 7
				// stores "Hellflame".
				if (randNum == 1) {
					{
						// The inner braces scope _setval, so each branch can declare its own
						// effectively final copy for the lambda to capture.
						String _setval = "Explosion";
						// If the target has no such capability, ifPresent skips both the write and
						// the sync, leaving its quirk unchanged.
						entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Quirk = _setval;
							// The sync comes after the assignment so it carries the new name.
							capability.syncPlayerVariables(entityiterator);
						});
					}
				} else if (randNum == 2) {
					{
						String _setval = "Stress";
						entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Quirk = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				} else if (randNum == 3) {
					{
						String _setval = "Gearshift";
						entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Quirk = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				} else if (randNum == 4) {
					{
						String _setval = "Frog";
						entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Quirk = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				} else if (randNum == 5) {
					{
						String _setval = "Rifle";
						entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Quirk = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				} else if (randNum == 6) {
					{
						String _setval = "Fierce Wings";
						entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Quirk = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				} else if (randNum == 7) {
					{
						String _setval = "Hellflame";
						entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Quirk = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				} else if (randNum == 8) {
					{
						String _setval = "Rabbit";
						entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Quirk = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				} else if (randNum == 9) {
					{
						String _setval = "Double";
						entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Quirk = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				} else if (randNum == 10) {
					{
						String _setval = "Bloodcurdle";
						entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Quirk = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				} else if (randNum == 11) {
					{
						String _setval = "Engine";
						entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Quirk = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				} else if (randNum == 12) {
					{
						String _setval = "Air Cannon";
						entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Quirk = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				}
				// The name is read back rather than reusing the drawn one. With no capability, a
				// fresh PlayerVariables supplies its default Quirk instead. Targets that are not
				// players get the quirk but no message.
				if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("New Quirk! " + ((entityiterator.getCapability(QuirksunchainedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new QuirksunchainedModVariables.PlayerVariables())).Quirk)), true);
			}
		} catch (CommandSyntaxException e) {
			// This is thrown while resolving the "player" argument, before the loop runs, so no
			// target is changed.
			e.printStackTrace();
		}
	}
}
