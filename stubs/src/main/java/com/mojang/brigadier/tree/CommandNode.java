// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

/** One word of a command: its children, the command run when the line ends here, and who may use it. */
public abstract class CommandNode<S> {
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
	private final Predicate<S> requirement;
	private Command<S> command;

	protected CommandNode(Command<S> command, Predicate<S> requirement) {
		this.command = command;
		this.requirement = requirement;
	}

	public abstract String getName();

	/** Reads this node's word at the reader's cursor, putting any parsed value into arguments. */
	public abstract void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException;

	public Command<S> getCommand() {
		return command;
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	public Collection<CommandNode<S>> getChildren() {
		return children.values();
	}

	public CommandNode<S> getChild(String name) {
		return children.get(name);
	}

	/** Adds a child; a child of the same name is merged into the one already there. */
	public void addChild(CommandNode<S> node) {
		CommandNode<S> existing = children.get(node.getName());
		if (existing == null) {
			children.put(node.getName(), node);
			return;
		}
		if (node.getCommand() != null)
			existing.command = node.getCommand();
		for (CommandNode<S> grandchild : node.getChildren())
			existing.addChild(grandchild);
	}
}
