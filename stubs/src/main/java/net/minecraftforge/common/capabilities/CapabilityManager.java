// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

public class CapabilityManager {
	private static final Map<String, Capability<?>> PROVIDERS = new HashMap<>();

	/** The capability for the token's type; the same handle whether asked before or after its registration. */
	@SuppressWarnings("unchecked")
	public static <T> Capability<T> get(CapabilityToken<T> type) {
		return (Capability<T>) get(type.getType(), false);
	}

	static synchronized Capability<?> get(String realName, boolean registering) {
		Capability<?> cap = PROVIDERS.computeIfAbsent(realName, Capability::new);
		if (registering)
			cap.registered = true;
		return cap;
	}
}
