// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.Connection;

/** The server's open connections, one per player that logged in. */
public class ServerConnectionListener {
	private final List<Connection> connections = new ArrayList<>();

	public List<Connection> getConnections() {
		return connections;
	}

	public List<Connection> m_184193_() {
		return connections;
	}
}
