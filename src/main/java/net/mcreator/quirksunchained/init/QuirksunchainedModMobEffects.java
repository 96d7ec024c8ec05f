/*
 * Declares the mod's status effects as a flat list of constants. Each constant binds one lowercase
 * path to a supplier that calls the no-argument constructor of one effect class. The shared state
 * is the single REGISTRY instance, and every field initialiser after it feeds that register in
 * turn as the class initialises. Control then passes to Forge: once the register is on the mod
 * event bus and the effect registry event fires, it calls the suppliers in declaration order and
 * each RegistryObject starts to resolve. Other code reads the public fields and calls get()
 * afterwards to apply, test for or remove a given effect.
 */
package net.mcreator.quirksunchained.init;

import net.mcreator.quirksunchained.potion.AegirWallEffectMobEffect;
import net.mcreator.quirksunchained.potion.AirBarrierEffectMobEffect;
import net.mcreator.quirksunchained.potion.AirBlastEMobEffect;
import net.mcreator.quirksunchained.potion.AirFistChargeMobEffect;
import net.mcreator.quirksunchained.potion.AirPalmEffectMobEffect;
import net.mcreator.quirksunchained.potion.AirRemovalEffectMobEffect;
import net.mcreator.quirksunchained.potion.AirSpearFlyMobEffect;
import net.mcreator.quirksunchained.potion.AirSpikeEffectMobEffect;
import net.mcreator.quirksunchained.potion.AnimationOverideMobEffect;
import net.mcreator.quirksunchained.potion.ArcticCrashEffectMobEffect;
import net.mcreator.quirksunchained.potion.AttractionEMobEffect;
import net.mcreator.quirksunchained.potion.BallRideEffectMobEffect;
import net.mcreator.quirksunchained.potion.BallShotEffectMobEffect;
import net.mcreator.quirksunchained.potion.BarrageEffectMobEffect;
import net.mcreator.quirksunchained.potion.BeAdriftEMobEffect;
import net.mcreator.quirksunchained.potion.BigFistMobEffect;
import net.mcreator.quirksunchained.potion.BingingGrabEffectMobEffect;
import net.mcreator.quirksunchained.potion.BingingShieldEffectMobEffect;
import net.mcreator.quirksunchained.potion.BirdRushEffectMobEffect;
import net.mcreator.quirksunchained.potion.BlazingBlitzEMobEffect;
import net.mcreator.quirksunchained.potion.BlazingUniverseEffectMobEffect;
import net.mcreator.quirksunchained.potion.BleedingMobEffect;
import net.mcreator.quirksunchained.potion.BlessedEffectMobEffect;
import net.mcreator.quirksunchained.potion.BlinderTouchEffectMobEffect;
import net.mcreator.quirksunchained.potion.BloodLustEffectMobEffect;
import net.mcreator.quirksunchained.potion.BloodcurdledMobEffect;
import net.mcreator.quirksunchained.potion.BloomingFireEffectMobEffect;
import net.mcreator.quirksunchained.potion.BoosterSweepEffectMobEffect;
import net.mcreator.quirksunchained.potion.BouncingBettyEffectMobEffect;
import net.mcreator.quirksunchained.potion.BruteStrengthEffectMobEffect;
import net.mcreator.quirksunchained.potion.BubbleHeadMobEffect;
import net.mcreator.quirksunchained.potion.BuckshotEffectMobEffect;
import net.mcreator.quirksunchained.potion.BumpBarrageEMobEffect;
import net.mcreator.quirksunchained.potion.CalderaStompEMobEffect;
import net.mcreator.quirksunchained.potion.CaliforniaEffectMobEffect;
import net.mcreator.quirksunchained.potion.CaliforniaFlyEffectMobEffect;
import net.mcreator.quirksunchained.potion.CamouflageEffectMobEffect;
import net.mcreator.quirksunchained.potion.CarolinaEffectMobEffect;
import net.mcreator.quirksunchained.potion.CatastropheEMobEffect;
import net.mcreator.quirksunchained.potion.ChargeEffectMobEffect;
import net.mcreator.quirksunchained.potion.CooldownEffectAlt1MobEffect;
import net.mcreator.quirksunchained.potion.CooldownEffectAlt2MobEffect;
import net.mcreator.quirksunchained.potion.CooldownEffectAlt3MobEffect;
import net.mcreator.quirksunchained.potion.CooldownEffectAlt4MobEffect;
import net.mcreator.quirksunchained.potion.CooldownEffectSlot1MobEffect;
import net.mcreator.quirksunchained.potion.CooldownEffectSlot2MobEffect;
import net.mcreator.quirksunchained.potion.CooldownEffectSlot3MobEffect;
import net.mcreator.quirksunchained.potion.CooldownEffectSlot4MobEffect;
import net.mcreator.quirksunchained.potion.CooldownToggleMobEffect;
import net.mcreator.quirksunchained.potion.CopyEffect1MobEffect;
import net.mcreator.quirksunchained.potion.CopyEffect2MobEffect;
import net.mcreator.quirksunchained.potion.CrazyHairEMobEffect;
import net.mcreator.quirksunchained.potion.CrescentAirEffectMobEffect;
import net.mcreator.quirksunchained.potion.CrimsonAuraEffectMobEffect;
import net.mcreator.quirksunchained.potion.DanceEffectMobEffect;
import net.mcreator.quirksunchained.potion.DangerSenseEMobEffect;
import net.mcreator.quirksunchained.potion.DeathClapEffectMobEffect;
import net.mcreator.quirksunchained.potion.DeathGraspEMobEffect;
import net.mcreator.quirksunchained.potion.DeathStormEffectMobEffect;
import net.mcreator.quirksunchained.potion.DecayEffectMobEffect;
import net.mcreator.quirksunchained.potion.DecayRushEffectMobEffect;
import net.mcreator.quirksunchained.potion.DelawareEffectMobEffect;
import net.mcreator.quirksunchained.potion.DelawareHoldMobEffect;
import net.mcreator.quirksunchained.potion.Detroit45EffectMobEffect;
import net.mcreator.quirksunchained.potion.DetroitGrabEMobEffect;
import net.mcreator.quirksunchained.potion.DetroitStartupMobEffect;
import net.mcreator.quirksunchained.potion.DisperseEMobEffect;
import net.mcreator.quirksunchained.potion.DriveEffectMobEffect;
import net.mcreator.quirksunchained.potion.DualHammerEffectMobEffect;
import net.mcreator.quirksunchained.potion.EarthCrackEMobEffect;
import net.mcreator.quirksunchained.potion.EngineBoostEffectMobEffect;
import net.mcreator.quirksunchained.potion.EntDespawnEffectMobEffect;
import net.mcreator.quirksunchained.potion.EternityBlowEMobEffect;
import net.mcreator.quirksunchained.potion.ExMeteorEffectMobEffect;
import net.mcreator.quirksunchained.potion.ExMeteorUpEffectMobEffect;
import net.mcreator.quirksunchained.potion.ExPultEffectMobEffect;
import net.mcreator.quirksunchained.potion.ExSpeedEffectMobEffect;
import net.mcreator.quirksunchained.potion.ExtraGravityMobEffect;
import net.mcreator.quirksunchained.potion.FeatherGrabEffectMobEffect;
import net.mcreator.quirksunchained.potion.FeatherLiftEffectMobEffect;
import net.mcreator.quirksunchained.potion.FeatherRushEffectMobEffect;
import net.mcreator.quirksunchained.potion.FistShieldEffectMobEffect;
import net.mcreator.quirksunchained.potion.FlameBreathEffectMobEffect;
import net.mcreator.quirksunchained.potion.FlameCrossEMobEffect;
import net.mcreator.quirksunchained.potion.FlamingRockFormMobEffect;
import net.mcreator.quirksunchained.potion.FlareWallActiveMobEffect;
import net.mcreator.quirksunchained.potion.FlashEffectMobEffect;
import net.mcreator.quirksunchained.potion.FlashTempoEffectMobEffect;
import net.mcreator.quirksunchained.potion.FlightMobEffect;
import net.mcreator.quirksunchained.potion.FloatEffectMobEffect;
import net.mcreator.quirksunchained.potion.FluidStrollMobEffect;
import net.mcreator.quirksunchained.potion.FrogSlamEffectMobEffect;
import net.mcreator.quirksunchained.potion.FrostFormMobEffect;
import net.mcreator.quirksunchained.potion.FrozenMobEffect;
import net.mcreator.quirksunchained.potion.FullCowlEffectMobEffect;
import net.mcreator.quirksunchained.potion.FullForceEffectMobEffect;
import net.mcreator.quirksunchained.potion.GaleForceEffectMobEffect;
import net.mcreator.quirksunchained.potion.GaleGaleEffectMobEffect;
import net.mcreator.quirksunchained.potion.GhostlyHugEffectMobEffect;
import net.mcreator.quirksunchained.potion.GiantBingEffectMobEffect;
import net.mcreator.quirksunchained.potion.GiantSpinEffectMobEffect;
import net.mcreator.quirksunchained.potion.GiantsMuscleEffectMobEffect;
import net.mcreator.quirksunchained.potion.GiantsSlamFlyMobEffect;
import net.mcreator.quirksunchained.potion.GigantificationEMobEffect;
import net.mcreator.quirksunchained.potion.GlitchDashEffectMobEffect;
import net.mcreator.quirksunchained.potion.GoBeyondEffectMobEffect;
import net.mcreator.quirksunchained.potion.GravityEMobEffect;
import net.mcreator.quirksunchained.potion.GroundDeathEMobEffect;
import net.mcreator.quirksunchained.potion.GroundSplitEffectMobEffect;
import net.mcreator.quirksunchained.potion.GunSlamEffectMobEffect;
import net.mcreator.quirksunchained.potion.GunStrikeEffectMobEffect;
import net.mcreator.quirksunchained.potion.HairTossFlyMobEffect;
import net.mcreator.quirksunchained.potion.HardenEffectMobEffect;
import net.mcreator.quirksunchained.potion.HeliumDiveEMobEffect;
import net.mcreator.quirksunchained.potion.HellDashEffectMobEffect;
import net.mcreator.quirksunchained.potion.HellStormEffectMobEffect;
import net.mcreator.quirksunchained.potion.HellmineFieldEffectMobEffect;
import net.mcreator.quirksunchained.potion.HellsCurtainMoveMobEffect;
import net.mcreator.quirksunchained.potion.HellsMeteorEffectMobEffect;
import net.mcreator.quirksunchained.potion.HopsEffectMobEffect;
import net.mcreator.quirksunchained.potion.HowitzerImpactEffectMobEffect;
import net.mcreator.quirksunchained.potion.HyperHookMobEffect;
import net.mcreator.quirksunchained.potion.IceCascadeEffectMobEffect;
import net.mcreator.quirksunchained.potion.IceboundEMobEffect;
import net.mcreator.quirksunchained.potion.IgnitionDriveEMobEffect;
import net.mcreator.quirksunchained.potion.IndomitableWillEffectMobEffect;
import net.mcreator.quirksunchained.potion.JetBoostEMobEffect;
import net.mcreator.quirksunchained.potion.JetDropEMobEffect;
import net.mcreator.quirksunchained.potion.JetFlurryEMobEffect;
import net.mcreator.quirksunchained.potion.JetKickEMobEffect;
import net.mcreator.quirksunchained.potion.JetStreamEffectMobEffect;
import net.mcreator.quirksunchained.potion.JumboClapEffectMobEffect;
import net.mcreator.quirksunchained.potion.JumboDoubleEffectMobEffect;
import net.mcreator.quirksunchained.potion.JumboGraspEffectMobEffect;
import net.mcreator.quirksunchained.potion.LandmineBlastEffectMobEffect;
import net.mcreator.quirksunchained.potion.LouisChargeMobEffect;
import net.mcreator.quirksunchained.potion.LunaArcEffectMobEffect;
import net.mcreator.quirksunchained.potion.LunaCrashEffectMobEffect;
import net.mcreator.quirksunchained.potion.LunaFallEffectMobEffect;
import net.mcreator.quirksunchained.potion.LunaHopsEffectMobEffect;
import net.mcreator.quirksunchained.potion.LunaRingEffectMobEffect;
import net.mcreator.quirksunchained.potion.LunaRushEffectMobEffect;
import net.mcreator.quirksunchained.potion.LunarGashEMobEffect;
import net.mcreator.quirksunchained.potion.ManchesterEffectMobEffect;
import net.mcreator.quirksunchained.potion.MissouriEffectMobEffect;
import net.mcreator.quirksunchained.potion.MobQuirkCooldownMobEffect;
import net.mcreator.quirksunchained.potion.MoonlightDashEMobEffect;
import net.mcreator.quirksunchained.potion.MotorEffectMobEffect;
import net.mcreator.quirksunchained.potion.MoveUsedMobEffect;
import net.mcreator.quirksunchained.potion.MucusFloorEffectMobEffect;
import net.mcreator.quirksunchained.potion.MuscleBoundEffectMobEffect;
import net.mcreator.quirksunchained.potion.MuscleDropEffectMobEffect;
import net.mcreator.quirksunchained.potion.MuscleDropStartMobEffect;
import net.mcreator.quirksunchained.potion.MuscleFormEffectMobEffect;
import net.mcreator.quirksunchained.potion.MuscleGodCooldownMobEffect;
import net.mcreator.quirksunchained.potion.MuscleGodFallMobEffect;
import net.mcreator.quirksunchained.potion.MuscleKickEffectMobEffect;
import net.mcreator.quirksunchained.potion.MuscleSlamEffectMobEffect;
import net.mcreator.quirksunchained.potion.MuscleWallEffectMobEffect;
import net.mcreator.quirksunchained.potion.MuscleWhipEffectMobEffect;
import net.mcreator.quirksunchained.potion.NebraskaEffectMobEffect;
import net.mcreator.quirksunchained.potion.NejireFloodEffectMobEffect;
import net.mcreator.quirksunchained.potion.NimbusDriftEMobEffect;
import net.mcreator.quirksunchained.potion.NoFallMobEffect;
import net.mcreator.quirksunchained.potion.NoGravityMobEffect;
import net.mcreator.quirksunchained.potion.OklahomaEffectMobEffect;
import net.mcreator.quirksunchained.potion.OverdriveEffectMobEffect;
import net.mcreator.quirksunchained.potion.OverthrowEffectMobEffect;
import net.mcreator.quirksunchained.potion.PeachyKeenEffectMobEffect;
import net.mcreator.quirksunchained.potion.PermeatingMobEffect;
import net.mcreator.quirksunchained.potion.PhantDiveEffectMobEffect;
import net.mcreator.quirksunchained.potion.PhantomDodgeEffectMobEffect;
import net.mcreator.quirksunchained.potion.PhantomKneeEffectMobEffect;
import net.mcreator.quirksunchained.potion.PhantomMenaceEffectMobEffect;
import net.mcreator.quirksunchained.potion.PhantomWorldEffectMobEffect;
import net.mcreator.quirksunchained.potion.PhantomsShieldEffectMobEffect;
import net.mcreator.quirksunchained.potion.PhaseRushEffectMobEffect;
import net.mcreator.quirksunchained.potion.PiercingEffectMobEffect;
import net.mcreator.quirksunchained.potion.PikeEffectMobEffect;
import net.mcreator.quirksunchained.potion.PolarFallEffectMobEffect;
import net.mcreator.quirksunchained.potion.PopUpBlitzEffectMobEffect;
import net.mcreator.quirksunchained.potion.ProminenceBurnEffectMobEffect;
import net.mcreator.quirksunchained.potion.RaiserWheelEMobEffect;
import net.mcreator.quirksunchained.potion.RazorSliceEMobEffect;
import net.mcreator.quirksunchained.potion.ReboundBounceMobEffect;
import net.mcreator.quirksunchained.potion.ReboundEffectMobEffect;
import net.mcreator.quirksunchained.potion.ReciproAssaultEffectMobEffect;
import net.mcreator.quirksunchained.potion.ReciproBlitzEffectMobEffect;
import net.mcreator.quirksunchained.potion.ReciproEffectMobEffect;
import net.mcreator.quirksunchained.potion.RedGauntletEffectMobEffect;
import net.mcreator.quirksunchained.potion.RedKnuckleEffectMobEffect;
import net.mcreator.quirksunchained.potion.RedReturnEffectMobEffect;
import net.mcreator.quirksunchained.potion.RedRiotEffectMobEffect;
import net.mcreator.quirksunchained.potion.RedScatterEffectMobEffect;
import net.mcreator.quirksunchained.potion.RedSpearEffectMobEffect;
import net.mcreator.quirksunchained.potion.RedSpearFlyMobEffect;
import net.mcreator.quirksunchained.potion.RepelEffectMobEffect;
import net.mcreator.quirksunchained.potion.RepelShotEffectMobEffect;
import net.mcreator.quirksunchained.potion.RepelShotFlyMobEffect;
import net.mcreator.quirksunchained.potion.ReverseFlowEffectMobEffect;
import net.mcreator.quirksunchained.potion.RingBoostEffectMobEffect;
import net.mcreator.quirksunchained.potion.RingDrillEffectMobEffect;
import net.mcreator.quirksunchained.potion.RingShotEffectMobEffect;
import net.mcreator.quirksunchained.potion.RiotBarrageEffectMobEffect;
import net.mcreator.quirksunchained.potion.RisingSunEffectMobEffect;
import net.mcreator.quirksunchained.potion.RockyRoadEffectMobEffect;
import net.mcreator.quirksunchained.potion.RopeShotEffectMobEffect;
import net.mcreator.quirksunchained.potion.RoseFieldEffectMobEffect;
import net.mcreator.quirksunchained.potion.ScreenshakeEMobEffect;
import net.mcreator.quirksunchained.potion.SelfRepelEffectMobEffect;
import net.mcreator.quirksunchained.potion.SignDashMobEffect;
import net.mcreator.quirksunchained.potion.SkyfallEMobEffect;
import net.mcreator.quirksunchained.potion.SmokescreenNoTargetEffectMobEffect;
import net.mcreator.quirksunchained.potion.SoundBreakerEffectMobEffect;
import net.mcreator.quirksunchained.potion.SpaceEffectMobEffect;
import net.mcreator.quirksunchained.potion.SpikeHammerEffectMobEffect;
import net.mcreator.quirksunchained.potion.SpikedAirEffectMobEffect;
import net.mcreator.quirksunchained.potion.StLouisEffectMobEffect;
import net.mcreator.quirksunchained.potion.StartupEffectMobEffect;
import net.mcreator.quirksunchained.potion.StaticStingEMobEffect;
import net.mcreator.quirksunchained.potion.StealEMobEffect;
import net.mcreator.quirksunchained.potion.SteelBodyMobEffect;
import net.mcreator.quirksunchained.potion.StopEffectMobEffect;
import net.mcreator.quirksunchained.potion.StratusBlowEMobEffect;
import net.mcreator.quirksunchained.potion.StressFormEMobEffect;
import net.mcreator.quirksunchained.potion.StressGroundEffectMobEffect;
import net.mcreator.quirksunchained.potion.StressPummelEffectMobEffect;
import net.mcreator.quirksunchained.potion.StressRevengeEffectMobEffect;
import net.mcreator.quirksunchained.potion.SuffocatingGraspEffectMobEffect;
import net.mcreator.quirksunchained.potion.SunDeathEffectMobEffect;
import net.mcreator.quirksunchained.potion.SuperHumanEffectMobEffect;
import net.mcreator.quirksunchained.potion.SuperKnockbackMobEffect;
import net.mcreator.quirksunchained.potion.SuperSonicMobEffect;
import net.mcreator.quirksunchained.potion.SwingEffectMobEffect;
import net.mcreator.quirksunchained.potion.TexasEffectMobEffect;
import net.mcreator.quirksunchained.potion.TexasFlyMobEffect;
import net.mcreator.quirksunchained.potion.ThunderclapEffectMobEffect;
import net.mcreator.quirksunchained.potion.TijerasMobEffect;
import net.mcreator.quirksunchained.potion.TongueSlapEMobEffect;
import net.mcreator.quirksunchained.potion.TurbineEffectMobEffect;
import net.mcreator.quirksunchained.potion.TurboFlipperEffectMobEffect;
import net.mcreator.quirksunchained.potion.TurnaroundEffectMobEffect;
import net.mcreator.quirksunchained.potion.TwilightEMobEffect;
import net.mcreator.quirksunchained.potion.UnagiGraspEMobEffect;
import net.mcreator.quirksunchained.potion.UnkowingFireEffectMobEffect;
import net.mcreator.quirksunchained.potion.UpdraftEMobEffect;
import net.mcreator.quirksunchained.potion.UpperGearEffectMobEffect;
import net.mcreator.quirksunchained.potion.UppercutStartupMobEffect;
import net.mcreator.quirksunchained.potion.VanishingFistEffectMobEffect;
import net.mcreator.quirksunchained.potion.VanquishEffectMobEffect;
import net.mcreator.quirksunchained.potion.VoidSlashEffectMobEffect;
import net.mcreator.quirksunchained.potion.WaveBlastEffectMobEffect;
import net.mcreator.quirksunchained.potion.WindTrailEffectMobEffect;
import net.mcreator.quirksunchained.potion.WindTunnelEffectMobEffect;
import net.mcreator.quirksunchained.potion.WyomingEffectMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Static holder for every status effect of the mod. All entries go through the single deferred
 * register below. Loading this class queues the entries but adds none of them to the game. They
 * join the game's effect registry only once REGISTRY has been attached to the mod event bus and
 * the registry event has fired.
 */
