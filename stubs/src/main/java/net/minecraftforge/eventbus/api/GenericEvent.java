// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

/** An event whose listeners are matched on its type argument as well, e.g. {@code AttachCapabilitiesEvent<Entity>}. */
public class GenericEvent<T> extends Event implements IGenericEvent<T> {
	private final Class<T> type;

	public GenericEvent(Class<T> type) {
		this.type = type;
	}

	@Override
	public Type getGenericType() {
		return type;
	}
}
