/*
 * Defines a client-only textured particle, built by the nested provider with its SpriteSet. It
 * matches MucusParticle except for a threefold f_107663_ scale, an f_107225_ of 12 and a slower
 * four-frame cycle taken from f_107224_.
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
public class MucusSmallParticle extends TextureSheetParticle {
	public static MucusSmallParticleProvider provider(SpriteSet spriteSet) {
		return new MucusSmallParticleProvider(spriteSet);
	}

	private final SpriteSet spriteSet;

	public static class MucusSmallParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public MucusSmallParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		/**
		 * typeIn is not read; the new particle gets only the position, the speeds and this
		 * provider's SpriteSet.
		 */
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			MucusSmallParticle particle = new MucusSmallParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
			return particle;
		}
	}

	protected MucusSmallParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		this.f_107663_ *= 3f;
		this.f_107225_ = 12;
		this.f_107226_ = 1.0f;
		this.f_107219_ = true;
		// The spawn speeds pass through unchanged, because the factor is 1.
		this.f_107215_ = vx * 1;
		this.f_107216_ = vy * 1;
		this.f_107217_ = vz * 1;
		this.m_108339_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		if (!this.f_107220_)
			this.m_108337_(spriteSet.m_5819_(this.f_107224_ / 4 % 4 + 1, 4));
	}
}
