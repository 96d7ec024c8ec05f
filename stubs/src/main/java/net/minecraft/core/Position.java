// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.core;

public interface Position {
	double x();

	double y();

	double z();

	default double m_7096_() {
		return x();
	}

	default double m_7098_() {
		return y();
	}

	default double m_7094_() {
		return z();
	}
}
