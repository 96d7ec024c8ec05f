/*
 * Client-side particle that starts at its spawn speed and cycles through sprite indices 1 to 12 of
 * its set as it ticks. The provider made by the static provider method creates one particle per
 * m_6966_ call using its SpriteSet. The constructor sets the first sprite with m_108339_, and
 * m_5989_ replaces it on each tick while f_107220_ is false.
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
public class DestructionSmokeParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static DestructionSmokeParticleProvider provider(SpriteSet spriteSet) {
		return new DestructionSmokeParticleProvider(spriteSet);
	}

	public static class DestructionSmokeParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public DestructionSmokeParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			DestructionSmokeParticle particle = new DestructionSmokeParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
			return particle;
		}
	}

	protected DestructionSmokeParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2F, 0.2F);
		// Multiplies whatever value the superclass constructor left in f_107663_ by 25.
		this.f_107663_ *= 25.0F;
		this.f_107225_ = 55;
		this.f_107226_ = 0.1F;
		this.f_107219_ = true;
		this.f_107215_ = vx * 1.0D;
		this.f_107216_ = vy * 1.0D;
		this.f_107217_ = vz * 1.0D;
		this.m_108339_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// This is skipped once f_107220_ is true, and it runs only after super.m_5989_() has
		// finished for this tick.
		if (!this.f_107220_) {
			// Integer division makes the index change every 5 steps. f_107224_ values 0 to 4 give
			// 1, 27 gives 6 and 55 gives 12, while 60 wraps back to 1 through % 12.
			this.m_108337_(spriteSet.m_5819_(this.f_107224_ / 5 % 12 + 1, 12));
		}
	}
}
