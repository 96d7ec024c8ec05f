// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package org.lwjgl.glfw;

/** Key codes the files name. */
public class GLFW {
	public static final int GLFW_KEY_ESCAPE = 256;
}
