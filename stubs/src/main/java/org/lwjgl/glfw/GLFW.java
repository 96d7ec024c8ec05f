// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package org.lwjgl.glfw;

/** Key codes the files and the host name. */
public class GLFW {
	public static final int GLFW_KEY_ESCAPE = 256;
	public static final int GLFW_KEY_LEFT_SHIFT = 340;
	public static final int GLFW_KEY_LEFT_CONTROL = 341;
}
