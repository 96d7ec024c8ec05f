// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	/** A player joins: listed, connected (a player with no connection has no client here) and put in the overworld. */
	public void placeNewPlayer(Connection connection, ServerPlayer player) {
		player.f_8906_ = new ServerGamePacketListenerImpl(server, connection, player);
		players.add(player);
		if (connection != null)
			server.getConnection().getConnections().add(connection);
		server.overworld().addFreshEntity(player);
	}

	/**
	 * A player comes back: a new player with the same profile and id takes the old one's place at
	 * the world spawn, after Forge's clone event (wasDeath unless everything is kept) and before its
	 * respawn event.
	 */
	public ServerPlayer respawn(ServerPlayer old, boolean keepEverything) {
		players.remove(old);
		server.overworld().removePlayerImmediately(old, Entity.RemovalReason.DISCARDED);
		ServerPlayer fresh = new ServerPlayer(server, server.overworld(), old.getGameProfile());
		fresh.m_20234_(old.getId());
		fresh.f_8906_ = old.f_8906_;
		fresh.f_8906_.f_9743_ = fresh;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(fresh, old, !keepEverything));
		fresh.moveTo(0.5, 0.0, 0.5, 0.0F, 0.0F);
		fresh.setOnGround(true);
		players.add(fresh);
		server.overworld().addFreshEntity(fresh);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(fresh, keepEverything));
		return fresh;
	}

	public void remove(ServerPlayer player) {
		players.remove(player);
		player.discard();
	}

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	public List<ServerPlayer> m_11314_() {
		return players;
	}

	public int getPlayerCount() {
		return players.size();
	}

	public ServerPlayer getPlayer(UUID id) {
		for (ServerPlayer p : players)
			if (p.getUUID().equals(id))
				return p;
		return null;
	}

	public ServerPlayer m_11259_(UUID id) {
		return getPlayer(id);
	}

	public ServerPlayer getPlayerByName(String name) {
		for (ServerPlayer p : players)
			if (p.getName().getString().equalsIgnoreCase(name))
				return p;
		return null;
	}

	public ServerPlayer m_11255_(String name) {
		return getPlayerByName(name);
	}

	public void broadcastSystemMessage(Component message, boolean overlay) {
		for (ServerPlayer p : players)
			p.sendSystemMessage(message);
	}

	public void m_240416_(Component message, boolean overlay) {
		broadcastSystemMessage(message, overlay);
	}
}
