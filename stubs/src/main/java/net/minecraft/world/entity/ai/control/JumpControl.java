// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class JumpControl {
	private final Mob mob;
	protected boolean f_24897_;

	public JumpControl(Mob mob) {
		this.mob = mob;
	}

	public void m_24901_() {
		f_24897_ = true;
	}

	public void jump() {
		m_24901_();
	}

	public void m_8124_() {
		mob.setJumping(f_24897_);
		f_24897_ = false;
	}

	public void tick() {
		m_8124_();
	}
}
