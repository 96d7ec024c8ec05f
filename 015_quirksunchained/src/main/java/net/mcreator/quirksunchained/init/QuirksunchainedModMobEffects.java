/*
 * Declares the mod's custom status effects through Forge's deferred registration: one
 * DeferredRegister bound to the mob-effect registry under the quirksunchained namespace, plus one
 * RegistryObject handle per effect. Each handle wraps a supplier that builds its effect object
 * only when Forge fires the registry event for mob effects, and that event reaches these entries
 * only if REGISTRY has been registered on the mod event bus. Other code reaches an effect through
 * its handle's get(), which has a value only after that event has filled it. The class holds no
 * logic beyond static field initializers, which run top to bottom when the class is first loaded.
 */
package net.mcreator.quirksunchained.init;

import net.mcreator.quirksunchained.potion.BarrageEffectMobEffect;
import net.mcreator.quirksunchained.potion.BlazingUniverseEffectMobEffect;
import net.mcreator.quirksunchained.potion.BlessedEffectMobEffect;
import net.mcreator.quirksunchained.potion.BloomingFireEffectMobEffect;
import net.mcreator.quirksunchained.potion.BouncingBettyEffectMobEffect;
import net.mcreator.quirksunchained.potion.BuckshotEffectMobEffect;
import net.mcreator.quirksunchained.potion.CamouflageEffectMobEffect;
import net.mcreator.quirksunchained.potion.CooldownEffectAlt1MobEffect;
import net.mcreator.quirksunchained.potion.CooldownEffectAlt2MobEffect;
import net.mcreator.quirksunchained.potion.CooldownEffectAlt3MobEffect;
import net.mcreator.quirksunchained.potion.CooldownEffectAlt4MobEffect;
import net.mcreator.quirksunchained.potion.CooldownEffectSlot1MobEffect;
import net.mcreator.quirksunchained.potion.CooldownEffectSlot2MobEffect;
import net.mcreator.quirksunchained.potion.CooldownEffectSlot3MobEffect;
import net.mcreator.quirksunchained.potion.CooldownEffectSlot4MobEffect;
import net.mcreator.quirksunchained.potion.DriveEffectMobEffect;
import net.mcreator.quirksunchained.potion.EntDespawnEffectMobEffect;
import net.mcreator.quirksunchained.potion.ExMeteorEffectMobEffect;
import net.mcreator.quirksunchained.potion.ExMeteorUpEffectMobEffect;
import net.mcreator.quirksunchained.potion.ExPultEffectMobEffect;
import net.mcreator.quirksunchained.potion.ExSpeedEffectMobEffect;
import net.mcreator.quirksunchained.potion.FeatherGrabEffectMobEffect;
import net.mcreator.quirksunchained.potion.FeatherLiftEffectMobEffect;
import net.mcreator.quirksunchained.potion.FeatherRushEffectMobEffect;
import net.mcreator.quirksunchained.potion.FlashEffectMobEffect;
import net.mcreator.quirksunchained.potion.FrogSlamEffectMobEffect;
import net.mcreator.quirksunchained.potion.GunSlamEffectMobEffect;
import net.mcreator.quirksunchained.potion.GunStrikeEffectMobEffect;
import net.mcreator.quirksunchained.potion.HellDashEffectMobEffect;
import net.mcreator.quirksunchained.potion.HellStormEffectMobEffect;
import net.mcreator.quirksunchained.potion.HellmineFieldEffectMobEffect;
import net.mcreator.quirksunchained.potion.HellsMeteorEffectMobEffect;
import net.mcreator.quirksunchained.potion.HopsEffectMobEffect;
import net.mcreator.quirksunchained.potion.HowitzerImpactEffectMobEffect;
import net.mcreator.quirksunchained.potion.LandmineBlastEffectMobEffect;
import net.mcreator.quirksunchained.potion.LunaFallEffectMobEffect;
import net.mcreator.quirksunchained.potion.LunaHopsEffectMobEffect;
import net.mcreator.quirksunchained.potion.LunaRushEffectMobEffect;
import net.mcreator.quirksunchained.potion.MucusFloorEffectMobEffect;
import net.mcreator.quirksunchained.potion.NoFallMobEffect;
import net.mcreator.quirksunchained.potion.OverdriveEffectMobEffect;
import net.mcreator.quirksunchained.potion.OverthrowEffectMobEffect;
import net.mcreator.quirksunchained.potion.ProminenceBurnEffectMobEffect;
import net.mcreator.quirksunchained.potion.RopeShotEffectMobEffect;
import net.mcreator.quirksunchained.potion.SpaceEffectMobEffect;
import net.mcreator.quirksunchained.potion.StartupEffectMobEffect;
import net.mcreator.quirksunchained.potion.StopEffectMobEffect;
import net.mcreator.quirksunchained.potion.StressGroundEffectMobEffect;
import net.mcreator.quirksunchained.potion.StressPummelEffectMobEffect;
import net.mcreator.quirksunchained.potion.StressRevengeEffectMobEffect;
import net.mcreator.quirksunchained.potion.SunDeathEffectMobEffect;
import net.mcreator.quirksunchained.potion.ThunderclapEffectMobEffect;
import net.mcreator.quirksunchained.potion.UnkowingFireEffectMobEffect;
import net.mcreator.quirksunchained.potion.VanishingFistEffectMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Touching any field, including REGISTRY, loads the class and queues every entry below in one go.
 * DeferredRegister refuses new entries once the registry event has fired, so all effects must be
 * declared here as static fields rather than registered later at runtime.
 */
