// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package org.joml;

/** A rotation handed to PoseStack.mulPose; the angle is kept, nothing is computed from it. */
public class Quaternionf {
	public final char axis;
	public final float radians;

	public Quaternionf(char axis, float radians) {
		this.axis = axis;
		this.radians = radians;
	}
}
