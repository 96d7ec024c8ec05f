/*
 * Defines a client-only textured particle and a nested provider that creates one per spawn
 * request, passing along the SpriteSet the provider was built with. The constructor sets size,
 * scale, f_107225_, motion and a first sprite. Each update then spins the particle at a fixed rate
 * and picks one of five frames from f_107224_.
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
public class HugeAltFireParticle extends TextureSheetParticle {
	public static HugeAltFireParticleProvider provider(SpriteSet spriteSet) {
		return new HugeAltFireParticleProvider(spriteSet);
	}

	private final SpriteSet spriteSet;
	/**
	 * Added to f_107231_ on each update; angularAcceleration is 0, so this stays 0.3 for the
	 * particle's whole life.
	 */
	private float angularVelocity;
	private float angularAcceleration;

	public static class HugeAltFireParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public HugeAltFireParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			HugeAltFireParticle particle = new HugeAltFireParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
			return particle;
		}
	}

	protected HugeAltFireParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		// Multiplies the inherited f_107663_ by 40 instead of assigning it, so the result depends
		// on the value the super constructor left.
		this.f_107663_ *= 40f;
		this.f_107225_ = 9;
		this.f_107226_ = 0.0f;
		this.f_107219_ = false;
		this.f_107215_ = vx * 1;
		this.f_107216_ = vy * 1;
		this.f_107217_ = vz * 1;
		this.angularVelocity = 0.3f;
		this.angularAcceleration = 0;
		this.m_108339_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// Saving the old f_107231_ first leaves f_107204_ exactly angularVelocity behind it after
		// the increment below.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += this.angularVelocity;
		this.angularVelocity += this.angularAcceleration;
		// Frame f_107224_ / 2 % 5 + 1 holds each image for two updates: f_107224_ 7 gives 3 % 5 +
		// 1 = 4.
		if (!this.f_107220_)
			this.m_108337_(spriteSet.m_5819_(this.f_107224_ / 2 % 5 + 1, 5));
	}
}
