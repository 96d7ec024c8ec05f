/*
 * A client-only particle built by its nested provider with one shared SpriteSet and drawn with
 * ParticleRenderType.f_107430_, unlike the f_107432_ used by the flame and explosion particles. It
 * has no spin and does not override m_6355_. Its tick only advances the sprite frame after the
 * superclass tick.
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
public class GiantStressParticle extends TextureSheetParticle {

	public static GiantStressParticleProvider provider(SpriteSet spriteSet) {
		return new GiantStressParticleProvider(spriteSet);
	}

	public static class GiantStressParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public GiantStressParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			GiantStressParticle particle = new GiantStressParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
			return particle;
		}
	}

	private final SpriteSet spriteSet;

	protected GiantStressParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2F, 0.2F);
		// Scales the superclass's f_107663_ 35-fold, the largest factor among these particles.
		this.f_107663_ *= 35;
		this.f_107225_ = 7;
		this.f_107226_ = 0.0F;
		this.f_107219_ = false;
		// Speed is kept exactly as passed in.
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
		// With 8 frames and a 1-tick step, f_107224_ n gives frame n%8+1, so 0 gives 1, 6 gives 7,
		// and 8 wraps back to 1. This is skipped once f_107220_ is set.
		if (!this.f_107220_) {
			// Cycle through the 8 sprite frames, advancing every tick
			this.m_108337_(spriteSet.m_5819_(f_107224_ / 1 % 8 + 1, 8));
		}
	}
}
