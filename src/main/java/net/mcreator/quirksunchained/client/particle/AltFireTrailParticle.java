/*
 * A client-only textured particle that turns by a fixed step each tick and cycles through five
 * sprite frames, plus a provider that builds one particle per spawn request. Every particle a
 * provider makes receives that provider's SpriteSet, which is used at construction and again on
 * each tick to pick the frame.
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
public class AltFireTrailParticle extends TextureSheetParticle {
	public static AltFireTrailParticleProvider provider(SpriteSet spriteSet) {
		return new AltFireTrailParticleProvider(spriteSet);
	}

	private final SpriteSet spriteSet;
	private float angularVelocity;
	private float angularAcceleration;

	protected AltFireTrailParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		// Multiplies whatever value the superclass constructor left, so this line has to stay
		// after super(...).
		this.f_107663_ *= 20f;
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
		// Saving f_107231_ before the add keeps f_107204_ exactly one tick behind it; in the other
		// order the two would be equal. With angularAcceleration at 0, the step stays 0.3 per
		// tick.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += this.angularVelocity;
		this.angularVelocity += this.angularAcceleration;
		if (!this.f_107220_) {
			// Integer division holds each frame for two ticks: f_107224_ 0 to 1 gives 1, 2 to 3
			// gives 2, 8 to 9 gives 5, and 10 wraps back to 1, so the index never leaves 1 to 5.
			this.m_108337_(spriteSet.m_5819_(f_107224_ / 2 % 5 + 1, 5));
		}
	}

	public static class AltFireTrailParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public AltFireTrailParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			AltFireTrailParticle particle = new AltFireTrailParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
			return particle;
		}
	}
}
