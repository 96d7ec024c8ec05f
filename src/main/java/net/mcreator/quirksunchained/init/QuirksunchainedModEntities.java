/*
 * Declares the mod's 83 entity types as deferred registrations under one namespace, then finishes
 * their setup through two mod-bus events. Each field hands a configured builder to register(),
 * which stores a supplier in REGISTRY, so no EntityType exists until the registry event for
 * REGISTRY fires and the supplier runs. On common setup, each of the 70 non-MISC types has its
 * static init() called on the main thread. On attribute creation, the same 70 receive default
 * attributes, looked up through their RegistryObject fields. The 13 MISC projectile types take
 * neither step. REGISTRY produces nothing until it is attached to the mod event bus, and the
 * fields can be read only after that registry event.
 */
package net.mcreator.quirksunchained.init;

import net.mcreator.quirksunchained.entity.AfoVfxEntity;
import net.mcreator.quirksunchained.entity.AirCannonEntity;
import net.mcreator.quirksunchained.entity.AirJetEntity;
import net.mcreator.quirksunchained.entity.AllMightEntity;
import net.mcreator.quirksunchained.entity.ApMachineProjEntity;
import net.mcreator.quirksunchained.entity.ApShotProjEntity;
import net.mcreator.quirksunchained.entity.BakugoMobEntity;
import net.mcreator.quirksunchained.entity.BingingBallEntity;
import net.mcreator.quirksunchained.entity.BingingBallPetEntity;
import net.mcreator.quirksunchained.entity.BruceLeeEntity;
import net.mcreator.quirksunchained.entity.BuckshotEntEntity;
import net.mcreator.quirksunchained.entity.BurdenProjEntity;
import net.mcreator.quirksunchained.entity.CloneEntity;
import net.mcreator.quirksunchained.entity.CowlBanjoEntity;
import net.mcreator.quirksunchained.entity.CowlBruceEntity;
import net.mcreator.quirksunchained.entity.CowlEnEntity;
import net.mcreator.quirksunchained.entity.CowlHikageEntity;
import net.mcreator.quirksunchained.entity.CowlKudoEntity;
import net.mcreator.quirksunchained.entity.CowlMightEntity;
import net.mcreator.quirksunchained.entity.CowlNanaEntity;
import net.mcreator.quirksunchained.entity.CowlYoichiEntity;
import net.mcreator.quirksunchained.entity.CreationDollVfxEntity;
import net.mcreator.quirksunchained.entity.CremationVFXEntity;
import net.mcreator.quirksunchained.entity.CriminalEntity;
import net.mcreator.quirksunchained.entity.CrimsonAuraEntEntity;
import net.mcreator.quirksunchained.entity.DaigoroBanjoEntity;
import net.mcreator.quirksunchained.entity.DecayEntEntity;
import net.mcreator.quirksunchained.entity.DolphinEntity;
import net.mcreator.quirksunchained.entity.ElectricVfxEntity;
import net.mcreator.quirksunchained.entity.EnEntity;
import net.mcreator.quirksunchained.entity.ExplosionVfxEntity;
import net.mcreator.quirksunchained.entity.FeatherFlickProjEntity;
import net.mcreator.quirksunchained.entity.FireFistProjEntity;
import net.mcreator.quirksunchained.entity.FistVfxEntity;
import net.mcreator.quirksunchained.entity.FrostVfxEntity;
import net.mcreator.quirksunchained.entity.FullCowlEntEntity;
import net.mcreator.quirksunchained.entity.GaleVfxEntity;
import net.mcreator.quirksunchained.entity.GorillaEntity;
import net.mcreator.quirksunchained.entity.GroundEntity;
import net.mcreator.quirksunchained.entity.HairRaiserVfxEntity;
import net.mcreator.quirksunchained.entity.HardHeadEntity;
import net.mcreator.quirksunchained.entity.HardenEntEntity;
import net.mcreator.quirksunchained.entity.HawksEntity;
import net.mcreator.quirksunchained.entity.HellBombEntity;
import net.mcreator.quirksunchained.entity.HellFieldEntity;
import net.mcreator.quirksunchained.entity.HellStormEntity;
import net.mcreator.quirksunchained.entity.HellsCurtainProjEntity;
import net.mcreator.quirksunchained.entity.IgnitedArrowProjEntity;
import net.mcreator.quirksunchained.entity.ImpactEntity;
import net.mcreator.quirksunchained.entity.KudoEntity;
import net.mcreator.quirksunchained.entity.LunaEntity;
import net.mcreator.quirksunchained.entity.MirkoEntity;
import net.mcreator.quirksunchained.entity.MucusBlastProjEntity;
import net.mcreator.quirksunchained.entity.MuscleManEntity;
import net.mcreator.quirksunchained.entity.MuscleVFXEntity;
import net.mcreator.quirksunchained.entity.NagantEntity;
import net.mcreator.quirksunchained.entity.NejireEntity;
import net.mcreator.quirksunchained.entity.NewOrderVfxEntity;
import net.mcreator.quirksunchained.entity.OneForAllEntEntity;
import net.mcreator.quirksunchained.entity.OverhaulEntity;
import net.mcreator.quirksunchained.entity.PoofEntity;
import net.mcreator.quirksunchained.entity.ProminenceEntEntity;
import net.mcreator.quirksunchained.entity.RappaEntity;
import net.mcreator.quirksunchained.entity.ReDestroEntity;
import net.mcreator.quirksunchained.entity.RepulsionVfxEntity;
import net.mcreator.quirksunchained.entity.RifleBulletEntity;
import net.mcreator.quirksunchained.entity.RopeShotProjEntity;
import net.mcreator.quirksunchained.entity.SadMansCloneEntity;
import net.mcreator.quirksunchained.entity.SlashEntity;
import net.mcreator.quirksunchained.entity.SteelBulwarkEntity;
import net.mcreator.quirksunchained.entity.StichedGiantEntity;
import net.mcreator.quirksunchained.entity.StressBallsProjEntity;
import net.mcreator.quirksunchained.entity.StressFistEntityEntity;
import net.mcreator.quirksunchained.entity.StudentEntity;
import net.mcreator.quirksunchained.entity.SunDeathEntEntity;
import net.mcreator.quirksunchained.entity.SwordmasterEntity;
import net.mcreator.quirksunchained.entity.TenRingsEntity;
import net.mcreator.quirksunchained.entity.TongueEntEntity;
import net.mcreator.quirksunchained.entity.TongueEntity;
import net.mcreator.quirksunchained.entity.TsuyuEntity;
import net.mcreator.quirksunchained.entity.VanishJetFistsEntity;
import net.mcreator.quirksunchained.entity.VanishingJetProjEntity;
import net.mcreator.quirksunchained.entity.WaveMotionEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Both handlers below listen for mod-bus events: FMLCommonSetupEvent and
 * EntityAttributeCreationEvent. If this subscription is moved to the FORGE bus, neither handler is
 * ever called. The methods are static because this annotation registers the class itself, not an
 * instance.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class QuirksunchainedModEntities {
	/**
	 * Must stay the first static field. Java runs static initializers top to bottom, and every
	 * entry below calls register(), which uses REGISTRY. If a field is placed above this one,
	 * REGISTRY is still null when that field is built, and class loading fails with a
	 * NullPointerException. Every type added here goes under the "quirksunchained" namespace.
	 * Nothing is created until the entity-type registry event fires for this DeferredRegister.
	 * Until then, calling get() on any RegistryObject below throws.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"quirksunchained");
	/**
	 * Pattern shared by every MISC entry: ap_shot_proj, ap_machine_proj, stress_balls_proj,
	 * burden_proj, mucus_blast_proj, rifle_bullet, rope_shot_proj, feather_flick_proj,
	 * fire_fist_proj, ignited_arrow_proj and hell_bomb. With an update interval of 1, position is
	 * sent to clients every tick, which is 20 times a second, so fast movers do not appear to
	 * jump. setShouldReceiveVelocityUpdates(true) also sends motion, so clients can extrapolate
	 * between packets. The tracking range is in chunks: 64 chunks is 64 * 16 = 1024 blocks. The
	 * server caps the effective range at the view distance, so the 64 rarely limits anything.
	 * setCustomClientFactory means the client builds the entity through the class's own
	 * constructor from the spawn packet. Each class therefore needs a constructor that fits the
	 * factory signature, or this does not compile.
	 */
	public static final RegistryObject<EntityType<ApShotProjEntity>> AP_SHOT_PROJ = register("ap_shot_proj",
			EntityType.Builder.<ApShotProjEntity>m_20704_(ApShotProjEntity::new, MobCategory.MISC)
					.setCustomClientFactory(ApShotProjEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Same settings as ap_shot_proj above. The explicit witness <ApMachineProjEntity> on m_20704_
	 * fixes T for the whole chain. When the call starts a chain, the constructor reference alone
	 * does not let Java infer T, and an Entity-typed builder would not match the
	 * RegistryObject<EntityType<ApMachineProjEntity>> declared on the left, so the line would not
	 * compile.
	 */
	public static final RegistryObject<EntityType<ApMachineProjEntity>> AP_MACHINE_PROJ = register("ap_machine_proj",
			EntityType.Builder.<ApMachineProjEntity>m_20704_(ApMachineProjEntity::new, MobCategory.MISC)
					.setCustomClientFactory(ApMachineProjEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The id this line creates is quirksunchained:stress_balls_proj, which is the namespace from
	 * REGISTRY joined to this path with a colon. stress_fist_entity further down is a separate
	 * type with a different category and update interval, so the two share nothing but a word in
	 * their names.
	 */
	public static final RegistryObject<EntityType<StressBallsProjEntity>> STRESS_BALLS_PROJ = register("stress_balls_proj",
			EntityType.Builder.<StressBallsProjEntity>m_20704_(StressBallsProjEntity::new, MobCategory.MISC)
					.setCustomClientFactory(StressBallsProjEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Like every MISC entry, burden_proj has no init() call and no attributes line below. Adding
	 * an attributes line would need the class to extend LivingEntity, because event.put accepts
	 * only such types.
	 */
	public static final RegistryObject<EntityType<BurdenProjEntity>> BURDEN_PROJ = register("burden_proj",
			EntityType.Builder.<BurdenProjEntity>m_20704_(BurdenProjEntity::new, MobCategory.MISC)
					.setCustomClientFactory(BurdenProjEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The Forge setters in this chain each return the same builder, so their order within the
	 * entry does not matter. The living entries below call the same setters in a different order,
	 * with no change in meaning.
	 */
	public static final RegistryObject<EntityType<MucusBlastProjEntity>> MUCUS_BLAST_PROJ = register("mucus_blast_proj",
			EntityType.Builder.<MucusBlastProjEntity>m_20704_(MucusBlastProjEntity::new, MobCategory.MISC)
					.setCustomClientFactory(MucusBlastProjEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * rifle_bullet lacks the _proj suffix but takes the same MISC settings as the entries around
	 * it. Nothing in register() reads the wording of a path, so a suffix has no effect on how the
	 * type is built.
	 */
	public static final RegistryObject<EntityType<RifleBulletEntity>> RIFLE_BULLET = register("rifle_bullet",
			EntityType.Builder.<RifleBulletEntity>m_20704_(RifleBulletEntity::new, MobCategory.MISC)
					.setCustomClientFactory(RifleBulletEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * rope_shot_proj closes the first run of MISC entries. No shared builder exists, so a change
	 * to the projectiles' network settings has to be repeated on every MISC line.
	 */
	public static final RegistryObject<EntityType<RopeShotProjEntity>> ROPE_SHOT_PROJ = register("rope_shot_proj",
			EntityType.Builder.<RopeShotProjEntity>m_20704_(RopeShotProjEntity::new, MobCategory.MISC)
					.setCustomClientFactory(RopeShotProjEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Pattern shared by the creature and monster entries. An update interval of 3 sends position
	 * every third tick, about 6.7 times a second (20 / 3), which is a third of the traffic of the
	 * projectile entries. The client interpolates between packets. The tracking range is 64
	 * chunks, the same as the projectiles. Changing MobCategory also changes which natural spawn
	 * cap a type falls under.
	 */
	public static final RegistryObject<EntityType<SwordmasterEntity>> SWORDMASTER = register("swordmaster",
			EntityType.Builder.<SwordmasterEntity>m_20704_(SwordmasterEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SwordmasterEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * swordmaster just above is the only CREATURE entry. nagant and every later living entry use
	 * MONSTER. Both categories still get init() and attributes, because those two lists follow
	 * whether an entry is non-MISC, not whether it is MONSTER.
	 */
	public static final RegistryObject<EntityType<NagantEntity>> NAGANT = register("nagant",
			EntityType.Builder.<NagantEntity>m_20704_(NagantEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(NagantEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Projectile entries are interleaved with living ones rather than grouped. Being MISC,
	 * feather_flick_proj has no line in init or registerAttributes. Anyone checking those lists
	 * against the fields should skip every MISC field, wherever it sits.
	 */
	public static final RegistryObject<EntityType<FeatherFlickProjEntity>> FEATHER_FLICK_PROJ = register("feather_flick_proj",
			EntityType.Builder.<FeatherFlickProjEntity>m_20704_(FeatherFlickProjEntity::new, MobCategory.MISC)
					.setCustomClientFactory(FeatherFlickProjEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * hawks, like every entry here that passes 0.6f, 1.8f, is a MONSTER with interval 3 and range
	 * 64. Its client factory is set after the tracking settings instead of first, which has no
	 * effect because each setter returns the same builder.
	 */
	public static final RegistryObject<EntityType<HawksEntity>> HAWKS = register("hawks",
			EntityType.Builder.<HawksEntity>m_20704_(HawksEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HawksEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Because fire_fist_proj is MISC with interval 1, its position is sent every tick. That is 20
	 * updates a second, against about 6.7 for the MONSTER hawks just above, so each tracked
	 * instance sends three times the position traffic.
	 */
	public static final RegistryObject<EntityType<FireFistProjEntity>> FIRE_FIST_PROJ = register("fire_fist_proj",
			EntityType.Builder.<FireFistProjEntity>m_20704_(FireFistProjEntity::new, MobCategory.MISC)
					.setCustomClientFactory(FireFistProjEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * hells_curtain_proj is MISC with the same interval 1, range 64 and 0.5f, 0.5f as the
	 * projectiles named in the list above, even though that list does not include it. Like those,
	 * it has no init() call and no attributes line.
	 */
	public static final RegistryObject<EntityType<HellsCurtainProjEntity>> HELLS_CURTAIN_PROJ = register("hells_curtain_proj",
			EntityType.Builder.<HellsCurtainProjEntity>m_20704_(HellsCurtainProjEntity::new, MobCategory.MISC)
					.setCustomClientFactory(HellsCurtainProjEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * ignited_arrow_proj reuses the projectile pattern unchanged. A new projectile type can copy
	 * this entry and change only the class, the path and the field name, and it needs no line in
	 * either list below.
	 */
	public static final RegistryObject<EntityType<IgnitedArrowProjEntity>> IGNITED_ARROW_PROJ = register("ignited_arrow_proj",
			EntityType.Builder.<IgnitedArrowProjEntity>m_20704_(IgnitedArrowProjEntity::new, MobCategory.MISC)
					.setCustomClientFactory(IgnitedArrowProjEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<CriminalEntity>> CRIMINAL = register("criminal",
			EntityType.Builder.<CriminalEntity>m_20704_(CriminalEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CriminalEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * vanishing_jet_proj is a MISC projectile. vanish_jet_fists further down is a separate type: a
	 * MONSTER with interval 3, under its own id. Only vanish_jet_fists gets init() and attributes.
	 */
	public static final RegistryObject<EntityType<VanishingJetProjEntity>> VANISHING_JET_PROJ = register("vanishing_jet_proj",
			EntityType.Builder.<VanishingJetProjEntity>m_20704_(VanishingJetProjEntity::new, MobCategory.MISC)
					.setCustomClientFactory(VanishingJetProjEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * A tracking range of 1000 chunks is 16000 blocks. Because the server caps the effective range
	 * at the view distance, this in practice means "as far as any player can see". Clients past
	 * that distance will not receive the entity, whatever value is set here.
	 */
	public static final RegistryObject<EntityType<HellFieldEntity>> HELL_FIELD = register("hell_field",
			EntityType.Builder.<HellFieldEntity>m_20704_(HellFieldEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(1000).setUpdateInterval(3)
					.setCustomClientFactory(HellFieldEntity::new).m_20719_().m_20699_(10f, 0.1f));
	/**
	 * Same 1000-chunk range as hell_field. Update interval 3, like the other living entries.
	 */
	public static final RegistryObject<EntityType<HellStormEntity>> HELL_STORM = register("hell_storm",
			EntityType.Builder.<HellStormEntity>m_20704_(HellStormEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(1000).setUpdateInterval(3)
					.setCustomClientFactory(HellStormEntity::new).m_20719_().m_20699_(3f, 5f));
	/**
	 * hell_bomb sits between hell_storm and buckshot_ent but is a MISC projectile. It uses the
	 * 64-chunk range, not the 1000-chunk range of hell_field and hell_storm, and it takes no
	 * init() or attributes line.
	 */
	public static final RegistryObject<EntityType<HellBombEntity>> HELL_BOMB = register("hell_bomb",
			EntityType.Builder.<HellBombEntity>m_20704_(HellBombEntity::new, MobCategory.MISC)
					.setCustomClientFactory(HellBombEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * buckshot_ent, sun_death_ent and vanish_jet_fists pass 0.1f, 0.1f. They are registered as
	 * MONSTER with update interval 3 rather than as MISC projectiles, so each needs attributes and
	 * an init() call below.
	 */
	public static final RegistryObject<EntityType<BuckshotEntEntity>> BUCKSHOT_ENT = register("buckshot_ent",
			EntityType.Builder.<BuckshotEntEntity>m_20704_(BuckshotEntEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BuckshotEntEntity::new).m_20699_(0.1f, 0.1f));
	public static final RegistryObject<EntityType<SunDeathEntEntity>> SUN_DEATH_ENT = register("sun_death_ent",
			EntityType.Builder.<SunDeathEntEntity>m_20704_(SunDeathEntEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SunDeathEntEntity::new).m_20699_(0.1f, 0.1f));
	public static final RegistryObject<EntityType<VanishJetFistsEntity>> VANISH_JET_FISTS = register("vanish_jet_fists",
			EntityType.Builder.<VanishJetFistsEntity>m_20704_(VanishJetFistsEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VanishJetFistsEntity::new).m_20699_(0.1f, 0.1f));
	/**
	 * prominence_ent passes the same 0.1f, 0.1f and MONSTER settings as the three entries above.
	 * Like them, it appears in both lists below.
	 */
	public static final RegistryObject<EntityType<ProminenceEntEntity>> PROMINENCE_ENT = register("prominence_ent",
			EntityType.Builder.<ProminenceEntEntity>m_20704_(ProminenceEntEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ProminenceEntEntity::new).m_20699_(0.1f, 0.1f));
	/**
	 * impact passes 0f, 0f and has no m_20719_ call in its chain, unlike slash and ground just
	 * below, which have both. Whether an entry calls m_20719_ varies from one zero-sized entry to
	 * the next, so copy an entry whose chain has the set of calls you want.
	 */
	public static final RegistryObject<EntityType<ImpactEntity>> IMPACT = register("impact",
			EntityType.Builder.<ImpactEntity>m_20704_(ImpactEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ImpactEntity::new).m_20699_(0f, 0f));
	/**
	 * In this stretch, slash, ground, crimson_aura_ent, binging_ball and poof are the zero-sized
	 * entries that call m_20719_ before m_20699_. luna, air_cannon, wave_motion and decay_ent do
	 * not call it.
	 */
	public static final RegistryObject<EntityType<SlashEntity>> SLASH = register("slash",
			EntityType.Builder.<SlashEntity>m_20704_(SlashEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SlashEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<GroundEntity>> GROUND = register("ground",
			EntityType.Builder.<GroundEntity>m_20704_(GroundEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GroundEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<LunaEntity>> LUNA = register("luna",
			EntityType.Builder.<LunaEntity>m_20704_(LunaEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(LunaEntity::new).m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<CrimsonAuraEntEntity>> CRIMSON_AURA_ENT = register("crimson_aura_ent",
			EntityType.Builder.<CrimsonAuraEntEntity>m_20704_(CrimsonAuraEntEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CrimsonAuraEntEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<AirCannonEntity>> AIR_CANNON = register("air_cannon",
			EntityType.Builder.<AirCannonEntity>m_20704_(AirCannonEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AirCannonEntity::new).m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<WaveMotionEntity>> WAVE_MOTION = register("wave_motion",
			EntityType.Builder.<WaveMotionEntity>m_20704_(WaveMotionEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WaveMotionEntity::new).m_20699_(0f, 0f));
	/**
	 * binging_ball calls m_20719_ and passes 0f, 0f. binging_ball_pet below passes 0.4f, 0.4f with
	 * no m_20719_ call, so the two are built differently despite the shared name.
	 */
	public static final RegistryObject<EntityType<BingingBallEntity>> BINGING_BALL = register("binging_ball",
			EntityType.Builder.<BingingBallEntity>m_20704_(BingingBallEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BingingBallEntity::new).m_20719_().m_20699_(0f, 0f));
	/**
	 * binging_ball_pet is registered separately from binging_ball, with its own attributes and
	 * init() call. The two types share no settings beyond what each entry states.
	 */
	public static final RegistryObject<EntityType<BingingBallPetEntity>> BINGING_BALL_PET = register("binging_ball_pet",
			EntityType.Builder.<BingingBallPetEntity>m_20704_(BingingBallPetEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BingingBallPetEntity::new).m_20699_(0.4f, 0.4f));
	/**
	 * poof keeps the usual 64-chunk range. It can therefore reach clients up to four times as far
	 * as decay_ent below, whose range is 16 chunks: 64 / 16 = 4, before the view-distance cap
	 * applies to either.
	 */
	public static final RegistryObject<EntityType<PoofEntity>> POOF = register("poof",
			EntityType.Builder.<PoofEntity>m_20704_(PoofEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PoofEntity::new).m_20719_().m_20699_(0f, 0f));
	/**
	 * The only entry with a tracking range of 16 chunks, which is 16 * 16 = 256 blocks. Players
	 * farther away than that, or past the view distance if it is shorter, do not receive this
	 * entity, even when other types at the same distance are shown.
	 */
	public static final RegistryObject<EntityType<DecayEntEntity>> DECAY_ENT = register("decay_ent",
			EntityType.Builder.<DecayEntEntity>m_20704_(DecayEntEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(16).setUpdateInterval(3)
					.setCustomClientFactory(DecayEntEntity::new).m_20699_(0f, 0f));
	/**
	 * kudo and cowl_kudo further down are separate types with separate classes. kudo passes 0.6f,
	 * 1.8f without m_20719_; cowl_kudo passes 0f, 0f with it. Each has its own init() and
	 * attributes line.
	 */
	public static final RegistryObject<EntityType<KudoEntity>> KUDO = register("kudo",
			EntityType.Builder.<KudoEntity>m_20704_(KudoEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(KudoEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * student follows the humanoid MONSTER pattern: 0.6f, 1.8f, no m_20719_, range 64 and interval
	 * 3. A new humanoid type can copy this chain and change only the class, the path and the
	 * field, then add its init() and put lines.
	 */
	public static final RegistryObject<EntityType<StudentEntity>> STUDENT = register("student",
			EntityType.Builder.<StudentEntity>m_20704_(StudentEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(StudentEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * clone and sad_mans_clone take identical settings and differ only in class and path. Each
	 * keeps its own id and its own line in both lists below.
	 */
	public static final RegistryObject<EntityType<CloneEntity>> CLONE = register("clone",
			EntityType.Builder.<CloneEntity>m_20704_(CloneEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CloneEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SadMansCloneEntity>> SAD_MANS_CLONE = register("sad_mans_clone",
			EntityType.Builder.<SadMansCloneEntity>m_20704_(SadMansCloneEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SadMansCloneEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * harden_ent, one_for_all_ent and full_cowl_ent share one pattern: MONSTER, range 64, interval
	 * 3, m_20719_ and 0f, 0f. The eight cowl_ entries that follow repeat it exactly.
	 */
	public static final RegistryObject<EntityType<HardenEntEntity>> HARDEN_ENT = register("harden_ent",
			EntityType.Builder.<HardenEntEntity>m_20704_(HardenEntEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HardenEntEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<OneForAllEntEntity>> ONE_FOR_ALL_ENT = register("one_for_all_ent",
			EntityType.Builder.<OneForAllEntEntity>m_20704_(OneForAllEntEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(OneForAllEntEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<FullCowlEntEntity>> FULL_COWL_ENT = register("full_cowl_ent",
			EntityType.Builder.<FullCowlEntEntity>m_20704_(FullCowlEntEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FullCowlEntEntity::new).m_20719_().m_20699_(0f, 0f));
	/**
	 * First of eight cowl_ entries, cowl_banjo through cowl_yoichi, whose chains are identical
	 * apart from class and path. Nothing groups them, so each still needs its own init() call and
	 * attributes line.
	 */
	public static final RegistryObject<EntityType<CowlBanjoEntity>> COWL_BANJO = register("cowl_banjo",
			EntityType.Builder.<CowlBanjoEntity>m_20704_(CowlBanjoEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CowlBanjoEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<CowlBruceEntity>> COWL_BRUCE = register("cowl_bruce",
			EntityType.Builder.<CowlBruceEntity>m_20704_(CowlBruceEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CowlBruceEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<CowlEnEntity>> COWL_EN = register("cowl_en",
			EntityType.Builder.<CowlEnEntity>m_20704_(CowlEnEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CowlEnEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<CowlHikageEntity>> COWL_HIKAGE = register("cowl_hikage",
			EntityType.Builder.<CowlHikageEntity>m_20704_(CowlHikageEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CowlHikageEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<CowlKudoEntity>> COWL_KUDO = register("cowl_kudo",
			EntityType.Builder.<CowlKudoEntity>m_20704_(CowlKudoEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CowlKudoEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<CowlMightEntity>> COWL_MIGHT = register("cowl_might",
			EntityType.Builder.<CowlMightEntity>m_20704_(CowlMightEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CowlMightEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<CowlNanaEntity>> COWL_NANA = register("cowl_nana",
			EntityType.Builder.<CowlNanaEntity>m_20704_(CowlNanaEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CowlNanaEntity::new).m_20719_().m_20699_(0f, 0f));
	/**
	 * cowl_yoichi ends the cowl_ run. The next entry, bakugo_mob, returns to 0.6f, 1.8f with no
	 * m_20719_ call.
	 */
	public static final RegistryObject<EntityType<CowlYoichiEntity>> COWL_YOICHI = register("cowl_yoichi",
			EntityType.Builder.<CowlYoichiEntity>m_20704_(CowlYoichiEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CowlYoichiEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<BakugoMobEntity>> BAKUGO_MOB = register("bakugo_mob",
			EntityType.Builder.<BakugoMobEntity>m_20704_(BakugoMobEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BakugoMobEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ReDestroEntity>> RE_DESTRO = register("re_destro",
			EntityType.Builder.<ReDestroEntity>m_20704_(ReDestroEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ReDestroEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * stress_fist_entity passes 0.5f, 0.5f like the projectiles, but it is a MONSTER with interval
	 * 3 and an m_20719_ call, so unlike stress_balls_proj it needs init() and attributes. Its
	 * class is named StressFistEntityEntity; use that name as it stands in both lists.
	 */
	public static final RegistryObject<EntityType<StressFistEntityEntity>> STRESS_FIST_ENTITY = register("stress_fist_entity",
			EntityType.Builder.<StressFistEntityEntity>m_20704_(StressFistEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(StressFistEntityEntity::new).m_20719_().m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<TsuyuEntity>> TSUYU = register("tsuyu",
			EntityType.Builder.<TsuyuEntity>m_20704_(TsuyuEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TsuyuEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * muscle_vfx calls m_20719_, while explosion_vfx just below, also 0f, 0f, does not. Among the
	 * VFX entries, only new_order_vfx, frost_vfx and fist_vfx also call it.
	 */
	public static final RegistryObject<EntityType<MuscleVFXEntity>> MUSCLE_VFX = register("muscle_vfx",
			EntityType.Builder.<MuscleVFXEntity>m_20704_(MuscleVFXEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MuscleVFXEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<ExplosionVfxEntity>> EXPLOSION_VFX = register("explosion_vfx",
			EntityType.Builder.<ExplosionVfxEntity>m_20704_(ExplosionVfxEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ExplosionVfxEntity::new).m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<MuscleManEntity>> MUSCLE_MAN = register("muscle_man",
			EntityType.Builder.<MuscleManEntity>m_20704_(MuscleManEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MuscleManEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * stiched_giant is the only living entry passing 0.8f, 2.2f to m_20699_. Every other humanoid
	 * entry passes 0.6f, 1.8f.
	 */
	public static final RegistryObject<EntityType<StichedGiantEntity>> STICHED_GIANT = register("stiched_giant",
			EntityType.Builder.<StichedGiantEntity>m_20704_(StichedGiantEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(StichedGiantEntity::new).m_20699_(0.8f, 2.2f));
	public static final RegistryObject<EntityType<NejireEntity>> NEJIRE = register("nejire",
			EntityType.Builder.<NejireEntity>m_20704_(NejireEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(NejireEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<MirkoEntity>> MIRKO = register("mirko",
			EntityType.Builder.<MirkoEntity>m_20704_(MirkoEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MirkoEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * cremation_vfx is a zero-sized MONSTER entry without m_20719_, so its chain matches
	 * explosion_vfx rather than muscle_vfx.
	 */
	public static final RegistryObject<EntityType<CremationVFXEntity>> CREMATION_VFX = register("cremation_vfx",
			EntityType.Builder.<CremationVFXEntity>m_20704_(CremationVFXEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CremationVFXEntity::new).m_20699_(0f, 0f));
	/**
	 * ten_rings is zero-sized with m_20719_, unlike the humanoid entries around it, which pass
	 * 0.6f, 1.8f with no m_20719_ call.
	 */
	public static final RegistryObject<EntityType<TenRingsEntity>> TEN_RINGS = register("ten_rings",
			EntityType.Builder.<TenRingsEntity>m_20704_(TenRingsEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TenRingsEntity::new).m_20719_().m_20699_(0f, 0f));
	/**
	 * The full id is quirksunchained:dolphin, so it does not clash with the vanilla
	 * minecraft:dolphin. Uniqueness only has to hold within this namespace.
	 */
	public static final RegistryObject<EntityType<DolphinEntity>> DOLPHIN = register("dolphin",
			EntityType.Builder.<DolphinEntity>m_20704_(DolphinEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DolphinEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<RappaEntity>> RAPPA = register("rappa",
			EntityType.Builder.<RappaEntity>m_20704_(RappaEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(RappaEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<OverhaulEntity>> OVERHAUL = register("overhaul",
			EntityType.Builder.<OverhaulEntity>m_20704_(OverhaulEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(OverhaulEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<AirJetEntity>> AIR_JET = register("air_jet",
			EntityType.Builder.<AirJetEntity>m_20704_(AirJetEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AirJetEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<AllMightEntity>> ALL_MIGHT = register("all_might",
			EntityType.Builder.<AllMightEntity>m_20704_(AllMightEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AllMightEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<EnEntity>> EN = register("en",
			EntityType.Builder.<EnEntity>m_20704_(EnEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EnEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BruceLeeEntity>> BRUCE_LEE = register("bruce_lee",
			EntityType.Builder.<BruceLeeEntity>m_20704_(BruceLeeEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BruceLeeEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<DaigoroBanjoEntity>> DAIGORO_BANJO = register("daigoro_banjo",
			EntityType.Builder.<DaigoroBanjoEntity>m_20704_(DaigoroBanjoEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DaigoroBanjoEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * repulsion_vfx and the other VFX entries are MONSTER types that receive attributes, not MISC
	 * ones, so each appears in both lists below even though none of them is humanoid-sized.
	 */
	public static final RegistryObject<EntityType<RepulsionVfxEntity>> REPULSION_VFX = register("repulsion_vfx",
			EntityType.Builder.<RepulsionVfxEntity>m_20704_(RepulsionVfxEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(RepulsionVfxEntity::new).m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<GaleVfxEntity>> GALE_VFX = register("gale_vfx",
			EntityType.Builder.<GaleVfxEntity>m_20704_(GaleVfxEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GaleVfxEntity::new).m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<NewOrderVfxEntity>> NEW_ORDER_VFX = register("new_order_vfx",
			EntityType.Builder.<NewOrderVfxEntity>m_20704_(NewOrderVfxEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(NewOrderVfxEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<FrostVfxEntity>> FROST_VFX = register("frost_vfx",
			EntityType.Builder.<FrostVfxEntity>m_20704_(FrostVfxEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FrostVfxEntity::new).m_20719_().m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<FistVfxEntity>> FIST_VFX = register("fist_vfx",
			EntityType.Builder.<FistVfxEntity>m_20704_(FistVfxEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FistVfxEntity::new).m_20719_().m_20699_(0f, 0f));
	/**
	 * tongue passes 0f, 0f, while tongue_ent below passes 0.5f, 0.5f. They are separate types,
	 * each with its own init() and attributes line.
	 */
	public static final RegistryObject<EntityType<TongueEntity>> TONGUE = register("tongue",
			EntityType.Builder.<TongueEntity>m_20704_(TongueEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TongueEntity::new).m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<TongueEntEntity>> TONGUE_ENT = register("tongue_ent",
			EntityType.Builder.<TongueEntEntity>m_20704_(TongueEntEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TongueEntEntity::new).m_20699_(0.5f, 0.5f));
	/**
	 * hair_raiser_vfx, electric_vfx and creation_doll_vfx are zero-sized without m_20719_.
	 * frost_vfx and fist_vfx above are the VFX entries in this stretch that call it.
	 */
	public static final RegistryObject<EntityType<HairRaiserVfxEntity>> HAIR_RAISER_VFX = register("hair_raiser_vfx",
			EntityType.Builder.<HairRaiserVfxEntity>m_20704_(HairRaiserVfxEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HairRaiserVfxEntity::new).m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<ElectricVfxEntity>> ELECTRIC_VFX = register("electric_vfx",
			EntityType.Builder.<ElectricVfxEntity>m_20704_(ElectricVfxEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ElectricVfxEntity::new).m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<CreationDollVfxEntity>> CREATION_DOLL_VFX = register("creation_doll_vfx",
			EntityType.Builder.<CreationDollVfxEntity>m_20704_(CreationDollVfxEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CreationDollVfxEntity::new).m_20699_(0f, 0f));
	public static final RegistryObject<EntityType<HardHeadEntity>> HARD_HEAD = register("hard_head",
			EntityType.Builder.<HardHeadEntity>m_20704_(HardHeadEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HardHeadEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SteelBulwarkEntity>> STEEL_BULWARK = register("steel_bulwark",
			EntityType.Builder.<SteelBulwarkEntity>m_20704_(SteelBulwarkEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SteelBulwarkEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * gorilla is the last entry passing 0.6f, 1.8f. afo_vfx after it is zero-sized.
	 */
	public static final RegistryObject<EntityType<GorillaEntity>> GORILLA = register("gorilla",
			EntityType.Builder.<GorillaEntity>m_20704_(GorillaEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GorillaEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Last entry. New entries may go anywhere after REGISTRY. Their position in this list does not
	 * affect ids, but the matching init() and registerAttributes lines must be added as well.
	 */
	public static final RegistryObject<EntityType<AfoVfxEntity>> AFO_VFX = register("afo_vfx",
			EntityType.Builder.<AfoVfxEntity>m_20704_(AfoVfxEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AfoVfxEntity::new).m_20699_(0f, 0f));

	/**
	 * The single path every entry takes to reach REGISTRY. registryname must be unique within this
	 * namespace, because DeferredRegister rejects a second registration under the same name. It
	 * must also be a valid resource-location path: lowercase letters, digits, '_', '-', '.' and
	 * '/'. Renaming an entry changes its id, so worlds saved with the old id no longer map to this
	 * type.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
			EntityType.Builder<T> entityTypeBuilder) {
		// The builder is finished inside the supplier, so it runs at registry time rather than
		// during class loading. The same name string is passed to both REGISTRY.register and
		// m_20712_, so the registry key and the name given to the builder always match.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Common setup handlers from different mods can run at the same time. enqueueWork defers
		// this block to the main thread after the parallel phase, so every init() call runs one at
		// a time, in the order listed. Work in this block runs once per game launch.
		event.enqueueWork(() -> {
			// The list of types needing init() matches the list in registerAttributes and excludes
			// the MISC projectile entries. A new creature or VFX type needs three things: a field
			// above, a line here, and a line in registerAttributes.
			SwordmasterEntity.init();
			// The calls follow the order the fields are declared, which makes it easy to check
			// this list against the fields and the put lines. An exception thrown by one init()
			// ends this lambda, so every call after it is skipped.
			NagantEntity.init();
			HawksEntity.init();
			CriminalEntity.init();
			// hell_field and hell_storm are set up here the same way as every other non-MISC type;
			// their 1000-chunk tracking range plays no part in this step.
			HellFieldEntity.init();
			HellStormEntity.init();
			// buckshot_ent, sun_death_ent, vanish_jet_fists and prominence_ent are here because
			// they are MONSTER types. vanishing_jet_proj, a MISC type, is not.
			BuckshotEntEntity.init();
			SunDeathEntEntity.init();
			VanishJetFistsEntity.init();
			ProminenceEntEntity.init();
			ImpactEntity.init();
			SlashEntity.init();
			GroundEntity.init();
			LunaEntity.init();
			CrimsonAuraEntEntity.init();
			AirCannonEntity.init();
			WaveMotionEntity.init();
			BingingBallEntity.init();
			// binging_ball_pet gets its own call after binging_ball; neither call covers the other
			// type.
			BingingBallPetEntity.init();
			PoofEntity.init();
			DecayEntEntity.init();
			KudoEntity.init();
			StudentEntity.init();
			CloneEntity.init();
			SadMansCloneEntity.init();
			HardenEntEntity.init();
			OneForAllEntEntity.init();
			FullCowlEntEntity.init();
			// The eight cowl_ calls from here to cowl_yoichi each match one field. Dropping one
			// leaves only that type without its init().
			CowlBanjoEntity.init();
			CowlBruceEntity.init();
			CowlEnEntity.init();
			CowlHikageEntity.init();
			CowlKudoEntity.init();
			CowlMightEntity.init();
			CowlNanaEntity.init();
			CowlYoichiEntity.init();
			BakugoMobEntity.init();
			ReDestroEntity.init();
			// StressFistEntityEntity is used as it stands and matches the STRESS_FIST_ENTITY
			// field.
			StressFistEntityEntity.init();
			TsuyuEntity.init();
			MuscleVFXEntity.init();
			ExplosionVfxEntity.init();
			MuscleManEntity.init();
			StichedGiantEntity.init();
			NejireEntity.init();
			MirkoEntity.init();
			CremationVFXEntity.init();
			TenRingsEntity.init();
			DolphinEntity.init();
			RappaEntity.init();
			OverhaulEntity.init();
			AirJetEntity.init();
			AllMightEntity.init();
			EnEntity.init();
			BruceLeeEntity.init();
			DaigoroBanjoEntity.init();
			RepulsionVfxEntity.init();
			GaleVfxEntity.init();
			NewOrderVfxEntity.init();
			FrostVfxEntity.init();
			FistVfxEntity.init();
			TongueEntity.init();
			TongueEntEntity.init();
			HairRaiserVfxEntity.init();
			ElectricVfxEntity.init();
			CreationDollVfxEntity.init();
			HardHeadEntity.init();
			SteelBulwarkEntity.init();
			GorillaEntity.init();
			// afo_vfx comes last here, in registerAttributes and among the fields, which keeps the
			// three lists aligned entry by entry. With 70 calls here and 70 put lines, a count
			// that differs means one list is out of step.
			AfoVfxEntity.init();
		});
	}

	/**
	 * Every entry with a non-MISC category appears here exactly once, and no MISC projectile does.
	 * A living type missing from this list has no default attributes, and spawning it fails. Each
	 * EntityAttributeCreationEvent.put must use a different type, because putting the same type
	 * twice throws. get() is safe to call here because this event fires after the entity-type
	 * registry has been filled.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// createAttributes() returns a builder, and m_22265_ turns it into the value the event
		// stores. Each class's own createAttributes sets the numbers. The order of these lines has
		// no effect.
		event.put(SWORDMASTER.get(), SwordmasterEntity.createAttributes().m_22265_());
		// get() returns the EntityType that register()'s supplier built, and the attributes must
		// be keyed by that registered instance, which is why the field is used. put() does not
		// check that the class whose createAttributes is called matches the type, so pairing a
		// field with the wrong class still compiles.
		event.put(NAGANT.get(), NagantEntity.createAttributes().m_22265_());
		event.put(HAWKS.get(), HawksEntity.createAttributes().m_22265_());
		event.put(CRIMINAL.get(), CriminalEntity.createAttributes().m_22265_());
		// put accepts only an EntityType whose entity class extends LivingEntity, so
		// HellFieldEntity must extend it for this line to compile. The same holds for every type
		// on these lines, so a MISC projectile could be added here only if its class extended
		// LivingEntity.
		event.put(HELL_FIELD.get(), HellFieldEntity.createAttributes().m_22265_());
		event.put(HELL_STORM.get(), HellStormEntity.createAttributes().m_22265_());
		// The 0.1f entries still need attributes. The values passed to m_20699_ play no part here;
		// what matters is that the type is a living one.
		event.put(BUCKSHOT_ENT.get(), BuckshotEntEntity.createAttributes().m_22265_());
		event.put(SUN_DEATH_ENT.get(), SunDeathEntEntity.createAttributes().m_22265_());
		event.put(VANISH_JET_FISTS.get(), VanishJetFistsEntity.createAttributes().m_22265_());
		event.put(PROMINENCE_ENT.get(), ProminenceEntEntity.createAttributes().m_22265_());
		event.put(IMPACT.get(), ImpactEntity.createAttributes().m_22265_());
		event.put(SLASH.get(), SlashEntity.createAttributes().m_22265_());
		event.put(GROUND.get(), GroundEntity.createAttributes().m_22265_());
		event.put(LUNA.get(), LunaEntity.createAttributes().m_22265_());
		event.put(CRIMSON_AURA_ENT.get(), CrimsonAuraEntEntity.createAttributes().m_22265_());
		event.put(AIR_CANNON.get(), AirCannonEntity.createAttributes().m_22265_());
		event.put(WAVE_MOTION.get(), WaveMotionEntity.createAttributes().m_22265_());
		event.put(BINGING_BALL.get(), BingingBallEntity.createAttributes().m_22265_());
		// BINGING_BALL_PET has its own put. Removing it would leave that type without default
		// attributes, even though binging_ball keeps its own.
		event.put(BINGING_BALL_PET.get(), BingingBallPetEntity.createAttributes().m_22265_());
		event.put(POOF.get(), PoofEntity.createAttributes().m_22265_());
		// DECAY_ENT's 16-chunk tracking range has no bearing on this line; attributes are supplied
		// the same way whatever the network settings.
		event.put(DECAY_ENT.get(), DecayEntEntity.createAttributes().m_22265_());
		event.put(KUDO.get(), KudoEntity.createAttributes().m_22265_());
		event.put(STUDENT.get(), StudentEntity.createAttributes().m_22265_());
		event.put(CLONE.get(), CloneEntity.createAttributes().m_22265_());
		event.put(SAD_MANS_CLONE.get(), SadMansCloneEntity.createAttributes().m_22265_());
		event.put(HARDEN_ENT.get(), HardenEntEntity.createAttributes().m_22265_());
		event.put(ONE_FOR_ALL_ENT.get(), OneForAllEntEntity.createAttributes().m_22265_());
		event.put(FULL_COWL_ENT.get(), FullCowlEntEntity.createAttributes().m_22265_());
		// The eight cowl_ lines pair each field with the class of the same name. Since put does
		// not check the pairing, a copy-paste slip here would give one cowl_ type another's
		// attributes without any error.
		event.put(COWL_BANJO.get(), CowlBanjoEntity.createAttributes().m_22265_());
		event.put(COWL_BRUCE.get(), CowlBruceEntity.createAttributes().m_22265_());
		event.put(COWL_EN.get(), CowlEnEntity.createAttributes().m_22265_());
		event.put(COWL_HIKAGE.get(), CowlHikageEntity.createAttributes().m_22265_());
		event.put(COWL_KUDO.get(), CowlKudoEntity.createAttributes().m_22265_());
		event.put(COWL_MIGHT.get(), CowlMightEntity.createAttributes().m_22265_());
		event.put(COWL_NANA.get(), CowlNanaEntity.createAttributes().m_22265_());
		event.put(COWL_YOICHI.get(), CowlYoichiEntity.createAttributes().m_22265_());
		event.put(BAKUGO_MOB.get(), BakugoMobEntity.createAttributes().m_22265_());
		event.put(RE_DESTRO.get(), ReDestroEntity.createAttributes().m_22265_());
		// STRESS_FIST_ENTITY pairs with StressFistEntityEntity. The doubled word in the class name
		// must not be shortened, or the reference no longer resolves.
		event.put(STRESS_FIST_ENTITY.get(), StressFistEntityEntity.createAttributes().m_22265_());
		event.put(TSUYU.get(), TsuyuEntity.createAttributes().m_22265_());
		event.put(MUSCLE_VFX.get(), MuscleVFXEntity.createAttributes().m_22265_());
		event.put(EXPLOSION_VFX.get(), ExplosionVfxEntity.createAttributes().m_22265_());
		event.put(MUSCLE_MAN.get(), MuscleManEntity.createAttributes().m_22265_());
		event.put(STICHED_GIANT.get(), StichedGiantEntity.createAttributes().m_22265_());
		event.put(NEJIRE.get(), NejireEntity.createAttributes().m_22265_());
		event.put(MIRKO.get(), MirkoEntity.createAttributes().m_22265_());
		event.put(CREMATION_VFX.get(), CremationVFXEntity.createAttributes().m_22265_());
		event.put(TEN_RINGS.get(), TenRingsEntity.createAttributes().m_22265_());
		event.put(DOLPHIN.get(), DolphinEntity.createAttributes().m_22265_());
		event.put(RAPPA.get(), RappaEntity.createAttributes().m_22265_());
		event.put(OVERHAUL.get(), OverhaulEntity.createAttributes().m_22265_());
		event.put(AIR_JET.get(), AirJetEntity.createAttributes().m_22265_());
		event.put(ALL_MIGHT.get(), AllMightEntity.createAttributes().m_22265_());
		event.put(EN.get(), EnEntity.createAttributes().m_22265_());
		event.put(BRUCE_LEE.get(), BruceLeeEntity.createAttributes().m_22265_());
		event.put(DAIGORO_BANJO.get(), DaigoroBanjoEntity.createAttributes().m_22265_());
		event.put(REPULSION_VFX.get(), RepulsionVfxEntity.createAttributes().m_22265_());
		event.put(GALE_VFX.get(), GaleVfxEntity.createAttributes().m_22265_());
		event.put(NEW_ORDER_VFX.get(), NewOrderVfxEntity.createAttributes().m_22265_());
		event.put(FROST_VFX.get(), FrostVfxEntity.createAttributes().m_22265_());
		event.put(FIST_VFX.get(), FistVfxEntity.createAttributes().m_22265_());
		// TONGUE and TONGUE_ENT are separate types and each needs its own put. A line copied
		// without changing the field would put the same type twice and throw, so that slip shows
		// up at startup.
		event.put(TONGUE.get(), TongueEntity.createAttributes().m_22265_());
		event.put(TONGUE_ENT.get(), TongueEntEntity.createAttributes().m_22265_());
		event.put(HAIR_RAISER_VFX.get(), HairRaiserVfxEntity.createAttributes().m_22265_());
		event.put(ELECTRIC_VFX.get(), ElectricVfxEntity.createAttributes().m_22265_());
		event.put(CREATION_DOLL_VFX.get(), CreationDollVfxEntity.createAttributes().m_22265_());
		event.put(HARD_HEAD.get(), HardHeadEntity.createAttributes().m_22265_());
		event.put(STEEL_BULWARK.get(), SteelBulwarkEntity.createAttributes().m_22265_());
		event.put(GORILLA.get(), GorillaEntity.createAttributes().m_22265_());
		// AFO_VFX closes the list, matching the last field and the last init() call. A new
		// non-MISC field needs its own put alongside these.
		event.put(AFO_VFX.get(), AfoVfxEntity.createAttributes().m_22265_());
	}
}
