/*
 * A client-only particle made by its nested provider, which hands every instance the same
 * SpriteSet. It uses render type f_107430_, has no spin and does not override m_6355_. After the
 * superclass tick it only picks the next sprite frame from f_107224_.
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
public class SmokeSmallParticle extends TextureSheetParticle {

	public static SmokeSmallParticleProvider provider(SpriteSet spriteSet) {
		return new SmokeSmallParticleProvider(spriteSet);
	}

	public static class SmokeSmallParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public SmokeSmallParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			SmokeSmallParticle particle = new SmokeSmallParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
			return particle;
		}
	}

	private final SpriteSet spriteSet;

	protected SmokeSmallParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2F, 0.2F);
		// Triples the superclass's f_107663_.
		this.f_107663_ *= 3;
		this.f_107225_ = 9;
		this.f_107226_ = 0.0F;
		this.f_107219_ = false;
		// Speed stays exactly as passed in.
		this.f_107215_ = vx * 1;
		this.f_107216_ = vy * 1;
		this.f_107217_ = vz * 1;
		this.m_108339_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		// Uses f_107430_ here, as in GiantStressParticle, rather than the f_107432_ of the flame
		// and explosion particles.
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// This is skipped once f_107220_ is set. For example, f_107224_ 0 or 1 gives frame 1, 5
		// gives 5/2=2, then 2%5+1=3, 8 gives 5, and 10 wraps to 1.
		if (!this.f_107220_) {
			// Cycle through the 5 sprite frames, advancing every 2 ticks
			this.m_108337_(spriteSet.m_5819_(f_107224_ / 2 % 5 + 1, 5));
		}
	}
}
