// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Holds the command tree, parses a typed line against it and runs the command the line ends on. */
public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public RootCommandNode<S> getRoot() {
		return root;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new LinkedHashMap<>();
		Command<S> command = parse(root, new StringReader(input), source, arguments);
		return command.run(new CommandContext<>(source, arguments));
	}

	/** Finds the command the rest of the line leads to from node; literal children are tried before arguments. */
	private Command<S> parse(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments) throws CommandSyntaxException {
		int start = reader.getCursor();
		CommandSyntaxException error = null;
		List<CommandNode<S>> children = new ArrayList<>();
		for (CommandNode<S> child : node.getChildren())
			if (child instanceof LiteralCommandNode)
				children.add(child);
		for (CommandNode<S> child : node.getChildren())
			if (!(child instanceof LiteralCommandNode))
				children.add(child);
		// Every literal child is tried before any argument child, and the first child whose rest
		// of the line resolves wins; Brigadier instead tries only the literal matching the next
		// word when one matches, otherwise the argument children, and ranks the results.
		for (CommandNode<S> child : children) {
			if (!child.canUse(source))
				continue;
			reader.setCursor(start);
			Map<String, Object> parsed = new LinkedHashMap<>(arguments);
			try {
				child.parse(reader, parsed);
				if (reader.canRead() && reader.peek() != ' ')
					throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", reader.getString(), reader.getCursor());
				Command<S> found;
				if (!reader.canRead()) {
					if (child.getCommand() == null)
						throw new CommandSyntaxException("Unknown or incomplete command", reader.getString(), reader.getCursor());
					found = child.getCommand();
				} else {
					reader.skip();
					found = parse(child, reader, source, parsed);
				}
				arguments.putAll(parsed);
				return found;
			} catch (CommandSyntaxException e) {
				if (error == null || e.getCursor() > error.getCursor())
					error = e;
			}
		}
		throw error != null ? error : new CommandSyntaxException("Unknown or incomplete command", reader.getString(), start);
	}
}
