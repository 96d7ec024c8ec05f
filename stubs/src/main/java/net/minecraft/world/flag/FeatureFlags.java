// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.world.flag;

public class FeatureFlags {
	public static final FeatureFlagSet DEFAULT_FLAGS = new FeatureFlagSet();
}
