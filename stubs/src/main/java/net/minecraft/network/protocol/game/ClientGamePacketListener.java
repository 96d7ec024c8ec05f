// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.network.protocol.game;

/** The client side's receiver of game packets. */
public interface ClientGamePacketListener {
	void handleSetEntityMotion(ClientboundSetEntityMotionPacket packet);
}
