// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.network.syncher;

/** Names the value type of a synced entity value; the stand-in keeps values in memory only. */
public interface EntityDataSerializer<T> {
}
