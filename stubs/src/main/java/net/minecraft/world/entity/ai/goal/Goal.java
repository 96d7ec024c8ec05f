// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

/**
 * Lacks Minecraft's requiresUpdateEveryTick and adjustedTickDelay, so goals here cannot ask for
 * every-tick updates or scaled delays.
 */
public abstract class Goal {
	private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

	public abstract boolean m_8036_();

	public boolean canUse() {
		return m_8036_();
	}

	public boolean m_8045_() {
		return canUse();
	}

	public boolean canContinueToUse() {
		return m_8045_();
	}

	public boolean m_6767_() {
		return true;
	}

	public boolean isInterruptable() {
		return m_6767_();
	}

	public void m_8056_() {
	}

	public void start() {
		m_8056_();
	}

	public void m_8041_() {
	}

	public void stop() {
		m_8041_();
	}

	public void m_8037_() {
	}

	public void tick() {
		m_8037_();
	}

	public void m_7021_(EnumSet<Flag> flags) {
		this.flags.clear();
		this.flags.addAll(flags);
	}

	public void setFlags(EnumSet<Flag> flags) {
		m_7021_(flags);
	}

	public EnumSet<Flag> m_7684_() {
		return flags;
	}

	public EnumSet<Flag> getFlags() {
		return m_7684_();
	}

	public enum Flag {
		MOVE, LOOK, JUMP, TARGET
	}
}
