/*
 * Registers the items of the quirksunchained namespace as deferred entries in one Forge item
 * registry. These are spawn eggs tied to entity types, essence and fabric items, armor pieces
 * built from nested Helmet/Chestplate/Leggings/Boots classes, a sword, and display items for three
 * loot box blocks. Each public static field calls REGISTRY.register with a name and a supplier,
 * and Forge runs those suppliers only when the item registry event fires, so no Item object exists
 * while this class loads. Other code reaches the items through the RegistryObject fields, whose
 * get() works only after that event.
 */
package net.mcreator.quirksunchained.init;

import net.mcreator.quirksunchained.block.display.LootBoxDisplayItem;
import net.mcreator.quirksunchained.block.display.LootBoxTier2DisplayItem;
import net.mcreator.quirksunchained.block.display.LootBoxTier3DisplayItem;
import net.mcreator.quirksunchained.item.AllMightYASuitItem;
import net.mcreator.quirksunchained.item.BakugoSuitItem;
import net.mcreator.quirksunchained.item.CuratorSuitItem;
import net.mcreator.quirksunchained.item.DekuAlphaItem;
import net.mcreator.quirksunchained.item.DekuBetaItem;
import net.mcreator.quirksunchained.item.DekuGammaItem;
import net.mcreator.quirksunchained.item.DekuUsjItem;
import net.mcreator.quirksunchained.item.EndeavourSuitItem;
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
import net.mcreator.quirksunchained.item.FrogEssenceItem;
import net.mcreator.quirksunchained.item.GearshiftEssenceItem;
import net.mcreator.quirksunchained.item.GranTorinoSuitItem;
import net.mcreator.quirksunchained.item.HawksSuitItem;
import net.mcreator.quirksunchained.item.HellflameEssenceItem;
import net.mcreator.quirksunchained.item.KurogiriSuitItem;
import net.mcreator.quirksunchained.item.LemillionSuitItem;
import net.mcreator.quirksunchained.item.MuscularSuitItem;
import net.mcreator.quirksunchained.item.RabbitEssenceItem;
import net.mcreator.quirksunchained.item.RandomEssenceFragmentItem;
import net.mcreator.quirksunchained.item.RandomEssenceItem;
import net.mcreator.quirksunchained.item.RifleEssenceItem;
import net.mcreator.quirksunchained.item.StainSuitItem;
import net.mcreator.quirksunchained.item.StainsSwordItem;
import net.mcreator.quirksunchained.item.StressEssenceItem;
import net.mcreator.quirksunchained.item.UaUniformItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * All state is static, and the fields initialize in source order when the class first loads; that
 * queues registrations on REGISTRY but creates no items until Forge fires the item RegisterEvent.
 */
