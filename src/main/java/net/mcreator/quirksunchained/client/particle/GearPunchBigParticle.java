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
public class GearPunchBigParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	// This is where we register the particle.
	public static GearPunchBigParticleProvider provider(SpriteSet spriteSet) {
		return new GearPunchBigParticleProvider(spriteSet);
	}

	public static class GearPunchBigParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public GearPunchBigParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		// This is the vanilla method that Minecraft uses to create particles. Do your custom logic here.
		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {

			GearPunchBigParticle particle = new GearPunchBigParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
			return particle;
		}

	}

	// Here you define all of the visual/physics data for your particle. See vanilla particles for examples.
	protected GearPunchBigParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f); // Bounding Box size
		// Multiplies the superclass's base size by 20 rather than setting an absolute size.
		this.f_107663_ *= 20f; // Size
		this.f_107225_ = 7; // Max age
		this.f_107226_ = 0; // Gravity (1 for gravity, 0 for no gravity)
		this.f_107219_ = false; // Can collide with blocks.
		// Speeds are copied unchanged after super, replacing any motion the superclass assigned.
		this.f_107215_ = 1 * vx;
		this.f_107216_ = 1 * vy;
		this.f_107217_ = 1 * vz;
		// Whatever sprite this sets is replaced on each m_5989_ call while f_107220_ is unset.
		this.m_108339_(spriteSet); // Randomly get a sprite from the sprite list.
	}

	//Tells the engine how to render your particle.
	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	/**
	 * The frame index is f_107224_ / 1 % 8 + 1 with end 8. Values 0..7 give 1..8, and 8 wraps to
	 * 1. Keep the modulus and end equal.
	 */
	@Override
	public void m_5989_() { // tick()
		super.m_5989_();

		// Sprite setup
		if (this.f_107220_) {
			// We are dead
		} else {

			// Cycle through the sprite set as the particle ages.
			this.m_108337_(this.spriteSet.m_5819_(f_107224_ / 1 % 8 + 1, 8)); //First "i", Second "end"
		}

	}



}
