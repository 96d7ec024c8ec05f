// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

import java.util.Objects;

/** Plays a keyframe animation tick by tick until its stop tick (or forever when it loops). */
public class KeyframeAnimationPlayer implements IAnimation {
	private final KeyframeAnimation data;
	private int currentTick;
	private boolean isRunning = true;

	public KeyframeAnimationPlayer(KeyframeAnimation animation) {
		this(animation, 0);
	}

	public KeyframeAnimationPlayer(KeyframeAnimation animation, int startTick) {
		this.data = Objects.requireNonNull(animation, "animation");
		this.currentTick = startTick;
	}

	public KeyframeAnimation getData() {
		return data;
	}

	@Override
	public boolean isActive() {
		return isRunning;
	}

	@Override
	public void tick() {
		if (!isRunning)
			return;
		currentTick++;
		if (data.isInfinite && currentTick > data.endTick)
			currentTick = data.returnToTick;
		else if (!data.isInfinite && currentTick > data.stopTick)
			isRunning = false;
	}

	@Override
	public String toString() {
		return "KeyframeAnimationPlayer[" + data + " @" + currentTick + (isRunning ? "" : " stopped") + "]";
	}
}
