/*
 * Declares the mod's particle types in a Forge deferred register under the quirksunchained
 * namespace. Each field queues a named supplier on REGISTRY and keeps the RegistryObject handle
 * through which that type is reached. The supplier builds the SimpleParticleType only when Forge
 * fires the particle-type registry event, which needs REGISTRY to be attached to the mod event bus
 * first. Until that event has run, a handle holds no value, so calling get() on it too early
 * throws.
 */
package net.mcreator.quirksunchained.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state. The fields are initialised in declaration order when the class first
 * loads, and that initialisation is what queues every entry on REGISTRY.
 */
public class QuirksunchainedModParticleTypes {
	/**
	 * Entries receive ids of the form quirksunchained:<name>, for example
	 * quirksunchained:punch_particle on the next line. The deferred register rejects a name queued
	 * twice by throwing during class initialisation.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "quirksunchained");
	/**
	 * The string is the registry path that resource files and commands refer to, while the field
	 * name is only a Java handle. Renaming the string therefore changes the id and leaves
	 * references to the old id unresolved. The lambda should build a fresh object, because its
	 * result becomes the registered value. The false argument is the override-limiter flag, so the
	 * client may drop this particle when it is far away or when the particle setting is reduced.
	 */
	public static final RegistryObject<SimpleParticleType> PUNCH_PARTICLE = REGISTRY.register("punch_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BIG_PUNCH_PARTICLE = REGISTRY.register("big_punch_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> EXPLOSION_PARTICLE = REGISTRY.register("explosion_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> EXPLOSION_FLAME_PARTICLE = REGISTRY.register("explosion_flame_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BIG_EXPLOSION_PARTICLE = REGISTRY.register("big_explosion_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CLUSTER_PARTICLE = REGISTRY.register("cluster_particle", () -> new SimpleParticleType(false));
	/**
	 * Names are resource-location paths, which accept only lowercase letters, digits and the
	 * characters underscore, dot, hyphen and slash. A name with capitals or spaces fails with an
	 * exception when it is turned into an id.
	 */
	public static final RegistryObject<SimpleParticleType> HUGE_EXPLOSION = REGISTRY.register("huge_explosion", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FLAME = REGISTRY.register("flame", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> LIGHTNING = REGISTRY.register("lightning", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> WATER = REGISTRY.register("water", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> STRESS = REGISTRY.register("stress", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> STRESS_PUNCH = REGISTRY.register("stress_punch", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> STRESS_MINI = REGISTRY.register("stress_mini", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BIG_STRESS_PUNCH = REGISTRY.register("big_stress_punch", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> GEAR_PUNCH = REGISTRY.register("gear_punch", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> GEAR_PUNCH_BIG = REGISTRY.register("gear_punch_big", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> GEAR_TRAIL = REGISTRY.register("gear_trail", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> MUCUS = REGISTRY.register("mucus", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> MUCUS_SMALL = REGISTRY.register("mucus_small", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SWORD_FLAME = REGISTRY.register("sword_flame", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BIG_SWORD_FLAME = REGISTRY.register("big_sword_flame", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> LIGHTNING_SWORD = REGISTRY.register("lightning_sword", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> RIFLE_TRAIL = REGISTRY.register("rifle_trail", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> RIFLE_HIT = REGISTRY.register("rifle_hit", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FEATHER = REGISTRY.register("feather", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FIRE_TRAIL = REGISTRY.register("fire_trail", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FIRE_PUNCH = REGISTRY.register("fire_punch", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BIG_FIRE_PUNCH = REGISTRY.register("big_fire_punch", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SMALL_FIRE_TRAIL = REGISTRY.register("small_fire_trail", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ALT_FIRE_TRAIL = REGISTRY.register("alt_fire_trail", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BIG_FLAME = REGISTRY.register("big_flame", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BIG_FIRE_TRAIL = REGISTRY.register("big_fire_trail", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> HUGE_FLAME = REGISTRY.register("huge_flame", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> HUGE_ALT_FIRE = REGISTRY.register("huge_alt_fire", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SMOKE = REGISTRY.register("smoke", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SMOKE_BIG = REGISTRY.register("smoke_big", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SMOKE_HUGE = REGISTRY.register("smoke_huge", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> DOUBLE_SLUDGE = REGISTRY.register("double_sludge", () -> new SimpleParticleType(false));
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
	 * This is the only entry built with true. The override-limiter flag makes the client spawn
	 * this particle even where it would otherwise cull particles, whether because of distance or
	 * because of the decreased or minimal particle setting, so it stays visible wherever it is
	 * sent.
	 */
	public static final RegistryObject<SimpleParticleType> DANGER_SENSE_LIGHTNING = REGISTRY.register("danger_sense_lightning", () -> new SimpleParticleType(true));
}
