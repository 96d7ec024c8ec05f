/*
 * Declares the mod's custom particle types as deferred registrations in the quirksunchained
 * namespace, so each type's supplier runs only when the particle-type registry is built. The
 * fields are RegistryObject handles. The client provider registration and any spawning code
 * resolve them with get() once registration has run. Every entry is a SimpleParticleType, so a
 * type carries no data beyond its id.
 */
package net.mcreator.quirksunchained.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static handles and has no instances. Its field initializers run in declaration order
 * when the class is first loaded, and each one queues one entry with REGISTRY.
 */
public class QuirksunchainedModParticleTypes {
	/**
	 * Entries are queued here and enter the game registry only once this DeferredRegister is
	 * attached to the mod event bus, so get() on any handle fails before that. A second register
	 * call with a name already used is rejected as a duplicate, so each id string below must stay
	 * unique.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "quirksunchained");
	/**
	 * The false argument leaves this particle under the client's normal particle limiter, so a
	 * reduced particle setting or the distance cutoff can drop it. The name explosion_particle
	 * becomes the id quirksunchained:explosion_particle.
	 */
	public static final RegistryObject<SimpleParticleType> EXPLOSION_PARTICLE = REGISTRY.register("explosion_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CLUSTER_PARTICLE = REGISTRY.register("cluster_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FLAME = REGISTRY.register("flame", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> LIGHTNING = REGISTRY.register("lightning", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> WATER = REGISTRY.register("water", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SWORD_FLAME = REGISTRY.register("sword_flame", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BIG_SWORD_FLAME = REGISTRY.register("big_sword_flame", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> LIGHTNING_SWORD = REGISTRY.register("lightning_sword", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FEATHER = REGISTRY.register("feather", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FIRE_PUNCH = REGISTRY.register("fire_punch", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BIG_FIRE_PUNCH = REGISTRY.register("big_fire_punch", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SMALL_FIRE_TRAIL = REGISTRY.register("small_fire_trail", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BIG_FLAME = REGISTRY.register("big_flame", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BIG_FIRE_TRAIL = REGISTRY.register("big_fire_trail", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> HUGE_FLAME = REGISTRY.register("huge_flame", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> HUGE_ALT_FIRE = REGISTRY.register("huge_alt_fire", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> EXPLOSION_SMALL = REGISTRY.register("explosion_small", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SMOKE_SMALL = REGISTRY.register("smoke_small", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BLOOD = REGISTRY.register("blood", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> RECIPRO_FLAME = REGISTRY.register("recipro_flame", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BIG_RECIPRO_FLAME = REGISTRY.register("big_recipro_flame", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BING_DRIP = REGISTRY.register("bing_drip", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ENERGY_PETAL = REGISTRY.register("energy_petal", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> DECAY_DUST = REGISTRY.register("decay_dust", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> DESTRUCTION_SMOKE = REGISTRY.register("destruction_smoke", () -> new SimpleParticleType(false));
	/**
	 * This is the only one of the twenty-six types that passes true. That overrides the client's
	 * particle limiter, so it is shown regardless of the particle setting and the distance cutoff.
	 */
	public static final RegistryObject<SimpleParticleType> DANGER_SENSE_LIGHTNING = REGISTRY.register("danger_sense_lightning", () -> new SimpleParticleType(true));
}
