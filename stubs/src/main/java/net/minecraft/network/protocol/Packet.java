// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.network.protocol;

/** A message from one side to the other, applied by the receiving side's listener. */
public interface Packet<T> {
	void handle(T listener);
}
