// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.entity;

/** Data shared by the mobs of one spawn group. */
public interface SpawnGroupData {
}
