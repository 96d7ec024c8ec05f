/*
 * A client-only particle created through its nested provider, which passes one shared SpriteSet to
 * every instance. Setup fixes size, scale, f_107225_ and speed, with f_107226_ at zero and
 * f_107219_ off. Each tick spins f_107231_ at a fixed rate and swaps the sprite frame based on
 * f_107224_.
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
public class ExplosionSmallParticle extends TextureSheetParticle {

	public static ExplosionSmallParticleProvider provider(SpriteSet spriteSet) {
		return new ExplosionSmallParticleProvider(spriteSet);
	}

	public static class ExplosionSmallParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public ExplosionSmallParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			ExplosionSmallParticle particle = new ExplosionSmallParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
			return particle;
		}
	}

	private final SpriteSet spriteSet;
	private float angularVelocity;
	private float angularAcceleration;

	protected ExplosionSmallParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2F, 0.2F);
		// Scales the superclass's f_107663_ 5-fold.
		this.f_107663_ *= 5;
		this.f_107225_ = 10;
		this.f_107226_ = 0.0F;
		this.f_107219_ = false;
		// Spawn speed passes through unchanged, since each factor is 1.
		this.f_107215_ = vx * 1;
		this.f_107216_ = vy * 1;
		this.f_107217_ = vz * 1;
		this.angularVelocity = 0.1f;
		this.angularAcceleration = 0.0f;
		this.m_108339_(spriteSet);
	}

	// Always rendered at full brightness
	public int m_6355_(float partialTick) {
		return 15728880;
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107432_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// f_107204_ takes f_107231_ before the 0.1 step, so the two differ by exactly
		// angularVelocity, which does not change while angularAcceleration is 0.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += this.angularVelocity;
		this.angularVelocity += this.angularAcceleration;
		// No frame change happens after f_107220_ is set. With a 3-tick step, f_107224_ from 0 to
		// 2 shows frame 1, and 9 shows 9/3=3, then 3%4+1=4, while 12 returns to 1.
		if (!this.f_107220_) {
			// Cycle through the 4 sprite frames, advancing every 3 ticks
			this.m_108337_(spriteSet.m_5819_(f_107224_ / 3 % 4 + 1, 4));
		}
	}
}
