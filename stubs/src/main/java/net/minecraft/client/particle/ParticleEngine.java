// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.client.particle;

import net.minecraft.core.particles.ParticleOptions;

/** Holds the particle providers; only the registration shape is used. */
public class ParticleEngine {
	/** Makes a particle type's provider from that type's sprite set. */
	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> m_107419_(SpriteSet sprites);
	}
}