public class QuirksunchainedModMobEffects {
   /**
    * REGISTRY must stay the first static field. Static initialisers run in the order they are
    * written, so every entry below calls register on it as the class loads. If it were declared
    * after them, those calls would hit a null field and class initialisation would fail. The
    * namespace here becomes the first half of each id, so "space_effect" below becomes
    * "quirksunchained:space_effect". The register may be attached to only one event bus, and Forge
    * throws if it is attached a second time.
    */
   public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "quirksunchained");
   /**
    * The path string is the lasting identity of an effect, not the Java field name. By default the
    * game derives the translation key "effect.quirksunchained.space_effect" from it. The icon is
    * looked up by default as the sprite quirksunchained:space_effect in the mob effect atlas,
    * which is textures/mob_effect/space_effect.png in the assets. Commands, data files and saved
    * entity data also refer to the effect by this id. Renaming a path therefore breaks every one
    * of those references together, while renaming the field only affects Java callers. Paths must
    * stay lowercase and use only the characters a ResourceLocation accepts, or creating the id
    * fails as the class loads.
    */
   public static final RegistryObject<MobEffect> SPACE_EFFECT = REGISTRY.register("space_effect", () -> new SpaceEffectMobEffect());
   /**
    * Each lambda is only a supplier, and the effect object is built when the registry event calls
    * it, not here. Until registration has finished, calling get() on any of these fields throws.
    * Code that runs earlier, such as other static initialisers or constructors of objects made at
    * load time, must keep the RegistryObject and resolve it later.
    */
   public static final RegistryObject<MobEffect> NO_FALL = REGISTRY.register("no_fall", () -> new NoFallMobEffect());
   /**
    * The four numbered slot entries are four separate effects, not four levels of one effect. A
    * living entity keeps at most one instance per effect, and applying the same effect again
    * merges with or replaces the running one. Keeping them as distinct registry entries is what
    * lets all four timers run side by side, each with its own duration. Merging them into one
    * entry would make the slots overwrite each other.
    */
   public static final RegistryObject<MobEffect> COOLDOWN_EFFECT_SLOT_1 = REGISTRY.register("cooldown_effect_slot_1", () -> new CooldownEffectSlot1MobEffect());
   /**
    * Slot 2 differs from slot 1 only in the digit at the end of its path and its class name.
    * Nothing here indexes the four slots, so code that picks a slot from a number has to map that
    * number to the matching field itself, for example 2 to this field.
    */
   public static final RegistryObject<MobEffect> COOLDOWN_EFFECT_SLOT_2 = REGISTRY.register("cooldown_effect_slot_2", () -> new CooldownEffectSlot2MobEffect());
   /**
    * Each cooldown slot has its own class as well as its own path, so this supplier builds an
    * instance of the slot 3 class only. Swapping the suppliers of two slot fields would keep both
    * ids where they are but attach the other class to each id.
    */
   public static final RegistryObject<MobEffect> COOLDOWN_EFFECT_SLOT_3 = REGISTRY.register("cooldown_effect_slot_3", () -> new CooldownEffectSlot3MobEffect());
   /**
    * Slot 4 is the last slot declared, and no loop or array generates these entries. A fifth slot
    * would need a new effect class, a new field and a new path such as cooldown_effect_slot_5,
    * plus a translation under effect.quirksunchained.cooldown_effect_slot_5 and its own icon file.
    */
   public static final RegistryObject<MobEffect> COOLDOWN_EFFECT_SLOT_4 = REGISTRY.register("cooldown_effect_slot_4", () -> new CooldownEffectSlot4MobEffect());
   public static final RegistryObject<MobEffect> BARRAGE_EFFECT = REGISTRY.register("barrage_effect", () -> new BarrageEffectMobEffect());
   /**
    * The registry builds the FlashEffectMobEffect object once, and that one object stands for the
    * effect on every entity that carries it. Duration and amplifier for each entity live in the
    * MobEffectInstance that wraps it, so any mutable field declared on the class would be shared
    * by all carriers at once.
    */
   public static final RegistryObject<MobEffect> FLASH_EFFECT = REGISTRY.register("flash_effect", () -> new FlashEffectMobEffect());
   /**
    * stop_effect is matched as a whole id. A test such as hasEffect(STOP_EFFECT.get()) finds only
    * this entry, never another entry whose path merely contains the same word.
    */
   public static final RegistryObject<MobEffect> STOP_EFFECT = REGISTRY.register("stop_effect", () -> new StopEffectMobEffect());
   /**
    * getId() on this field already returns quirksunchained:ent_despawn_effect while the class is
    * still loading, before the registry event. The register call fixes the id at once, so only
    * get() has to wait for the event.
    */
   public static final RegistryObject<MobEffect> ENT_DESPAWN_EFFECT = REGISTRY.register("ent_despawn_effect", () -> new EntDespawnEffectMobEffect());
   /**
    * The path ex_pult_effect puts an underscore where the class name ExPultEffectMobEffect only
    * has a capital letter. Paths are typed by hand here and are never derived from class names, so
    * neither one can be rebuilt from the other.
    */
   public static final RegistryObject<MobEffect> EX_PULT_EFFECT = REGISTRY.register("ex_pult_effect", () -> new ExPultEffectMobEffect());
   public static final RegistryObject<MobEffect> BOUNCING_BETTY_EFFECT = REGISTRY.register("bouncing_betty_effect", () -> new BouncingBettyEffectMobEffect());
   /**
    * A constructor that throws inside one of these suppliers fails during the registry event, not
    * while this class loads. The lambda body only runs when Forge asks for the object, so the
    * stack trace points at the event rather than at this field.
    */
   public static final RegistryObject<MobEffect> LANDMINE_BLAST_EFFECT = REGISTRY.register("landmine_blast_effect", () -> new LandmineBlastEffectMobEffect());
   /**
    * Declaring a field here is enough for Forge to register it. No list elsewhere has to be
    * updated, because REGISTRY collects each register call as the field initialisers run.
    */
   public static final RegistryObject<MobEffect> HOWITZER_IMPACT_EFFECT = REGISTRY.register("howitzer_impact_effect", () -> new HowitzerImpactEffectMobEffect());
   public static final RegistryObject<MobEffect> EX_SPEED_EFFECT = REGISTRY.register("ex_speed_effect", () -> new ExSpeedEffectMobEffect());
   public static final RegistryObject<MobEffect> EX_METEOR_EFFECT = REGISTRY.register("ex_meteor_effect", () -> new ExMeteorEffectMobEffect());
   /**
    * ex_meteor_up_effect shares the prefix ex_meteor_ with the entry above, but the registry gives
    * prefixes no meaning. Granting one never grants, extends or removes the other, and each needs
    * its own translation and icon.
    */
   public static final RegistryObject<MobEffect> EX_METEOR_UP_EFFECT = REGISTRY.register("ex_meteor_up_effect", () -> new ExMeteorUpEffectMobEffect());
   /**
    * The path is matched character for character. Its translation key is
    * effect.quirksunchained.unkowing_fire_effect and its icon file is unkowing_fire_effect.png,
    * spelled exactly as here. Changing the spelling in the path creates a different id, while
    * changing it only in the class name leaves the id untouched.
    */
   public static final RegistryObject<MobEffect> UNKOWING_FIRE_EFFECT = REGISTRY.register("unkowing_fire_effect", () -> new UnkowingFireEffectMobEffect());
   public static final RegistryObject<MobEffect> BLAZING_UNIVERSE_EFFECT = REGISTRY.register("blazing_universe_effect", () -> new BlazingUniverseEffectMobEffect());
   /**
    * blooming_fire_effect and unkowing_fire_effect both end in fire_effect. Suffix matching is not
    * a lookup the registry offers, so code that treats them alike must name both fields.
    */
   public static final RegistryObject<MobEffect> BLOOMING_FIRE_EFFECT = REGISTRY.register("blooming_fire_effect", () -> new BloomingFireEffectMobEffect());
   public static final RegistryObject<MobEffect> THUNDERCLAP_EFFECT = REGISTRY.register("thunderclap_effect", () -> new ThunderclapEffectMobEffect());
   /**
    * Because the supplier is typed as returning MobEffect, a change to the BlessedEffectMobEffect
    * constructor signature breaks compilation here, not at registration time.
    */
   public static final RegistryObject<MobEffect> BLESSED_EFFECT = REGISTRY.register("blessed_effect", () -> new BlessedEffectMobEffect());
   public static final RegistryObject<MobEffect> STRESS_PUMMEL_EFFECT = REGISTRY.register("stress_pummel_effect", () -> new StressPummelEffectMobEffect());
   /**
    * The three stress entries are independent ids declared side by side. Being neighbours in this
    * list sets up no relation between them, so any link, such as one effect granting another, has
    * to come from the code that applies them.
    */
   public static final RegistryObject<MobEffect> STRESS_GROUND_EFFECT = REGISTRY.register("stress_ground_effect", () -> new StressGroundEffectMobEffect());
   public static final RegistryObject<MobEffect> STRESS_REVENGE_EFFECT = REGISTRY.register("stress_revenge_effect", () -> new StressRevengeEffectMobEffect());
   /**
    * Same pattern as the slot entries above. The alt entries 1 to 4 are separate from the slot
    * entries and from each other, so an entity can carry all eight at once and each has its own
    * timer. Their paths must stay distinct from the slot paths. A repeated path makes register
    * throw IllegalArgumentException while this class loads, which stops the mod from loading.
    */
   public static final RegistryObject<MobEffect> COOLDOWN_EFFECT_ALT_1 = REGISTRY.register("cooldown_effect_alt_1", () -> new CooldownEffectAlt1MobEffect());
   /**
    * Nothing here ties alt 2 to slot 2. Any pairing between the two groups of four cooldown
    * entries is made by the code that applies them, not by the registry or by the matching digit.
    */
   public static final RegistryObject<MobEffect> COOLDOWN_EFFECT_ALT_2 = REGISTRY.register("cooldown_effect_alt_2", () -> new CooldownEffectAlt2MobEffect());
   public static final RegistryObject<MobEffect> COOLDOWN_EFFECT_ALT_3 = REGISTRY.register("cooldown_effect_alt_3", () -> new CooldownEffectAlt3MobEffect());
   /**
    * Alt 4 closes the second group of four numbered cooldown entries. Together with the slot
    * group, an entity can hold eight numbered cooldown timers, each keyed by its own field.
    */
   public static final RegistryObject<MobEffect> COOLDOWN_EFFECT_ALT_4 = REGISTRY.register("cooldown_effect_alt_4", () -> new CooldownEffectAlt4MobEffect());
   public static final RegistryObject<MobEffect> DRIVE_EFFECT = REGISTRY.register("drive_effect", () -> new DriveEffectMobEffect());
   /**
    * drive_effect and overdrive_effect are unrelated ids even though one path ends with the other.
    * The registry compares whole paths, so looking up drive_effect never matches overdrive_effect.
    */
   public static final RegistryObject<MobEffect> OVERDRIVE_EFFECT = REGISTRY.register("overdrive_effect", () -> new OverdriveEffectMobEffect());
   public static final RegistryObject<MobEffect> HOPS_EFFECT = REGISTRY.register("hops_effect", () -> new HopsEffectMobEffect());
   /**
    * isPresent() on a field such as this reports whether the registry event has bound the entry
    * yet. Code that may run before the event can test it first instead of calling get() and
    * failing.
    */
   public static final RegistryObject<MobEffect> CAMOUFLAGE_EFFECT = REGISTRY.register("camouflage_effect", () -> new CamouflageEffectMobEffect());
   public static final RegistryObject<MobEffect> FROG_SLAM_EFFECT = REGISTRY.register("frog_slam_effect", () -> new FrogSlamEffectMobEffect());
   /**
    * mucus_floor_effect becomes quirksunchained:mucus_floor_effect. Any data pack or command that
    * names it must include that namespace or it will look in the default minecraft namespace,
    * where no such effect exists.
    */
   public static final RegistryObject<MobEffect> MUCUS_FLOOR_EFFECT = REGISTRY.register("mucus_floor_effect", () -> new MucusFloorEffectMobEffect());
   public static final RegistryObject<MobEffect> ROPE_SHOT_EFFECT = REGISTRY.register("rope_shot_effect", () -> new RopeShotEffectMobEffect());
   public static final RegistryObject<MobEffect> FEATHER_GRAB_EFFECT = REGISTRY.register("feather_grab_effect", () -> new FeatherGrabEffectMobEffect());
   /**
    * The three feather entries are read one by one through their own fields. There is no map from
    * the shared feather_ word to a set of effects, so code that handles all three must name each
    * field.
    */
   public static final RegistryObject<MobEffect> FEATHER_RUSH_EFFECT = REGISTRY.register("feather_rush_effect", () -> new FeatherRushEffectMobEffect());
   public static final RegistryObject<MobEffect> FEATHER_LIFT_EFFECT = REGISTRY.register("feather_lift_effect", () -> new FeatherLiftEffectMobEffect());
   public static final RegistryObject<MobEffect> GUN_STRIKE_EFFECT = REGISTRY.register("gun_strike_effect", () -> new GunStrikeEffectMobEffect());
   /**
    * gun_strike_effect and gun_slam_effect each need their own lang line and icon. A missing
    * translation shows the raw key, such as effect.quirksunchained.gun_slam_effect, in place of a
    * name.
    */
   public static final RegistryObject<MobEffect> GUN_SLAM_EFFECT = REGISTRY.register("gun_slam_effect", () -> new GunSlamEffectMobEffect());
   public static final RegistryObject<MobEffect> OVERTHROW_EFFECT = REGISTRY.register("overthrow_effect", () -> new OverthrowEffectMobEffect());
   public static final RegistryObject<MobEffect> HELL_DASH_EFFECT = REGISTRY.register("hell_dash_effect", () -> new HellDashEffectMobEffect());
   public static final RegistryObject<MobEffect> VANISHING_FIST_EFFECT = REGISTRY.register("vanishing_fist_effect", () -> new VanishingFistEffectMobEffect());
   public static final RegistryObject<MobEffect> PROMINENCE_BURN_EFFECT = REGISTRY.register("prominence_burn_effect", () -> new ProminenceBurnEffectMobEffect());
   /**
    * startup_effect is one id. The detroit_startup and uppercut_startup entries further down are
    * separate effects, so a check for this one does not see those and the reverse holds too.
    */
   public static final RegistryObject<MobEffect> STARTUP_EFFECT = REGISTRY.register("startup_effect", () -> new StartupEffectMobEffect());
   public static final RegistryObject<MobEffect> HELLMINE_FIELD_EFFECT = REGISTRY.register("hellmine_field_effect", () -> new HellmineFieldEffectMobEffect());
   public static final RegistryObject<MobEffect> HELL_STORM_EFFECT = REGISTRY.register("hell_storm_effect", () -> new HellStormEffectMobEffect());
   /**
    * hells_meteor_effect begins with hells_, while hell_storm_effect and hell_dash_effect begin
    * with hell_. Lang keys and commands must copy each path exactly as declared, for example
    * effect.quirksunchained.hells_meteor_effect with the s.
    */
   public static final RegistryObject<MobEffect> HELLS_METEOR_EFFECT = REGISTRY.register("hells_meteor_effect", () -> new HellsMeteorEffectMobEffect());
   public static final RegistryObject<MobEffect> BUCKSHOT_EFFECT = REGISTRY.register("buckshot_effect", () -> new BuckshotEffectMobEffect());
   public static final RegistryObject<MobEffect> SUN_DEATH_EFFECT = REGISTRY.register("sun_death_effect", () -> new SunDeathEffectMobEffect());
   public static final RegistryObject<MobEffect> LUNA_FALL_EFFECT = REGISTRY.register("luna_fall_effect", () -> new LunaFallEffectMobEffect());
   public static final RegistryObject<MobEffect> LUNA_RUSH_EFFECT = REGISTRY.register("luna_rush_effect", () -> new LunaRushEffectMobEffect());
   /**
    * More luna entries, luna_ring, luna_arc and luna_crash, appear much later in the list. The
    * list is not grouped by prefix, so searching by path finds related entries more reliably than
    * reading nearby lines.
    */
   public static final RegistryObject<MobEffect> LUNA_HOPS_EFFECT = REGISTRY.register("luna_hops_effect", () -> new LunaHopsEffectMobEffect());
   public static final RegistryObject<MobEffect> MOTOR_EFFECT = REGISTRY.register("motor_effect", () -> new MotorEffectMobEffect());
   public static final RegistryObject<MobEffect> BLOOD_LUST_EFFECT = REGISTRY.register("blood_lust_effect", () -> new BloodLustEffectMobEffect());
   public static final RegistryObject<MobEffect> PIERCING_EFFECT = REGISTRY.register("piercing_effect", () -> new PiercingEffectMobEffect());
   /**
    * bleeding has no suffix, so its key is effect.quirksunchained.bleeding and its icon file is
    * bleeding.png. A lang entry written for bleeding_effect would not be found for it.
    */
   public static final RegistryObject<MobEffect> BLEEDING = REGISTRY.register("bleeding", () -> new BleedingMobEffect());
   public static final RegistryObject<MobEffect> DANCE_EFFECT = REGISTRY.register("dance_effect", () -> new DanceEffectMobEffect());
   public static final RegistryObject<MobEffect> ENGINE_BOOST_EFFECT = REGISTRY.register("engine_boost_effect", () -> new EngineBoostEffectMobEffect());
   public static final RegistryObject<MobEffect> TURBO_FLIPPER_EFFECT = REGISTRY.register("turbo_flipper_effect", () -> new TurboFlipperEffectMobEffect());
   /**
    * jet_stream_effect uses the long suffix, while the later jet entries such as jet_boost_e use
    * the short one. References to them cannot be built from one shared pattern.
    */
   public static final RegistryObject<MobEffect> JET_STREAM_EFFECT = REGISTRY.register("jet_stream_effect", () -> new JetStreamEffectMobEffect());
   public static final RegistryObject<MobEffect> TURBINE_EFFECT = REGISTRY.register("turbine_effect", () -> new TurbineEffectMobEffect());
   public static final RegistryObject<MobEffect> WIND_TRAIL_EFFECT = REGISTRY.register("wind_trail_effect", () -> new WindTrailEffectMobEffect());
   public static final RegistryObject<MobEffect> RECIPRO_ASSAULT_EFFECT = REGISTRY.register("recipro_assault_effect", () -> new ReciproAssaultEffectMobEffect());
   public static final RegistryObject<MobEffect> SOUND_BREAKER_EFFECT = REGISTRY.register("sound_breaker_effect", () -> new SoundBreakerEffectMobEffect());
   public static final RegistryObject<MobEffect> RECIPRO_BLITZ_EFFECT = REGISTRY.register("recipro_blitz_effect", () -> new ReciproBlitzEffectMobEffect());
   /**
    * recipro_effect is declared after recipro_assault_effect and recipro_blitz_effect, but it
    * holds no parent role over them in the registry. Each of the three is applied, timed and
    * removed on its own.
    */
   public static final RegistryObject<MobEffect> RECIPRO_EFFECT = REGISTRY.register("recipro_effect", () -> new ReciproEffectMobEffect());
   public static final RegistryObject<MobEffect> DEATH_STORM_EFFECT = REGISTRY.register("death_storm_effect", () -> new DeathStormEffectMobEffect());
   public static final RegistryObject<MobEffect> INDOMITABLE_WILL_EFFECT = REGISTRY.register("indomitable_will_effect", () -> new IndomitableWillEffectMobEffect());
   /**
    * The supplier returns the object built at the moment of the call, and the registry keeps that
    * single object. Calling the lambda again by hand would give a second
    * CrimsonAuraEffectMobEffect that is not registered and matches nothing on an entity.
    */
   public static final RegistryObject<MobEffect> CRIMSON_AURA_EFFECT = REGISTRY.register("crimson_aura_effect", () -> new CrimsonAuraEffectMobEffect());
   public static final RegistryObject<MobEffect> REVERSE_FLOW_EFFECT = REGISTRY.register("reverse_flow_effect", () -> new ReverseFlowEffectMobEffect());
   public static final RegistryObject<MobEffect> AIR_SPIKE_EFFECT = REGISTRY.register("air_spike_effect", () -> new AirSpikeEffectMobEffect());
   /**
    * air_spike_effect and spiked_air_effect use the same words in a different order and are two
    * ids. A reference to one in a command or data file cannot stand in for the other without
    * changing which effect it names.
    */
   public static final RegistryObject<MobEffect> SPIKED_AIR_EFFECT = REGISTRY.register("spiked_air_effect", () -> new SpikedAirEffectMobEffect());
   public static final RegistryObject<MobEffect> CRESCENT_AIR_EFFECT = REGISTRY.register("crescent_air_effect", () -> new CrescentAirEffectMobEffect());
   public static final RegistryObject<MobEffect> SPIKE_HAMMER_EFFECT = REGISTRY.register("spike_hammer_effect", () -> new SpikeHammerEffectMobEffect());
   public static final RegistryObject<MobEffect> AIR_PALM_EFFECT = REGISTRY.register("air_palm_effect", () -> new AirPalmEffectMobEffect());
   /**
    * full_force_effect becomes one entry in the game's effect registry alongside the vanilla
    * effects. Its full id differs from theirs by namespace, so a vanilla effect with a similar
    * path would never clash with it.
    */
   public static final RegistryObject<MobEffect> FULL_FORCE_EFFECT = REGISTRY.register("full_force_effect", () -> new FullForceEffectMobEffect());
   public static final RegistryObject<MobEffect> WAVE_BLAST_EFFECT = REGISTRY.register("wave_blast_effect", () -> new WaveBlastEffectMobEffect());
   public static final RegistryObject<MobEffect> PIKE_EFFECT = REGISTRY.register("pike_effect", () -> new PikeEffectMobEffect());
   public static final RegistryObject<MobEffect> NEJIRE_FLOOD_EFFECT = REGISTRY.register("nejire_flood_effect", () -> new NejireFloodEffectMobEffect());
   public static final RegistryObject<MobEffect> BALL_SHOT_EFFECT = REGISTRY.register("ball_shot_effect", () -> new BallShotEffectMobEffect());
   public static final RegistryObject<MobEffect> BALL_RIDE_EFFECT = REGISTRY.register("ball_ride_effect", () -> new BallRideEffectMobEffect());
   public static final RegistryObject<MobEffect> BINGING_GRAB_EFFECT = REGISTRY.register("binging_grab_effect", () -> new BingingGrabEffectMobEffect());
   public static final RegistryObject<MobEffect> BINGING_SHIELD_EFFECT = REGISTRY.register("binging_shield_effect", () -> new BingingShieldEffectMobEffect());
   /**
    * The giant_bing path holds bing where the two entries above hold binging. Ids are compared as
    * typed, so nothing in the registry treats these three as a family.
    */
   public static final RegistryObject<MobEffect> GIANT_BING_EFFECT = REGISTRY.register("giant_bing_effect", () -> new GiantBingEffectMobEffect());
   public static final RegistryObject<MobEffect> ROSE_FIELD_EFFECT = REGISTRY.register("rose_field_effect", () -> new RoseFieldEffectMobEffect());
   public static final RegistryObject<MobEffect> DECAY_EFFECT = REGISTRY.register("decay_effect", () -> new DecayEffectMobEffect());
   /**
    * decay_rush_effect and decay_effect can both run on one entity at once. Removing decay_effect
    * leaves decay_rush_effect with its own remaining duration, because they are separate registry
    * objects.
    */
   public static final RegistryObject<MobEffect> DECAY_RUSH_EFFECT = REGISTRY.register("decay_rush_effect", () -> new DecayRushEffectMobEffect());
   public static final RegistryObject<MobEffect> GLITCH_DASH_EFFECT = REGISTRY.register("glitch_dash_effect", () -> new GlitchDashEffectMobEffect());
   public static final RegistryObject<MobEffect> VANQUISH_EFFECT = REGISTRY.register("vanquish_effect", () -> new VanquishEffectMobEffect());
   /**
    * charge_effect is one of several charge ids here, next to louis_charge and air_fist_charge
    * further down. A check for this field sees only this one.
    */
   public static final RegistryObject<MobEffect> CHARGE_EFFECT = REGISTRY.register("charge_effect", () -> new ChargeEffectMobEffect());
   public static final RegistryObject<MobEffect> VOID_SLASH_EFFECT = REGISTRY.register("void_slash_effect", () -> new VoidSlashEffectMobEffect());
   /**
    * move_used uses neither suffix form. Its key is effect.quirksunchained.move_used and its icon
    * file is move_used.png.
    */
   public static final RegistryObject<MobEffect> MOVE_USED = REGISTRY.register("move_used", () -> new MoveUsedMobEffect());
   public static final RegistryObject<MobEffect> RISING_SUN_EFFECT = REGISTRY.register("rising_sun_effect", () -> new RisingSunEffectMobEffect());
   /**
    * The two copy entries are likewise two separate effects. An entity can hold both at once with
    * independent durations, and neither refreshes or cancels the other.
    */
   public static final RegistryObject<MobEffect> COPY_EFFECT_1 = REGISTRY.register("copy_effect_1", () -> new CopyEffect1MobEffect());
   /**
    * copy_effect_2 is built by its own class, CopyEffect2MobEffect, so the two copy entries can
    * differ in colour, category or per-tick logic even though their paths differ by one digit.
    */
   public static final RegistryObject<MobEffect> COPY_EFFECT_2 = REGISTRY.register("copy_effect_2", () -> new CopyEffect2MobEffect());
   public static final RegistryObject<MobEffect> RED_GAUNTLET_EFFECT = REGISTRY.register("red_gauntlet_effect", () -> new RedGauntletEffectMobEffect());
   public static final RegistryObject<MobEffect> RED_KNUCKLE_EFFECT = REGISTRY.register("red_knuckle_effect", () -> new RedKnuckleEffectMobEffect());
   /**
    * The red entries share only a word in their paths. Removing one of them from an entity leaves
    * the other red entries running with their own timers.
    */
   public static final RegistryObject<MobEffect> RIOT_BARRAGE_EFFECT = REGISTRY.register("riot_barrage_effect", () -> new RiotBarrageEffectMobEffect());
   public static final RegistryObject<MobEffect> RED_RETURN_EFFECT = REGISTRY.register("red_return_effect", () -> new RedReturnEffectMobEffect());
   public static final RegistryObject<MobEffect> ROCKY_ROAD_EFFECT = REGISTRY.register("rocky_road_effect", () -> new RockyRoadEffectMobEffect());
   public static final RegistryObject<MobEffect> GROUND_SPLIT_EFFECT = REGISTRY.register("ground_split_effect", () -> new GroundSplitEffectMobEffect());
   public static final RegistryObject<MobEffect> HARDEN_EFFECT = REGISTRY.register("harden_effect", () -> new HardenEffectMobEffect());
   public static final RegistryObject<MobEffect> RED_RIOT_EFFECT = REGISTRY.register("red_riot_effect", () -> new RedRiotEffectMobEffect());
   public static final RegistryObject<MobEffect> RED_SPEAR_EFFECT = REGISTRY.register("red_spear_effect", () -> new RedSpearEffectMobEffect());
   public static final RegistryObject<MobEffect> RED_SCATTER_EFFECT = REGISTRY.register("red_scatter_effect", () -> new RedScatterEffectMobEffect());
   /**
    * red_spear_fly and red_spear_effect are a pair of ids with different endings. The fly entry is
    * its own effect with its own timer, not a phase stored inside the spear entry.
    */
   public static final RegistryObject<MobEffect> RED_SPEAR_FLY = REGISTRY.register("red_spear_fly", () -> new RedSpearFlyMobEffect());
   /**
    * detroit_startup stands apart from detroit_45_effect and detroit_grab_e declared further down.
    * The three share a word, not an id, and are checked through three different fields.
    */
   public static final RegistryObject<MobEffect> DETROIT_STARTUP = REGISTRY.register("detroit_startup", () -> new DetroitStartupMobEffect());
   public static final RegistryObject<MobEffect> UPPER_GEAR_EFFECT = REGISTRY.register("upper_gear_effect", () -> new UpperGearEffectMobEffect());
   /**
    * bloodcurdled is a bare path like bleeding. Its translation key is
    * effect.quirksunchained.bloodcurdled, with no suffix added by the game.
    */
   public static final RegistryObject<MobEffect> BLOODCURDLED = REGISTRY.register("bloodcurdled", () -> new BloodcurdledMobEffect());
   public static final RegistryObject<MobEffect> CAROLINA_EFFECT = REGISTRY.register("carolina_effect", () -> new CarolinaEffectMobEffect());
   public static final RegistryObject<MobEffect> WYOMING_EFFECT = REGISTRY.register("wyoming_effect", () -> new WyomingEffectMobEffect());
   public static final RegistryObject<MobEffect> ST_LOUIS_EFFECT = REGISTRY.register("st_louis_effect", () -> new StLouisEffectMobEffect());
   /**
    * st_louis_effect and louis_charge are separate ids. The st_ prefix is part of the first path,
    * so its key is effect.quirksunchained.st_louis_effect, while this one is
    * effect.quirksunchained.louis_charge.
    */
   public static final RegistryObject<MobEffect> LOUIS_CHARGE = REGISTRY.register("louis_charge", () -> new LouisChargeMobEffect());
   public static final RegistryObject<MobEffect> OKLAHOMA_EFFECT = REGISTRY.register("oklahoma_effect", () -> new OklahomaEffectMobEffect());
   public static final RegistryObject<MobEffect> UPPERCUT_STARTUP = REGISTRY.register("uppercut_startup", () -> new UppercutStartupMobEffect());
   /**
    * texas_fly is declared before texas_effect. That order only decides which supplier the
    * registry calls first during the event, and neither entry needs the other to be registered.
    */
   public static final RegistryObject<MobEffect> TEXAS_FLY = REGISTRY.register("texas_fly", () -> new TexasFlyMobEffect());
   public static final RegistryObject<MobEffect> TEXAS_EFFECT = REGISTRY.register("texas_effect", () -> new TexasEffectMobEffect());
   public static final RegistryObject<MobEffect> DELAWARE_EFFECT = REGISTRY.register("delaware_effect", () -> new DelawareEffectMobEffect());
   /**
    * delaware_hold ends in _hold rather than a suffix. Its id is quirksunchained:delaware_hold,
    * apart from quirksunchained:delaware_effect.
    */
   public static final RegistryObject<MobEffect> DELAWARE_HOLD = REGISTRY.register("delaware_hold", () -> new DelawareHoldMobEffect());
   public static final RegistryObject<MobEffect> FULL_COWL_EFFECT = REGISTRY.register("full_cowl_effect", () -> new FullCowlEffectMobEffect());
   public static final RegistryObject<MobEffect> NEBRASKA_EFFECT = REGISTRY.register("nebraska_effect", () -> new NebraskaEffectMobEffect());
   public static final RegistryObject<MobEffect> MISSOURI_EFFECT = REGISTRY.register("missouri_effect", () -> new MissouriEffectMobEffect());
   public static final RegistryObject<MobEffect> CALIFORNIA_EFFECT = REGISTRY.register("california_effect", () -> new CaliforniaEffectMobEffect());
   /**
    * california_fly_effect keeps the full _effect suffix after _fly, unlike texas_fly and
    * red_spear_fly. Its key is therefore effect.quirksunchained.california_fly_effect, and the fly
    * entries do not share one naming form.
    */
   public static final RegistryObject<MobEffect> CALIFORNIA_FLY_EFFECT = REGISTRY.register("california_fly_effect", () -> new CaliforniaFlyEffectMobEffect());
   public static final RegistryObject<MobEffect> MANCHESTER_EFFECT = REGISTRY.register("manchester_effect", () -> new ManchesterEffectMobEffect());
   public static final RegistryObject<MobEffect> SWING_EFFECT = REGISTRY.register("swing_effect", () -> new SwingEffectMobEffect());
   public static final RegistryObject<MobEffect> MUSCLE_FORM_EFFECT = REGISTRY.register("muscle_form_effect", () -> new MuscleFormEffectMobEffect());
   public static final RegistryObject<MobEffect> DUAL_HAMMER_EFFECT = REGISTRY.register("dual_hammer_effect", () -> new DualHammerEffectMobEffect());
   /**
    * The muscle entries are spread over two stretches of the list with other entries between them.
    * A search for the muscle_ word in the paths finds them all, while reading nearby lines does
    * not.
    */
   public static final RegistryObject<MobEffect> MUSCLE_SLAM_EFFECT = REGISTRY.register("muscle_slam_effect", () -> new MuscleSlamEffectMobEffect());
   public static final RegistryObject<MobEffect> BRUTE_STRENGTH_EFFECT = REGISTRY.register("brute_strength_effect", () -> new BruteStrengthEffectMobEffect());
   public static final RegistryObject<MobEffect> MUSCLE_KICK_EFFECT = REGISTRY.register("muscle_kick_effect", () -> new MuscleKickEffectMobEffect());
   /**
    * This entry's path does not follow the "_effect" suffix pattern used by most of its
    * neighbours. The suffix has no meaning to the registry, since only the exact path string
    * counts. Lookups by id must use the path as written here rather than a name built from a
    * naming pattern.
    */
   public static final RegistryObject<MobEffect> MOB_QUIRK_COOLDOWN = REGISTRY.register("mob_quirk_cooldown", () -> new MobQuirkCooldownMobEffect());
   /**
    * muscle_bound_effect is declared right after mob_quirk_cooldown. Declaration order places it
    * there, but the two have no link in the registry.
    */
   public static final RegistryObject<MobEffect> MUSCLE_BOUND_EFFECT = REGISTRY.register("muscle_bound_effect", () -> new MuscleBoundEffectMobEffect());
   public static final RegistryObject<MobEffect> MUSCLE_WALL_EFFECT = REGISTRY.register("muscle_wall_effect", () -> new MuscleWallEffectMobEffect());
   public static final RegistryObject<MobEffect> MUSCLE_WHIP_EFFECT = REGISTRY.register("muscle_whip_effect", () -> new MuscleWhipEffectMobEffect());
   public static final RegistryObject<MobEffect> GIANTS_MUSCLE_EFFECT = REGISTRY.register("giants_muscle_effect", () -> new GiantsMuscleEffectMobEffect());
   public static final RegistryObject<MobEffect> GO_BEYOND_EFFECT = REGISTRY.register("go_beyond_effect", () -> new GoBeyondEffectMobEffect());
   public static final RegistryObject<MobEffect> MUSCLE_GOD_FALL = REGISTRY.register("muscle_god_fall", () -> new MuscleGodFallMobEffect());
   /**
    * muscle_god_cooldown is another cooldown id, apart from the eight numbered entries,
    * mob_quirk_cooldown and cooldown_toggle. A check for one of them sees only that one, so a test
    * for "any cooldown running" has to check each field it cares about.
    */
   public static final RegistryObject<MobEffect> MUSCLE_GOD_COOLDOWN = REGISTRY.register("muscle_god_cooldown", () -> new MuscleGodCooldownMobEffect());
   public static final RegistryObject<MobEffect> MUSCLE_DROP_START = REGISTRY.register("muscle_drop_start", () -> new MuscleDropStartMobEffect());
   /**
    * muscle_drop_start is declared before muscle_drop_effect. The pair are separate effects, and
    * the order here only changes when their suppliers run during the event.
    */
   public static final RegistryObject<MobEffect> MUSCLE_DROP_EFFECT = REGISTRY.register("muscle_drop_effect", () -> new MuscleDropEffectMobEffect());
   /**
    * Dropping this entry, or any other, from the list removes its id from the game. Commands or
    * data files that still name quirksunchained:permeating then fail to find it.
    */
   public static final RegistryObject<MobEffect> PERMEATING = REGISTRY.register("permeating", () -> new PermeatingMobEffect());
   public static final RegistryObject<MobEffect> BLINDER_TOUCH_EFFECT = REGISTRY.register("blinder_touch_effect", () -> new BlinderTouchEffectMobEffect());
   public static final RegistryObject<MobEffect> PHASE_RUSH_EFFECT = REGISTRY.register("phase_rush_effect", () -> new PhaseRushEffectMobEffect());
   public static final RegistryObject<MobEffect> PHANTOM_MENACE_EFFECT = REGISTRY.register("phantom_menace_effect", () -> new PhantomMenaceEffectMobEffect());
   public static final RegistryObject<MobEffect> PHANT_DIVE_EFFECT = REGISTRY.register("phant_dive_effect", () -> new PhantDiveEffectMobEffect());
   /**
    * Digits are allowed in a path. A ResourceLocation path accepts lowercase a to z, digits 0 to
    * 9, underscore, hyphen, dot and slash, so the underscore before 45 is chosen here rather than
    * forced by the id rules.
    */
   public static final RegistryObject<MobEffect> DETROIT_45_EFFECT = REGISTRY.register("detroit_45_effect", () -> new Detroit45EffectMobEffect());
   public static final RegistryObject<MobEffect> PHANTOM_DODGE_EFFECT = REGISTRY.register("phantom_dodge_effect", () -> new PhantomDodgeEffectMobEffect());
   /**
    * phantom_knee_effect, phantom_dodge_effect and the other phantom entries are applied and
    * cleared one by one. None of them removes the others when it ends.
    */
   public static final RegistryObject<MobEffect> PHANTOM_KNEE_EFFECT = REGISTRY.register("phantom_knee_effect", () -> new PhantomKneeEffectMobEffect());
   public static final RegistryObject<MobEffect> PEACHY_KEEN_EFFECT = REGISTRY.register("peachy_keen_effect", () -> new PeachyKeenEffectMobEffect());
   public static final RegistryObject<MobEffect> POP_UP_BLITZ_EFFECT = REGISTRY.register("pop_up_blitz_effect", () -> new PopUpBlitzEffectMobEffect());
   /**
    * The path is spelled animation_overide, and the class AnimationOverideMobEffect uses the same
    * spelling. A reference spelled any other way names a different id that nothing registers, so a
    * command reports an unknown effect and a lookup by id finds no entry.
    */
   public static final RegistryObject<MobEffect> ANIMATION_OVERIDE = REGISTRY.register("animation_overide", () -> new AnimationOverideMobEffect());
   public static final RegistryObject<MobEffect> SMOKESCREEN_NO_TARGET_EFFECT = REGISTRY.register("smokescreen_no_target_effect", () -> new SmokescreenNoTargetEffectMobEffect());
   /**
    * phantoms_shield_effect has an s after phantom that the other phantom paths lack. Lang keys
    * and commands must copy it, as in effect.quirksunchained.phantoms_shield_effect.
    */
   public static final RegistryObject<MobEffect> PHANTOMS_SHIELD_EFFECT = REGISTRY.register("phantoms_shield_effect", () -> new PhantomsShieldEffectMobEffect());
   public static final RegistryObject<MobEffect> SUFFOCATING_GRASP_EFFECT = REGISTRY.register("suffocating_grasp_effect", () -> new SuffocatingGraspEffectMobEffect());
   public static final RegistryObject<MobEffect> GHOSTLY_HUG_EFFECT = REGISTRY.register("ghostly_hug_effect", () -> new GhostlyHugEffectMobEffect());
   /**
    * phantom_world_effect is one more independent entry. Adding or removing it does not shift the
    * ids of its neighbours, because ids come from paths rather than from list positions.
    */
   public static final RegistryObject<MobEffect> PHANTOM_WORLD_EFFECT = REGISTRY.register("phantom_world_effect", () -> new PhantomWorldEffectMobEffect());
   public static final RegistryObject<MobEffect> RING_BOOST_EFFECT = REGISTRY.register("ring_boost_effect", () -> new RingBoostEffectMobEffect());
   public static final RegistryObject<MobEffect> BIRD_RUSH_EFFECT = REGISTRY.register("bird_rush_effect", () -> new BirdRushEffectMobEffect());
   public static final RegistryObject<MobEffect> BOOSTER_SWEEP_EFFECT = REGISTRY.register("booster_sweep_effect", () -> new BoosterSweepEffectMobEffect());
   public static final RegistryObject<MobEffect> LUNA_RING_EFFECT = REGISTRY.register("luna_ring_effect", () -> new LunaRingEffectMobEffect());
   /**
    * The ring entries ring_boost, ring_shot and ring_drill are spread around this part of the
    * list. Each is looked up by its own full path.
    */
   public static final RegistryObject<MobEffect> RING_SHOT_EFFECT = REGISTRY.register("ring_shot_effect", () -> new RingShotEffectMobEffect());
   /**
    * tijeras is a bare path. Its key is effect.quirksunchained.tijeras and its icon file is
    * tijeras.png.
    */
   public static final RegistryObject<MobEffect> TIJERAS = REGISTRY.register("tijeras", () -> new TijerasMobEffect());
   public static final RegistryObject<MobEffect> REPEL_EFFECT = REGISTRY.register("repel_effect", () -> new RepelEffectMobEffect());
   public static final RegistryObject<MobEffect> REPEL_SHOT_EFFECT = REGISTRY.register("repel_shot_effect", () -> new RepelShotEffectMobEffect());
   /**
    * repel_shot_fly pairs with repel_shot_effect the way red_spear_fly pairs with
    * red_spear_effect: two ids, two classes, two timers. The same holds for rebound_bounce next to
    * rebound_effect.
    */
   public static final RegistryObject<MobEffect> REPEL_SHOT_FLY = REGISTRY.register("repel_shot_fly", () -> new RepelShotFlyMobEffect());
   public static final RegistryObject<MobEffect> REBOUND_EFFECT = REGISTRY.register("rebound_effect", () -> new ReboundEffectMobEffect());
   public static final RegistryObject<MobEffect> REBOUND_BOUNCE = REGISTRY.register("rebound_bounce", () -> new ReboundBounceMobEffect());
   /**
    * self_repel_effect is a different id from repel_effect. The registry draws no link from the
    * self_ prefix, so holding one says nothing about the other.
    */
   public static final RegistryObject<MobEffect> SELF_REPEL_EFFECT = REGISTRY.register("self_repel_effect", () -> new SelfRepelEffectMobEffect());
   public static final RegistryObject<MobEffect> RING_DRILL_EFFECT = REGISTRY.register("ring_drill_effect", () -> new RingDrillEffectMobEffect());
   /**
    * The repeated word in gale_gale_effect is part of the path and must be copied exactly.
    * gale_force_effect below is a separate id.
    */
   public static final RegistryObject<MobEffect> GALE_GALE_EFFECT = REGISTRY.register("gale_gale_effect", () -> new GaleGaleEffectMobEffect());
   public static final RegistryObject<MobEffect> WIND_TUNNEL_EFFECT = REGISTRY.register("wind_tunnel_effect", () -> new WindTunnelEffectMobEffect());
   public static final RegistryObject<MobEffect> TURNAROUND_EFFECT = REGISTRY.register("turnaround_effect", () -> new TurnaroundEffectMobEffect());
   public static final RegistryObject<MobEffect> GALE_FORCE_EFFECT = REGISTRY.register("gale_force_effect", () -> new GaleForceEffectMobEffect());
   /**
    * air_fist_charge is a third charge id next to charge_effect and louis_charge. None of the
    * three refreshes or cancels another.
    */
   public static final RegistryObject<MobEffect> AIR_FIST_CHARGE = REGISTRY.register("air_fist_charge", () -> new AirFistChargeMobEffect());
   public static final RegistryObject<MobEffect> AIR_BARRIER_EFFECT = REGISTRY.register("air_barrier_effect", () -> new AirBarrierEffectMobEffect());
   public static final RegistryObject<MobEffect> DEATH_CLAP_EFFECT = REGISTRY.register("death_clap_effect", () -> new DeathClapEffectMobEffect());
   /**
    * big_fist is a bare path. The full id quirksunchained:big_fist is what commands and data files
    * must use.
    */
   public static final RegistryObject<MobEffect> BIG_FIST = REGISTRY.register("big_fist", () -> new BigFistMobEffect());
   public static final RegistryObject<MobEffect> JUMBO_DOUBLE_EFFECT = REGISTRY.register("jumbo_double_effect", () -> new JumboDoubleEffectMobEffect());
   public static final RegistryObject<MobEffect> JUMBO_GRASP_EFFECT = REGISTRY.register("jumbo_grasp_effect", () -> new JumboGraspEffectMobEffect());
   public static final RegistryObject<MobEffect> LUNA_ARC_EFFECT = REGISTRY.register("luna_arc_effect", () -> new LunaArcEffectMobEffect());
   /**
    * luna_crash_effect and luna_arc_effect belong to the late luna stretch, far from luna_fall and
    * luna_rush near the top. All of them are distinct ids.
    */
   public static final RegistryObject<MobEffect> LUNA_CRASH_EFFECT = REGISTRY.register("luna_crash_effect", () -> new LunaCrashEffectMobEffect());
   /**
    * Like every entry here, this one is typed only as MobEffect. Code that needs members of the
    * concrete class must cast the result of get(). Identity checks such as hasEffect or
    * removeEffect should compare against get() of this field, not against a freshly constructed
    * instance. The registry keeps exactly the one object the supplier returned.
    */
   public static final RegistryObject<MobEffect> COOLDOWN_TOGGLE = REGISTRY.register("cooldown_toggle", () -> new CooldownToggleMobEffect());
   public static final RegistryObject<MobEffect> GIANT_SPIN_EFFECT = REGISTRY.register("giant_spin_effect", () -> new GiantSpinEffectMobEffect());
   /**
    * jumbo_clap_effect follows the earlier jumbo entries but is registered on its own. Its place
    * in the list does not group it with them.
    */
   public static final RegistryObject<MobEffect> JUMBO_CLAP_EFFECT = REGISTRY.register("jumbo_clap_effect", () -> new JumboClapEffectMobEffect());
   public static final RegistryObject<MobEffect> FIST_SHIELD_EFFECT = REGISTRY.register("fist_shield_effect", () -> new FistShieldEffectMobEffect());
   public static final RegistryObject<MobEffect> AIR_REMOVAL_EFFECT = REGISTRY.register("air_removal_effect", () -> new AirRemovalEffectMobEffect());
   public static final RegistryObject<MobEffect> AIR_SPEAR_FLY = REGISTRY.register("air_spear_fly", () -> new AirSpearFlyMobEffect());
   /**
    * giants_slam_fly is spelled with giants_, as is giants_muscle_effect, while giant_spin_effect
    * and giant_bing_effect use giant_. References must keep the exact form of each path.
    */
   public static final RegistryObject<MobEffect> GIANTS_SLAM_FLY = REGISTRY.register("giants_slam_fly", () -> new GiantsSlamFlyMobEffect());
   public static final RegistryObject<MobEffect> FROST_FORM = REGISTRY.register("frost_form", () -> new FrostFormMobEffect());
   /**
    * frozen and frost_form are two ids. A check against FROST_FORM.get() does not report an entity
    * that carries only this one.
    */
   public static final RegistryObject<MobEffect> FROZEN = REGISTRY.register("frozen", () -> new FrozenMobEffect());
   public static final RegistryObject<MobEffect> ICE_CASCADE_EFFECT = REGISTRY.register("ice_cascade_effect", () -> new IceCascadeEffectMobEffect());
   /**
    * flash_tempo_effect is separate from flash_effect near the top. The shared flash_ word makes
    * no link in the registry.
    */
   public static final RegistryObject<MobEffect> FLASH_TEMPO_EFFECT = REGISTRY.register("flash_tempo_effect", () -> new FlashTempoEffectMobEffect());
   public static final RegistryObject<MobEffect> ARCTIC_CRASH_EFFECT = REGISTRY.register("arctic_crash_effect", () -> new ArcticCrashEffectMobEffect());
   public static final RegistryObject<MobEffect> AEGIR_WALL_EFFECT = REGISTRY.register("aegir_wall_effect", () -> new AegirWallEffectMobEffect());
   public static final RegistryObject<MobEffect> SUPER_HUMAN_EFFECT = REGISTRY.register("super_human_effect", () -> new SuperHumanEffectMobEffect());
   public static final RegistryObject<MobEffect> POLAR_FALL_EFFECT = REGISTRY.register("polar_fall_effect", () -> new PolarFallEffectMobEffect());
   /**
    * flaming_rock_form ends in _form with no effect suffix. Its key is
    * effect.quirksunchained.flaming_rock_form.
    */
   public static final RegistryObject<MobEffect> FLAMING_ROCK_FORM = REGISTRY.register("flaming_rock_form", () -> new FlamingRockFormMobEffect());
   public static final RegistryObject<MobEffect> FLAME_BREATH_EFFECT = REGISTRY.register("flame_breath_effect", () -> new FlameBreathEffectMobEffect());
   /**
    * flare_wall_active ends in _active. Any data or lang reference must end in _active too,
    * because the registry adds nothing to paths.
    */
   public static final RegistryObject<MobEffect> FLARE_WALL_ACTIVE = REGISTRY.register("flare_wall_active", () -> new FlareWallActiveMobEffect());
   /**
    * Entries from here on mostly use a short "_e" suffix instead of "_effect". The two forms are
    * unrelated ids, so "flame_cross_e" and "flame_cross_effect" would be two different effects.
    * Any lang, texture or data entry must match the suffix exactly as it is written on each line.
    */
   public static final RegistryObject<MobEffect> FLAME_CROSS_E = REGISTRY.register("flame_cross_e", () -> new FlameCrossEMobEffect());
   /**
    * blazing_blitz_e and blazing_universe_effect share a word but use different suffixes. They are
    * unrelated entries.
    */
   public static final RegistryObject<MobEffect> BLAZING_BLITZ_E = REGISTRY.register("blazing_blitz_e", () -> new BlazingBlitzEMobEffect());
   /**
    * sign_dash has no suffix at all, even in this stretch where most paths end in _e. The pattern
    * cannot be assumed for any single entry.
    */
   public static final RegistryObject<MobEffect> SIGN_DASH = REGISTRY.register("sign_dash", () -> new SignDashMobEffect());
   public static final RegistryObject<MobEffect> SUPER_SONIC = REGISTRY.register("super_sonic", () -> new SuperSonicMobEffect());
   /**
    * super_knockback and super_sonic are both bare paths. Their ids are
    * quirksunchained:super_knockback and quirksunchained:super_sonic.
    */
   public static final RegistryObject<MobEffect> SUPER_KNOCKBACK = REGISTRY.register("super_knockback", () -> new SuperKnockbackMobEffect());
   public static final RegistryObject<MobEffect> IGNITION_DRIVE_E = REGISTRY.register("ignition_drive_e", () -> new IgnitionDriveEMobEffect());
   public static final RegistryObject<MobEffect> DETROIT_GRAB_E = REGISTRY.register("detroit_grab_e", () -> new DetroitGrabEMobEffect());
   /**
    * earth_crack_e takes the short suffix. Its key is effect.quirksunchained.earth_crack_e, not
    * one built on earth_crack_effect.
    */
   public static final RegistryObject<MobEffect> EARTH_CRACK_E = REGISTRY.register("earth_crack_e", () -> new EarthCrackEMobEffect());
   /**
    * The gravity-named entries that follow are three independent effects with three ids. Nothing
    * in the registry makes them exclusive, so an entity can hold any combination of them at the
    * same time.
    */
   public static final RegistryObject<MobEffect> NO_GRAVITY = REGISTRY.register("no_gravity", () -> new NoGravityMobEffect());
   /**
    * gravity_e takes the short suffix while no_gravity and extra_gravity take none. The three keys
    * are effect.quirksunchained.no_gravity, effect.quirksunchained.gravity_e and
    * effect.quirksunchained.extra_gravity.
    */
   public static final RegistryObject<MobEffect> GRAVITY_E = REGISTRY.register("gravity_e", () -> new GravityEMobEffect());
   public static final RegistryObject<MobEffect> EXTRA_GRAVITY = REGISTRY.register("extra_gravity", () -> new ExtraGravityMobEffect());
   /**
    * stress_form_e joins the stress entries declared near the top but uses the short suffix. Its
    * key ends in stress_form_e, not stress_form_effect.
    */
   public static final RegistryObject<MobEffect> STRESS_FORM_E = REGISTRY.register("stress_form_e", () -> new StressFormEMobEffect());
   public static final RegistryObject<MobEffect> JET_BOOST_E = REGISTRY.register("jet_boost_e", () -> new JetBoostEMobEffect());
   public static final RegistryObject<MobEffect> BUMP_BARRAGE_E = REGISTRY.register("bump_barrage_e", () -> new BumpBarrageEMobEffect());
   /**
    * The jet entries jet_boost_e, jet_kick_e, jet_drop_e and jet_flurry_e are four separate ids,
    * apart from jet_stream_effect further up.
    */
   public static final RegistryObject<MobEffect> JET_KICK_E = REGISTRY.register("jet_kick_e", () -> new JetKickEMobEffect());
   public static final RegistryObject<MobEffect> UPDRAFT_E = REGISTRY.register("updraft_e", () -> new UpdraftEMobEffect());
   public static final RegistryObject<MobEffect> JET_DROP_E = REGISTRY.register("jet_drop_e", () -> new JetDropEMobEffect());
   public static final RegistryObject<MobEffect> JET_FLURRY_E = REGISTRY.register("jet_flurry_e", () -> new JetFlurryEMobEffect());
   public static final RegistryObject<MobEffect> TONGUE_SLAP_E = REGISTRY.register("tongue_slap_e", () -> new TongueSlapEMobEffect());
   /**
    * flight is a short bare path. The namespace keeps it apart from a flight path that any other
    * mod registers, since the full ids differ in their first half.
    */
   public static final RegistryObject<MobEffect> FLIGHT = REGISTRY.register("flight", () -> new FlightMobEffect());
   /**
    * float_effect keeps the long suffix in the middle of the _e stretch. Its key is
    * effect.quirksunchained.float_effect.
    */
   public static final RegistryObject<MobEffect> FLOAT_EFFECT = REGISTRY.register("float_effect", () -> new FloatEffectMobEffect());
   public static final RegistryObject<MobEffect> RAZOR_SLICE_E = REGISTRY.register("razor_slice_e", () -> new RazorSliceEMobEffect());
   public static final RegistryObject<MobEffect> RAISER_WHEEL_E = REGISTRY.register("raiser_wheel_e", () -> new RaiserWheelEMobEffect());
   public static final RegistryObject<MobEffect> CRAZY_HAIR_E = REGISTRY.register("crazy_hair_e", () -> new CrazyHairEMobEffect());
   /**
    * hells_curtain_move ends in _move and starts with hells_. Both parts must be copied exactly
    * wherever the id is written.
    */
   public static final RegistryObject<MobEffect> HELLS_CURTAIN_MOVE = REGISTRY.register("hells_curtain_move", () -> new HellsCurtainMoveMobEffect());
   public static final RegistryObject<MobEffect> DEATH_GRASP_E = REGISTRY.register("death_grasp_e", () -> new DeathGraspEMobEffect());
   public static final RegistryObject<MobEffect> CATASTROPHE_E = REGISTRY.register("catastrophe_e", () -> new CatastropheEMobEffect());
   public static final RegistryObject<MobEffect> GROUND_DEATH_E = REGISTRY.register("ground_death_e", () -> new GroundDeathEMobEffect());
   /**
    * hair_toss_fly is another _fly path, separate from crazy_hair_e a few entries above.
    */
   public static final RegistryObject<MobEffect> HAIR_TOSS_FLY = REGISTRY.register("hair_toss_fly", () -> new HairTossFlyMobEffect());
   public static final RegistryObject<MobEffect> AIR_BLAST_E = REGISTRY.register("air_blast_e", () -> new AirBlastEMobEffect());
   public static final RegistryObject<MobEffect> ATTRACTION_E = REGISTRY.register("attraction_e", () -> new AttractionEMobEffect());
   public static final RegistryObject<MobEffect> BUBBLE_HEAD = REGISTRY.register("bubble_head", () -> new BubbleHeadMobEffect());
   /**
    * fluid_stroll and bubble_head are bare paths. Their icon files are fluid_stroll.png and
    * bubble_head.png under the mob effect textures.
    */
   public static final RegistryObject<MobEffect> FLUID_STROLL = REGISTRY.register("fluid_stroll", () -> new FluidStrollMobEffect());
   public static final RegistryObject<MobEffect> ICEBOUND_E = REGISTRY.register("icebound_e", () -> new IceboundEMobEffect());
   public static final RegistryObject<MobEffect> SCREENSHAKE_E = REGISTRY.register("screenshake_e", () -> new ScreenshakeEMobEffect());
   public static final RegistryObject<MobEffect> STATIC_STING_E = REGISTRY.register("static_sting_e", () -> new StaticStingEMobEffect());
   /**
    * unagi_grasp_e is one of several grasp ids with different endings, next to death_grasp_e,
    * jumbo_grasp_effect and suffocating_grasp_effect. Each is checked through its own field.
    */
   public static final RegistryObject<MobEffect> UNAGI_GRASP_E = REGISTRY.register("unagi_grasp_e", () -> new UnagiGraspEMobEffect());
   public static final RegistryObject<MobEffect> NIMBUS_DRIFT_E = REGISTRY.register("nimbus_drift_e", () -> new NimbusDriftEMobEffect());
   /**
    * stratus_blow_e and nimbus_drift_e are declared together but registered as two unrelated
    * effects.
    */
   public static final RegistryObject<MobEffect> STRATUS_BLOW_E = REGISTRY.register("stratus_blow_e", () -> new StratusBlowEMobEffect());
   public static final RegistryObject<MobEffect> TWILIGHT_E = REGISTRY.register("twilight_e", () -> new TwilightEMobEffect());
   public static final RegistryObject<MobEffect> MOONLIGHT_DASH_E = REGISTRY.register("moonlight_dash_e", () -> new MoonlightDashEMobEffect());
   public static final RegistryObject<MobEffect> CALDERA_STOMP_E = REGISTRY.register("caldera_stomp_e", () -> new CalderaStompEMobEffect());
   /**
    * gigantification_e becomes quirksunchained:gigantification_e. get() on this field returns the
    * one registered object once the event has run.
    */
   public static final RegistryObject<MobEffect> GIGANTIFICATION_E = REGISTRY.register("gigantification_e", () -> new GigantificationEMobEffect());
   public static final RegistryObject<MobEffect> LUNAR_GASH_E = REGISTRY.register("lunar_gash_e", () -> new LunarGashEMobEffect());
   public static final RegistryObject<MobEffect> DISPERSE_E = REGISTRY.register("disperse_e", () -> new DisperseEMobEffect());
   public static final RegistryObject<MobEffect> ETERNITY_BLOW_E = REGISTRY.register("eternity_blow_e", () -> new EternityBlowEMobEffect());
   /**
    * danger_sense_e is referenced through DANGER_SENSE_E in Java and through
    * quirksunchained:danger_sense_e in commands and data. Renaming the field changes only the
    * first of these.
    */
   public static final RegistryObject<MobEffect> DANGER_SENSE_E = REGISTRY.register("danger_sense_e", () -> new DangerSenseEMobEffect());
   public static final RegistryObject<MobEffect> HYPER_HOOK = REGISTRY.register("hyper_hook", () -> new HyperHookMobEffect());
   /**
    * steel_body is a bare path and a different id from steal_e just below, even though the words
    * sound alike.
    */
   public static final RegistryObject<MobEffect> STEEL_BODY = REGISTRY.register("steel_body", () -> new SteelBodyMobEffect());
   public static final RegistryObject<MobEffect> SKYFALL_E = REGISTRY.register("skyfall_e", () -> new SkyfallEMobEffect());
   /**
    * steal_e uses the short suffix. Its key is effect.quirksunchained.steal_e.
    */
   public static final RegistryObject<MobEffect> STEAL_E = REGISTRY.register("steal_e", () -> new StealEMobEffect());
   /**
    * Each of these suppliers is a lambda that calls the constructor. A method reference such as
    * HeliumDiveEMobEffect::new would behave the same, since both call the no-argument constructor
    * only when invoked.
    */
   public static final RegistryObject<MobEffect> HELIUM_DIVE_E = REGISTRY.register("helium_dive_e", () -> new HeliumDiveEMobEffect());
   /**
    * New effects must be added as further static fields of this class, each with a path not used
    * above. The register refuses new entries once the registry event has fired, so effects cannot
    * be added later at runtime. Declaration order only sets the order in which entries are handed
    * to the registry. The name-based ids above, not this order, are what other code and data rely
    * on.
    */
   public static final RegistryObject<MobEffect> BE_ADRIFT_E = REGISTRY.register("be_adrift_e", () -> new BeAdriftEMobEffect());
}
