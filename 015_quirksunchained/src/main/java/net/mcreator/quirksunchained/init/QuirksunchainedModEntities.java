/*
 * Declares the mod's 31 entity types as deferred registry entries under the quirksunchained
 * namespace and connects two mod-bus event handlers to them. Each static field hands a configured
 * EntityType.Builder to the private register helper, which gives REGISTRY a supplier so the
 * builder is only finished when the entity-type registry is being filled. Thirteen of the types
 * are MISC projectiles with a one-tick update interval. The other eighteen are MONSTER or CREATURE
 * types, and both handlers cover exactly these. Once registration has run, registerAttributes
 * attaches an attribute set to each of the eighteen, and the common-setup handler calls each of
 * the same eighteen classes' static init on the main thread.
 */
package net.mcreator.quirksunchained.init;

import net.mcreator.quirksunchained.entity.ApMachineProjEntity;
import net.mcreator.quirksunchained.entity.ApShotProjEntity;
import net.mcreator.quirksunchained.entity.BakugoMobEntity;
import net.mcreator.quirksunchained.entity.BuckshotEntEntity;
import net.mcreator.quirksunchained.entity.BurdenProjEntity;
import net.mcreator.quirksunchained.entity.CloneEntity;
import net.mcreator.quirksunchained.entity.CriminalEntity;
import net.mcreator.quirksunchained.entity.FeatherFlickProjEntity;
import net.mcreator.quirksunchained.entity.FireFistProjEntity;
import net.mcreator.quirksunchained.entity.HawksEntity;
import net.mcreator.quirksunchained.entity.HellBombEntity;
import net.mcreator.quirksunchained.entity.HellFieldEntity;
import net.mcreator.quirksunchained.entity.HellStormEntity;
import net.mcreator.quirksunchained.entity.HellsCurtainProjEntity;
import net.mcreator.quirksunchained.entity.IgnitedArrowProjEntity;
import net.mcreator.quirksunchained.entity.KudoEntity;
import net.mcreator.quirksunchained.entity.MucusBlastProjEntity;
import net.mcreator.quirksunchained.entity.NagantEntity;
import net.mcreator.quirksunchained.entity.ProminenceEntEntity;
import net.mcreator.quirksunchained.entity.ReDestroEntity;
import net.mcreator.quirksunchained.entity.RifleBulletEntity;
import net.mcreator.quirksunchained.entity.RopeShotProjEntity;
import net.mcreator.quirksunchained.entity.SadMansCloneEntity;
import net.mcreator.quirksunchained.entity.StressBallsProjEntity;
import net.mcreator.quirksunchained.entity.StressFistEntityEntity;
import net.mcreator.quirksunchained.entity.SunDeathEntEntity;
import net.mcreator.quirksunchained.entity.SwordmasterEntity;
import net.mcreator.quirksunchained.entity.TongueEntEntity;
import net.mcreator.quirksunchained.entity.TsuyuEntity;
import net.mcreator.quirksunchained.entity.VanishJetFistsEntity;
import net.mcreator.quirksunchained.entity.VanishingJetProjEntity;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class QuirksunchainedModEntities {
	/**
	 * Static fields initialize in textual order, so REGISTRY must stay above every field that
	 * calls register(); moved below them, register would dereference a null REGISTRY while the
	 * class loads. The second argument is the namespace, so "ap_shot_proj" becomes
	 * quirksunchained:ap_shot_proj. Entries only resolve once this DeferredRegister has been
	 * attached to the mod event bus.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"quirksunchained");
	/**
	 * Template shared by all thirteen MISC projectile entries: velocity updates are sent to
	 * clients, the tracking range is 64 and the update interval is 1, so position syncs every
	 * tick. setCustomClientFactory gives the client a ::new reference to build the entity when it
	 * receives the spawn packet.
	 */
	public static final RegistryObject<EntityType<ApShotProjEntity>> AP_SHOT_PROJ = register("ap_shot_proj",
			EntityType.Builder
					.<ApShotProjEntity>m_20704_(ApShotProjEntity::new, MobCategory.MISC)
					.setCustomClientFactory(ApShotProjEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ApMachineProjEntity>> AP_MACHINE_PROJ = register("ap_machine_proj",
			EntityType.Builder
					.<ApMachineProjEntity>m_20704_(ApMachineProjEntity::new, MobCategory.MISC)
					.setCustomClientFactory(ApMachineProjEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Template shared by the mob entries: the same range of 64 but an update interval of 3, so
	 * positions sync every third tick instead of every tick as for the projectiles. The 0.6f, 1.8f
	 * pair passed to m_20699_ recurs on ten of the eighteen mob entries.
	 */
	public static final RegistryObject<EntityType<BakugoMobEntity>> BAKUGO_MOB = register("bakugo_mob",
			EntityType.Builder.<BakugoMobEntity>m_20704_(BakugoMobEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BakugoMobEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<StressBallsProjEntity>> STRESS_BALLS_PROJ = register(
			"stress_balls_proj", EntityType.Builder
					.<StressBallsProjEntity>m_20704_(StressBallsProjEntity::new, MobCategory.MISC)
					.setCustomClientFactory(StressBallsProjEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Apart from the mob template, this chain also calls m_20719_, as do only HELL_FIELD and
	 * HELL_STORM. As a MONSTER type it still belongs in both handler lists below, so it needs an
	 * init call and an attribute entry.
	 */
	public static final RegistryObject<EntityType<StressFistEntityEntity>> STRESS_FIST_ENTITY = register(
			"stress_fist_entity", EntityType.Builder
					.<StressFistEntityEntity>m_20704_(StressFistEntityEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(StressFistEntityEntity::new).m_20719_().m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<BurdenProjEntity>> BURDEN_PROJ = register("burden_proj",
			EntityType.Builder
					.<BurdenProjEntity>m_20704_(BurdenProjEntity::new, MobCategory.MISC)
					.setCustomClientFactory(BurdenProjEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ReDestroEntity>> RE_DESTRO = register("re_destro",
			EntityType.Builder.<ReDestroEntity>m_20704_(ReDestroEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ReDestroEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<KudoEntity>> KUDO = register("kudo",
			EntityType.Builder.<KudoEntity>m_20704_(KudoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(KudoEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<MucusBlastProjEntity>> MUCUS_BLAST_PROJ = register("mucus_blast_proj",
			EntityType.Builder
					.<MucusBlastProjEntity>m_20704_(MucusBlastProjEntity::new, MobCategory.MISC)
					.setCustomClientFactory(MucusBlastProjEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * TONGUE_ENT uses the mob template but passes 0.5f, 0.5f to m_20699_, the same pair the
	 * projectiles use, rather than the 0.6f, 1.8f of most mobs.
	 */
	public static final RegistryObject<EntityType<TongueEntEntity>> TONGUE_ENT = register("tongue_ent",
			EntityType.Builder.<TongueEntEntity>m_20704_(TongueEntEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TongueEntEntity::new).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<TsuyuEntity>> TSUYU = register("tsuyu",
			EntityType.Builder.<TsuyuEntity>m_20704_(TsuyuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TsuyuEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<RifleBulletEntity>> RIFLE_BULLET = register("rifle_bullet",
			EntityType.Builder
					.<RifleBulletEntity>m_20704_(RifleBulletEntity::new, MobCategory.MISC)
					.setCustomClientFactory(RifleBulletEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<RopeShotProjEntity>> ROPE_SHOT_PROJ = register("rope_shot_proj",
			EntityType.Builder
					.<RopeShotProjEntity>m_20704_(RopeShotProjEntity::new, MobCategory.MISC)
					.setCustomClientFactory(RopeShotProjEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * SWORDMASTER is the only CREATURE entry; every other non-projectile type here is MONSTER, and
	 * the category decides which spawn cap the entity counts against.
	 */
	public static final RegistryObject<EntityType<SwordmasterEntity>> SWORDMASTER = register("swordmaster",
			EntityType.Builder.<SwordmasterEntity>m_20704_(SwordmasterEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SwordmasterEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<NagantEntity>> NAGANT = register("nagant",
			EntityType.Builder.<NagantEntity>m_20704_(NagantEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(NagantEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<FeatherFlickProjEntity>> FEATHER_FLICK_PROJ = register(
			"feather_flick_proj", EntityType.Builder
					.<FeatherFlickProjEntity>m_20704_(FeatherFlickProjEntity::new, MobCategory.MISC)
					.setCustomClientFactory(FeatherFlickProjEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<HawksEntity>> HAWKS = register("hawks",
			EntityType.Builder.<HawksEntity>m_20704_(HawksEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HawksEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Same projectile settings as AP_SHOT_PROJ, written on a single line; being MISC, it is absent
	 * from both handler lists.
	 */
	public static final RegistryObject<EntityType<FireFistProjEntity>> FIRE_FIST_PROJ = register("fire_fist_proj", EntityType.Builder.<FireFistProjEntity>m_20704_(FireFistProjEntity::new, MobCategory.MISC).setCustomClientFactory(FireFistProjEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<HellsCurtainProjEntity>> HELLS_CURTAIN_PROJ = register(
			"hells_curtain_proj", EntityType.Builder
					.<HellsCurtainProjEntity>m_20704_(HellsCurtainProjEntity::new, MobCategory.MISC)
					.setCustomClientFactory(HellsCurtainProjEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<IgnitedArrowProjEntity>> IGNITED_ARROW_PROJ = register(
			"ignited_arrow_proj", EntityType.Builder
					.<IgnitedArrowProjEntity>m_20704_(IgnitedArrowProjEntity::new, MobCategory.MISC)
					.setCustomClientFactory(IgnitedArrowProjEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<CriminalEntity>> CRIMINAL = register("criminal",
			EntityType.Builder.<CriminalEntity>m_20704_(CriminalEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CriminalEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<VanishingJetProjEntity>> VANISHING_JET_PROJ = register(
			"vanishing_jet_proj", EntityType.Builder
					.<VanishingJetProjEntity>m_20704_(VanishingJetProjEntity::new, MobCategory.MISC)
					.setCustomClientFactory(VanishingJetProjEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * HELL_FIELD and HELL_STORM raise the tracking range from 64 to 1000, so clients keep tracking
	 * them far beyond every other type here. Their pairs 10f, 0.1f and 3f, 5f contain the only
	 * values above 1.8f passed to m_20699_ in this file.
	 */
	public static final RegistryObject<EntityType<HellFieldEntity>> HELL_FIELD = register("hell_field",
			EntityType.Builder.<HellFieldEntity>m_20704_(HellFieldEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(1000).setUpdateInterval(3)
					.setCustomClientFactory(HellFieldEntity::new).m_20719_().m_20699_(10f, 0.1f));
	public static final RegistryObject<EntityType<HellStormEntity>> HELL_STORM = register("hell_storm",
			EntityType.Builder.<HellStormEntity>m_20704_(HellStormEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(1000).setUpdateInterval(3)
					.setCustomClientFactory(HellStormEntity::new).m_20719_().m_20699_(3f, 5f));
	/**
	 * HELL_BOMB follows the projectile template with category MISC, so unlike HELL_FIELD and
	 * HELL_STORM it gets neither an init call nor attributes.
	 */
	public static final RegistryObject<EntityType<HellBombEntity>> HELL_BOMB = register("hell_bomb",
			EntityType.Builder
					.<HellBombEntity>m_20704_(HellBombEntity::new, MobCategory.MISC)
					.setCustomClientFactory(HellBombEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * BUCKSHOT_ENT, SUN_DEATH_ENT, VANISH_JET_FISTS and PROMINENCE_ENT use the mob template and
	 * the MONSTER category but pass 0.1f, 0.1f to m_20699_, the smallest pair in the file. As
	 * MONSTER types they appear in both handler lists.
	 */
	public static final RegistryObject<EntityType<BuckshotEntEntity>> BUCKSHOT_ENT = register("buckshot_ent",
			EntityType.Builder.<BuckshotEntEntity>m_20704_(BuckshotEntEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BuckshotEntEntity::new).m_20699_(0.1f, 0.1f));
	public static final RegistryObject<EntityType<SunDeathEntEntity>> SUN_DEATH_ENT = register("sun_death_ent",
			EntityType.Builder.<SunDeathEntEntity>m_20704_(SunDeathEntEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SunDeathEntEntity::new).m_20699_(0.1f, 0.1f));
	public static final RegistryObject<EntityType<VanishJetFistsEntity>> VANISH_JET_FISTS = register(
			"vanish_jet_fists", EntityType.Builder
					.<VanishJetFistsEntity>m_20704_(VanishJetFistsEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VanishJetFistsEntity::new).m_20699_(0.1f, 0.1f));
	public static final RegistryObject<EntityType<ProminenceEntEntity>> PROMINENCE_ENT = register(
			"prominence_ent", EntityType.Builder
					.<ProminenceEntEntity>m_20704_(ProminenceEntEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ProminenceEntEntity::new).m_20699_(0.1f, 0.1f));
	/**
	 * CLONE and SAD_MANS_CLONE are the last mob entries. A new mob added here must also be added
	 * by hand to init and registerAttributes, because neither list is derived from these fields.
	 */
	public static final RegistryObject<EntityType<CloneEntity>> CLONE = register("clone",
			EntityType.Builder.<CloneEntity>m_20704_(CloneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CloneEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SadMansCloneEntity>> SAD_MANS_CLONE = register(
			"sad_mans_clone", EntityType.Builder
					.<SadMansCloneEntity>m_20704_(SadMansCloneEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SadMansCloneEntity::new).m_20699_(0.6f, 1.8f));

	/**
	 * Builds each RegistryObject lazily: the builder is captured now, but the supplier that
	 * finishes it only runs when Forge fills the entity-type registry, and the returned
	 * RegistryObject stays empty until then. Giving two fields the same registryname makes
	 * DeferredRegister reject the second registration.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
			EntityType.Builder<T> entityTypeBuilder) {
		// The registryname serves both as the registry key and as the argument to m_20712_, so the
		// two strings always match; for example, "hell_bomb" is used for both.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Runs during common setup, after registration, so the entity classes referenced below already
	 * have registered types.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// FMLCommonSetupEvent listeners can run in parallel with other mods' setup, so the calls
		// are queued with enqueueWork and then run one after another on the main thread instead of
		// on the event thread.
		event.enqueueWork(() -> {
			// Only the eighteen MONSTER and CREATURE types are listed, in field declaration order;
			// none of the thirteen MISC projectile classes gets an init call.
			BakugoMobEntity.init();
			StressFistEntityEntity.init();
			ReDestroEntity.init();
			KudoEntity.init();
			TongueEntEntity.init();
			TsuyuEntity.init();
			SwordmasterEntity.init();
			NagantEntity.init();
			HawksEntity.init();
			CriminalEntity.init();
			HellFieldEntity.init();
			HellStormEntity.init();
			BuckshotEntEntity.init();
			SunDeathEntEntity.init();
			VanishJetFistsEntity.init();
			ProminenceEntEntity.init();
			CloneEntity.init();
			SadMansCloneEntity.init();

		});
	}

	/**
	 * Forge posts EntityAttributeCreationEvent after entity types are registered, which is why
	 * .get() on each RegistryObject is valid here, whereas calling it in a static initializer
	 * would fail. put only accepts types of LivingEntity subclasses, so the MISC projectiles
	 * cannot appear.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each line pairs a RegistryObject with its own class's createAttributes result, passed
		// through m_22265_ before it is stored. Pairing a field with another class's attributes
		// would still compile but would give that mob the wrong set.
		event.put(BAKUGO_MOB.get(), BakugoMobEntity.createAttributes().m_22265_());
		event.put(STRESS_FIST_ENTITY.get(), StressFistEntityEntity.createAttributes().m_22265_());
		event.put(RE_DESTRO.get(), ReDestroEntity.createAttributes().m_22265_());
		event.put(KUDO.get(), KudoEntity.createAttributes().m_22265_());
		event.put(TONGUE_ENT.get(), TongueEntEntity.createAttributes().m_22265_());
		event.put(TSUYU.get(), TsuyuEntity.createAttributes().m_22265_());
		event.put(SWORDMASTER.get(), SwordmasterEntity.createAttributes().m_22265_());
		event.put(NAGANT.get(), NagantEntity.createAttributes().m_22265_());
		event.put(HAWKS.get(), HawksEntity.createAttributes().m_22265_());
		event.put(CRIMINAL.get(), CriminalEntity.createAttributes().m_22265_());
		event.put(HELL_FIELD.get(), HellFieldEntity.createAttributes().m_22265_());
		event.put(HELL_STORM.get(), HellStormEntity.createAttributes().m_22265_());
		event.put(BUCKSHOT_ENT.get(), BuckshotEntEntity.createAttributes().m_22265_());
		event.put(SUN_DEATH_ENT.get(), SunDeathEntEntity.createAttributes().m_22265_());
		event.put(VANISH_JET_FISTS.get(), VanishJetFistsEntity.createAttributes().m_22265_());
		event.put(PROMINENCE_ENT.get(), ProminenceEntEntity.createAttributes().m_22265_());
		event.put(CLONE.get(), CloneEntity.createAttributes().m_22265_());
		// The list ends with the same eighteen types, in the same order, as the init queue above,
		// so a mob missing from one list shows up when the two are compared.
		event.put(SAD_MANS_CLONE.get(), SadMansCloneEntity.createAttributes().m_22265_());
	}
}
