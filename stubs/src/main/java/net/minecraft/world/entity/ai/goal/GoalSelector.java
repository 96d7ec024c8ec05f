// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Runs goals by priority (lower first). A goal starts when it can be used and no running goal of
 * the same or a better priority holds one of its flags; it may push out a worse, interruptable one.
 */
public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();

	private static final class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}

	public void m_25352_(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
		goals.sort(Comparator.comparingInt(e -> e.priority));
	}

	public void addGoal(int priority, Goal goal) {
		m_25352_(priority, goal);
	}

	public void m_25363_(Goal goal) {
		for (Entry e : new ArrayList<>(goals)) {
			if (e.goal == goal) {
				if (e.running)
					e.goal.stop();
				goals.remove(e);
			}
		}
	}

	public void removeGoal(Goal goal) {
		m_25363_(goal);
	}

	private boolean shares(Goal a, Goal b) {
		return !Collections.disjoint(a.getFlags(), b.getFlags());
	}

	public void tick() {
		for (Entry e : new ArrayList<>(goals)) {
			if (e.running && !e.goal.canContinueToUse()) {
				e.running = false;
				e.goal.stop();
			}
		}
		for (Entry e : new ArrayList<>(goals)) {
			if (e.running || !goals.contains(e))
				continue;
			boolean blocked = false;
			for (Entry other : goals)
				if (other.running && shares(e.goal, other.goal) && (other.priority <= e.priority || !other.goal.isInterruptable()))
					blocked = true;
			if (blocked || !e.goal.canUse())
				continue;
			for (Entry other : goals) {
				if (other.running && shares(e.goal, other.goal)) {
					other.running = false;
					other.goal.stop();
				}
			}
			e.running = true;
			e.goal.start();
		}
		for (Entry e : new ArrayList<>(goals))
			if (e.running)
				e.goal.tick();
	}
}