public class QuirksunchainedModItems {
	/**
	 * Bound to the items registry under the namespace "quirksunchained", so a name such as
	 * "frog_essence" becomes the id quirksunchained:frog_essence. None of the entries below reach
	 * the game unless this DeferredRegister is registered on the mod event bus. Registering the
	 * same name twice throws at the second register call, during class load, so new names must be
	 * unique and use only lowercase id characters.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "quirksunchained");
	/**
	 * ForgeSpawnEggItem takes the entity type as a supplier rather than a resolved EntityType, so
	 * the egg can be declared here even though BAKUGO_MOB is filled by a separate entity registry.
	 * The two ints are the egg's background and highlight colors as packed color values, and the
	 * Item.Properties object is fresh with default settings.
	 */
	public static final RegistryObject<Item> BAKUGO_MOB_SPAWN_EGG = REGISTRY.register("bakugo_mob_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.BAKUGO_MOB, -6750208, -26368, new Item.Properties()));
	/**
	 * Same pattern as the egg above: the entity supplier comes from QuirksunchainedModEntities and
	 * only the two color ints differ, so changing an egg's look means editing those two numbers
	 * and leaving the entity alone.
	 */
	public static final RegistryObject<Item> RE_DESTRO_SPAWN_EGG = REGISTRY.register("re_destro_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.RE_DESTRO, -13434829, -10092442, new Item.Properties()));
	/**
	 * The egg keeps the entity supplier and resolves it when the egg needs its type, not when this
	 * field is initialized, so the entity registry may fill KUDO later than this line runs.
	 */
	public static final RegistryObject<Item> KUDO_SPAWN_EGG = REGISTRY.register("kudo_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.KUDO, -3342337, -16711681, new Item.Properties()));
	/**
	 * Referencing QuirksunchainedModEntities.TSUYU directly means renaming or removing that entity
	 * field stops this class from compiling, which keeps egg and entity in step.
	 */
	public static final RegistryObject<Item> TSUYU_SPAWN_EGG = REGISTRY.register("tsuyu_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.TSUYU, -16751104, -13395712, new Item.Properties()));
	public static final RegistryObject<Item> SWORDMASTER_SPAWN_EGG = REGISTRY.register("swordmaster_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.SWORDMASTER, -16764058, -3355444, new Item.Properties()));
	/**
	 * Essence items use a no-argument constructor and this class passes them no Item.Properties,
	 * so stack size, rarity and behavior are set inside each item class. The supplier builds a new
	 * instance only when Forge runs it during registration.
	 */
	public static final RegistryObject<Item> EXPLOSION_ESSENCE = REGISTRY.register("explosion_essence", () -> new ExplosionEssenceItem());
	public static final RegistryObject<Item> STRESS_ESSENCE = REGISTRY.register("stress_essence", () -> new StressEssenceItem());
	public static final RegistryObject<Item> GEARSHIFT_ESSENCE = REGISTRY.register("gearshift_essence", () -> new GearshiftEssenceItem());
	public static final RegistryObject<Item> FROG_ESSENCE = REGISTRY.register("frog_essence", () -> new FrogEssenceItem());
	public static final RegistryObject<Item> RIFLE_ESSENCE = REGISTRY.register("rifle_essence", () -> new RifleEssenceItem());
	/**
	 * The UA uniform registers only a chestplate and leggings, so no helmet or boots item exists
	 * for this set in this registry. Adding a piece means adding a field with its own unique name.
	 */
	public static final RegistryObject<Item> UA_UNIFORM_CHESTPLATE = REGISTRY.register("ua_uniform_chestplate", () -> new UaUniformItem.Chestplate());
	public static final RegistryObject<Item> UA_UNIFORM_LEGGINGS = REGISTRY.register("ua_uniform_leggings", () -> new UaUniformItem.Leggings());
	/**
	 * Full armor sets follow the naming scheme set name plus _helmet, _chestplate, _leggings or
	 * _boots. Each piece is a separate nested class of the set's item class, so every slot is its
	 * own registry entry with its own id.
	 */
	public static final RegistryObject<Item> GRAN_TORINO_SUIT_HELMET = REGISTRY.register("gran_torino_suit_helmet", () -> new GranTorinoSuitItem.Helmet());
	public static final RegistryObject<Item> GRAN_TORINO_SUIT_CHESTPLATE = REGISTRY.register("gran_torino_suit_chestplate", () -> new GranTorinoSuitItem.Chestplate());
	public static final RegistryObject<Item> GRAN_TORINO_SUIT_LEGGINGS = REGISTRY.register("gran_torino_suit_leggings", () -> new GranTorinoSuitItem.Leggings());
	public static final RegistryObject<Item> GRAN_TORINO_SUIT_BOOTS = REGISTRY.register("gran_torino_suit_boots", () -> new GranTorinoSuitItem.Boots());
	/**
	 * The four Deku sets (alpha, usj, beta, gamma) use four distinct item classes, so pieces from
	 * different sets are different items even when they fill the same slot.
	 */
	public static final RegistryObject<Item> DEKU_ALPHA_HELMET = REGISTRY.register("deku_alpha_helmet", () -> new DekuAlphaItem.Helmet());
	public static final RegistryObject<Item> DEKU_ALPHA_CHESTPLATE = REGISTRY.register("deku_alpha_chestplate", () -> new DekuAlphaItem.Chestplate());
	public static final RegistryObject<Item> DEKU_ALPHA_LEGGINGS = REGISTRY.register("deku_alpha_leggings", () -> new DekuAlphaItem.Leggings());
	public static final RegistryObject<Item> DEKU_ALPHA_BOOTS = REGISTRY.register("deku_alpha_boots", () -> new DekuAlphaItem.Boots());
	public static final RegistryObject<Item> DEKU_USJ_HELMET = REGISTRY.register("deku_usj_helmet", () -> new DekuUsjItem.Helmet());
	public static final RegistryObject<Item> DEKU_USJ_CHESTPLATE = REGISTRY.register("deku_usj_chestplate", () -> new DekuUsjItem.Chestplate());
	public static final RegistryObject<Item> DEKU_USJ_LEGGINGS = REGISTRY.register("deku_usj_leggings", () -> new DekuUsjItem.Leggings());
	public static final RegistryObject<Item> DEKU_USJ_BOOTS = REGISTRY.register("deku_usj_boots", () -> new DekuUsjItem.Boots());
	public static final RegistryObject<Item> DEKU_BETA_HELMET = REGISTRY.register("deku_beta_helmet", () -> new DekuBetaItem.Helmet());
	public static final RegistryObject<Item> DEKU_BETA_CHESTPLATE = REGISTRY.register("deku_beta_chestplate", () -> new DekuBetaItem.Chestplate());
	public static final RegistryObject<Item> DEKU_BETA_LEGGINGS = REGISTRY.register("deku_beta_leggings", () -> new DekuBetaItem.Leggings());
	public static final RegistryObject<Item> DEKU_BETA_BOOTS = REGISTRY.register("deku_beta_boots", () -> new DekuBetaItem.Boots());
	public static final RegistryObject<Item> DEKU_GAMMA_HELMET = REGISTRY.register("deku_gamma_helmet", () -> new DekuGammaItem.Helmet());
	public static final RegistryObject<Item> DEKU_GAMMA_CHESTPLATE = REGISTRY.register("deku_gamma_chestplate", () -> new DekuGammaItem.Chestplate());
	public static final RegistryObject<Item> DEKU_GAMMA_LEGGINGS = REGISTRY.register("deku_gamma_leggings", () -> new DekuGammaItem.Leggings());
	public static final RegistryObject<Item> DEKU_GAMMA_BOOTS = REGISTRY.register("deku_gamma_boots", () -> new DekuGammaItem.Boots());
	public static final RegistryObject<Item> STAIN_SUIT_HELMET = REGISTRY.register("stain_suit_helmet", () -> new StainSuitItem.Helmet());
	public static final RegistryObject<Item> STAIN_SUIT_CHESTPLATE = REGISTRY.register("stain_suit_chestplate", () -> new StainSuitItem.Chestplate());
	public static final RegistryObject<Item> STAIN_SUIT_LEGGINGS = REGISTRY.register("stain_suit_leggings", () -> new StainSuitItem.Leggings());
	public static final RegistryObject<Item> STAIN_SUIT_BOOTS = REGISTRY.register("stain_suit_boots", () -> new StainSuitItem.Boots());
	/**
	 * Muscular, Endeavour and All Might YA register chestplate, leggings and boots but no helmet,
	 * so each of these sets yields three items rather than four.
	 */
	public static final RegistryObject<Item> MUSCULAR_SUIT_CHESTPLATE = REGISTRY.register("muscular_suit_chestplate", () -> new MuscularSuitItem.Chestplate());
	public static final RegistryObject<Item> MUSCULAR_SUIT_LEGGINGS = REGISTRY.register("muscular_suit_leggings", () -> new MuscularSuitItem.Leggings());
	public static final RegistryObject<Item> MUSCULAR_SUIT_BOOTS = REGISTRY.register("muscular_suit_boots", () -> new MuscularSuitItem.Boots());
	public static final RegistryObject<Item> BAKUGO_SUIT_HELMET = REGISTRY.register("bakugo_suit_helmet", () -> new BakugoSuitItem.Helmet());
	public static final RegistryObject<Item> BAKUGO_SUIT_CHESTPLATE = REGISTRY.register("bakugo_suit_chestplate", () -> new BakugoSuitItem.Chestplate());
	public static final RegistryObject<Item> BAKUGO_SUIT_LEGGINGS = REGISTRY.register("bakugo_suit_leggings", () -> new BakugoSuitItem.Leggings());
	public static final RegistryObject<Item> BAKUGO_SUIT_BOOTS = REGISTRY.register("bakugo_suit_boots", () -> new BakugoSuitItem.Boots());
	public static final RegistryObject<Item> KUROGIRI_SUIT_HELMET = REGISTRY.register("kurogiri_suit_helmet", () -> new KurogiriSuitItem.Helmet());
	public static final RegistryObject<Item> KUROGIRI_SUIT_CHESTPLATE = REGISTRY.register("kurogiri_suit_chestplate", () -> new KurogiriSuitItem.Chestplate());
	public static final RegistryObject<Item> KUROGIRI_SUIT_LEGGINGS = REGISTRY.register("kurogiri_suit_leggings", () -> new KurogiriSuitItem.Leggings());
	public static final RegistryObject<Item> KUROGIRI_SUIT_BOOTS = REGISTRY.register("kurogiri_suit_boots", () -> new KurogiriSuitItem.Boots());
	public static final RegistryObject<Item> ENDEAVOUR_SUIT_CHESTPLATE = REGISTRY.register("endeavour_suit_chestplate", () -> new EndeavourSuitItem.Chestplate());
	public static final RegistryObject<Item> ENDEAVOUR_SUIT_LEGGINGS = REGISTRY.register("endeavour_suit_leggings", () -> new EndeavourSuitItem.Leggings());
	public static final RegistryObject<Item> ENDEAVOUR_SUIT_BOOTS = REGISTRY.register("endeavour_suit_boots", () -> new EndeavourSuitItem.Boots());
	public static final RegistryObject<Item> ALL_MIGHT_YA_SUIT_CHESTPLATE = REGISTRY.register("all_might_ya_suit_chestplate", () -> new AllMightYASuitItem.Chestplate());
	public static final RegistryObject<Item> ALL_MIGHT_YA_SUIT_LEGGINGS = REGISTRY.register("all_might_ya_suit_leggings", () -> new AllMightYASuitItem.Leggings());
	public static final RegistryObject<Item> ALL_MIGHT_YA_SUIT_BOOTS = REGISTRY.register("all_might_ya_suit_boots", () -> new AllMightYASuitItem.Boots());
	/**
	 * Curator and Lemillion are complete four-piece sets, declared in the same helmet, chestplate,
	 * leggings, boots order as the other full sets.
	 */
	public static final RegistryObject<Item> CURATOR_SUIT_HELMET = REGISTRY.register("curator_suit_helmet", () -> new CuratorSuitItem.Helmet());
	public static final RegistryObject<Item> CURATOR_SUIT_CHESTPLATE = REGISTRY.register("curator_suit_chestplate", () -> new CuratorSuitItem.Chestplate());
	public static final RegistryObject<Item> CURATOR_SUIT_LEGGINGS = REGISTRY.register("curator_suit_leggings", () -> new CuratorSuitItem.Leggings());
	public static final RegistryObject<Item> CURATOR_SUIT_BOOTS = REGISTRY.register("curator_suit_boots", () -> new CuratorSuitItem.Boots());
	public static final RegistryObject<Item> LEMILLION_SUIT_HELMET = REGISTRY.register("lemillion_suit_helmet", () -> new LemillionSuitItem.Helmet());
	public static final RegistryObject<Item> LEMILLION_SUIT_CHESTPLATE = REGISTRY.register("lemillion_suit_chestplate", () -> new LemillionSuitItem.Chestplate());
	public static final RegistryObject<Item> LEMILLION_SUIT_LEGGINGS = REGISTRY.register("lemillion_suit_leggings", () -> new LemillionSuitItem.Leggings());
	public static final RegistryObject<Item> LEMILLION_SUIT_BOOTS = REGISTRY.register("lemillion_suit_boots", () -> new LemillionSuitItem.Boots());
	/**
	 * The sword is built like the essences, with no arguments, so everything about the item comes
	 * from StainsSwordItem itself.
	 */
	public static final RegistryObject<Item> STAINS_SWORD = REGISTRY.register("stains_sword", () -> new StainsSwordItem());
	/**
	 * Spawn eggs are interleaved with other items from here on. An item's position in this list
	 * has no effect on its id, which comes only from the name string.
	 */
	public static final RegistryObject<Item> NAGANT_SPAWN_EGG = REGISTRY.register("nagant_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.NAGANT, -6750004, -52225, new Item.Properties()));
	public static final RegistryObject<Item> FIERCE_WINGS_ESSENCE = REGISTRY.register("fierce_wings_essence", () -> new FierceWingsEssenceItem());
	/**
	 * The ids hawks_spawn_egg and the hawks_suit_* pieces share a prefix but are distinct names,
	 * so they do not collide in REGISTRY.
	 */
	public static final RegistryObject<Item> HAWKS_SPAWN_EGG = REGISTRY.register("hawks_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.HAWKS, -13312, -65485, new Item.Properties()));
	public static final RegistryObject<Item> HAWKS_SUIT_HELMET = REGISTRY.register("hawks_suit_helmet", () -> new HawksSuitItem.Helmet());
	public static final RegistryObject<Item> HAWKS_SUIT_CHESTPLATE = REGISTRY.register("hawks_suit_chestplate", () -> new HawksSuitItem.Chestplate());
	public static final RegistryObject<Item> HAWKS_SUIT_LEGGINGS = REGISTRY.register("hawks_suit_leggings", () -> new HawksSuitItem.Leggings());
	public static final RegistryObject<Item> HAWKS_SUIT_BOOTS = REGISTRY.register("hawks_suit_boots", () -> new HawksSuitItem.Boots());
	/**
	 * Hellflame essence sits apart from the first essence group but uses the same no-argument
	 * construction, so it behaves like those entries as far as this registry is concerned.
	 */
	public static final RegistryObject<Item> HELLFLAME_ESSENCE = REGISTRY.register("hellflame_essence", () -> new HellflameEssenceItem());
	/**
	 * RANDOM_ESSENCE and RANDOM_ESSENCE_FRAGMENT are separate items with separate classes, and
	 * nothing in this registry links one to the other.
	 */
	public static final RegistryObject<Item> RANDOM_ESSENCE = REGISTRY.register("random_essence", () -> new RandomEssenceItem());
	public static final RegistryObject<Item> RANDOM_ESSENCE_FRAGMENT = REGISTRY.register("random_essence_fragment", () -> new RandomEssenceFragmentItem());
	/**
	 * The criminal egg follows the usual egg pattern, with distinct background and highlight
	 * values, unlike the two eggs further down.
	 */
	public static final RegistryObject<Item> CRIMINAL_SPAWN_EGG = REGISTRY.register("criminal_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.CRIMINAL, -26368, -16777216, new Item.Properties()));
	/**
	 * Sixteen fabric colors are registered as fabric_<color>, one class per color. Multi-word
	 * colors use underscores (light_blue, light_grey) because registry names may not contain
	 * spaces or capitals.
	 */
	public static final RegistryObject<Item> FABRIC_WHITE = REGISTRY.register("fabric_white", () -> new FabricWhiteItem());
	public static final RegistryObject<Item> FABRIC_BLACK = REGISTRY.register("fabric_black", () -> new FabricBlackItem());
	public static final RegistryObject<Item> FABRIC_BLUE = REGISTRY.register("fabric_blue", () -> new FabricBlueItem());
	public static final RegistryObject<Item> FABRIC_BROWN = REGISTRY.register("fabric_brown", () -> new FabricBrownItem());
	public static final RegistryObject<Item> FABRIC_CYAN = REGISTRY.register("fabric_cyan", () -> new FabricCyanItem());
	public static final RegistryObject<Item> FABRIC_GREEN = REGISTRY.register("fabric_green", () -> new FabricGreenItem());
	public static final RegistryObject<Item> FABRIC_GREY = REGISTRY.register("fabric_grey", () -> new FabricGreyItem());
	public static final RegistryObject<Item> FABRIC_LIGHT_BLUE = REGISTRY.register("fabric_light_blue", () -> new FabricLightBlueItem());
	public static final RegistryObject<Item> FABRIC_LIGHT_GREY = REGISTRY.register("fabric_light_grey", () -> new FabricLightGreyItem());
	public static final RegistryObject<Item> FABRIC_LIME = REGISTRY.register("fabric_lime", () -> new FabricLimeItem());
	public static final RegistryObject<Item> FABRIC_MAGENTA = REGISTRY.register("fabric_magenta", () -> new FabricMagentaItem());
	public static final RegistryObject<Item> FABRIC_ORANGE = REGISTRY.register("fabric_orange", () -> new FabricOrangeItem());
	public static final RegistryObject<Item> FABRIC_PINK = REGISTRY.register("fabric_pink", () -> new FabricPinkItem());
	public static final RegistryObject<Item> FABRIC_PURPLE = REGISTRY.register("fabric_purple", () -> new FabricPurpleItem());
	public static final RegistryObject<Item> FABRIC_RED = REGISTRY.register("fabric_red", () -> new FabricRedItem());
	public static final RegistryObject<Item> FABRIC_YELLOW = REGISTRY.register("fabric_yellow", () -> new FabricYellowItem());
	/**
	 * Both color arguments are -1, so the egg's base and spots receive the same tint and show no
	 * two-tone pattern. The SUN_DEATH_ENT egg below does the same.
	 */
	public static final RegistryObject<Item> BUCKSHOT_ENT_SPAWN_EGG = REGISTRY.register("buckshot_ent_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.BUCKSHOT_ENT, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> SUN_DEATH_ENT_SPAWN_EGG = REGISTRY.register("sun_death_ent_spawn_egg",
			() -> new ForgeSpawnEggItem(QuirksunchainedModEntities.SUN_DEATH_ENT, -1, -1, new Item.Properties()));
	/**
	 * Block-display items take their name from the block's RegistryObject. getId() is available as
	 * soon as the block entry is declared, and the result of m_135815_ on that id is the name
	 * passed to register, so item and block names cannot drift apart.
	 * QuirksunchainedModBlocks.LOOT_BOX.get() sits inside the supplier, so it runs only during
	 * item registration, after Forge has registered blocks. Calling get() at class load instead
	 * would throw, because the block would not yet be present.
	 */
	public static final RegistryObject<Item> LOOT_BOX = REGISTRY.register(QuirksunchainedModBlocks.LOOT_BOX.getId().m_135815_(),
			() -> new LootBoxDisplayItem(QuirksunchainedModBlocks.LOOT_BOX.get(), new Item.Properties()));
	/**
	 * Tier 2 and tier 3 repeat the pattern with their own display classes. Each receives the block
	 * from the same-named entry in QuirksunchainedModBlocks, and a mismatched pair would still
	 * compile, so the names must be checked by eye.
	 */
	public static final RegistryObject<Item> LOOT_BOX_TIER_2 = REGISTRY.register(QuirksunchainedModBlocks.LOOT_BOX_TIER_2.getId().m_135815_(),
			() -> new LootBoxTier2DisplayItem(QuirksunchainedModBlocks.LOOT_BOX_TIER_2.get(), new Item.Properties()));
	public static final RegistryObject<Item> LOOT_BOX_TIER_3 = REGISTRY.register(QuirksunchainedModBlocks.LOOT_BOX_TIER_3.getId().m_135815_(),
			() -> new LootBoxTier3DisplayItem(QuirksunchainedModBlocks.LOOT_BOX_TIER_3.get(), new Item.Properties()));
	/**
	 * Rabbit essence is declared last but is an ordinary no-argument essence item like the earlier
	 * ones. Appending new items here needs only a unique name and a supplier.
	 */
	public static final RegistryObject<Item> RABBIT_ESSENCE = REGISTRY.register("rabbit_essence", () -> new RabbitEssenceItem());
}
