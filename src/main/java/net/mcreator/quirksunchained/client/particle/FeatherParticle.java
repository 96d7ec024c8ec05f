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
public class FeatherParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;
	/**
	 * Added to f_107231_ on each m_5989_ call. With acceleration 0 it stays 0.3, so ten calls add
	 * 3.0.
	 */
	private float angularVelocity;
	private float angularAcceleration;
	// This is where we register the particle.
	public static FeatherParticleProvider provider(SpriteSet spriteSet) {
		return new FeatherParticleProvider(spriteSet);
	}

	public static class FeatherParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public FeatherParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		// This is the vanilla method that Minecraft uses to create particles. Do your custom logic here.
		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {

			FeatherParticle particle = new FeatherParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
			return particle;
		}

	}

	// Here you define all of the visual/physics data for your particle. See vanilla particles for examples.
	protected FeatherParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f); // Bounding Box size
		// Multiplies the superclass's base size by 3 rather than setting an absolute size.
		this.f_107663_ *= 3f; // Size
		this.f_107225_ = 10; // Max age
		// The int 0 widens to float, the same as 0f.
		this.f_107226_ = 0; // Gravity (1 for gravity, 0 for no gravity)
		this.f_107219_ = true; // Can collide with blocks.
		this.f_107215_ = 1 * vx;
		this.f_107216_ = 1 * vy;
		this.f_107217_ = 1 * vz;
		this.angularVelocity = 0.3f;
		this.angularAcceleration = 0.0f;
		this.m_108339_(spriteSet); // Randomly get a sprite from the sprite list.
	}

	//Tells the engine how to render your particle.
	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	/**
	 * The frame index is f_107224_ / 2 % 6 + 1 with end 6. Values 0..11 give 1,1,2,2,...,6,6 and
	 * then wrap. Keep the modulus and end equal so the index stays in 1..end.
	 */
	@Override
	public void m_5989_() { // tick()
		super.m_5989_();

		// The old f_107231_ must be copied before the increment, or the two fields would hold the
		// same value.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += angularVelocity;
		this.angularVelocity += angularAcceleration;

		// Sprite setup
		if (this.f_107220_) {
			// We are dead
		} else {

			// Cycle through the sprite set as the particle ages.
			this.m_108337_(this.spriteSet.m_5819_(f_107224_ / 2 % 6 + 1, 6)); //First "i", Second "end"
		}

	}



}
