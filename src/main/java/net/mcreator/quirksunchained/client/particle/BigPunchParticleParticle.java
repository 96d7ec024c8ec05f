/*
 * A client-only textured particle with no rotation that shows a new one of eight sprite frames
 * every tick, plus a provider that creates one particle per spawn call and passes in its
 * SpriteSet. The set is used for the first sprite and again on each tick while f_107220_ is false.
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
public class BigPunchParticleParticle extends TextureSheetParticle {
	public static BigPunchParticleParticleProvider provider(SpriteSet spriteSet) {
		return new BigPunchParticleParticleProvider(spriteSet);
	}

	private final SpriteSet spriteSet;

	protected BigPunchParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		// Scales the value the superclass constructor set by 15, so it relies on running after
		// super(...).
		this.f_107663_ *= 15f;
		this.f_107225_ = 7;
		this.f_107226_ = 0f;
		this.f_107219_ = false;
		this.f_107215_ = vx * 1;
		this.f_107216_ = vy * 1;
		this.f_107217_ = vz * 1;
		this.m_108339_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		if (!this.f_107220_) {
			// The divide by 1 gives one frame per tick: f_107224_ 0 gives 1, 7 gives 8, and 8
			// wraps back to 1.
			this.m_108337_(spriteSet.m_5819_(f_107224_ / 1 % 8 + 1, 8));
		}
	}

	public static class BigPunchParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
		/**
		 * Every particle this provider returns shares this one SpriteSet, and typeIn is not used
		 * when building it.
		 */
		private final SpriteSet spriteSet;

		public BigPunchParticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			BigPunchParticleParticle particle = new BigPunchParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
			return particle;
		}
	}
}