public class QuirksunchainedModMobEffects {
	/**
	 * Must stay the first field, because static initializers run in declaration order and every
	 * field below calls REGISTRY.register; moved lower, those calls would hit a null REGISTRY and
	 * class loading would fail. The namespace string prefixes each name below, so "space_effect"
	 * becomes the id quirksunchained:space_effect.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "quirksunchained");
	/**
	 * The lambda is not run here but later, during registration, so SPACE_EFFECT.get() has nothing
	 * to return before then. The id's path also forms the translation key
	 * effect.quirksunchained.space_effect, which MobEffect uses for its display name.
	 */
	public static final RegistryObject<MobEffect> SPACE_EFFECT = REGISTRY.register("space_effect", () -> new SpaceEffectMobEffect());
	public static final RegistryObject<MobEffect> NO_FALL = REGISTRY.register("no_fall", () -> new NoFallMobEffect());
	/**
	 * The four slot cooldowns are separate registry entries, each its own MobEffect, so an entity
	 * can hold any mix of them at once. Each keeps its own duration and amplifier, because active
	 * effects are keyed by the effect object.
	 */
	public static final RegistryObject<MobEffect> COOLDOWN_EFFECT_SLOT_1 = REGISTRY.register("cooldown_effect_slot_1", () -> new CooldownEffectSlot1MobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN_EFFECT_SLOT_2 = REGISTRY.register("cooldown_effect_slot_2", () -> new CooldownEffectSlot2MobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN_EFFECT_SLOT_3 = REGISTRY.register("cooldown_effect_slot_3", () -> new CooldownEffectSlot3MobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN_EFFECT_SLOT_4 = REGISTRY.register("cooldown_effect_slot_4", () -> new CooldownEffectSlot4MobEffect());
	/**
	 * Each name passed to register must be a valid resource-location path of lowercase letters,
	 * digits and characters such as underscore. An uppercase letter or a space would make the id
	 * invalid and throw while this class loads.
	 */
	public static final RegistryObject<MobEffect> BARRAGE_EFFECT = REGISTRY.register("barrage_effect", () -> new BarrageEffectMobEffect());
	public static final RegistryObject<MobEffect> FLASH_EFFECT = REGISTRY.register("flash_effect", () -> new FlashEffectMobEffect());
	public static final RegistryObject<MobEffect> STOP_EFFECT = REGISTRY.register("stop_effect", () -> new StopEffectMobEffect());
	/**
	 * The string, not the Java constant, is what the registry keys this entry on. Renaming
	 * ENT_DESPAWN_EFFECT changes only Java references, while changing "ent_despawn_effect" changes
	 * the id that commands, data files and the translation key use.
	 */
	public static final RegistryObject<MobEffect> ENT_DESPAWN_EFFECT = REGISTRY.register("ent_despawn_effect", () -> new EntDespawnEffectMobEffect());
	public static final RegistryObject<MobEffect> EX_PULT_EFFECT = REGISTRY.register("ex_pult_effect", () -> new ExPultEffectMobEffect());
	public static final RegistryObject<MobEffect> BOUNCING_BETTY_EFFECT = REGISTRY.register("bouncing_betty_effect", () -> new BouncingBettyEffectMobEffect());
	public static final RegistryObject<MobEffect> LANDMINE_BLAST_EFFECT = REGISTRY.register("landmine_blast_effect", () -> new LandmineBlastEffectMobEffect());
	public static final RegistryObject<MobEffect> HOWITZER_IMPACT_EFFECT = REGISTRY.register("howitzer_impact_effect", () -> new HowitzerImpactEffectMobEffect());
	public static final RegistryObject<MobEffect> EX_SPEED_EFFECT = REGISTRY.register("ex_speed_effect", () -> new ExSpeedEffectMobEffect());
	public static final RegistryObject<MobEffect> EX_METEOR_EFFECT = REGISTRY.register("ex_meteor_effect", () -> new ExMeteorEffectMobEffect());
	public static final RegistryObject<MobEffect> EX_METEOR_UP_EFFECT = REGISTRY.register("ex_meteor_up_effect", () -> new ExMeteorUpEffectMobEffect());
	/**
	 * The registered id is exactly unkowing_fire_effect. Any lookup by name, translation entry or
	 * data file must match this string character for character, or it will not resolve to this
	 * effect.
	 */
	public static final RegistryObject<MobEffect> UNKOWING_FIRE_EFFECT = REGISTRY.register("unkowing_fire_effect", () -> new UnkowingFireEffectMobEffect());
	public static final RegistryObject<MobEffect> BLAZING_UNIVERSE_EFFECT = REGISTRY.register("blazing_universe_effect", () -> new BlazingUniverseEffectMobEffect());
	public static final RegistryObject<MobEffect> BLOOMING_FIRE_EFFECT = REGISTRY.register("blooming_fire_effect", () -> new BloomingFireEffectMobEffect());
	public static final RegistryObject<MobEffect> THUNDERCLAP_EFFECT = REGISTRY.register("thunderclap_effect", () -> new ThunderclapEffectMobEffect());
	public static final RegistryObject<MobEffect> BLESSED_EFFECT = REGISTRY.register("blessed_effect", () -> new BlessedEffectMobEffect());
	public static final RegistryObject<MobEffect> STRESS_PUMMEL_EFFECT = REGISTRY.register("stress_pummel_effect", () -> new StressPummelEffectMobEffect());
	public static final RegistryObject<MobEffect> STRESS_GROUND_EFFECT = REGISTRY.register("stress_ground_effect", () -> new StressGroundEffectMobEffect());
	public static final RegistryObject<MobEffect> STRESS_REVENGE_EFFECT = REGISTRY.register("stress_revenge_effect", () -> new StressRevengeEffectMobEffect());
	/**
	 * The alt group repeats the pattern of the slot group above with its own four entries. For
	 * example, cooldown_effect_slot_1 and cooldown_effect_alt_1 are two unrelated effects that can
	 * run on the same entity with separate timers.
	 */
	public static final RegistryObject<MobEffect> COOLDOWN_EFFECT_ALT_1 = REGISTRY.register("cooldown_effect_alt_1", () -> new CooldownEffectAlt1MobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN_EFFECT_ALT_2 = REGISTRY.register("cooldown_effect_alt_2", () -> new CooldownEffectAlt2MobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN_EFFECT_ALT_3 = REGISTRY.register("cooldown_effect_alt_3", () -> new CooldownEffectAlt3MobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN_EFFECT_ALT_4 = REGISTRY.register("cooldown_effect_alt_4", () -> new CooldownEffectAlt4MobEffect());
	/**
	 * Every name must be unique within this register. Registering "drive_effect" a second time
	 * would make register throw during class initialization, which aborts loading of the whole
	 * class and every effect in it.
	 */
	public static final RegistryObject<MobEffect> DRIVE_EFFECT = REGISTRY.register("drive_effect", () -> new DriveEffectMobEffect());
	/**
	 * Like drive_effect above, this is a separate entry with its own id. Holding one does not
	 * imply or remove the other unless the effect classes themselves do so.
	 */
	public static final RegistryObject<MobEffect> OVERDRIVE_EFFECT = REGISTRY.register("overdrive_effect", () -> new OverdriveEffectMobEffect());
	public static final RegistryObject<MobEffect> HOPS_EFFECT = REGISTRY.register("hops_effect", () -> new HopsEffectMobEffect());
	public static final RegistryObject<MobEffect> CAMOUFLAGE_EFFECT = REGISTRY.register("camouflage_effect", () -> new CamouflageEffectMobEffect());
	public static final RegistryObject<MobEffect> FROG_SLAM_EFFECT = REGISTRY.register("frog_slam_effect", () -> new FrogSlamEffectMobEffect());
	public static final RegistryObject<MobEffect> MUCUS_FLOOR_EFFECT = REGISTRY.register("mucus_floor_effect", () -> new MucusFloorEffectMobEffect());
	/**
	 * Each supplier must construct a new instance, because a registry entry is one object bound to
	 * one id. Returning an object that was already registered under another name would be rejected
	 * by the registry.
	 */
	public static final RegistryObject<MobEffect> ROPE_SHOT_EFFECT = REGISTRY.register("rope_shot_effect", () -> new RopeShotEffectMobEffect());
	public static final RegistryObject<MobEffect> FEATHER_GRAB_EFFECT = REGISTRY.register("feather_grab_effect", () -> new FeatherGrabEffectMobEffect());
	public static final RegistryObject<MobEffect> FEATHER_RUSH_EFFECT = REGISTRY.register("feather_rush_effect", () -> new FeatherRushEffectMobEffect());
	public static final RegistryObject<MobEffect> FEATHER_LIFT_EFFECT = REGISTRY.register("feather_lift_effect", () -> new FeatherLiftEffectMobEffect());
	/**
	 * The two gun effects are independent registrations, not variants of one effect. Code that
	 * checks for one with hasEffect must name that exact handle's get(), since each handle
	 * resolves to a different MobEffect.
	 */
	public static final RegistryObject<MobEffect> GUN_STRIKE_EFFECT = REGISTRY.register("gun_strike_effect", () -> new GunStrikeEffectMobEffect());
	public static final RegistryObject<MobEffect> GUN_SLAM_EFFECT = REGISTRY.register("gun_slam_effect", () -> new GunSlamEffectMobEffect());
	public static final RegistryObject<MobEffect> OVERTHROW_EFFECT = REGISTRY.register("overthrow_effect", () -> new OverthrowEffectMobEffect());
	public static final RegistryObject<MobEffect> HELL_DASH_EFFECT = REGISTRY.register("hell_dash_effect", () -> new HellDashEffectMobEffect());
	public static final RegistryObject<MobEffect> VANISHING_FIST_EFFECT = REGISTRY.register("vanishing_fist_effect", () -> new VanishingFistEffectMobEffect());
	public static final RegistryObject<MobEffect> PROMINENCE_BURN_EFFECT = REGISTRY.register("prominence_burn_effect", () -> new ProminenceBurnEffectMobEffect());
	/**
	 * Handles are safe to store in static fields and pass around before registration, because only
	 * calling get() needs the registry to be filled. Code that runs during mod construction should
	 * hold the handle rather than call get() early.
	 */
	public static final RegistryObject<MobEffect> STARTUP_EFFECT = REGISTRY.register("startup_effect", () -> new StartupEffectMobEffect());
	/**
	 * These three entries share a name prefix, but the registry treats them as unrelated ids.
	 * Grouping is only a naming convention and carries no shared state.
	 */
	public static final RegistryObject<MobEffect> HELLMINE_FIELD_EFFECT = REGISTRY.register("hellmine_field_effect", () -> new HellmineFieldEffectMobEffect());
	public static final RegistryObject<MobEffect> HELL_STORM_EFFECT = REGISTRY.register("hell_storm_effect", () -> new HellStormEffectMobEffect());
	public static final RegistryObject<MobEffect> HELLS_METEOR_EFFECT = REGISTRY.register("hells_meteor_effect", () -> new HellsMeteorEffectMobEffect());
	/**
	 * Adding a new effect needs an import for its class, a unique lowercase id and a supplier
	 * here. A translation for effect.quirksunchained.<id> is also needed, or the key itself is
	 * shown as the name.
	 */
	public static final RegistryObject<MobEffect> BUCKSHOT_EFFECT = REGISTRY.register("buckshot_effect", () -> new BuckshotEffectMobEffect());
	public static final RegistryObject<MobEffect> SUN_DEATH_EFFECT = REGISTRY.register("sun_death_effect", () -> new SunDeathEffectMobEffect());
	public static final RegistryObject<MobEffect> LUNA_FALL_EFFECT = REGISTRY.register("luna_fall_effect", () -> new LunaFallEffectMobEffect());
	public static final RegistryObject<MobEffect> LUNA_RUSH_EFFECT = REGISTRY.register("luna_rush_effect", () -> new LunaRushEffectMobEffect());
	/**
	 * The last entry is queued like all the others when the class loads. Its order in the file
	 * affects only the order of register calls, and every handle is looked up by its id.
	 */
	public static final RegistryObject<MobEffect> LUNA_HOPS_EFFECT = REGISTRY.register("luna_hops_effect", () -> new LunaHopsEffectMobEffect());
}
