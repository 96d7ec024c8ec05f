/*
 * Binds each of the mod's custom particle types to a client-side provider factory when Forge asks
 * for particle providers. The single static handler reads each type from
 * QuirksunchainedModParticleTypes through its RegistryObject. It hands that type to the event
 * together with a method reference to the matching particle class's static provider. Forge later
 * builds a sprite set for the type and calls the factory with it, and the client's particle engine
 * uses the resulting provider to create a particle whenever that type is spawned. The class keeps
 * no state of its own.
 */
package net.mcreator.quirksunchained.init;

import net.mcreator.quirksunchained.client.particle.AltFireTrailParticle;
import net.mcreator.quirksunchained.client.particle.BigExplosionParticleParticle;
import net.mcreator.quirksunchained.client.particle.BigFirePunchParticle;
import net.mcreator.quirksunchained.client.particle.BigFireTrailParticle;
import net.mcreator.quirksunchained.client.particle.BigFlameParticle;
import net.mcreator.quirksunchained.client.particle.BigPunchParticleParticle;
import net.mcreator.quirksunchained.client.particle.BigReciproFlameParticle;
import net.mcreator.quirksunchained.client.particle.BigStressPunchParticle;
import net.mcreator.quirksunchained.client.particle.BigSwordFlameParticle;
import net.mcreator.quirksunchained.client.particle.BingDripParticle;
import net.mcreator.quirksunchained.client.particle.BloodParticle;
import net.mcreator.quirksunchained.client.particle.ClusterParticleParticle;
import net.mcreator.quirksunchained.client.particle.DangerSenseLightningParticle;
import net.mcreator.quirksunchained.client.particle.DecayDustParticle;
import net.mcreator.quirksunchained.client.particle.DestructionSmokeParticle;
import net.mcreator.quirksunchained.client.particle.DoubleSludgeParticle;
import net.mcreator.quirksunchained.client.particle.EnergyPetalParticle;
import net.mcreator.quirksunchained.client.particle.ExplosionFlameParticleParticle;
import net.mcreator.quirksunchained.client.particle.ExplosionParticleParticle;
import net.mcreator.quirksunchained.client.particle.ExplosionSmallParticle;
import net.mcreator.quirksunchained.client.particle.FeatherParticle;
import net.mcreator.quirksunchained.client.particle.FirePunchParticle;
import net.mcreator.quirksunchained.client.particle.FireTrailParticle;
import net.mcreator.quirksunchained.client.particle.FlameParticle;
import net.mcreator.quirksunchained.client.particle.GearPunchBigParticle;
import net.mcreator.quirksunchained.client.particle.GearPunchParticle;
import net.mcreator.quirksunchained.client.particle.GearTrailParticle;
import net.mcreator.quirksunchained.client.particle.HugeAltFireParticle;
import net.mcreator.quirksunchained.client.particle.HugeExplosionParticle;
import net.mcreator.quirksunchained.client.particle.HugeFlameParticle;
import net.mcreator.quirksunchained.client.particle.LightningParticle;
import net.mcreator.quirksunchained.client.particle.LightningSwordParticle;
import net.mcreator.quirksunchained.client.particle.MucusParticle;
import net.mcreator.quirksunchained.client.particle.MucusSmallParticle;
import net.mcreator.quirksunchained.client.particle.PunchParticleParticle;
import net.mcreator.quirksunchained.client.particle.ReciproFlameParticle;
import net.mcreator.quirksunchained.client.particle.RifleHitParticle;
import net.mcreator.quirksunchained.client.particle.RifleTrailParticle;
import net.mcreator.quirksunchained.client.particle.SmallFireTrailParticle;
import net.mcreator.quirksunchained.client.particle.SmokeBigParticle;
import net.mcreator.quirksunchained.client.particle.SmokeHugeParticle;
import net.mcreator.quirksunchained.client.particle.SmokeParticle;
import net.mcreator.quirksunchained.client.particle.SmokeSmallParticle;
import net.mcreator.quirksunchained.client.particle.StressMiniParticle;
import net.mcreator.quirksunchained.client.particle.StressParticle;
import net.mcreator.quirksunchained.client.particle.StressPunchParticle;
import net.mcreator.quirksunchained.client.particle.SwordFlameParticle;
import net.mcreator.quirksunchained.client.particle.WaterParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes on the mod bus for the physical client only. The particle provider classes referenced
 * below are client-side, so they are never loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class QuirksunchainedModParticles {

	/**
	 * Runs once while client resources load, after the registries are filled. Each get() below
	 * therefore already resolves to a registered particle type rather than failing on an empty
	 * RegistryObject.
	 */
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Each line pairs a particle type with the provider factory that receives that type's
		// sprite set. registerSpriteSet expects a particle definition listing textures under the
		// same id as the type. A type that is spawned but never paired here has no provider on the
		// client to create it.
		event.registerSpriteSet(QuirksunchainedModParticleTypes.PUNCH_PARTICLE.get(), PunchParticleParticle::provider);
		// BIG_PUNCH_PARTICLE gets its own provider class rather than sharing
		// PunchParticleParticle's, so whatever differs between the two lives in separate classes,
		// and editing one provider leaves the other untouched.
		event.registerSpriteSet(QuirksunchainedModParticleTypes.BIG_PUNCH_PARTICLE.get(), BigPunchParticleParticle::provider);
		// The method reference is not called here; the event keeps it and calls it later with the
		// sprite set. For the line to compile, the class therefore needs a static provider method
		// that takes a SpriteSet and returns a provider for this type.
		event.registerSpriteSet(QuirksunchainedModParticleTypes.EXPLOSION_PARTICLE.get(), ExplosionParticleParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.EXPLOSION_FLAME_PARTICLE.get(), ExplosionFlameParticleParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.BIG_EXPLOSION_PARTICLE.get(), BigExplosionParticleParticle::provider);
		// Generics tie each pair together: the factory must yield a provider for the same options
		// type as the particle type. Pairing a type with a class built for a different options
		// type fails to compile, but swapping two classes that use the same options type compiles
		// and quietly draws the wrong particle.
		event.registerSpriteSet(QuirksunchainedModParticleTypes.CLUSTER_PARTICLE.get(), ClusterParticleParticle::provider);
		// Most entries append "_PARTICLE" to the constant and "ParticleParticle" to the class,
		// while others such as HUGE_EXPLOSION and FLAME drop that suffix. Match each constant to
		// its class by the import, not by the name pattern.
		event.registerSpriteSet(QuirksunchainedModParticleTypes.HUGE_EXPLOSION.get(), HugeExplosionParticle::provider);
		// FLAME here is the constant of QuirksunchainedModParticleTypes, not a vanilla
		// ParticleTypes field, so this provider is bound only to the type that constant holds.
		event.registerSpriteSet(QuirksunchainedModParticleTypes.FLAME.get(), FlameParticle::provider);
		// LIGHTNING and DANGER_SENSE_LIGHTNING, registered last, are separate types with separate
		// classes, so spawning one never uses the other's provider.
		event.registerSpriteSet(QuirksunchainedModParticleTypes.LIGHTNING.get(), LightningParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.WATER.get(), WaterParticle::provider);
		// STRESS, STRESS_PUNCH, STRESS_MINI and BIG_STRESS_PUNCH are four types, each with its own
		// class and its own sprite set, because a sprite set is built per type id.
		event.registerSpriteSet(QuirksunchainedModParticleTypes.STRESS.get(), StressParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.STRESS_PUNCH.get(), StressPunchParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.STRESS_MINI.get(), StressMiniParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.BIG_STRESS_PUNCH.get(), BigStressPunchParticle::provider);
		// GEAR_PUNCH_BIG puts the size after the base name, unlike BIG_STRESS_PUNCH just above. A
		// search for a "BIG_" prefix misses it.
		event.registerSpriteSet(QuirksunchainedModParticleTypes.GEAR_PUNCH.get(), GearPunchParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.GEAR_PUNCH_BIG.get(), GearPunchBigParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.GEAR_TRAIL.get(), GearTrailParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.MUCUS.get(), MucusParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.MUCUS_SMALL.get(), MucusSmallParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.SWORD_FLAME.get(), SwordFlameParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.BIG_SWORD_FLAME.get(), BigSwordFlameParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.LIGHTNING_SWORD.get(), LightningSwordParticle::provider);
		// This method only decides how a type is drawn. When and where RIFLE_TRAIL or RIFLE_HIT
		// appear is decided wherever the game spawns them.
		event.registerSpriteSet(QuirksunchainedModParticleTypes.RIFLE_TRAIL.get(), RifleTrailParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.RIFLE_HIT.get(), RifleHitParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.FEATHER.get(), FeatherParticle::provider);
		// The fire entries from here through HUGE_ALT_FIRE are grouped only by position. Providers
		// are looked up by type, so reordering these lines changes nothing at run time.
		event.registerSpriteSet(QuirksunchainedModParticleTypes.FIRE_TRAIL.get(), FireTrailParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.FIRE_PUNCH.get(), FirePunchParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.BIG_FIRE_PUNCH.get(), BigFirePunchParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.SMALL_FIRE_TRAIL.get(), SmallFireTrailParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.ALT_FIRE_TRAIL.get(), AltFireTrailParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.BIG_FLAME.get(), BigFlameParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.BIG_FIRE_TRAIL.get(), BigFireTrailParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.HUGE_FLAME.get(), HugeFlameParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.HUGE_ALT_FIRE.get(), HugeAltFireParticle::provider);
		// SMOKE, SMOKE_BIG and SMOKE_HUGE sit together, but SMOKE_SMALL is registered further
		// down. A change to the whole smoke family must cover the entire list, not just this
		// block.
		event.registerSpriteSet(QuirksunchainedModParticleTypes.SMOKE.get(), SmokeParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.SMOKE_BIG.get(), SmokeBigParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.SMOKE_HUGE.get(), SmokeHugeParticle::provider);
		// A new type needs both a RegistryObject in QuirksunchainedModParticleTypes and a line
		// here. Each type appears exactly once in this list.
		event.registerSpriteSet(QuirksunchainedModParticleTypes.DOUBLE_SLUDGE.get(), DoubleSludgeParticle::provider);
		// EXPLOSION_SMALL likewise sits far from EXPLOSION_PARTICLE and HUGE_EXPLOSION. Like them,
		// it has its own class.
		event.registerSpriteSet(QuirksunchainedModParticleTypes.EXPLOSION_SMALL.get(), ExplosionSmallParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.SMOKE_SMALL.get(), SmokeSmallParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.BLOOD.get(), BloodParticle::provider);
		// RECIPRO_FLAME and BIG_RECIPRO_FLAME are a pair apart from FLAME and BIG_FLAME, with
		// distinct classes. A change meant for every flame must be made in each class.
		event.registerSpriteSet(QuirksunchainedModParticleTypes.RECIPRO_FLAME.get(), ReciproFlameParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.BIG_RECIPRO_FLAME.get(), BigReciproFlameParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.BING_DRIP.get(), BingDripParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.ENERGY_PETAL.get(), EnergyPetalParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.DECAY_DUST.get(), DecayDustParticle::provider);
		event.registerSpriteSet(QuirksunchainedModParticleTypes.DESTRUCTION_SMOKE.get(), DestructionSmokeParticle::provider);
		// There is no guard around these calls. An exception from any earlier line stops the
		// method, so this last type, and any other type after the failing line, would be left
		// without a provider.
		event.registerSpriteSet(QuirksunchainedModParticleTypes.DANGER_SENSE_LIGHTNING.get(), DangerSenseLightningParticle::provider);
	}
}
