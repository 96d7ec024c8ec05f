// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/** A Class registers its static {@code @SubscribeEvent} methods, any other object its instance methods. */
	void register(Object target);

	<T extends Event> void addListener(Consumer<T> consumer);

	/** Delivers the event to its listeners; answers true when the event was cancelled. */
	boolean post(Event event);
}
