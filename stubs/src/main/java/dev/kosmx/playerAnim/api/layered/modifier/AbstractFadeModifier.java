// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package dev.kosmx.playerAnim.api.layered.modifier;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.core.util.Ease;

/** Blends from the animation that was playing into the new one over a number of ticks. */
public abstract class AbstractFadeModifier extends AbstractModifier {
	protected final int length;
	protected int time;
	protected IAnimation beginAnimation;

	protected AbstractFadeModifier(int length) {
		this.length = length;
	}

	/** A fade of the given length; the ease only shapes the drawn blend, which is never drawn here. */
	public static AbstractFadeModifier standardFadeIn(int length, Ease ease) {
		return new AbstractFadeModifier(length) {
		};
	}

	public void setBeginAnimation(IAnimation beginAnimation) {
		this.beginAnimation = beginAnimation;
	}

	/** True once the fade has run its length. */
	public boolean isFinished() {
		return time >= length;
	}

	@Override
	public void tick() {
		super.tick();
		if (beginAnimation != null)
			beginAnimation.tick();
		time++;
	}
}
