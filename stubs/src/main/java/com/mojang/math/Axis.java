// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package com.mojang.math;

import org.joml.Quaternionf;

/** Rotation axes; rotationDegrees gives the rotation that PoseStack.mulPose accepts. */
@FunctionalInterface
public interface Axis {
	Axis f_252529_ = radians -> new Quaternionf('x', radians);
	Axis f_252436_ = radians -> new Quaternionf('y', radians);
	Axis f_252403_ = radians -> new Quaternionf('z', radians);

	Quaternionf m_252961_(float radians);

	default Quaternionf m_252977_(float degrees) {
		return m_252961_((float) Math.toRadians(degrees));
	}
}
