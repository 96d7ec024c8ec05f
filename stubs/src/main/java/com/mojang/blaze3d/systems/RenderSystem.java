// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package com.mojang.blaze3d.systems;

/** Render state switches; nothing is drawn, so each call is accepted and does nothing. */
public class RenderSystem {
	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void setShaderColor(float red, float green, float blue, float alpha) {
	}
}
