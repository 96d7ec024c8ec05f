// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.client.renderer.texture;

/** A sprite of a texture atlas; no textures are loaded. */
public class TextureAtlasSprite {
}
