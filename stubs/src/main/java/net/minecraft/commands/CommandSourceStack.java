// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.launcher.Show;

import java.util.function.Supplier;

/** Who runs a command, where, facing where, with what permission level. */
public class CommandSourceStack {
	private final CommandSource source;
	private final Vec3 position;
	private final Vec2 rotation;
	private final ServerLevel level;
	private final int permissionLevel;
	private final String textName;
	private final Component displayName;
	private final MinecraftServer server;
	private final Entity entity;
	private final boolean silent;

	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Component displayName,
			MinecraftServer server, Entity entity) {
		this(source, position, rotation, level, permissionLevel, textName, displayName, server, entity, false);
	}

	private CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Component displayName,
			MinecraftServer server, Entity entity, boolean silent) {
		this.source = source;
		this.position = position;
		this.rotation = rotation;
		this.level = level;
		this.permissionLevel = permissionLevel;
		this.textName = textName;
		this.displayName = displayName;
		this.server = server;
		this.entity = entity;
		this.silent = silent;
	}

	public CommandSourceStack withSuppressedOutput() {
		return new CommandSourceStack(source, position, rotation, level, permissionLevel, textName, displayName, server, entity, true);
	}

	public CommandSourceStack m_81324_() {
		return withSuppressedOutput();
	}

	public boolean hasPermission(int level) {
		return permissionLevel >= level;
	}

	public boolean m_6761_(int level) {
		return hasPermission(level);
	}

	public Vec3 getPosition() {
		return position;
	}

	public Vec3 m_81371_() {
		return getPosition();
	}

	public Vec2 getRotation() {
		return rotation;
	}

	public ServerLevel getLevel() {
		return level;
	}

	/** Forge's side-free view of the level. */
	public Level getUnsidedLevel() {
		return level;
	}

	public Entity getEntity() {
		return entity;
	}

	public Entity m_81373_() {
		return getEntity();
	}

	public String getTextName() {
		return textName;
	}

	public MinecraftServer getServer() {
		return server;
	}

	/**
	 * allowLogging is ignored and the text is printed instead of sent to the source; the game
	 * sends it only to a source that accepts success output, and with allowLogging also broadcasts
	 * it to operators.
	 */
	public void sendSuccess(Supplier<Component> message, boolean allowLogging) {
		if (!silent)
			Show.line("chat", message.get().getString());
	}

	/**
	 * Printed whatever the source; the game sends the failure, styled red, only to a source that
	 * accepts failure output.
	 */
	public void sendFailure(Component message) {
		if (!silent)
			Show.line("chat", message.getString());
	}

	public void m_81352_(Component message) {
		sendFailure(message);
	}
}
