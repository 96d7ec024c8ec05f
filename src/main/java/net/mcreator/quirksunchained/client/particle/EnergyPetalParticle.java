/*
 * Client-side particle that starts at its spawn speed, spins by a fixed step each tick and gives
 * each particle its own f_107225_ value. It reports a constant from m_6355_ and uses the f_107432_
 * render type. EnergyPetalParticleProvider, from the static provider method, builds one particle
 * per m_6966_ call using its SpriteSet. The constructor picks a sprite once, m_5989_ advances the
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
public class EnergyPetalParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;
	private float angularVelocity;
	private float angularAcceleration;

	public static EnergyPetalParticleProvider provider(SpriteSet spriteSet) {
		return new EnergyPetalParticleProvider(spriteSet);
	}

	public static class EnergyPetalParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public EnergyPetalParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			EnergyPetalParticle particle = new EnergyPetalParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
			return particle;
		}
	}

	protected EnergyPetalParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2F, 0.2F);
		// A draw of 0 gives 60 - 10 = 50, and a draw of 19 gives 69. Math.max keeps the result at
		// 1 or more.
		this.f_107225_ = Math.max(1, 60 + (this.f_107223_.m_188503_(20) - 10));
		this.f_107226_ = 0.3F;
		this.f_107219_ = true;
		this.f_107215_ = vx * 1.0D;
		this.f_107216_ = vy * 1.0D;
		this.f_107217_ = vz * 1.0D;
		this.angularVelocity = 0.2F;
		this.angularAcceleration = 0.0F;
		this.m_108335_(spriteSet);
	}

	@Override
	public int m_6355_(float partialTicks) {
		return 15728880;
	}

	public ParticleRenderType m_7556_() {
		// This differs from the f_107430_ returned by BingDripParticle, DecayDustParticle and
		// DestructionSmokeParticle.
		return ParticleRenderType.f_107432_;
	}

	public float m_5902_(float scaleFactor) {
		Level world = this.f_107208_;
		return super.m_5902_(scaleFactor) * (float) BingDripScaleProcedure.execute();
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// With angularAcceleration at 0, f_107231_ rises by 0.2 per tick, for example 2.0 over 10
		// ticks, while f_107204_ trails one step behind.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += this.angularVelocity;
		this.angularVelocity += this.angularAcceleration;
	}
}
