// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package com.mojang.blaze3d.vertex;

/** Receives vertices; nothing is drawn. */
public interface VertexConsumer {
}
