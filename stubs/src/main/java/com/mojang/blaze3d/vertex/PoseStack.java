// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package com.mojang.blaze3d.vertex;

import org.joml.Quaternionf;

/** Transform stack of the renderer; only the push/pop depth is kept, transforms are accepted and dropped. */
public class PoseStack {
	private int depth;

	public void m_85836_() {
		depth++;
	}

	public void m_85849_() {
		if (depth == 0)
			throw new IllegalStateException("popPose without pushPose");
		depth--;
	}

	public void m_85841_(float x, float y, float z) {
	}

	public void m_252880_(float x, float y, float z) {
	}

	public void m_252781_(Quaternionf rotation) {
	}
}
