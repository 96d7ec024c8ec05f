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
public class ExplosionFlameParticleParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	// This is where we register the particle.
	public static ExplosionFlameParticleParticleProvider provider(SpriteSet spriteSet) {
		return new ExplosionFlameParticleParticleProvider(spriteSet);
	}

	public static class ExplosionFlameParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public ExplosionFlameParticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		// This is the vanilla method that Minecraft uses to create particles. Do your custom logic here.
		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {

			ExplosionFlameParticleParticle particle = new ExplosionFlameParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
			return particle;
		}

	}

	// Here you define all of the visual/physics data for your particle. See vanilla particles for examples.
	protected ExplosionFlameParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f); // Bounding Box size
		// Multiplies the superclass's base size by 3 rather than setting an absolute size.
		this.f_107663_ *= 3f; // Size
		this.f_107225_ = 20; // Max age
		this.f_107226_ = 0f; // Gravity (1 for gravity, 0 for no gravity)
		this.f_107219_ = true; // Can collide with blocks.
		// Speeds are copied unchanged after super, so they replace any motion the superclass
		// assigned.
		this.f_107215_ = 1 * vx;
		this.f_107216_ = 1 * vy;
		this.f_107217_ = 1 * vz;
		// This is the only sprite assignment in this class. No method here changes the sprite
		// afterwards.
		this.m_108335_(spriteSet); // Pick the sprite from the particle's age.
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

	@Override
	public void m_5989_() { // tick()
		super.m_5989_();

	}

}
