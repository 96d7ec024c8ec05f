/*
 * Declares the mod's items as deferred entries in one DeferredRegister, each pairing a lowercase
 * registry name with a supplier that builds the item. While the class loads, the register calls
 * only record those pairs. The one other mod class read eagerly is QuirksunchainedModBlocks, for
 * the three loot box ids. Entity types and blocks are read only inside suppliers. The entries fall
 * into essences, armour pieces built from nested Helmet, Chestplate, Leggings and Boots classes,
 * weapons and tools, coloured fabrics, spawn eggs bound to entity types in
 * QuirksunchainedModEntities, and item forms of the loot box blocks.
 */
package net.mcreator.quirksunchained.init;

import net.mcreator.quirksunchained.block.display.LootBoxDisplayItem;
import net.mcreator.quirksunchained.block.display.LootBoxTier2DisplayItem;
import net.mcreator.quirksunchained.block.display.LootBoxTier3DisplayItem;
import net.mcreator.quirksunchained.item.AceItem;
import net.mcreator.quirksunchained.item.AirCannonEssenceItem;
import net.mcreator.quirksunchained.item.AirJetSuitItem;
import net.mcreator.quirksunchained.item.AllForOneSuitItem;
import net.mcreator.quirksunchained.item.AllMightBronzeItem;
import net.mcreator.quirksunchained.item.AllMightHeadItem;
import net.mcreator.quirksunchained.item.AllMightSuitItem;
import net.mcreator.quirksunchained.item.AllMightYASuitItem;
import net.mcreator.quirksunchained.item.AllforOneEssenceItem;
import net.mcreator.quirksunchained.item.BakugoSuitItem;
import net.mcreator.quirksunchained.item.BasicKatanaItem;
import net.mcreator.quirksunchained.item.BigFistEssenceItem;
import net.mcreator.quirksunchained.item.BindingClothItem;
import net.mcreator.quirksunchained.item.BingingBallEssenceItem;
import net.mcreator.quirksunchained.item.BloodcurdleEssenceItem;
import net.mcreator.quirksunchained.item.BrassKnuckleItem;
import net.mcreator.quirksunchained.item.BruceLeeSuitItem;
import net.mcreator.quirksunchained.item.CRCSuitItem;
import net.mcreator.quirksunchained.item.CaptianCelebrityItem;
import net.mcreator.quirksunchained.item.CellophaneSuitItem;
import net.mcreator.quirksunchained.item.CompressMarbleItem;
import net.mcreator.quirksunchained.item.CopyEssenceItem;
import net.mcreator.quirksunchained.item.CrawlerMaskItem;
import net.mcreator.quirksunchained.item.CrawlerSuitItem;
import net.mcreator.quirksunchained.item.CreatiItem;
import net.mcreator.quirksunchained.item.CuratorSuitItem;
import net.mcreator.quirksunchained.item.DabiItem;
import net.mcreator.quirksunchained.item.DabiUpgradedItem;
import net.mcreator.quirksunchained.item.DarkDekuItem;
import net.mcreator.quirksunchained.item.DecayEssenceItem;
import net.mcreator.quirksunchained.item.DekuAlphaItem;
import net.mcreator.quirksunchained.item.DekuBetaItem;
import net.mcreator.quirksunchained.item.DekuGammaItem;
import net.mcreator.quirksunchained.item.DekuUsjItem;
import net.mcreator.quirksunchained.item.DekuZetaItem;
import net.mcreator.quirksunchained.item.ElecplantSuitItem;
import net.mcreator.quirksunchained.item.EnSuitItem;
import net.mcreator.quirksunchained.item.EndeavorItem;
import net.mcreator.quirksunchained.item.EndeavourSuitItem;
import net.mcreator.quirksunchained.item.EngineEssenceItem;
import net.mcreator.quirksunchained.item.ExplosionEssenceItem;
import net.mcreator.quirksunchained.item.FabricBlackItem;
import net.mcreator.quirksunchained.item.FabricBlueItem;
import net.mcreator.quirksunchained.item.FabricBrownItem;
import net.mcreator.quirksunchained.item.FabricCyanItem;
import net.mcreator.quirksunchained.item.FabricGreenItem;
import net.mcreator.quirksunchained.item.FabricGreyItem;
import net.mcreator.quirksunchained.item.FabricLightBlueItem;
import net.mcreator.quirksunchained.item.FabricLightGreyItem;
import net.mcreator.quirksunchained.item.FabricLimeItem;
import net.mcreator.quirksunchained.item.FabricMagentaItem;
import net.mcreator.quirksunchained.item.FabricOrangeItem;
import net.mcreator.quirksunchained.item.FabricPinkItem;
import net.mcreator.quirksunchained.item.FabricPurpleItem;
import net.mcreator.quirksunchained.item.FabricRedItem;
import net.mcreator.quirksunchained.item.FabricWhiteItem;
import net.mcreator.quirksunchained.item.FabricYellowItem;
import net.mcreator.quirksunchained.item.FierceWingsEssenceItem;
import net.mcreator.quirksunchained.item.FierceWingsSwordItem;
import net.mcreator.quirksunchained.item.FlameKatanaItem;
import net.mcreator.quirksunchained.item.FloatEssenceItem;
import net.mcreator.quirksunchained.item.FrogEssenceItem;
import net.mcreator.quirksunchained.item.FroppySuitItem;
import net.mcreator.quirksunchained.item.FrostEssenceItem;
import net.mcreator.quirksunchained.item.GaleGaleEssenceItem;
import net.mcreator.quirksunchained.item.GearshiftEssenceItem;
import net.mcreator.quirksunchained.item.GetenDarkItem;
import net.mcreator.quirksunchained.item.GetenSuitItem;
import net.mcreator.quirksunchained.item.GhostlyyItem;
import net.mcreator.quirksunchained.item.GingerShadowItem;
import net.mcreator.quirksunchained.item.GranTorinoSuitItem;
import net.mcreator.quirksunchained.item.HairRaiserEssenceItem;
import net.mcreator.quirksunchained.item.HairSwordItem;
import net.mcreator.quirksunchained.item.HardenEssenceItem;
import net.mcreator.quirksunchained.item.HawksKatanaItem;
import net.mcreator.quirksunchained.item.HawksSuitItem;
import net.mcreator.quirksunchained.item.HellflameEssenceItem;
import net.mcreator.quirksunchained.item.HumariseSuitItem;
import net.mcreator.quirksunchained.item.IgnitionEssenceItem;
import net.mcreator.quirksunchained.item.IngeniumSuitItem;
import net.mcreator.quirksunchained.item.InkKatanaItem;
import net.mcreator.quirksunchained.item.JetEssenceItem;
import net.mcreator.quirksunchained.item.JiroSuitItem;
import net.mcreator.quirksunchained.item.KingStaveItem;
import net.mcreator.quirksunchained.item.KirishimaSuitAltItem;
import net.mcreator.quirksunchained.item.KirishimaSuitItem;
import net.mcreator.quirksunchained.item.KudoSuitItem;
import net.mcreator.quirksunchained.item.KurogiriSuitItem;
import net.mcreator.quirksunchained.item.LariatSuitItem;
import net.mcreator.quirksunchained.item.LemillionSuitItem;
import net.mcreator.quirksunchained.item.MaidItem;
import net.mcreator.quirksunchained.item.MinaItem;
import net.mcreator.quirksunchained.item.MirkoSuitItem;
import net.mcreator.quirksunchained.item.MonomaSuitItem;
import net.mcreator.quirksunchained.item.MuscleAugmentationEssenceItem;
import net.mcreator.quirksunchained.item.MuscularSuitItem;
import net.mcreator.quirksunchained.item.NagantSuitItem;
import net.mcreator.quirksunchained.item.NejireSuitItem;
import net.mcreator.quirksunchained.item.NewOrderEssenceItem;
import net.mcreator.quirksunchained.item.OFAEssenceItem;
import net.mcreator.quirksunchained.item.OverhaulSuitItem;
import net.mcreator.quirksunchained.item.PermeationEssenceItem;
import net.mcreator.quirksunchained.item.QuirklessEssenceItem;
import net.mcreator.quirksunchained.item.RabbitEssenceItem;
import net.mcreator.quirksunchained.item.RandomEssenceFragmentItem;
import net.mcreator.quirksunchained.item.RandomEssenceItem;
import net.mcreator.quirksunchained.item.RappaSuitItem;
import net.mcreator.quirksunchained.item.RedestroSuitItem;
import net.mcreator.quirksunchained.item.RepulsionRingsEssenceItem;
import net.mcreator.quirksunchained.item.RifleEssenceItem;
import net.mcreator.quirksunchained.item.ShiketsuSkirtItem;
import net.mcreator.quirksunchained.item.ShiketsuUniformItem;
import net.mcreator.quirksunchained.item.ShimuraSuitItem;
import net.mcreator.quirksunchained.item.ShodaSuitItem;
import net.mcreator.quirksunchained.item.ShotoSuitItem;
import net.mcreator.quirksunchained.item.SignHeadItem;
import net.mcreator.quirksunchained.item.SkycrawlerSuitItem;
import net.mcreator.quirksunchained.item.StaffItem;
import net.mcreator.quirksunchained.item.StagmourItem;
import net.mcreator.quirksunchained.item.StainSuitItem;
import net.mcreator.quirksunchained.item.StainsSwordItem;
import net.mcreator.quirksunchained.item.StarAndStripeSuitItem;
import net.mcreator.quirksunchained.item.SteelEssenceItem;
import net.mcreator.quirksunchained.item.SteelRodItem;
import net.mcreator.quirksunchained.item.StopSignItem;
import net.mcreator.quirksunchained.item.StressEssenceItem;
import net.mcreator.quirksunchained.item.SynergistGreenItem;
import net.mcreator.quirksunchained.item.SynergistItem;
import net.mcreator.quirksunchained.item.SynergistPurpleItem;
import net.mcreator.quirksunchained.item.TechRingsItem;
import net.mcreator.quirksunchained.item.TenRingItem;
import net.mcreator.quirksunchained.item.TheHookItem;
import net.mcreator.quirksunchained.item.ThunderKatanaItem;
import net.mcreator.quirksunchained.item.TigerBunnyMaskItem;
import net.mcreator.quirksunchained.item.TokoyamiSuitItem;
import net.mcreator.quirksunchained.item.TokoyamiUncloakedSuitItem;
import net.mcreator.quirksunchained.item.ToruItem;
import net.mcreator.quirksunchained.item.TwiceSuitItem;
import net.mcreator.quirksunchained.item.UAUniformAltItem;
import net.mcreator.quirksunchained.item.UAUniformSkirtItem;
import net.mcreator.quirksunchained.item.UaUniformItem;
import net.mcreator.quirksunchained.item.UravitySuitItem;
import net.mcreator.quirksunchained.item.VigoroItem;
import net.mcreator.quirksunchained.item.WaterKatanaItem;
import net.mcreator.quirksunchained.item.WaveMotionEssenceItem;
import net.mcreator.quirksunchained.item.WindKatanaItem;
import net.mcreator.quirksunchained.item.YoruItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Item registry for the mod. Each field below is only a handle: no Item exists until REGISTRY has
 * been attached to the mod event bus and Forge fires the item registration event. At that point
 * every supplier runs once, in declaration order. Calling get() on any of these fields before then
 * throws, so other static initialisers must not resolve them eagerly.
 */
