// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.client.renderer;

/** Draws items that have a custom renderer; drawing does nothing. */
public class BlockEntityWithoutLevelRenderer {
}
