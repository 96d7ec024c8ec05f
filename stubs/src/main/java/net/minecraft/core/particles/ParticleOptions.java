// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> getType();

	default ParticleType<?> m_6012_() {
		return getType();
	}
}
