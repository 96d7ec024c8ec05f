/*
 * Supplies the client side of the particle types declared in QuirksunchainedModParticleTypes by
 * binding each type to a provider from the client particle package. The class subscribes to the
 * mod event bus on the physical client only. Forge calls registerParticles while the particle
 * engine is being set up, after the particle-type registry has been filled. Each of the 26 types
 * declared there is paired here with exactly one provider, in the same order. A type added there
 * without a matching line here has no factory to create it on the client.
 */
package net.mcreator.quirksunchained.init;

import net.mcreator.quirksunchained.client.particle.BigFirePunchParticle;
import net.mcreator.quirksunchained.client.particle.BigFireTrailParticle;
import net.mcreator.quirksunchained.client.particle.BigFlameParticle;
import net.mcreator.quirksunchained.client.particle.BigReciproFlameParticle;
import net.mcreator.quirksunchained.client.particle.BigSwordFlameParticle;
import net.mcreator.quirksunchained.client.particle.BingDripParticle;
import net.mcreator.quirksunchained.client.particle.BloodParticle;
import net.mcreator.quirksunchained.client.particle.ClusterParticleParticle;
import net.mcreator.quirksunchained.client.particle.DangerSenseLightningParticle;
import net.mcreator.quirksunchained.client.particle.DecayDustParticle;
import net.mcreator.quirksunchained.client.particle.DestructionSmokeParticle;
import net.mcreator.quirksunchained.client.particle.EnergyPetalParticle;
import net.mcreator.quirksunchained.client.particle.ExplosionParticleParticle;
import net.mcreator.quirksunchained.client.particle.ExplosionSmallParticle;
import net.mcreator.quirksunchained.client.particle.FeatherParticle;
import net.mcreator.quirksunchained.client.particle.FirePunchParticle;
import net.mcreator.quirksunchained.client.particle.FlameParticle;
import net.mcreator.quirksunchained.client.particle.HugeAltFireParticle;
import net.mcreator.quirksunchained.client.particle.HugeFlameParticle;
import net.mcreator.quirksunchained.client.particle.LightningParticle;
import net.mcreator.quirksunchained.client.particle.LightningSwordParticle;
import net.mcreator.quirksunchained.client.particle.ReciproFlameParticle;
import net.mcreator.quirksunchained.client.particle.SmallFireTrailParticle;
import net.mcreator.quirksunchained.client.particle.SmokeSmallParticle;
import net.mcreator.quirksunchained.client.particle.SwordFlameParticle;
import net.mcreator.quirksunchained.client.particle.WaterParticle;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Limiting the subscription to Dist.CLIENT means a dedicated server, which has no particle
 * renderer, never loads this class or the client particle classes it references.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class QuirksunchainedModParticles {
	/**
	 * Forge finds this method through the class-level subscriber annotation. It must stay static
	 * because the class itself is registered, not an instance.
	 */
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet hands each provider method the SpriteSet loaded for that type's id, so
		// the provider can use the textures listed under the matching particle definition, here
		// quirksunchained:explosion_particle. Calling get() is safe to rely on at this point
		// because the registries are complete by the time this event fires.
		event.registerSpriteSet(QuirksunchainedModParticleTypes.EXPLOSION_PARTICLE.get(), ExplosionParticleParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.CLUSTER_PARTICLE.get(), ClusterParticleParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.FLAME.get(), FlameParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.LIGHTNING.get(), LightningParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.WATER.get(), WaterParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.SWORD_FLAME.get(), SwordFlameParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.BIG_SWORD_FLAME.get(), BigSwordFlameParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.LIGHTNING_SWORD.get(), LightningSwordParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.FEATHER.get(), FeatherParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.FIRE_PUNCH.get(), FirePunchParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.BIG_FIRE_PUNCH.get(), BigFirePunchParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.SMALL_FIRE_TRAIL.get(), SmallFireTrailParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.BIG_FLAME.get(), BigFlameParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.BIG_FIRE_TRAIL.get(), BigFireTrailParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.HUGE_FLAME.get(), HugeFlameParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.HUGE_ALT_FIRE.get(), HugeAltFireParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.EXPLOSION_SMALL.get(), ExplosionSmallParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.SMOKE_SMALL.get(), SmokeSmallParticle::provider);
		// Each line binds one type to the provider of its own class. Pointing a type at another
		// class's provider would make that type render with the other class's behaviour but with
		// its own sprites.
		event.registerSpriteSet(QuirksunchainedModParticleTypes.BLOOD.get(), BloodParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.RECIPRO_FLAME.get(), ReciproFlameParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.BIG_RECIPRO_FLAME.get(), BigReciproFlameParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.BING_DRIP.get(), BingDripParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.ENERGY_PETAL.get(), EnergyPetalParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.DECAY_DUST.get(), DecayDustParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.DESTRUCTION_SMOKE.get(), DestructionSmokeParticle::provider);
		// This is the one type registered with the limiter override, and its provider is bound the
		// same way as the rest. The override changes only when the particle may be shown, not how
		// it is built.
		event.registerSpriteSet(QuirksunchainedModParticleTypes.DANGER_SENSE_LIGHTNING.get(), DangerSenseLightningParticle::provider);
	}
}
