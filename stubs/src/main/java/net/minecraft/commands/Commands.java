// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.commands;

import java.util.Collection;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.launcher.Show;

/**
 * The server's commands. The mod's own commands are registered into the dispatcher when this is built
 * and really run, and so are the game's {@code /gamerule} and {@code /kill} (of the one who runs it, or of the targets named); any other command (the game's own, or another mod's)
 * is shown as a line, not carried out.
 */
public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		LiteralArgumentBuilder<CommandSourceStack> gamerule = literal("gamerule").requires(s -> s.hasPermission(2));
		for (GameRules.Key<?> key : GameRules.keys())
			gamerule.then(literal(key.getId()).executes(c -> {
				c.getSource().sendSuccess(() -> Component.literal("Gamerule " + key + " is currently set to: " + c.getSource().getServer().getGameRules().getRule(key)), false);
				return 1;
			}).then(argument("value", (ArgumentType<String>) StringReader::readUnquotedString).executes(c -> {
				GameRules.Value<?> rule = c.getSource().getServer().getGameRules().getRule(key);
				rule.deserialize(c.getArgument("value", String.class));
				c.getSource().sendSuccess(() -> Component.literal("Gamerule " + key + " is now set to: " + rule), true);
				return 1;
			})));
		dispatcher.register(gamerule);
		dispatcher.register(literal("kill").requires(s -> s.hasPermission(2)).executes(c -> kill(c.getSource(), List.of(c.getSource().getEntity())))
				.then(argument("targets", EntityArgument.entities()).executes(c -> kill(c.getSource(), EntityArgument.getEntities(c, "targets")))));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	private static int kill(CommandSourceStack source, Collection<? extends Entity> targets) {
		for (Entity entity : targets) {
			entity.hurt(entity.damageSources().fellOutOfWorld(), Float.MAX_VALUE);
			source.sendSuccess(() -> Component.literal("Killed " + entity.getName().getString()), true);
		}
		return targets.size();
	}

	public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}

	/** Runs a line as typed in chat: the leading slash is optional. Returns the command's result, 0 on failure. */
	public int performPrefixedCommand(CommandSourceStack source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		String name = line.split(" ", 2)[0];
		if (dispatcher.getRoot().getChild(name) == null) {
			Show.line("command", line + where(source));
			return 1;
		}
		try {
			return dispatcher.execute(line, source);
		} catch (CommandSyntaxException e) {
			source.sendFailure(Component.literal(e.getMessage()));
		} catch (RuntimeException e) {
			source.sendFailure(Component.literal("An unexpected error occurred trying to execute that command: " + e));
		}
		return 0;
	}

	public int m_230957_(CommandSourceStack source, String command) {
		return performPrefixedCommand(source, command);
	}

	private static String where(CommandSourceStack source) {
		Vec3 pos = source.getPosition();
		String name = source.getTextName();
		return String.format("  (at %.1f %.1f %.1f%s)", pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), name.isEmpty() ? "" : ", as " + name);
	}
}
