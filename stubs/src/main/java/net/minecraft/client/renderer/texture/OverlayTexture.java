// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.client.renderer.texture;

/** Overlay coordinates packed as the renderer expects them. */
public class OverlayTexture {
	public static final int f_118083_ = 10 << 16;
}
