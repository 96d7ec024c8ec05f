// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.network;

/** A player's link to the server; here both ends are in one process, so it is open from the start. */
public class Connection {
	public boolean isConnected() {
		return true;
	}

	public boolean m_129536_() {
		return isConnected();
	}

	public boolean isConnecting() {
		return false;
	}

	public boolean m_129537_() {
		return isConnecting();
	}

	public boolean isMemoryConnection() {
		return true;
	}
}
