// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.entity;

public enum HumanoidArm {
	LEFT, RIGHT;

	public HumanoidArm m_20828_() {
		return this == LEFT ? RIGHT : LEFT;
	}

	public HumanoidArm getOpposite() {
		return m_20828_();
	}
}
