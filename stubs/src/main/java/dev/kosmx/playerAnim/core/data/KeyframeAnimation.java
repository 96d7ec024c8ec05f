// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package dev.kosmx.playerAnim.core.data;

import java.util.HashMap;

/** A player animation: its length in ticks, whether it loops, and its extra data (its "name"). */
public final class KeyframeAnimation {
	public final int endTick;
	public final int stopTick;
	public final boolean isInfinite;
	public final int returnToTick;
	public final HashMap<String, Object> extraData = new HashMap<>();

	public KeyframeAnimation(String name, int endTick, int stopTick, boolean isInfinite, int returnToTick) {
		this.endTick = endTick;
		this.stopTick = stopTick;
		this.isInfinite = isInfinite;
		this.returnToTick = returnToTick;
		extraData.put("name", name);
	}

	@Override
	public String toString() {
		return String.valueOf(extraData.get("name"));
	}
}
