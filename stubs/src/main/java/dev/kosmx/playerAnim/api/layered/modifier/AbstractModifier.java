// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package dev.kosmx.playerAnim.api.layered.modifier;

import dev.kosmx.playerAnim.api.layered.IAnimation;

/** Wraps an animation and changes how it is applied. */
public abstract class AbstractModifier implements IAnimation {
	protected IAnimation anim;

	public void setAnim(IAnimation anim) {
		this.anim = anim;
	}

	public IAnimation getAnim() {
		return anim;
	}

	@Override
	public boolean isActive() {
		return anim != null && anim.isActive();
	}

	@Override
	public void tick() {
		if (anim != null)
			anim.tick();
	}
}