public class QuirksunchainedModItems {
	/**
	 * The namespace becomes the prefix of every name below, so "explosion_essence" is registered
	 * as quirksunchained:explosion_essence. Item models, lang keys such as
	 * item.quirksunchained.explosion_essence, recipes and loot tables all look items up by that
	 * full id. It has to stay identical to the namespace those files use.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "quirksunchained");
	/**
	 * The entity type is passed as a supplier and not resolved with get(), because
	 * ForgeSpawnEggItem looks it up lazily. The egg can therefore be built before the entity type
	 * registry has run. The two ints are the egg's background and highlight colours, packed as
	 * 0xAARRGGBB and written as signed decimals. For example, -16764058 = 0xFF003366 and -3355444
	 * = 0xFFCCCCCC. The fully set top byte is what makes each value negative.
	 */
	public static final RegistryObject<Item> SWORDMASTER_SPAWN_EGG = REGISTRY.register("swordmaster_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.SWORDMASTER, -16764058, -3355444, new Item.Properties()));
	/**
	 * Each supplier must build a fresh instance. A registry entry cannot share an Item object with
	 * another entry, so a single instance must not be hoisted into a constant and reused.
	 */
	public static final RegistryObject<Item> EXPLOSION_ESSENCE = REGISTRY.register("explosion_essence", () -> new ExplosionEssenceItem());
	/**
	 * Essence items are built with no-argument constructors, so their stack size, rarity and
	 * behaviour are fixed inside each item class; nothing passed on this line can change them for
	 * one entry.
	 */
	public static final RegistryObject<Item> STRESS_ESSENCE = REGISTRY.register("stress_essence", () -> new StressEssenceItem());
	/**
	 * Registry names must stay lowercase: DeferredRegister turns each one into a ResourceLocation
	 * under the mod namespace, and characters outside a-z, 0-9, underscore, dash, dot and slash
	 * make that fail while this class loads.
	 */
	public static final RegistryObject<Item> GEARSHIFT_ESSENCE = REGISTRY.register("gearshift_essence", () -> new GearshiftEssenceItem());
	/**
	 * The name and the class are tied only by this line. If the supplier is pointed at a different
	 * class, saved stacks of frog_essence load as whatever item the new supplier builds.
	 */
	public static final RegistryObject<Item> FROG_ESSENCE = REGISTRY.register("frog_essence", () -> new FrogEssenceItem());
	/**
	 * Each register call adds one entry to REGISTRY when the class loads. A second call using the
	 * name rifle_essence would be rejected by DeferredRegister as a duplicate during that load,
	 * before any world opens.
	 */
	public static final RegistryObject<Item> RIFLE_ESSENCE = REGISTRY.register("rifle_essence", () -> new RifleEssenceItem());
	/**
	 * Registry names are what saved worlds store for items. Renaming one of these strings makes
	 * existing stacks of that item unresolvable in old worlds, and its model, texture and lang
	 * entries stop matching. The Java field name, by contrast, can change freely.
	 */
	public static final RegistryObject<Item> UA_UNIFORM_CHESTPLATE = REGISTRY.register("ua_uniform_chestplate", () -> new UaUniformItem.Chestplate());
	/**
	 * Armour pieces are static nested classes of one outer class, which is why they can be built
	 * as new UaUniformItem.Leggings() with no outer instance. Each piece is its own Item subclass
	 * and its own registry entry.
	 */
	public static final RegistryObject<Item> UA_UNIFORM_LEGGINGS = REGISTRY.register("ua_uniform_leggings", () -> new UaUniformItem.Leggings());
	/**
	 * The boots complete the UA uniform. Together with the chestplate and leggings it forms a
	 * three-piece set, and no helmet with the ua_uniform prefix is registered anywhere in this
	 * class.
	 */
	public static final RegistryObject<Item> UA_UNIFORM_BOOTS = REGISTRY.register("ua_uniform_boots", () -> new UaUniformItem.Boots());
	/**
	 * The four Gran Torino lines follow the full-set pattern: one registry name per slot, suffixed
	 * _helmet, _chestplate, _leggings and _boots, each built from the matching nested class.
	 */
	public static final RegistryObject<Item> GRAN_TORINO_SUIT_HELMET = REGISTRY.register("gran_torino_suit_helmet", () -> new GranTorinoSuitItem.Helmet());
	/**
	 * All four suppliers name nested classes of GranTorinoSuitItem, so renaming or moving that
	 * outer class means editing each of these lines together.
	 */
	public static final RegistryObject<Item> GRAN_TORINO_SUIT_CHESTPLATE = REGISTRY.register("gran_torino_suit_chestplate", () -> new GranTorinoSuitItem.Chestplate());
	/**
	 * The name suffix and the nested class are chosen separately. Nothing checks that a _leggings
	 * name is paired with a Leggings class, so each line has to be kept consistent by hand.
	 */
	public static final RegistryObject<Item> GRAN_TORINO_SUIT_LEGGINGS = REGISTRY.register("gran_torino_suit_leggings", () -> new GranTorinoSuitItem.Leggings());
	/**
	 * Removing this line would leave the other three pieces registered, and saved stacks of
	 * gran_torino_suit_boots would have no item to load as.
	 */
	public static final RegistryObject<Item> GRAN_TORINO_SUIT_BOOTS = REGISTRY.register("gran_torino_suit_boots", () -> new GranTorinoSuitItem.Boots());
	/**
	 * Several Deku sets follow: alpha, usj, beta, gamma and, further down, zeta and dark_deku.
	 * Each uses its own outer class and its own name prefix, so no two of them share an item.
	 */
	public static final RegistryObject<Item> DEKU_ALPHA_HELMET = REGISTRY.register("deku_alpha_helmet", () -> new DekuAlphaItem.Helmet());
	public static final RegistryObject<Item> DEKU_ALPHA_CHESTPLATE = REGISTRY.register("deku_alpha_chestplate", () -> new DekuAlphaItem.Chestplate());
	/**
	 * Field names and registry names run in parallel, as with DEKU_ALPHA_LEGGINGS for
	 * deku_alpha_leggings. Java code refers to the field, while data files refer to the string.
	 */
	public static final RegistryObject<Item> DEKU_ALPHA_LEGGINGS = REGISTRY.register("deku_alpha_leggings", () -> new DekuAlphaItem.Leggings());
	public static final RegistryObject<Item> DEKU_ALPHA_BOOTS = REGISTRY.register("deku_alpha_boots", () -> new DekuAlphaItem.Boots());
	/**
	 * The usj set sits between alpha and beta only in declaration order. That order decides when
	 * its suppliers run and has no effect on the item ids.
	 */
	public static final RegistryObject<Item> DEKU_USJ_HELMET = REGISTRY.register("deku_usj_helmet", () -> new DekuUsjItem.Helmet());
	public static final RegistryObject<Item> DEKU_USJ_CHESTPLATE = REGISTRY.register("deku_usj_chestplate", () -> new DekuUsjItem.Chestplate());
	public static final RegistryObject<Item> DEKU_USJ_LEGGINGS = REGISTRY.register("deku_usj_leggings", () -> new DekuUsjItem.Leggings());
	public static final RegistryObject<Item> DEKU_USJ_BOOTS = REGISTRY.register("deku_usj_boots", () -> new DekuUsjItem.Boots());
	/**
	 * The beta set is another complete four-slot set. Its helmet is a distinct item from the alpha
	 * and usj helmets even though all three fill the same slot.
	 */
	public static final RegistryObject<Item> DEKU_BETA_HELMET = REGISTRY.register("deku_beta_helmet", () -> new DekuBetaItem.Helmet());
	public static final RegistryObject<Item> DEKU_BETA_CHESTPLATE = REGISTRY.register("deku_beta_chestplate", () -> new DekuBetaItem.Chestplate());
	public static final RegistryObject<Item> DEKU_BETA_LEGGINGS = REGISTRY.register("deku_beta_leggings", () -> new DekuBetaItem.Leggings());
	/**
	 * The beta boots, like every armour piece here, are created by a fresh constructor call inside
	 * the lambda and are not shared with any other entry.
	 */
	public static final RegistryObject<Item> DEKU_BETA_BOOTS = REGISTRY.register("deku_beta_boots", () -> new DekuBetaItem.Boots());
	/**
	 * Gamma is a fourth complete Deku set. Its pieces are distinct items from the alpha, usj and
	 * beta pieces.
	 */
	public static final RegistryObject<Item> DEKU_GAMMA_HELMET = REGISTRY.register("deku_gamma_helmet", () -> new DekuGammaItem.Helmet());
	public static final RegistryObject<Item> DEKU_GAMMA_CHESTPLATE = REGISTRY.register("deku_gamma_chestplate", () -> new DekuGammaItem.Chestplate());
	public static final RegistryObject<Item> DEKU_GAMMA_LEGGINGS = REGISTRY.register("deku_gamma_leggings", () -> new DekuGammaItem.Leggings());
	public static final RegistryObject<Item> DEKU_GAMMA_BOOTS = REGISTRY.register("deku_gamma_boots", () -> new DekuGammaItem.Boots());
	/**
	 * Stain's armour is registered under the stain_suit_ prefix, while STAINS_SWORD below uses
	 * stains_sword. The two prefixes differ, so asset files must follow each one exactly.
	 */
	public static final RegistryObject<Item> STAIN_SUIT_HELMET = REGISTRY.register("stain_suit_helmet", () -> new StainSuitItem.Helmet());
	public static final RegistryObject<Item> STAIN_SUIT_CHESTPLATE = REGISTRY.register("stain_suit_chestplate", () -> new StainSuitItem.Chestplate());
	public static final RegistryObject<Item> STAIN_SUIT_LEGGINGS = REGISTRY.register("stain_suit_leggings", () -> new StainSuitItem.Leggings());
	public static final RegistryObject<Item> STAIN_SUIT_BOOTS = REGISTRY.register("stain_suit_boots", () -> new StainSuitItem.Boots());
	/**
	 * A piece only becomes an item if it has its own line here. This set is registered without a
	 * helmet.
	 */
	public static final RegistryObject<Item> MUSCULAR_SUIT_CHESTPLATE = REGISTRY.register("muscular_suit_chestplate", () -> new MuscularSuitItem.Chestplate());
	/**
	 * The muscular leggings and boots complete the three-piece set that the chestplate line above
	 * begins.
	 */
	public static final RegistryObject<Item> MUSCULAR_SUIT_LEGGINGS = REGISTRY.register("muscular_suit_leggings", () -> new MuscularSuitItem.Leggings());
	public static final RegistryObject<Item> MUSCULAR_SUIT_BOOTS = REGISTRY.register("muscular_suit_boots", () -> new MuscularSuitItem.Boots());
	/**
	 * Bakugo's armour lives under bakugo_suit_. It is separate from the bakugo_mob spawn egg
	 * further down, which is tied to an entity type rather than an armour class.
	 */
	public static final RegistryObject<Item> BAKUGO_SUIT_HELMET = REGISTRY.register("bakugo_suit_helmet", () -> new BakugoSuitItem.Helmet());
	public static final RegistryObject<Item> BAKUGO_SUIT_CHESTPLATE = REGISTRY.register("bakugo_suit_chestplate", () -> new BakugoSuitItem.Chestplate());
	public static final RegistryObject<Item> BAKUGO_SUIT_LEGGINGS = REGISTRY.register("bakugo_suit_leggings", () -> new BakugoSuitItem.Leggings());
	public static final RegistryObject<Item> BAKUGO_SUIT_BOOTS = REGISTRY.register("bakugo_suit_boots", () -> new BakugoSuitItem.Boots());
	/**
	 * Kurogiri registers all four slots, from helmet to boots, under the kurogiri_suit_ prefix.
	 */
	public static final RegistryObject<Item> KUROGIRI_SUIT_HELMET = REGISTRY.register("kurogiri_suit_helmet", () -> new KurogiriSuitItem.Helmet());
	public static final RegistryObject<Item> KUROGIRI_SUIT_CHESTPLATE = REGISTRY.register("kurogiri_suit_chestplate", () -> new KurogiriSuitItem.Chestplate());
	public static final RegistryObject<Item> KUROGIRI_SUIT_LEGGINGS = REGISTRY.register("kurogiri_suit_leggings", () -> new KurogiriSuitItem.Leggings());
	public static final RegistryObject<Item> KUROGIRI_SUIT_BOOTS = REGISTRY.register("kurogiri_suit_boots", () -> new KurogiriSuitItem.Boots());
	/**
	 * The "endeavour_suit_*" items here and the "endeavor_*" items further down come from two
	 * different classes under two different names. They are separate items and do not share
	 * assets.
	 */
	public static final RegistryObject<Item> ENDEAVOUR_SUIT_CHESTPLATE = REGISTRY.register("endeavour_suit_chestplate", () -> new EndeavourSuitItem.Chestplate());
	/**
	 * These are the leggings and boots of the endeavour_suit set. Like its chestplate, they have
	 * no helmet counterpart in this class.
	 */
	public static final RegistryObject<Item> ENDEAVOUR_SUIT_LEGGINGS = REGISTRY.register("endeavour_suit_leggings", () -> new EndeavourSuitItem.Leggings());
	public static final RegistryObject<Item> ENDEAVOUR_SUIT_BOOTS = REGISTRY.register("endeavour_suit_boots", () -> new EndeavourSuitItem.Boots());
	/**
	 * all_might_ya is a three-piece set starting at the chestplate. It is distinct from
	 * all_might_suit and all_might_bronze below, both of which also start at the chestplate.
	 */
	public static final RegistryObject<Item> ALL_MIGHT_YA_SUIT_CHESTPLATE = REGISTRY.register("all_might_ya_suit_chestplate", () -> new AllMightYASuitItem.Chestplate());
	public static final RegistryObject<Item> ALL_MIGHT_YA_SUIT_LEGGINGS = REGISTRY.register("all_might_ya_suit_leggings", () -> new AllMightYASuitItem.Leggings());
	public static final RegistryObject<Item> ALL_MIGHT_YA_SUIT_BOOTS = REGISTRY.register("all_might_ya_suit_boots", () -> new AllMightYASuitItem.Boots());
	/**
	 * Curator's set registers all four slots under the curator_suit_ prefix.
	 */
	public static final RegistryObject<Item> CURATOR_SUIT_HELMET = REGISTRY.register("curator_suit_helmet", () -> new CuratorSuitItem.Helmet());
	public static final RegistryObject<Item> CURATOR_SUIT_CHESTPLATE = REGISTRY.register("curator_suit_chestplate", () -> new CuratorSuitItem.Chestplate());
	public static final RegistryObject<Item> CURATOR_SUIT_LEGGINGS = REGISTRY.register("curator_suit_leggings", () -> new CuratorSuitItem.Leggings());
	public static final RegistryObject<Item> CURATOR_SUIT_BOOTS = REGISTRY.register("curator_suit_boots", () -> new CuratorSuitItem.Boots());
	/**
	 * Lemillion's set registers all four slots under the lemillion_suit_ prefix.
	 */
	public static final RegistryObject<Item> LEMILLION_SUIT_HELMET = REGISTRY.register("lemillion_suit_helmet", () -> new LemillionSuitItem.Helmet());
	public static final RegistryObject<Item> LEMILLION_SUIT_CHESTPLATE = REGISTRY.register("lemillion_suit_chestplate", () -> new LemillionSuitItem.Chestplate());
	public static final RegistryObject<Item> LEMILLION_SUIT_LEGGINGS = REGISTRY.register("lemillion_suit_leggings", () -> new LemillionSuitItem.Leggings());
	public static final RegistryObject<Item> LEMILLION_SUIT_BOOTS = REGISTRY.register("lemillion_suit_boots", () -> new LemillionSuitItem.Boots());
	/**
	 * This is a single weapon entry. No properties are passed here, so any durability or attack
	 * values come from StainsSwordItem itself.
	 */
	public static final RegistryObject<Item> STAINS_SWORD = REGISTRY.register("stains_sword", () -> new StainsSwordItem());
	/**
	 * This spawn egg uses the same pattern as SWORDMASTER_SPAWN_EGG. The entity is supplied
	 * lazily, and the colours are packed ARGB ints for background and highlight.
	 */
	public static final RegistryObject<Item> NAGANT_SPAWN_EGG = REGISTRY.register("nagant_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.NAGANT, -11517536, -4431400, new Item.Properties()));
	/**
	 * FIERCE_WINGS_ESSENCE and FIERCE_WINGS_SWORD, far below, are separate items built from
	 * separate classes, despite the shared prefix.
	 */
	public static final RegistryObject<Item> FIERCE_WINGS_ESSENCE = REGISTRY.register("fierce_wings_essence", () -> new FierceWingsEssenceItem());
	/**
	 * The Hawks egg colours unpack as 0xFFCC9957 for the background and 0xFF910700 for the
	 * highlight. For a negative value with the top byte set, the RGB part is 16777216 plus the
	 * value, so -3368617 gives 13408599 = 0xCC9957.
	 */
	public static final RegistryObject<Item> HAWKS_SPAWN_EGG = REGISTRY.register("hawks_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.HAWKS, -3368617, -7272704, new Item.Properties()));
	/**
	 * The hawks_suit armour and the HAWKS spawn egg share a prefix but not a class. The egg's
	 * supplier names an entity type, while these lines name armour classes.
	 */
	public static final RegistryObject<Item> HAWKS_SUIT_HELMET = REGISTRY.register("hawks_suit_helmet", () -> new HawksSuitItem.Helmet());
	public static final RegistryObject<Item> HAWKS_SUIT_CHESTPLATE = REGISTRY.register("hawks_suit_chestplate", () -> new HawksSuitItem.Chestplate());
	public static final RegistryObject<Item> HAWKS_SUIT_LEGGINGS = REGISTRY.register("hawks_suit_leggings", () -> new HawksSuitItem.Leggings());
	public static final RegistryObject<Item> HAWKS_SUIT_BOOTS = REGISTRY.register("hawks_suit_boots", () -> new HawksSuitItem.Boots());
	/**
	 * Hellflame essence is a standalone item, with no armour or egg tied to it in this class.
	 */
	public static final RegistryObject<Item> HELLFLAME_ESSENCE = REGISTRY.register("hellflame_essence", () -> new HellflameEssenceItem());
	/**
	 * RANDOM_ESSENCE and RANDOM_ESSENCE_FRAGMENT are two separate ids. This class pairs them with
	 * different item classes and sets up no link between them.
	 */
	public static final RegistryObject<Item> RANDOM_ESSENCE = REGISTRY.register("random_essence", () -> new RandomEssenceItem());
	public static final RegistryObject<Item> RANDOM_ESSENCE_FRAGMENT = REGISTRY.register("random_essence_fragment", () -> new RandomEssenceFragmentItem());
	/**
	 * The colour ints pack as follows: -26368 = 0xFFFF9900 (background) and -16777216 = 0xFF000000
	 * (highlight). To change a colour, write the new 0xFFRRGGBB value as a signed int; a positive
	 * literal means the top byte is not fully set.
	 */
	public static final RegistryObject<Item> CRIMINAL_SPAWN_EGG = REGISTRY.register("criminal_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.CRIMINAL, -26368, -16777216, new Item.Properties()));
	/**
	 * Each fabric colour has its own item class and its own registry name; none of them is a
	 * single item with a colour variant. Adding a colour means adding both a class and a line
	 * here.
	 */
	public static final RegistryObject<Item> FABRIC_WHITE = REGISTRY.register("fabric_white", () -> new FabricWhiteItem());
	/**
	 * The fabric colours are registered in a fixed, hand-written order starting with white. A new
	 * colour can go anywhere in the list; its position changes only when its supplier runs.
	 */
	public static final RegistryObject<Item> FABRIC_BLACK = REGISTRY.register("fabric_black", () -> new FabricBlackItem());
	public static final RegistryObject<Item> FABRIC_BLUE = REGISTRY.register("fabric_blue", () -> new FabricBlueItem());
	public static final RegistryObject<Item> FABRIC_BROWN = REGISTRY.register("fabric_brown", () -> new FabricBrownItem());
	public static final RegistryObject<Item> FABRIC_CYAN = REGISTRY.register("fabric_cyan", () -> new FabricCyanItem());
	public static final RegistryObject<Item> FABRIC_GREEN = REGISTRY.register("fabric_green", () -> new FabricGreenItem());
	/**
	 * These names spell grey with an e (fabric_grey, fabric_light_grey). Asset and recipe files
	 * must use that spelling, not the gray spelling found in vanilla dye ids.
	 */
	public static final RegistryObject<Item> FABRIC_GREY = REGISTRY.register("fabric_grey", () -> new FabricGreyItem());
	public static final RegistryObject<Item> FABRIC_LIGHT_BLUE = REGISTRY.register("fabric_light_blue", () -> new FabricLightBlueItem());
	public static final RegistryObject<Item> FABRIC_LIGHT_GREY = REGISTRY.register("fabric_light_grey", () -> new FabricLightGreyItem());
	public static final RegistryObject<Item> FABRIC_LIME = REGISTRY.register("fabric_lime", () -> new FabricLimeItem());
	public static final RegistryObject<Item> FABRIC_MAGENTA = REGISTRY.register("fabric_magenta", () -> new FabricMagentaItem());
	public static final RegistryObject<Item> FABRIC_ORANGE = REGISTRY.register("fabric_orange", () -> new FabricOrangeItem());
	public static final RegistryObject<Item> FABRIC_PINK = REGISTRY.register("fabric_pink", () -> new FabricPinkItem());
	public static final RegistryObject<Item> FABRIC_PURPLE = REGISTRY.register("fabric_purple", () -> new FabricPurpleItem());
	public static final RegistryObject<Item> FABRIC_RED = REGISTRY.register("fabric_red", () -> new FabricRedItem());
	/**
	 * This is the last of sixteen colours, white through yellow, each with its own class from
	 * FabricWhiteItem to FabricYellowItem.
	 */
	public static final RegistryObject<Item> FABRIC_YELLOW = REGISTRY.register("fabric_yellow", () -> new FabricYellowItem());
	/**
	 * Both colours are -1, which is 0xFFFFFFFF. Background and spots therefore get the same white
	 * tint, and the egg shows no two-colour pattern.
	 */
	public static final RegistryObject<Item> BUCKSHOT_ENT_SPAWN_EGG = REGISTRY.register("buckshot_ent_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.BUCKSHOT_ENT, -1, -1, new Item.Properties()));
	/**
	 * The sun_death_ent egg uses the same -1, -1 pair as buckshot_ent, so the two eggs look
	 * identical and can only be told apart by their names.
	 */
	public static final RegistryObject<Item> SUN_DEATH_ENT_SPAWN_EGG = REGISTRY.register("sun_death_ent_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.SUN_DEATH_ENT, -1, -1, new Item.Properties()));
	/**
	 * Ids only have to be unique within this mod's namespace. A name here may repeat a vanilla
	 * path without clashing, because the vanilla item lives under minecraft:.
	 */
	public static final RegistryObject<Item> RABBIT_ESSENCE = REGISTRY.register("rabbit_essence", () -> new RabbitEssenceItem());
	/**
	 * Elecplant's set registers all four slots under the elecplant_suit_ prefix.
	 */
	public static final RegistryObject<Item> ELECPLANT_SUIT_HELMET = REGISTRY.register("elecplant_suit_helmet", () -> new ElecplantSuitItem.Helmet());
	public static final RegistryObject<Item> ELECPLANT_SUIT_CHESTPLATE = REGISTRY.register("elecplant_suit_chestplate", () -> new ElecplantSuitItem.Chestplate());
	public static final RegistryObject<Item> ELECPLANT_SUIT_LEGGINGS = REGISTRY.register("elecplant_suit_leggings", () -> new ElecplantSuitItem.Leggings());
	public static final RegistryObject<Item> ELECPLANT_SUIT_BOOTS = REGISTRY.register("elecplant_suit_boots", () -> new ElecplantSuitItem.Boots());
	/**
	 * Geten's suit registers all four slots, from geten_suit_helmet to geten_suit_boots.
	 */
	public static final RegistryObject<Item> GETEN_SUIT_HELMET = REGISTRY.register("geten_suit_helmet", () -> new GetenSuitItem.Helmet());
	public static final RegistryObject<Item> GETEN_SUIT_CHESTPLATE = REGISTRY.register("geten_suit_chestplate", () -> new GetenSuitItem.Chestplate());
	public static final RegistryObject<Item> GETEN_SUIT_LEGGINGS = REGISTRY.register("geten_suit_leggings", () -> new GetenSuitItem.Leggings());
	public static final RegistryObject<Item> GETEN_SUIT_BOOTS = REGISTRY.register("geten_suit_boots", () -> new GetenSuitItem.Boots());
	/**
	 * Shoda's set registers all four slots under the shoda_suit_ prefix.
	 */
	public static final RegistryObject<Item> SHODA_SUIT_HELMET = REGISTRY.register("shoda_suit_helmet", () -> new ShodaSuitItem.Helmet());
	public static final RegistryObject<Item> SHODA_SUIT_CHESTPLATE = REGISTRY.register("shoda_suit_chestplate", () -> new ShodaSuitItem.Chestplate());
	public static final RegistryObject<Item> SHODA_SUIT_LEGGINGS = REGISTRY.register("shoda_suit_leggings", () -> new ShodaSuitItem.Leggings());
	public static final RegistryObject<Item> SHODA_SUIT_BOOTS = REGISTRY.register("shoda_suit_boots", () -> new ShodaSuitItem.Boots());
	/**
	 * Monoma's set starts at the chestplate; no monoma helmet is registered in this class.
	 */
	public static final RegistryObject<Item> MONOMA_SUIT_CHESTPLATE = REGISTRY.register("monoma_suit_chestplate", () -> new MonomaSuitItem.Chestplate());
	public static final RegistryObject<Item> MONOMA_SUIT_LEGGINGS = REGISTRY.register("monoma_suit_leggings", () -> new MonomaSuitItem.Leggings());
	public static final RegistryObject<Item> MONOMA_SUIT_BOOTS = REGISTRY.register("monoma_suit_boots", () -> new MonomaSuitItem.Boots());
	/**
	 * The star_and_stripe_suit set covers all four slots. Model and texture files must match the
	 * underscores in the name character for character.
	 */
	public static final RegistryObject<Item> STAR_AND_STRIPE_SUIT_HELMET = REGISTRY.register("star_and_stripe_suit_helmet", () -> new StarAndStripeSuitItem.Helmet());
	public static final RegistryObject<Item> STAR_AND_STRIPE_SUIT_CHESTPLATE = REGISTRY.register("star_and_stripe_suit_chestplate", () -> new StarAndStripeSuitItem.Chestplate());
	public static final RegistryObject<Item> STAR_AND_STRIPE_SUIT_LEGGINGS = REGISTRY.register("star_and_stripe_suit_leggings", () -> new StarAndStripeSuitItem.Leggings());
	public static final RegistryObject<Item> STAR_AND_STRIPE_SUIT_BOOTS = REGISTRY.register("star_and_stripe_suit_boots", () -> new StarAndStripeSuitItem.Boots());
	/**
	 * Mirko's armour covers the chestplate, leggings and boots only. The MIRKO spawn egg further
	 * down is a separate item bound to an entity type.
	 */
	public static final RegistryObject<Item> MIRKO_SUIT_CHESTPLATE = REGISTRY.register("mirko_suit_chestplate", () -> new MirkoSuitItem.Chestplate());
	public static final RegistryObject<Item> MIRKO_SUIT_LEGGINGS = REGISTRY.register("mirko_suit_leggings", () -> new MirkoSuitItem.Leggings());
	public static final RegistryObject<Item> MIRKO_SUIT_BOOTS = REGISTRY.register("mirko_suit_boots", () -> new MirkoSuitItem.Boots());
	/**
	 * Shimura's set covers the chestplate, leggings and boots only.
	 */
	public static final RegistryObject<Item> SHIMURA_SUIT_CHESTPLATE = REGISTRY.register("shimura_suit_chestplate", () -> new ShimuraSuitItem.Chestplate());
	public static final RegistryObject<Item> SHIMURA_SUIT_LEGGINGS = REGISTRY.register("shimura_suit_leggings", () -> new ShimuraSuitItem.Leggings());
	public static final RegistryObject<Item> SHIMURA_SUIT_BOOTS = REGISTRY.register("shimura_suit_boots", () -> new ShimuraSuitItem.Boots());
	/**
	 * Ingenium's set registers all four slots under the ingenium_suit_ prefix.
	 */
	public static final RegistryObject<Item> INGENIUM_SUIT_HELMET = REGISTRY.register("ingenium_suit_helmet", () -> new IngeniumSuitItem.Helmet());
	public static final RegistryObject<Item> INGENIUM_SUIT_CHESTPLATE = REGISTRY.register("ingenium_suit_chestplate", () -> new IngeniumSuitItem.Chestplate());
	public static final RegistryObject<Item> INGENIUM_SUIT_LEGGINGS = REGISTRY.register("ingenium_suit_leggings", () -> new IngeniumSuitItem.Leggings());
	public static final RegistryObject<Item> INGENIUM_SUIT_BOOTS = REGISTRY.register("ingenium_suit_boots", () -> new IngeniumSuitItem.Boots());
	/**
	 * Two essences are declared back to back. Like the others, each is a single item with no
	 * armour or egg entries attached.
	 */
	public static final RegistryObject<Item> BLOODCURDLE_ESSENCE = REGISTRY.register("bloodcurdle_essence", () -> new BloodcurdleEssenceItem());
	public static final RegistryObject<Item> ENGINE_ESSENCE = REGISTRY.register("engine_essence", () -> new EngineEssenceItem());
	/**
	 * Lariat's set registers all four slots under the lariat_suit_ prefix.
	 */
	public static final RegistryObject<Item> LARIAT_SUIT_HELMET = REGISTRY.register("lariat_suit_helmet", () -> new LariatSuitItem.Helmet());
	public static final RegistryObject<Item> LARIAT_SUIT_CHESTPLATE = REGISTRY.register("lariat_suit_chestplate", () -> new LariatSuitItem.Chestplate());
	public static final RegistryObject<Item> LARIAT_SUIT_LEGGINGS = REGISTRY.register("lariat_suit_leggings", () -> new LariatSuitItem.Leggings());
	public static final RegistryObject<Item> LARIAT_SUIT_BOOTS = REGISTRY.register("lariat_suit_boots", () -> new LariatSuitItem.Boots());
	/**
	 * Uravity's set registers all four slots under the uravity_suit_ prefix.
	 */
	public static final RegistryObject<Item> URAVITY_SUIT_HELMET = REGISTRY.register("uravity_suit_helmet", () -> new UravitySuitItem.Helmet());
	public static final RegistryObject<Item> URAVITY_SUIT_CHESTPLATE = REGISTRY.register("uravity_suit_chestplate", () -> new UravitySuitItem.Chestplate());
	public static final RegistryObject<Item> URAVITY_SUIT_LEGGINGS = REGISTRY.register("uravity_suit_leggings", () -> new UravitySuitItem.Leggings());
	public static final RegistryObject<Item> URAVITY_SUIT_BOOTS = REGISTRY.register("uravity_suit_boots", () -> new UravitySuitItem.Boots());
	/**
	 * Within this class, air_cannon_essence is unrelated to the air_jet suit and egg below; the
	 * shared word in their names creates no link.
	 */
	public static final RegistryObject<Item> AIR_CANNON_ESSENCE = REGISTRY.register("air_cannon_essence", () -> new AirCannonEssenceItem());
	/**
	 * This is an alternative uniform registered under its own names. It sits alongside
	 * UA_UNIFORM_* rather than replacing it, and it also has no helmet.
	 */
	public static final RegistryObject<Item> UA_UNIFORM_ALT_CHESTPLATE = REGISTRY.register("ua_uniform_alt_chestplate", () -> new UAUniformAltItem.Chestplate());
	public static final RegistryObject<Item> UA_UNIFORM_ALT_LEGGINGS = REGISTRY.register("ua_uniform_alt_leggings", () -> new UAUniformAltItem.Leggings());
	public static final RegistryObject<Item> UA_UNIFORM_ALT_BOOTS = REGISTRY.register("ua_uniform_alt_boots", () -> new UAUniformAltItem.Boots());
	/**
	 * Only a leggings piece is registered for the skirt variant. It is worn with whichever
	 * chestplate the player chooses, such as UA_UNIFORM_CHESTPLATE.
	 */
	public static final RegistryObject<Item> UA_UNIFORM_SKIRT_LEGGINGS = REGISTRY.register("ua_uniform_skirt_leggings", () -> new UAUniformSkirtItem.Leggings());
	/**
	 * Shiketsu's uniform registers a helmet, chestplate and leggings but no boots. The UA uniform
	 * is the reverse, with boots but no helmet.
	 */
	public static final RegistryObject<Item> SHIKETSU_UNIFORM_HELMET = REGISTRY.register("shiketsu_uniform_helmet", () -> new ShiketsuUniformItem.Helmet());
	public static final RegistryObject<Item> SHIKETSU_UNIFORM_CHESTPLATE = REGISTRY.register("shiketsu_uniform_chestplate", () -> new ShiketsuUniformItem.Chestplate());
	public static final RegistryObject<Item> SHIKETSU_UNIFORM_LEGGINGS = REGISTRY.register("shiketsu_uniform_leggings", () -> new ShiketsuUniformItem.Leggings());
	/**
	 * As with the UA skirt, only a leggings piece exists here. It is a separate item from
	 * SHIKETSU_UNIFORM_LEGGINGS.
	 */
	public static final RegistryObject<Item> SHIKETSU_SKIRT_LEGGINGS = REGISTRY.register("shiketsu_skirt_leggings", () -> new ShiketsuSkirtItem.Leggings());
	/**
	 * Cellophane's set registers all four slots under the cellophane_suit_ prefix.
	 */
	public static final RegistryObject<Item> CELLOPHANE_SUIT_HELMET = REGISTRY.register("cellophane_suit_helmet", () -> new CellophaneSuitItem.Helmet());
	public static final RegistryObject<Item> CELLOPHANE_SUIT_CHESTPLATE = REGISTRY.register("cellophane_suit_chestplate", () -> new CellophaneSuitItem.Chestplate());
	public static final RegistryObject<Item> CELLOPHANE_SUIT_LEGGINGS = REGISTRY.register("cellophane_suit_leggings", () -> new CellophaneSuitItem.Leggings());
	public static final RegistryObject<Item> CELLOPHANE_SUIT_BOOTS = REGISTRY.register("cellophane_suit_boots", () -> new CellophaneSuitItem.Boots());
	/**
	 * wave_motion_essence and the binging_ball_essence line after it are plain single-item entries
	 * whose names are used exactly as written.
	 */
	public static final RegistryObject<Item> WAVE_MOTION_ESSENCE = REGISTRY.register("wave_motion_essence", () -> new WaveMotionEssenceItem());
	public static final RegistryObject<Item> BINGING_BALL_ESSENCE = REGISTRY.register("binging_ball_essence", () -> new BingingBallEssenceItem());
	/**
	 * Four katanas are declared together here. WIND_KATANA, HAWKS_KATANA and INK_KATANA come later
	 * and are separate items with their own classes.
	 */
	public static final RegistryObject<Item> BASIC_KATANA = REGISTRY.register("basic_katana", () -> new BasicKatanaItem());
	public static final RegistryObject<Item> FLAME_KATANA = REGISTRY.register("flame_katana", () -> new FlameKatanaItem());
	public static final RegistryObject<Item> WATER_KATANA = REGISTRY.register("water_katana", () -> new WaterKatanaItem());
	public static final RegistryObject<Item> THUNDER_KATANA = REGISTRY.register("thunder_katana", () -> new ThunderKatanaItem());
	/**
	 * crawler_suit is a full four-slot set. CRAWLER_MASK_HELMET further down is a separate helmet
	 * item with its own class.
	 */
	public static final RegistryObject<Item> CRAWLER_SUIT_HELMET = REGISTRY.register("crawler_suit_helmet", () -> new CrawlerSuitItem.Helmet());
	public static final RegistryObject<Item> CRAWLER_SUIT_CHESTPLATE = REGISTRY.register("crawler_suit_chestplate", () -> new CrawlerSuitItem.Chestplate());
	public static final RegistryObject<Item> CRAWLER_SUIT_LEGGINGS = REGISTRY.register("crawler_suit_leggings", () -> new CrawlerSuitItem.Leggings());
	public static final RegistryObject<Item> CRAWLER_SUIT_BOOTS = REGISTRY.register("crawler_suit_boots", () -> new CrawlerSuitItem.Boots());
	/**
	 * Nejire's armour starts at the chestplate. The NEJIRE spawn egg below is a separate item.
	 */
	public static final RegistryObject<Item> NEJIRE_SUIT_CHESTPLATE = REGISTRY.register("nejire_suit_chestplate", () -> new NejireSuitItem.Chestplate());
	public static final RegistryObject<Item> NEJIRE_SUIT_LEGGINGS = REGISTRY.register("nejire_suit_leggings", () -> new NejireSuitItem.Leggings());
	public static final RegistryObject<Item> NEJIRE_SUIT_BOOTS = REGISTRY.register("nejire_suit_boots", () -> new NejireSuitItem.Boots());
	/**
	 * Overhaul's set registers all four slots and is separate from the OVERHAUL spawn egg further
	 * down.
	 */
	public static final RegistryObject<Item> OVERHAUL_SUIT_HELMET = REGISTRY.register("overhaul_suit_helmet", () -> new OverhaulSuitItem.Helmet());
	public static final RegistryObject<Item> OVERHAUL_SUIT_CHESTPLATE = REGISTRY.register("overhaul_suit_chestplate", () -> new OverhaulSuitItem.Chestplate());
	public static final RegistryObject<Item> OVERHAUL_SUIT_LEGGINGS = REGISTRY.register("overhaul_suit_leggings", () -> new OverhaulSuitItem.Leggings());
	public static final RegistryObject<Item> OVERHAUL_SUIT_BOOTS = REGISTRY.register("overhaul_suit_boots", () -> new OverhaulSuitItem.Boots());
	public static final RegistryObject<Item> DECAY_ESSENCE = REGISTRY.register("decay_essence", () -> new DecayEssenceItem());
	/**
	 * Kudo's egg colours unpack as 0xFF757F54 for the background and 0xFF2A2A2A for the highlight.
	 * For example, 16777216 - 14013910 = 2763306 = 0x2A2A2A, which has equal red, green and blue,
	 * so it is a dark grey.
	 */
	public static final RegistryObject<Item> KUDO_SPAWN_EGG = REGISTRY.register("kudo_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.KUDO, -9076908, -14013910, new Item.Properties()));
	/**
	 * Kudo's armour covers the chestplate, leggings and boots. It shares only its name with the
	 * kudo egg above.
	 */
	public static final RegistryObject<Item> KUDO_SUIT_CHESTPLATE = REGISTRY.register("kudo_suit_chestplate", () -> new KudoSuitItem.Chestplate());
	public static final RegistryObject<Item> KUDO_SUIT_LEGGINGS = REGISTRY.register("kudo_suit_leggings", () -> new KudoSuitItem.Leggings());
	public static final RegistryObject<Item> KUDO_SUIT_BOOTS = REGISTRY.register("kudo_suit_boots", () -> new KudoSuitItem.Boots());
	/**
	 * The student egg colours unpack as 0xFFA6ACB2 for the background and 0xFF08353F for the
	 * highlight. For example, 16777216 - 5854030 = 10923186 = 0xA6ACB2.
	 */
	public static final RegistryObject<Item> STUDENT_SPAWN_EGG = REGISTRY.register("student_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.STUDENT, -5854030, -16239297, new Item.Properties()));
	public static final RegistryObject<Item> COPY_ESSENCE = REGISTRY.register("copy_essence", () -> new CopyEssenceItem());
	/**
	 * This is a single-piece entry: only the helmet from TigerBunnyMaskItem is registered.
	 */
	public static final RegistryObject<Item> TIGER_BUNNY_MASK_HELMET = REGISTRY.register("tiger_bunny_mask_helmet", () -> new TigerBunnyMaskItem.Helmet());
	/**
	 * Kirishima's main set registers all four slots under the kirishima_suit_ prefix.
	 */
	public static final RegistryObject<Item> KIRISHIMA_SUIT_HELMET = REGISTRY.register("kirishima_suit_helmet", () -> new KirishimaSuitItem.Helmet());
	public static final RegistryObject<Item> KIRISHIMA_SUIT_CHESTPLATE = REGISTRY.register("kirishima_suit_chestplate", () -> new KirishimaSuitItem.Chestplate());
	public static final RegistryObject<Item> KIRISHIMA_SUIT_LEGGINGS = REGISTRY.register("kirishima_suit_leggings", () -> new KirishimaSuitItem.Leggings());
	public static final RegistryObject<Item> KIRISHIMA_SUIT_BOOTS = REGISTRY.register("kirishima_suit_boots", () -> new KirishimaSuitItem.Boots());
	/**
	 * Only the chestplate of the alternative set is registered. It has its own name and is not a
	 * replacement for KIRISHIMA_SUIT_CHESTPLATE.
	 */
	public static final RegistryObject<Item> KIRISHIMA_SUIT_ALT_CHESTPLATE = REGISTRY.register("kirishima_suit_alt_chestplate", () -> new KirishimaSuitAltItem.Chestplate());
	/**
	 * The crawler mask is a lone helmet item with its own class, and it is a different registry
	 * entry from crawler_suit_helmet.
	 */
	public static final RegistryObject<Item> CRAWLER_MASK_HELMET = REGISTRY.register("crawler_mask_helmet", () -> new CrawlerMaskItem.Helmet());
	/**
	 * Redestro's armour covers the chestplate, leggings and boots. Its egg below is spelled
	 * re_destro, with an underscore, so the two prefixes are not interchangeable when naming
	 * assets.
	 */
	public static final RegistryObject<Item> REDESTRO_SUIT_CHESTPLATE = REGISTRY.register("redestro_suit_chestplate", () -> new RedestroSuitItem.Chestplate());
	public static final RegistryObject<Item> REDESTRO_SUIT_LEGGINGS = REGISTRY.register("redestro_suit_leggings", () -> new RedestroSuitItem.Leggings());
	public static final RegistryObject<Item> REDESTRO_SUIT_BOOTS = REGISTRY.register("redestro_suit_boots", () -> new RedestroSuitItem.Boots());
	/**
	 * Twice's set registers all four slots under the twice_suit_ prefix.
	 */
	public static final RegistryObject<Item> TWICE_SUIT_HELMET = REGISTRY.register("twice_suit_helmet", () -> new TwiceSuitItem.Helmet());
	public static final RegistryObject<Item> TWICE_SUIT_CHESTPLATE = REGISTRY.register("twice_suit_chestplate", () -> new TwiceSuitItem.Chestplate());
	public static final RegistryObject<Item> TWICE_SUIT_LEGGINGS = REGISTRY.register("twice_suit_leggings", () -> new TwiceSuitItem.Leggings());
	public static final RegistryObject<Item> TWICE_SUIT_BOOTS = REGISTRY.register("twice_suit_boots", () -> new TwiceSuitItem.Boots());
	/**
	 * all_might_suit is one of three All Might sets that run from chestplate to boots, alongside
	 * all_might_ya_suit above and all_might_bronze below. ALL_MIGHT_HEAD_HELMET is the only All
	 * Might head piece.
	 */
	public static final RegistryObject<Item> ALL_MIGHT_SUIT_CHESTPLATE = REGISTRY.register("all_might_suit_chestplate", () -> new AllMightSuitItem.Chestplate());
	public static final RegistryObject<Item> ALL_MIGHT_SUIT_LEGGINGS = REGISTRY.register("all_might_suit_leggings", () -> new AllMightSuitItem.Leggings());
	public static final RegistryObject<Item> ALL_MIGHT_SUIT_BOOTS = REGISTRY.register("all_might_suit_boots", () -> new AllMightSuitItem.Boots());
	/**
	 * HARDEN_ESSENCE and STEEL_ESSENCE are independent essence ids. STEEL_ROD and
	 * STEEL_BULWARK_SPAWN_EGG later share the word steel and nothing else.
	 */
	public static final RegistryObject<Item> HARDEN_ESSENCE = REGISTRY.register("harden_essence", () -> new HardenEssenceItem());
	public static final RegistryObject<Item> STEEL_ESSENCE = REGISTRY.register("steel_essence", () -> new SteelEssenceItem());
	public static final RegistryObject<Item> OFA_ESSENCE = REGISTRY.register("ofa_essence", () -> new OFAEssenceItem());
	/**
	 * The dark_deku set puts the variant word first. The other Deku sets all have ids that begin
	 * with deku_.
	 */
	public static final RegistryObject<Item> DARK_DEKU_HELMET = REGISTRY.register("dark_deku_helmet", () -> new DarkDekuItem.Helmet());
	public static final RegistryObject<Item> DARK_DEKU_CHESTPLATE = REGISTRY.register("dark_deku_chestplate", () -> new DarkDekuItem.Chestplate());
	public static final RegistryObject<Item> DARK_DEKU_LEGGINGS = REGISTRY.register("dark_deku_leggings", () -> new DarkDekuItem.Leggings());
	public static final RegistryObject<Item> DARK_DEKU_BOOTS = REGISTRY.register("dark_deku_boots", () -> new DarkDekuItem.Boots());
	/**
	 * This is a single-piece entry: only the helmet is registered.
	 */
	public static final RegistryObject<Item> ALL_MIGHT_HEAD_HELMET = REGISTRY.register("all_might_head_helmet", () -> new AllMightHeadItem.Helmet());
	/**
	 * Bruce Lee's set registers only a helmet and a chestplate.
	 */
	public static final RegistryObject<Item> BRUCE_LEE_SUIT_HELMET = REGISTRY.register("bruce_lee_suit_helmet", () -> new BruceLeeSuitItem.Helmet());
	public static final RegistryObject<Item> BRUCE_LEE_SUIT_CHESTPLATE = REGISTRY.register("bruce_lee_suit_chestplate", () -> new BruceLeeSuitItem.Chestplate());
	/**
	 * The en_suit set registers all four slots and is separate from the EN spawn egg further down.
	 */
	public static final RegistryObject<Item> EN_SUIT_HELMET = REGISTRY.register("en_suit_helmet", () -> new EnSuitItem.Helmet());
	public static final RegistryObject<Item> EN_SUIT_CHESTPLATE = REGISTRY.register("en_suit_chestplate", () -> new EnSuitItem.Chestplate());
	public static final RegistryObject<Item> EN_SUIT_LEGGINGS = REGISTRY.register("en_suit_leggings", () -> new EnSuitItem.Leggings());
	public static final RegistryObject<Item> EN_SUIT_BOOTS = REGISTRY.register("en_suit_boots", () -> new EnSuitItem.Boots());
	/**
	 * Jiro's set covers the chestplate, leggings and boots only.
	 */
	public static final RegistryObject<Item> JIRO_SUIT_CHESTPLATE = REGISTRY.register("jiro_suit_chestplate", () -> new JiroSuitItem.Chestplate());
	public static final RegistryObject<Item> JIRO_SUIT_LEGGINGS = REGISTRY.register("jiro_suit_leggings", () -> new JiroSuitItem.Leggings());
	public static final RegistryObject<Item> JIRO_SUIT_BOOTS = REGISTRY.register("jiro_suit_boots", () -> new JiroSuitItem.Boots());
	/**
	 * The cloaked Tokoyami set has a chestplate, leggings and boots. The uncloaked variant that
	 * follows reuses none of these entries.
	 */
	public static final RegistryObject<Item> TOKOYAMI_SUIT_CHESTPLATE = REGISTRY.register("tokoyami_suit_chestplate", () -> new TokoyamiSuitItem.Chestplate());
	public static final RegistryObject<Item> TOKOYAMI_SUIT_LEGGINGS = REGISTRY.register("tokoyami_suit_leggings", () -> new TokoyamiSuitItem.Leggings());
	public static final RegistryObject<Item> TOKOYAMI_SUIT_BOOTS = REGISTRY.register("tokoyami_suit_boots", () -> new TokoyamiSuitItem.Boots());
	/**
	 * This variant registers a chestplate and leggings only. It has no boots of its own.
	 */
	public static final RegistryObject<Item> TOKOYAMI_UNCLOAKED_SUIT_CHESTPLATE = REGISTRY.register("tokoyami_uncloaked_suit_chestplate", () -> new TokoyamiUncloakedSuitItem.Chestplate());
	public static final RegistryObject<Item> TOKOYAMI_UNCLOAKED_SUIT_LEGGINGS = REGISTRY.register("tokoyami_uncloaked_suit_leggings", () -> new TokoyamiUncloakedSuitItem.Leggings());
	/**
	 * Shoto's set covers the chestplate, leggings and boots only.
	 */
	public static final RegistryObject<Item> SHOTO_SUIT_CHESTPLATE = REGISTRY.register("shoto_suit_chestplate", () -> new ShotoSuitItem.Chestplate());
	public static final RegistryObject<Item> SHOTO_SUIT_LEGGINGS = REGISTRY.register("shoto_suit_leggings", () -> new ShotoSuitItem.Leggings());
	public static final RegistryObject<Item> SHOTO_SUIT_BOOTS = REGISTRY.register("shoto_suit_boots", () -> new ShotoSuitItem.Boots());
	/**
	 * Nagant's armour covers the chestplate, leggings and boots. The NAGANT egg near the top is
	 * bound to an entity and shares only the prefix.
	 */
	public static final RegistryObject<Item> NAGANT_SUIT_CHESTPLATE = REGISTRY.register("nagant_suit_chestplate", () -> new NagantSuitItem.Chestplate());
	public static final RegistryObject<Item> NAGANT_SUIT_LEGGINGS = REGISTRY.register("nagant_suit_leggings", () -> new NagantSuitItem.Leggings());
	public static final RegistryObject<Item> NAGANT_SUIT_BOOTS = REGISTRY.register("nagant_suit_boots", () -> new NagantSuitItem.Boots());
	/**
	 * The crc_suit set registers a helmet, chestplate and leggings but no boots.
	 */
	public static final RegistryObject<Item> CRC_SUIT_HELMET = REGISTRY.register("crc_suit_helmet", () -> new CRCSuitItem.Helmet());
	public static final RegistryObject<Item> CRC_SUIT_CHESTPLATE = REGISTRY.register("crc_suit_chestplate", () -> new CRCSuitItem.Chestplate());
	public static final RegistryObject<Item> CRC_SUIT_LEGGINGS = REGISTRY.register("crc_suit_leggings", () -> new CRCSuitItem.Leggings());
	/**
	 * Humarise's set likewise registers a helmet, chestplate and leggings only.
	 */
	public static final RegistryObject<Item> HUMARISE_SUIT_HELMET = REGISTRY.register("humarise_suit_helmet", () -> new HumariseSuitItem.Helmet());
	public static final RegistryObject<Item> HUMARISE_SUIT_CHESTPLATE = REGISTRY.register("humarise_suit_chestplate", () -> new HumariseSuitItem.Chestplate());
	public static final RegistryObject<Item> HUMARISE_SUIT_LEGGINGS = REGISTRY.register("humarise_suit_leggings", () -> new HumariseSuitItem.Leggings());
	/**
	 * The highlight -37632 unpacks as 16777216 - 37632 = 16739584 = 0xFF6D00. The spots are
	 * therefore drawn in 0xFFFF6D00 on a 0xFF2C4710 background.
	 */
	public static final RegistryObject<Item> BAKUGO_MOB_SPAWN_EGG = REGISTRY.register("bakugo_mob_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.BAKUGO_MOB, -13875440, -37632, new Item.Properties()));
	/**
	 * This egg's colours unpack as 0xFF351D25 for the background and 0xFF312170 for the highlight.
	 * For example, 16777216 - 13296347 = 3480869 = 0x351D25.
	 */
	public static final RegistryObject<Item> RE_DESTRO_SPAWN_EGG = REGISTRY.register("re_destro_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.RE_DESTRO, -13296347, -13557392, new Item.Properties()));
	/**
	 * The Tsuyu egg uses 0xFF1B9B2A for the background and 0xFFFFF47C for the highlight. For
	 * example, 16777216 - 2948 = 16774268 = 0xFFF47C.
	 */
	public static final RegistryObject<Item> TSUYU_SPAWN_EGG = REGISTRY.register("tsuyu_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.TSUYU, -14968022, -2948, new Item.Properties()));
	/**
	 * Froppy's set registers all four slots under the froppy_suit_ prefix.
	 */
	public static final RegistryObject<Item> FROPPY_SUIT_HELMET = REGISTRY.register("froppy_suit_helmet", () -> new FroppySuitItem.Helmet());
	public static final RegistryObject<Item> FROPPY_SUIT_CHESTPLATE = REGISTRY.register("froppy_suit_chestplate", () -> new FroppySuitItem.Chestplate());
	public static final RegistryObject<Item> FROPPY_SUIT_LEGGINGS = REGISTRY.register("froppy_suit_leggings", () -> new FroppySuitItem.Leggings());
	public static final RegistryObject<Item> FROPPY_SUIT_BOOTS = REGISTRY.register("froppy_suit_boots", () -> new FroppySuitItem.Boots());
	/**
	 * yoru is a bare name with no type suffix; the kind of item it is comes entirely from
	 * YoruItem.
	 */
	public static final RegistryObject<Item> YORU = REGISTRY.register("yoru", () -> new YoruItem());
	public static final RegistryObject<Item> MUSCLE_AUGMENTATION_ESSENCE = REGISTRY.register("muscle_augmentation_essence", () -> new MuscleAugmentationEssenceItem());
	/**
	 * compress_marble is a single item, and CompressMarbleItem alone defines its behaviour.
	 */
	public static final RegistryObject<Item> COMPRESS_MARBLE = REGISTRY.register("compress_marble", () -> new CompressMarbleItem());
	/**
	 * Every asset and data file must use the captian_celebrity ids exactly as spelled here. A file
	 * spelled any other way would simply not be matched to these items.
	 */
	public static final RegistryObject<Item> CAPTIAN_CELEBRITY_CHESTPLATE = REGISTRY.register("captian_celebrity_chestplate", () -> new CaptianCelebrityItem.Chestplate());
	public static final RegistryObject<Item> CAPTIAN_CELEBRITY_LEGGINGS = REGISTRY.register("captian_celebrity_leggings", () -> new CaptianCelebrityItem.Leggings());
	public static final RegistryObject<Item> CAPTIAN_CELEBRITY_BOOTS = REGISTRY.register("captian_celebrity_boots", () -> new CaptianCelebrityItem.Boots());
	/**
	 * Air Jet's armour registers all four slots. The AIR_JET egg further down is a separate item
	 * bound to an entity type.
	 */
	public static final RegistryObject<Item> AIR_JET_SUIT_HELMET = REGISTRY.register("air_jet_suit_helmet", () -> new AirJetSuitItem.Helmet());
	public static final RegistryObject<Item> AIR_JET_SUIT_CHESTPLATE = REGISTRY.register("air_jet_suit_chestplate", () -> new AirJetSuitItem.Chestplate());
	public static final RegistryObject<Item> AIR_JET_SUIT_LEGGINGS = REGISTRY.register("air_jet_suit_leggings", () -> new AirJetSuitItem.Leggings());
	public static final RegistryObject<Item> AIR_JET_SUIT_BOOTS = REGISTRY.register("air_jet_suit_boots", () -> new AirJetSuitItem.Boots());
	/**
	 * The bronze variant covers the chestplate, leggings and boots and is independent of the other
	 * two All Might body sets.
	 */
	public static final RegistryObject<Item> ALL_MIGHT_BRONZE_CHESTPLATE = REGISTRY.register("all_might_bronze_chestplate", () -> new AllMightBronzeItem.Chestplate());
	public static final RegistryObject<Item> ALL_MIGHT_BRONZE_LEGGINGS = REGISTRY.register("all_might_bronze_leggings", () -> new AllMightBronzeItem.Leggings());
	public static final RegistryObject<Item> ALL_MIGHT_BRONZE_BOOTS = REGISTRY.register("all_might_bronze_boots", () -> new AllMightBronzeItem.Boots());
	/**
	 * The all_for_one_suit set registers all four slots under its own prefix.
	 */
	public static final RegistryObject<Item> ALL_FOR_ONE_SUIT_HELMET = REGISTRY.register("all_for_one_suit_helmet", () -> new AllForOneSuitItem.Helmet());
	public static final RegistryObject<Item> ALL_FOR_ONE_SUIT_CHESTPLATE = REGISTRY.register("all_for_one_suit_chestplate", () -> new AllForOneSuitItem.Chestplate());
	public static final RegistryObject<Item> ALL_FOR_ONE_SUIT_LEGGINGS = REGISTRY.register("all_for_one_suit_leggings", () -> new AllForOneSuitItem.Leggings());
	public static final RegistryObject<Item> ALL_FOR_ONE_SUIT_BOOTS = REGISTRY.register("all_for_one_suit_boots", () -> new AllForOneSuitItem.Boots());
	/**
	 * Skycrawler's set registers all four slots and shares no entries with crawler_suit.
	 */
	public static final RegistryObject<Item> SKYCRAWLER_SUIT_HELMET = REGISTRY.register("skycrawler_suit_helmet", () -> new SkycrawlerSuitItem.Helmet());
	public static final RegistryObject<Item> SKYCRAWLER_SUIT_CHESTPLATE = REGISTRY.register("skycrawler_suit_chestplate", () -> new SkycrawlerSuitItem.Chestplate());
	public static final RegistryObject<Item> SKYCRAWLER_SUIT_LEGGINGS = REGISTRY.register("skycrawler_suit_leggings", () -> new SkycrawlerSuitItem.Leggings());
	public static final RegistryObject<Item> SKYCRAWLER_SUIT_BOOTS = REGISTRY.register("skycrawler_suit_boots", () -> new SkycrawlerSuitItem.Boots());
	/**
	 * Rappa's set registers all four slots and is separate from the RAPPA egg further down.
	 */
	public static final RegistryObject<Item> RAPPA_SUIT_HELMET = REGISTRY.register("rappa_suit_helmet", () -> new RappaSuitItem.Helmet());
	public static final RegistryObject<Item> RAPPA_SUIT_CHESTPLATE = REGISTRY.register("rappa_suit_chestplate", () -> new RappaSuitItem.Chestplate());
	public static final RegistryObject<Item> RAPPA_SUIT_LEGGINGS = REGISTRY.register("rappa_suit_leggings", () -> new RappaSuitItem.Leggings());
	public static final RegistryObject<Item> RAPPA_SUIT_BOOTS = REGISTRY.register("rappa_suit_boots", () -> new RappaSuitItem.Boots());
	/**
	 * Zeta is the only Deku set without a helmet: it starts at the chestplate, unlike alpha, usj,
	 * beta, gamma and dark_deku.
	 */
	public static final RegistryObject<Item> DEKU_ZETA_CHESTPLATE = REGISTRY.register("deku_zeta_chestplate", () -> new DekuZetaItem.Chestplate());
	public static final RegistryObject<Item> DEKU_ZETA_LEGGINGS = REGISTRY.register("deku_zeta_leggings", () -> new DekuZetaItem.Leggings());
	public static final RegistryObject<Item> DEKU_ZETA_BOOTS = REGISTRY.register("deku_zeta_boots", () -> new DekuZetaItem.Boots());
	public static final RegistryObject<Item> PERMEATION_ESSENCE = REGISTRY.register("permeation_essence", () -> new PermeationEssenceItem());
	/**
	 * The muscle_man egg colours unpack as 0xFF2F4B2F for the background and 0xFF515E79 for the
	 * highlight. For example, 16777216 - 13677777 = 3099439 = 0x2F4B2F.
	 */
	public static final RegistryObject<Item> MUSCLE_MAN_SPAWN_EGG = REGISTRY.register("muscle_man_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.MUSCLE_MAN, -13677777, -11444615, new Item.Properties()));
	/**
	 * wind_katana is declared apart from the four katanas above. Its position in the file has no
	 * effect on the item itself.
	 */
	public static final RegistryObject<Item> WIND_KATANA = REGISTRY.register("wind_katana", () -> new WindKatanaItem());
	/**
	 * The id and the entity field are spelled stiched_giant and STICHED_GIANT on both sides of
	 * this line, and assets must use that same spelling.
	 */
	public static final RegistryObject<Item> STICHED_GIANT_SPAWN_EGG = REGISTRY.register("stiched_giant_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.STICHED_GIANT, -13222097, -4210246, new Item.Properties()));
	/**
	 * The Nejire egg colours unpack as 0xFF72D8BF for the background and 0xFFB5C2F4 for the
	 * highlight. For example, 16777216 - 9250625 = 7526591 = 0x72D8BF.
	 */
	public static final RegistryObject<Item> NEJIRE_SPAWN_EGG = REGISTRY.register("nejire_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.NEJIRE, -9250625, -4865292, new Item.Properties()));
	/**
	 * The Mirko egg colours unpack as 0xFFD6DCE0 for the background and 0xFFFFC613 for the
	 * highlight. For example, 16777216 - 14829 = 16762387 = 0xFFC613.
	 */
	public static final RegistryObject<Item> MIRKO_SPAWN_EGG = REGISTRY.register("mirko_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.MIRKO, -2695968, -14829, new Item.Properties()));
	/**
	 * tech_rings and ten_ring further down are separate items built from separate classes,
	 * TechRingsItem and TenRingItem.
	 */
	public static final RegistryObject<Item> TECH_RINGS = REGISTRY.register("tech_rings", () -> new TechRingsItem());
	public static final RegistryObject<Item> BINDING_CLOTH = REGISTRY.register("binding_cloth", () -> new BindingClothItem());
	/**
	 * The vigoro set drops the _suit infix used by most sets here, so its ids run from
	 * vigoro_helmet to vigoro_boots.
	 */
	public static final RegistryObject<Item> VIGORO_HELMET = REGISTRY.register("vigoro_helmet", () -> new VigoroItem.Helmet());
	public static final RegistryObject<Item> VIGORO_CHESTPLATE = REGISTRY.register("vigoro_chestplate", () -> new VigoroItem.Chestplate());
	public static final RegistryObject<Item> VIGORO_LEGGINGS = REGISTRY.register("vigoro_leggings", () -> new VigoroItem.Leggings());
	public static final RegistryObject<Item> VIGORO_BOOTS = REGISTRY.register("vigoro_boots", () -> new VigoroItem.Boots());
	/**
	 * Ginger Shadow registers only a chestplate and leggings.
	 */
	public static final RegistryObject<Item> GINGER_SHADOW_CHESTPLATE = REGISTRY.register("ginger_shadow_chestplate", () -> new GingerShadowItem.Chestplate());
	public static final RegistryObject<Item> GINGER_SHADOW_LEGGINGS = REGISTRY.register("ginger_shadow_leggings", () -> new GingerShadowItem.Leggings());
	/**
	 * This is a distinct set from ENDEAVOUR_SUIT_* above. Its names are spelled "endeavor" and use
	 * no "_suit" infix, and asset files must match these names exactly.
	 */
	public static final RegistryObject<Item> ENDEAVOR_CHESTPLATE = REGISTRY.register("endeavor_chestplate", () -> new EndeavorItem.Chestplate());
	public static final RegistryObject<Item> ENDEAVOR_LEGGINGS = REGISTRY.register("endeavor_leggings", () -> new EndeavorItem.Leggings());
	public static final RegistryObject<Item> ENDEAVOR_BOOTS = REGISTRY.register("endeavor_boots", () -> new EndeavorItem.Boots());
	public static final RegistryObject<Item> HAWKS_KATANA = REGISTRY.register("hawks_katana", () -> new HawksKatanaItem());
	/**
	 * This egg spawns the entity type held in QuirksunchainedModEntities.DOLPHIN. Its id,
	 * quirksunchained:dolphin_spawn_egg, does not clash with minecraft:dolphin_spawn_egg because
	 * the namespaces differ.
	 */
	public static final RegistryObject<Item> DOLPHIN_SPAWN_EGG = REGISTRY.register("dolphin_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.DOLPHIN, -9392211, -9995699, new Item.Properties()));
	/**
	 * The Rappa egg colours unpack as 0xFFE6EFEF for the background and 0xFFA3483E for the
	 * highlight. For example, 16777216 - 6076354 = 10700862 = 0xA3483E.
	 */
	public static final RegistryObject<Item> RAPPA_SPAWN_EGG = REGISTRY.register("rappa_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.RAPPA, -1642513, -6076354, new Item.Properties()));
	/**
	 * The overhaul egg is bound to QuirksunchainedModEntities.OVERHAUL. The armour set above with
	 * the same prefix is a separate set of entries.
	 */
	public static final RegistryObject<Item> OVERHAUL_SPAWN_EGG = REGISTRY.register("overhaul_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.OVERHAUL, -12297918, -10928257, new Item.Properties()));
	/**
	 * The Air Jet egg colours unpack as 0xFFE8ECED for the background and 0xFFA31A30 for the
	 * highlight. For example, 16777216 - 6088144 = 10689072 = 0xA31A30.
	 */
	public static final RegistryObject<Item> AIR_JET_SPAWN_EGG = REGISTRY.register("air_jet_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.AIR_JET, -1512211, -6088144, new Item.Properties()));
	/**
	 * The All Might egg colours unpack as 0xFF3548BE for the background and 0xFFF2DA43 for the
	 * highlight. For example, 16777216 - 861629 = 15915587 = 0xF2DA43.
	 */
	public static final RegistryObject<Item> ALL_MIGHT_SPAWN_EGG = REGISTRY.register("all_might_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.ALL_MIGHT, -13285186, -861629, new Item.Properties()));
	public static final RegistryObject<Item> EN_SPAWN_EGG = REGISTRY.register("en_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.EN, -8244943, -11722621, new Item.Properties()));
	public static final RegistryObject<Item> BRUCE_LEE_SPAWN_EGG = REGISTRY.register("bruce_lee_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.BRUCE_LEE, -8616103, -7096380, new Item.Properties()));
	/**
	 * daigoro_banjo has no armour or weapon entry in this class and is registered here only
	 * through its egg.
	 */
	public static final RegistryObject<Item> DAIGORO_BANJO_SPAWN_EGG = REGISTRY.register("daigoro_banjo_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.DAIGORO_BANJO, -14210773, -209569, new Item.Properties()));
	/**
	 * TEN_RING and the ACE line after it are single items built from no-argument constructors.
	 */
	public static final RegistryObject<Item> TEN_RING = REGISTRY.register("ten_ring", () -> new TenRingItem());
	public static final RegistryObject<Item> ACE = REGISTRY.register("ace", () -> new AceItem());
	/**
	 * The item name is taken from the loot box block's registry id rather than written out, so
	 * this item's name follows the block's. getId() is available as soon as the block's
	 * RegistryObject is created, which makes it safe to call during static init here. The block
	 * itself is only resolved with get() inside the supplier. Forge registers blocks before items,
	 * so the block exists by the time this runs; moving the get() out of the lambda would throw
	 * while this class is being loaded.
	 */
	public static final RegistryObject<Item> LOOT_BOX = REGISTRY.register(QuirksunchainedModBlocks.LOOT_BOX.getId().m_135815_(),
			() -> new LootBoxDisplayItem(QuirksunchainedModBlocks.LOOT_BOX.get(), new Item.Properties()));
	/**
	 * Same pattern as LOOT_BOX: the name comes from the block's id, and the block is resolved only
	 * inside the supplier.
	 */
	public static final RegistryObject<Item> LOOT_BOX_TIER_2 = REGISTRY.register(QuirksunchainedModBlocks.LOOT_BOX_TIER_2.getId().m_135815_(),
			() -> new LootBoxTier2DisplayItem(QuirksunchainedModBlocks.LOOT_BOX_TIER_2.get(), new Item.Properties()));
	/**
	 * Same pattern as LOOT_BOX: the name comes from the block's id, and the block is resolved only
	 * inside the supplier.
	 */
	public static final RegistryObject<Item> LOOT_BOX_TIER_3 = REGISTRY.register(QuirksunchainedModBlocks.LOOT_BOX_TIER_3.getId().m_135815_(),
			() -> new LootBoxTier3DisplayItem(QuirksunchainedModBlocks.LOOT_BOX_TIER_3.get(), new Item.Properties()));
	/**
	 * ink_katana is the last katana declared; it follows the loot box entries only in declaration
	 * order.
	 */
	public static final RegistryObject<Item> INK_KATANA = REGISTRY.register("ink_katana", () -> new InkKatanaItem());
	/**
	 * stop_sign and sign_head are separate ids. SIGN_HEAD is constructed directly from
	 * SignHeadItem, not from a nested Helmet class as the *_helmet entries are.
	 */
	public static final RegistryObject<Item> STOP_SIGN = REGISTRY.register("stop_sign", () -> new StopSignItem());
	public static final RegistryObject<Item> STEEL_ROD = REGISTRY.register("steel_rod", () -> new SteelRodItem());
	public static final RegistryObject<Item> SIGN_HEAD = REGISTRY.register("sign_head", () -> new SignHeadItem());
	public static final RegistryObject<Item> REPULSION_RINGS_ESSENCE = REGISTRY.register("repulsion_rings_essence", () -> new RepulsionRingsEssenceItem());
	/**
	 * Only a chestplate and boots are registered for this set. No leggings or helmet entry exists.
	 */
	public static final RegistryObject<Item> TORU_CHESTPLATE = REGISTRY.register("toru_chestplate", () -> new ToruItem.Chestplate());
	public static final RegistryObject<Item> TORU_BOOTS = REGISTRY.register("toru_boots", () -> new ToruItem.Boots());
	/**
	 * Creati's set covers the chestplate, leggings and boots.
	 */
	public static final RegistryObject<Item> CREATI_CHESTPLATE = REGISTRY.register("creati_chestplate", () -> new CreatiItem.Chestplate());
	public static final RegistryObject<Item> CREATI_LEGGINGS = REGISTRY.register("creati_leggings", () -> new CreatiItem.Leggings());
	public static final RegistryObject<Item> CREATI_BOOTS = REGISTRY.register("creati_boots", () -> new CreatiItem.Boots());
	/**
	 * The maid set registers all four slots, with no _suit infix in its ids.
	 */
	public static final RegistryObject<Item> MAID_HELMET = REGISTRY.register("maid_helmet", () -> new MaidItem.Helmet());
	public static final RegistryObject<Item> MAID_CHESTPLATE = REGISTRY.register("maid_chestplate", () -> new MaidItem.Chestplate());
	public static final RegistryObject<Item> MAID_LEGGINGS = REGISTRY.register("maid_leggings", () -> new MaidItem.Leggings());
	public static final RegistryObject<Item> MAID_BOOTS = REGISTRY.register("maid_boots", () -> new MaidItem.Boots());
	/**
	 * This starts a run of five essences. Each id is independent, so removing one leaves the
	 * others untouched.
	 */
	public static final RegistryObject<Item> GALE_GALE_ESSENCE = REGISTRY.register("gale_gale_essence", () -> new GaleGaleEssenceItem());
	public static final RegistryObject<Item> BIG_FIST_ESSENCE = REGISTRY.register("big_fist_essence", () -> new BigFistEssenceItem());
	public static final RegistryObject<Item> NEW_ORDER_ESSENCE = REGISTRY.register("new_order_essence", () -> new NewOrderEssenceItem());
	public static final RegistryObject<Item> FROST_ESSENCE = REGISTRY.register("frost_essence", () -> new FrostEssenceItem());
	public static final RegistryObject<Item> IGNITION_ESSENCE = REGISTRY.register("ignition_essence", () -> new IgnitionEssenceItem());
	/**
	 * KING_STAVE, STAFF and BRASS_KNUCKLE are single items that receive no Item.Properties from
	 * this class.
	 */
	public static final RegistryObject<Item> KING_STAVE = REGISTRY.register("king_stave", () -> new KingStaveItem());
	public static final RegistryObject<Item> STAFF = REGISTRY.register("staff", () -> new StaffItem());
	public static final RegistryObject<Item> BRASS_KNUCKLE = REGISTRY.register("brass_knuckle", () -> new BrassKnuckleItem());
	/**
	 * dabi and dabi_upgraded are two parallel three-piece sets, each running from chestplate to
	 * boots. The upgraded pieces are separate registry entries with their own class.
	 */
	public static final RegistryObject<Item> DABI_CHESTPLATE = REGISTRY.register("dabi_chestplate", () -> new DabiItem.Chestplate());
	public static final RegistryObject<Item> DABI_LEGGINGS = REGISTRY.register("dabi_leggings", () -> new DabiItem.Leggings());
	public static final RegistryObject<Item> DABI_BOOTS = REGISTRY.register("dabi_boots", () -> new DabiItem.Boots());
	public static final RegistryObject<Item> DABI_UPGRADED_CHESTPLATE = REGISTRY.register("dabi_upgraded_chestplate", () -> new DabiUpgradedItem.Chestplate());
	public static final RegistryObject<Item> DABI_UPGRADED_LEGGINGS = REGISTRY.register("dabi_upgraded_leggings", () -> new DabiUpgradedItem.Leggings());
	public static final RegistryObject<Item> DABI_UPGRADED_BOOTS = REGISTRY.register("dabi_upgraded_boots", () -> new DabiUpgradedItem.Boots());
	public static final RegistryObject<Item> QUIRKLESS_ESSENCE = REGISTRY.register("quirkless_essence", () -> new QuirklessEssenceItem());
	public static final RegistryObject<Item> JET_ESSENCE = REGISTRY.register("jet_essence", () -> new JetEssenceItem());
	public static final RegistryObject<Item> FIERCE_WINGS_SWORD = REGISTRY.register("fierce_wings_sword", () -> new FierceWingsSwordItem());
	/**
	 * HAIR_SWORD and HAIR_RAISER_ESSENCE share only a word: one is built from HairSwordItem and
	 * the other from HairRaiserEssenceItem.
	 */
	public static final RegistryObject<Item> HAIR_SWORD = REGISTRY.register("hair_sword", () -> new HairSwordItem());
	public static final RegistryObject<Item> HAIR_RAISER_ESSENCE = REGISTRY.register("hair_raiser_essence", () -> new HairRaiserEssenceItem());
	/**
	 * The base synergist set has a chestplate, leggings and boots. The purple and green variants
	 * that follow register only a chestplate and leggings each.
	 */
	public static final RegistryObject<Item> SYNERGIST_CHESTPLATE = REGISTRY.register("synergist_chestplate", () -> new SynergistItem.Chestplate());
	public static final RegistryObject<Item> SYNERGIST_LEGGINGS = REGISTRY.register("synergist_leggings", () -> new SynergistItem.Leggings());
	public static final RegistryObject<Item> SYNERGIST_BOOTS = REGISTRY.register("synergist_boots", () -> new SynergistItem.Boots());
	public static final RegistryObject<Item> SYNERGIST_PURPLE_CHESTPLATE = REGISTRY.register("synergist_purple_chestplate", () -> new SynergistPurpleItem.Chestplate());
	public static final RegistryObject<Item> SYNERGIST_PURPLE_LEGGINGS = REGISTRY.register("synergist_purple_leggings", () -> new SynergistPurpleItem.Leggings());
	public static final RegistryObject<Item> SYNERGIST_GREEN_CHESTPLATE = REGISTRY.register("synergist_green_chestplate", () -> new SynergistGreenItem.Chestplate());
	public static final RegistryObject<Item> SYNERGIST_GREEN_LEGGINGS = REGISTRY.register("synergist_green_leggings", () -> new SynergistGreenItem.Leggings());
	/**
	 * Stagmour covers the chestplate, leggings and boots.
	 */
	public static final RegistryObject<Item> STAGMOUR_CHESTPLATE = REGISTRY.register("stagmour_chestplate", () -> new StagmourItem.Chestplate());
	public static final RegistryObject<Item> STAGMOUR_LEGGINGS = REGISTRY.register("stagmour_leggings", () -> new StagmourItem.Leggings());
	public static final RegistryObject<Item> STAGMOUR_BOOTS = REGISTRY.register("stagmour_boots", () -> new StagmourItem.Boots());
	/**
	 * The three entries starting here are single helmets. GETEN_DARK_HELMET is separate from
	 * GETEN_SUIT_HELMET.
	 */
	public static final RegistryObject<Item> GHOSTLYY_HELMET = REGISTRY.register("ghostlyy_helmet", () -> new GhostlyyItem.Helmet());
	public static final RegistryObject<Item> GETEN_DARK_HELMET = REGISTRY.register("geten_dark_helmet", () -> new GetenDarkItem.Helmet());
	/**
	 * MINA_HELMET opens a four-piece mina set that continues with the chestplate, leggings and
	 * boots on the next three lines.
	 */
	public static final RegistryObject<Item> MINA_HELMET = REGISTRY.register("mina_helmet", () -> new MinaItem.Helmet());
	public static final RegistryObject<Item> MINA_CHESTPLATE = REGISTRY.register("mina_chestplate", () -> new MinaItem.Chestplate());
	public static final RegistryObject<Item> MINA_LEGGINGS = REGISTRY.register("mina_leggings", () -> new MinaItem.Leggings());
	public static final RegistryObject<Item> MINA_BOOTS = REGISTRY.register("mina_boots", () -> new MinaItem.Boots());
	/**
	 * The hard_head egg colours unpack as 0xFF8F9193 for the background and 0xFF4E5460 for the
	 * highlight. For example, 16777216 - 7368301 = 9408915 = 0x8F9193.
	 */
	public static final RegistryObject<Item> HARD_HEAD_SPAWN_EGG = REGISTRY.register("hard_head_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.HARD_HEAD, -7368301, -11643808, new Item.Properties()));
	/**
	 * The the_hook set keeps the leading the_ in every id and registers all four slots.
	 */
	public static final RegistryObject<Item> THE_HOOK_HELMET = REGISTRY.register("the_hook_helmet", () -> new TheHookItem.Helmet());
	public static final RegistryObject<Item> THE_HOOK_CHESTPLATE = REGISTRY.register("the_hook_chestplate", () -> new TheHookItem.Chestplate());
	public static final RegistryObject<Item> THE_HOOK_LEGGINGS = REGISTRY.register("the_hook_leggings", () -> new TheHookItem.Leggings());
	public static final RegistryObject<Item> THE_HOOK_BOOTS = REGISTRY.register("the_hook_boots", () -> new TheHookItem.Boots());
	/**
	 * The registry name is "allfor_one_essence", with no underscore between "all" and "for". It
	 * does not follow the "all_for_one_suit_*" naming above, so assets for this item must use this
	 * exact spelling.
	 */
	public static final RegistryObject<Item> ALLFOR_ONE_ESSENCE = REGISTRY.register("allfor_one_essence", () -> new AllforOneEssenceItem());
	/**
	 * The highlight -154 unpacks as 16777216 - 154 = 16777062 = 0xFFFF66, a pale yellow. It is
	 * drawn over a 0xFFC0D9F5 background.
	 */
	public static final RegistryObject<Item> STEEL_BULWARK_SPAWN_EGG = REGISTRY.register("steel_bulwark_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.STEEL_BULWARK, -4138507, -154, new Item.Properties()));
	/**
	 * The gorilla egg colours unpack as 0xFFC453DE for the background and 0xFF673225 for the
	 * highlight. For example, 16777216 - 10014171 = 6763045 = 0x673225.
	 */
	public static final RegistryObject<Item> GORILLA_SPAWN_EGG = REGISTRY.register("gorilla_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.GORILLA, -3910690, -10014171, new Item.Properties()));
	/**
	 * New entries are appended after this line. Declaration order decides only the order in which
	 * suppliers run during registration. Saved data refers to items by name, not by position, so
	 * reordering lines does not affect existing worlds.
	 */
	public static final RegistryObject<Item> FLOAT_ESSENCE = REGISTRY.register("float_essence", () -> new FloatEssenceItem());
}
