/*
 * Client-side particle that starts at its spawn speed and spins by a fixed step each tick. The
 * static provider method wraps a SpriteSet in a provider, and that provider's m_6966_ builds one
 * particle per call using that set. The constructor picks a sprite once, m_5989_ advances the
 * spin, and m_5902_ scales the inherited value by BingDripScaleProcedure.
 */
package net.mcreator.quirksunchained.client.particle;

import net.mcreator.quirksunchained.procedures.BingDripScaleProcedure;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BingDripParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;
	private float angularVelocity;
	private float angularAcceleration;

	public static BingDripParticleProvider provider(SpriteSet spriteSet) {
		return new BingDripParticleProvider(spriteSet);
	}

	public static class BingDripParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public BingDripParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		/**
		 * Each call returns a new particle that shares this provider's SpriteSet. typeIn is not
		 * passed on, so the particle depends only on the level, position and speeds.
		 */
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			BingDripParticle particle = new BingDripParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
			return particle;
		}
	}

	protected BingDripParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2F, 0.2F);
		this.f_107225_ = 25;
		this.f_107226_ = 0.5F;
		this.f_107219_ = true;
		this.f_107215_ = vx * 1.0D;
		this.f_107216_ = vy * 1.0D;
		this.f_107217_ = vz * 1.0D;
		// Because angularAcceleration is 0, angularVelocity stays at 0.2, so f_107231_ grows by
		// 0.6 over three ticks.
		this.angularVelocity = 0.2F;
		this.angularAcceleration = 0.0F;
		this.m_108335_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	public float m_5902_(float scaleFactor) {
		Level world = this.f_107208_;
		// If BingDripScaleProcedure.execute() returns 0.5, the inherited value is halved. Nothing
		// from this particle is passed to that call.
		return super.m_5902_(scaleFactor) * (float) BingDripScaleProcedure.execute();
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// Copying first leaves f_107204_ holding the value from before this tick's step, so the
		// pair holds the previous and current values.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += this.angularVelocity;
		this.angularVelocity += this.angularAcceleration;
	}
}
