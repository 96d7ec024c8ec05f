// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraftforge.fml.util.thread;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraftforge.fml.LogicalSide;

/**
 * Which side's code is running. The host runs the client and the server on one thread, so it marks
 * the client's work (client ticks, key handlers, screens, messages to the client) while it runs;
 * everything else is the server's.
 */
public final class EffectiveSide {
	private static LogicalSide current = LogicalSide.SERVER;
	private static final Queue<Runnable> afterClientWork = new ArrayDeque<>();

	private EffectiveSide() {
	}

	public static LogicalSide get() {
		return current;
	}

	/** Runs the work as the given side's, then returns to the side that was running. */
	public static void runOn(LogicalSide side, Runnable work) {
		LogicalSide before = current;
		current = side;
		try {
			work.run();
		} finally {
			current = before;
		}
		if (side == LogicalSide.CLIENT && before != LogicalSide.CLIENT)
			while (!afterClientWork.isEmpty())
				afterClientWork.poll().run();
	}

	/** Runs the work once the client's current work is over (at once if none runs), as the server reads what the client sent after it. */
	public static void afterClientWork(Runnable work) {
		if (current == LogicalSide.CLIENT)
			afterClientWork.add(work);
		else
			work.run();
	}
}
