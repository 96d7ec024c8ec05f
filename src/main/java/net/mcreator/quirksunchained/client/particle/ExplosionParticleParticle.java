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
public class ExplosionParticleParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;
	/**
	 * Added to f_107231_ once per m_5989_ call. angularAcceleration is added to it in turn, so
	 * with 0 it stays constant.
	 */
	private float angularVelocity;
	private float angularAcceleration;
	// This is where we register the particle.
	public static ExplosionParticleParticleProvider provider(SpriteSet spriteSet) {
		return new ExplosionParticleParticleProvider(spriteSet);
	}

	public static class ExplosionParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public ExplosionParticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		// This is the vanilla method that Minecraft uses to create particles. Do your custom logic here.
		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {

			ExplosionParticleParticle particle = new ExplosionParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
			return particle;
		}

	}

	// Here you define all of the visual/physics data for your particle. See vanilla particles for examples.
	protected ExplosionParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f); // Bounding Box size
		// Multiplies the superclass's base size by 10 rather than setting an absolute size.
		this.f_107663_ *= 10f; // Size
		this.f_107225_ = 10; // Max age
		this.f_107226_ = 0f; // Gravity (1 for gravity, 0 for no gravity)
		this.f_107219_ = false; // Can collide with blocks.
		this.f_107215_ = 1 * vx;
		this.f_107216_ = 1 * vy;
		this.f_107217_ = 1 * vz;
		// At 0.1 per call, ten m_5989_ calls raise f_107231_ by 1.0.
		angularVelocity = 0.1f;
		angularAcceleration = 0.0f;
		this.m_108339_(spriteSet); // Randomly get a sprite from the sprite list.
	}

	//particle brightness, make it glow
	@Override
	public int m_6355_(float partialTick) {
		// The same value is returned for every partialTick, so brightness never varies between
		// frames.
		return 15728880;
	}

	//Tells the engine how to render your particle.
	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107432_;
	}

	/**
	 * The frame index is f_107224_ / 3 % 4 + 1 with end 4. Each frame holds for three values, so
	 * 0..11 gives 1,1,1,2,2,2,3,3,3,4,4,4 and then wraps. Keep the modulus and end equal.
	 */
	@Override
	public void m_5989_() { // tick()
		super.m_5989_();

		// The old f_107231_ must be copied before the increment so the two fields hold the
		// previous and current values. Swapping these lines would make them equal.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += angularVelocity;
		this.angularVelocity += angularAcceleration;

		// Sprite setup
		if (this.f_107220_) {
			// We are dead
		} else {

			// Cycle through the sprite set as the particle ages.
			this.m_108337_(this.spriteSet.m_5819_(f_107224_ / 3 % 4 + 1, 4)); //First "i", Second "end"
		}

	}



}
