/*
 * Defines a client-only spinning sprite particle and its provider. m_6966_ makes one particle per
 * call from the provider's SpriteSet, position and velocity. The constructor sets size, settings,
 * a spin rate of 0.3 and the first sprite. Each m_5989_ call runs the superclass step, then turns
 * the particle by that rate, then, while f_107220_ is false, chooses a sprite from f_107224_.
 */
package net.mcreator.quirksunchained.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SmallFireTrailParticle extends TextureSheetParticle {
	public static SmallFireTrailParticleProvider provider(SpriteSet spriteSet) {
		return new SmallFireTrailParticleProvider(spriteSet);
	}

	private final SpriteSet spriteSet;
	/**
	 * Added to f_107231_ on each m_5989_ call; angularAcceleration is 0, so this stays 0.3.
	 */
	private float angularVelocity;
	private float angularAcceleration;

	protected SmallFireTrailParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		// Multiplies the value from super by 10 instead of setting an absolute one.
		this.f_107663_ *= 10f;
		this.f_107225_ = 9;
		this.f_107226_ = 0f;
		this.f_107219_ = false;
		this.f_107215_ = vx * 1;
		this.f_107216_ = vy * 1;
		this.f_107217_ = vz * 1;
		this.angularVelocity = 0.3f;
		this.angularAcceleration = 0f;
		this.m_108339_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// f_107204_ gets the old f_107231_ before the increment, so it lags by one call. At 0.3
		// per call, five calls add 1.5 to f_107231_.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += this.angularVelocity;
		this.angularVelocity += this.angularAcceleration;
		if (!this.f_107220_) {
			// Two steps of f_107224_ per frame: 0–1 gives 1, 2–3 gives 2, up to 8–9 giving 5, and
			// 10 wraps to 1. The + 1 holds the value within 1..5, the second argument, for
			// non-negative f_107224_.
			this.m_108337_(spriteSet.m_5819_(f_107224_ / 2 % 5 + 1, 5));
		}
	}

	public static class SmallFireTrailParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public SmallFireTrailParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			SmallFireTrailParticle particle = new SmallFireTrailParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
			return particle;
		}
	}
}
