// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package dev.kosmx.playerAnim.api.layered;

/** Something that animates a player, ticked once per client tick. */
public interface IAnimation {
	boolean isActive();

	default void tick() {
	}
}
