/*
 * Registers seven custom creative-mode tabs under the "quirksunchained" namespace through one
 * DeferredRegister, and adds three loot-box blocks to one existing vanilla tab. Each tab field is
 * a RegistryObject whose supplier builds the tab from three parts: a Component made from an
 * "item_group.quirksunchained.<name>" key, an icon stack, and a lambda that passes that tab's
 * items one at a time to tabData.m_246326_. The tabs form a chain through withTabsBefore, each
 * naming the id of the field declared just before it, so MOBS heads the chain and INGREDIENTS ends
 * it. Every item lookup sits inside a lambda, so no item registry object is read when this class
 * loads, only when those lambdas are invoked. The static handler at the end runs on the mod event
 * bus while tab contents are assembled, and it acts on a single vanilla tab key.
 */
package net.mcreator.quirksunchained.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class QuirksunchainedModTabs {
	/**
	 * The DeferredRegister<CreativeModeTab> type means the registry key passed first must be the
	 * registry for CreativeModeTab values. The suppliers handed to register below are not run
	 * here. DeferredRegister calls them when that registry is filled, and only after this register
	 * has been attached to the mod event bus.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "quirksunchained");
	/**
	 * MOBS is the only tab with no withTabsBefore call, so its place among vanilla and other mods'
	 * tabs follows the default ordering. Its id, built from the namespace and the name "mobs", is
	 * what QUIRKS uses to place itself after it. The icon is passed as a supplier, so
	 * STUDENT_SPAWN_EGG is looked up only when the icon is requested, not when the tab is built.
	 */
	public static final RegistryObject<CreativeModeTab> MOBS = REGISTRY.register("mobs",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.quirksunchained.mobs")).m_257737_(() -> new ItemStack((ItemLike) QuirksunchainedModItems.STUDENT_SPAWN_EGG.get())).m_257501_((parameters, tabData) -> {
				// Each call hands one spawn egg to tabData.m_246326_. The calls run top to bottom
				// every time the lambda runs, so this line order is the order the eggs are handed
				// over: 24 eggs from here to the closing brace. If get() ever returned something
				// that is not an ItemLike, the cast would throw ClassCastException when the lambda
				// runs, not when the class loads.
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.SWORDMASTER_SPAWN_EGG.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.NAGANT_SPAWN_EGG.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.HAWKS_SPAWN_EGG.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.CRIMINAL_SPAWN_EGG.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.KUDO_SPAWN_EGG.get());
				// STUDENT_SPAWN_EGG is also this tab's icon, but the icon and the list are
				// separate. Deleting this line would remove the egg from the contents while
				// leaving the icon unchanged, and changing the icon would not touch this line.
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.STUDENT_SPAWN_EGG.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.BAKUGO_MOB_SPAWN_EGG.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.RE_DESTRO_SPAWN_EGG.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.TSUYU_SPAWN_EGG.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.MUSCLE_MAN_SPAWN_EGG.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.STICHED_GIANT_SPAWN_EGG.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.NEJIRE_SPAWN_EGG.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.MIRKO_SPAWN_EGG.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.DOLPHIN_SPAWN_EGG.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.RAPPA_SPAWN_EGG.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.OVERHAUL_SPAWN_EGG.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.AIR_JET_SPAWN_EGG.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.ALL_MIGHT_SPAWN_EGG.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.EN_SPAWN_EGG.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.BRUCE_LEE_SPAWN_EGG.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.DAIGORO_BANJO_SPAWN_EGG.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.HARD_HEAD_SPAWN_EGG.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.STEEL_BULWARK_SPAWN_EGG.get());
				// Last egg of the tab. The list is written out by hand, not gathered from the item
				// registry, so a new mob's egg appears here only if a matching call is added
				// before the closing brace.
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.GORILLA_SPAWN_EGG.get());
			}).m_257652_());
	/**
	 * QUIRKS is placed after MOBS through withTabsBefore(MOBS.getId()). That id is fixed as soon
	 * as MOBS is registered by name, so reading it inside this supplier does not depend on the
	 * MOBS tab object having been built yet. The icon, OFA_ESSENCE, is also the 20th of the 33
	 * essences listed below.
	 */
	public static final RegistryObject<CreativeModeTab> QUIRKS = REGISTRY.register("quirks",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.quirksunchained.quirks")).m_257737_(() -> new ItemStack((ItemLike) QuirksunchainedModItems.OFA_ESSENCE.get())).m_257501_((parameters, tabData) -> {
				// Each of the 33 essences from here to the closing brace is passed exactly once.
				// The order is fixed by these lines alone, so inserting a new essence at a given
				// spot changes where it is handed over relative to its neighbours.
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.EXPLOSION_ESSENCE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.STRESS_ESSENCE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.GEARSHIFT_ESSENCE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.FROG_ESSENCE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.RIFLE_ESSENCE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.FIERCE_WINGS_ESSENCE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.HELLFLAME_ESSENCE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.RANDOM_ESSENCE.get());
				// The fragment is a separate item from RANDOM_ESSENCE on the line above. Each
				// needs its own call, and dropping either line removes only that one item from
				// this tab.
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.RANDOM_ESSENCE_FRAGMENT.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.RABBIT_ESSENCE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.BLOODCURDLE_ESSENCE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.ENGINE_ESSENCE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.AIR_CANNON_ESSENCE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.WAVE_MOTION_ESSENCE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.BINGING_BALL_ESSENCE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.DECAY_ESSENCE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.COPY_ESSENCE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.HARDEN_ESSENCE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.STEEL_ESSENCE.get());
				// OFA_ESSENCE is the icon supplied above as well as an entry here. As with the
				// other tabs, removing the entry would not change the icon.
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.OFA_ESSENCE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.MUSCLE_AUGMENTATION_ESSENCE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.PERMEATION_ESSENCE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.REPULSION_RINGS_ESSENCE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.GALE_GALE_ESSENCE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.BIG_FIST_ESSENCE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.NEW_ORDER_ESSENCE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.FROST_ESSENCE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.IGNITION_ESSENCE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.QUIRKLESS_ESSENCE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.JET_ESSENCE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.HAIR_RAISER_ESSENCE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.ALLFOR_ONE_ESSENCE.get());
				// Last essence passed for this tab. The withTabsBefore call after the closing
				// brace, naming MOBS, is what fixes this tab's position, and it applies regardless
				// of how many entries the lambda passes.
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.FLOAT_ESSENCE.get());
			}).withTabsBefore(new ResourceLocation[]{MOBS.getId()}).m_257652_());
	/**
	 * ARMOUR follows QUIRKS in the chain and has the largest list: 235 entries from the next line
	 * to the closing brace. Its icon, UA_UNIFORM_CHESTPLATE, is also the first entry passed.
	 */
	public static final RegistryObject<CreativeModeTab> ARMOUR = REGISTRY.register("armour",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.quirksunchained.armour")).m_257737_(() -> new ItemStack((ItemLike) QuirksunchainedModItems.UA_UNIFORM_CHESTPLATE.get())).m_257501_((parameters, tabData) -> {
				// Entries are grouped by set, and within a set the pieces run from helmet through
				// chestplate and leggings to boots. Any piece a set lacks is simply absent, so the
				// UA uniform starts at its chestplate. A new piece for an existing set should be
				// inserted beside that set's other calls to keep the grouping.
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.UA_UNIFORM_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.UA_UNIFORM_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.UA_UNIFORM_BOOTS.get());
				// GRAN_TORINO_SUIT is a full four-piece set, and the DEKU_ALPHA, DEKU_USJ,
				// DEKU_BETA and DEKU_GAMMA sets that follow are listed the same way, one complete
				// set after another.
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.GRAN_TORINO_SUIT_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.GRAN_TORINO_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.GRAN_TORINO_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.GRAN_TORINO_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.DEKU_ALPHA_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.DEKU_ALPHA_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.DEKU_ALPHA_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.DEKU_ALPHA_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.DEKU_USJ_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.DEKU_USJ_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.DEKU_USJ_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.DEKU_USJ_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.DEKU_BETA_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.DEKU_BETA_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.DEKU_BETA_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.DEKU_BETA_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.DEKU_GAMMA_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.DEKU_GAMMA_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.DEKU_GAMMA_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.DEKU_GAMMA_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.STAIN_SUIT_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.STAIN_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.STAIN_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.STAIN_SUIT_BOOTS.get());
				// MUSCULAR_SUIT has no helmet entry, so its group starts at the chestplate. The
				// ENDEAVOUR_SUIT and ALL_MIGHT_YA_SUIT groups further down follow the same
				// three-piece pattern.
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.MUSCULAR_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.MUSCULAR_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.MUSCULAR_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.BAKUGO_SUIT_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.BAKUGO_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.BAKUGO_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.BAKUGO_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.KUROGIRI_SUIT_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.KUROGIRI_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.KUROGIRI_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.KUROGIRI_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.ENDEAVOUR_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.ENDEAVOUR_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.ENDEAVOUR_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.ALL_MIGHT_YA_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.ALL_MIGHT_YA_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.ALL_MIGHT_YA_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.CURATOR_SUIT_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.CURATOR_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.CURATOR_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.CURATOR_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.LEMILLION_SUIT_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.LEMILLION_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.LEMILLION_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.LEMILLION_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.HAWKS_SUIT_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.HAWKS_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.HAWKS_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.HAWKS_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.ELECPLANT_SUIT_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.ELECPLANT_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.ELECPLANT_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.ELECPLANT_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.GETEN_SUIT_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.GETEN_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.GETEN_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.GETEN_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.SHODA_SUIT_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.SHODA_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.SHODA_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.SHODA_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.MONOMA_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.MONOMA_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.MONOMA_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.STAR_AND_STRIPE_SUIT_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.STAR_AND_STRIPE_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.STAR_AND_STRIPE_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.STAR_AND_STRIPE_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.MIRKO_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.MIRKO_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.MIRKO_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.SHIMURA_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.SHIMURA_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.SHIMURA_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.INGENIUM_SUIT_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.INGENIUM_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.INGENIUM_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.INGENIUM_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.LARIAT_SUIT_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.LARIAT_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.LARIAT_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.LARIAT_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.URAVITY_SUIT_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.URAVITY_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.URAVITY_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.URAVITY_SUIT_BOOTS.get());
				// The UA_UNIFORM_ALT pieces are separate items from the UA_UNIFORM set passed at
				// the top of this list. Because they are listed here, they are handed over far
				// from that first set rather than next to it.
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.UA_UNIFORM_ALT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.UA_UNIFORM_ALT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.UA_UNIFORM_ALT_BOOTS.get());
				// UA_UNIFORM_SKIRT_LEGGINGS stands alone as a leggings-only entry. In the same
				// way, SHIKETSU_SKIRT_LEGGINGS below follows the Shiketsu uniform's three pieces
				// instead of replacing its leggings.
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.UA_UNIFORM_SKIRT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.SHIKETSU_UNIFORM_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.SHIKETSU_UNIFORM_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.SHIKETSU_UNIFORM_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.SHIKETSU_SKIRT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.CELLOPHANE_SUIT_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.CELLOPHANE_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.CELLOPHANE_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.CELLOPHANE_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.CRAWLER_SUIT_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.CRAWLER_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.CRAWLER_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.CRAWLER_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.NEJIRE_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.NEJIRE_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.NEJIRE_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.OVERHAUL_SUIT_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.OVERHAUL_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.OVERHAUL_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.OVERHAUL_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.KUDO_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.KUDO_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.KUDO_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.TIGER_BUNNY_MASK_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.KIRISHIMA_SUIT_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.KIRISHIMA_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.KIRISHIMA_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.KIRISHIMA_SUIT_BOOTS.get());
				// KIRISHIMA_SUIT_ALT_CHESTPLATE comes after the full Kirishima set's boots, not
				// beside its chestplate. A single alternate piece is therefore passed at the end
				// of its set's group.
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.KIRISHIMA_SUIT_ALT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.CRAWLER_MASK_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.REDESTRO_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.REDESTRO_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.REDESTRO_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.TWICE_SUIT_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.TWICE_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.TWICE_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.TWICE_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.ALL_MIGHT_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.ALL_MIGHT_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.ALL_MIGHT_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.DARK_DEKU_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.DARK_DEKU_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.DARK_DEKU_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.DARK_DEKU_BOOTS.get());
				// ALL_MIGHT_HEAD_HELMET is a lone helmet, not part of the All Might suit groups
				// around it. It sits between them only because of where its line is placed.
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.ALL_MIGHT_HEAD_HELMET.get());
				// BRUCE_LEE_SUIT is passed as a helmet and a chestplate only. No leggings or boots
				// are listed for it, so none reach this tab.
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.BRUCE_LEE_SUIT_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.BRUCE_LEE_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.EN_SUIT_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.EN_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.EN_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.EN_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.JIRO_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.JIRO_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.JIRO_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.TOKOYAMI_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.TOKOYAMI_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.TOKOYAMI_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.TOKOYAMI_UNCLOAKED_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.TOKOYAMI_UNCLOAKED_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.SHOTO_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.SHOTO_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.SHOTO_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.NAGANT_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.NAGANT_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.NAGANT_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.CRC_SUIT_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.CRC_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.CRC_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.HUMARISE_SUIT_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.HUMARISE_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.HUMARISE_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.FROPPY_SUIT_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.FROPPY_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.FROPPY_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.FROPPY_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.CAPTIAN_CELEBRITY_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.CAPTIAN_CELEBRITY_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.CAPTIAN_CELEBRITY_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.AIR_JET_SUIT_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.AIR_JET_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.AIR_JET_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.AIR_JET_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.ALL_MIGHT_BRONZE_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.ALL_MIGHT_BRONZE_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.ALL_MIGHT_BRONZE_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.ALL_FOR_ONE_SUIT_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.ALL_FOR_ONE_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.ALL_FOR_ONE_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.ALL_FOR_ONE_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.SKYCRAWLER_SUIT_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.SKYCRAWLER_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.SKYCRAWLER_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.SKYCRAWLER_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.RAPPA_SUIT_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.RAPPA_SUIT_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.RAPPA_SUIT_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.RAPPA_SUIT_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.DEKU_ZETA_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.DEKU_ZETA_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.DEKU_ZETA_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.VIGORO_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.VIGORO_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.VIGORO_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.VIGORO_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.GINGER_SHADOW_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.GINGER_SHADOW_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.ENDEAVOR_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.ENDEAVOR_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.ENDEAVOR_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.TORU_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.TORU_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.CREATI_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.CREATI_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.CREATI_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.MAID_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.MAID_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.MAID_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.MAID_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.DABI_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.DABI_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.DABI_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.DABI_UPGRADED_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.DABI_UPGRADED_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.DABI_UPGRADED_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.SYNERGIST_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.SYNERGIST_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.SYNERGIST_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.SYNERGIST_GREEN_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.SYNERGIST_GREEN_LEGGINGS.get());
				// GHOSTLYY_HELMET and GETEN_DARK_HELMET on the next line are single helmets with
				// no other pieces of their own. GETEN_DARK_HELMET is separate from the GETEN_SUIT
				// set listed earlier.
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.GHOSTLYY_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.GETEN_DARK_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.MINA_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.MINA_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.MINA_LEGGINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.MINA_BOOTS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.THE_HOOK_HELMET.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.THE_HOOK_CHESTPLATE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.THE_HOOK_LEGGINGS.get());
				// Last armour entry. Any armour item without a call somewhere in this lambda does
				// not appear in the ARMOUR tab at all.
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.THE_HOOK_BOOTS.get());
			}).withTabsBefore(new ResourceLocation[]{QUIRKS.getId()}).m_257652_());
	/**
	 * WEAPONS is placed after ARMOUR. Its icon, BASIC_KATANA, is also the second of the 12 weapons
	 * listed, coming right after STAINS_SWORD.
	 */
	public static final RegistryObject<CreativeModeTab> WEAPONS = REGISTRY.register("weapons",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.quirksunchained.weapons")).m_257737_(() -> new ItemStack((ItemLike) QuirksunchainedModItems.BASIC_KATANA.get())).m_257501_((parameters, tabData) -> {
				// The twelve calls from here to the closing brace hand over the weapons in this
				// order, with the katanas kept together before STOP_SIGN and the remaining items.
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.STAINS_SWORD.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.BASIC_KATANA.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.FLAME_KATANA.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.WATER_KATANA.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.THUNDER_KATANA.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.WIND_KATANA.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.HAWKS_KATANA.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.INK_KATANA.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.STOP_SIGN.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.KING_STAVE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.STAFF.get());
				// Last weapon. The withTabsBefore call after the brace names ARMOUR, so this tab's
				// position does not depend on how long this list is.
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.BRASS_KNUCKLE.get());
				   }).withTabsBefore(new ResourceLocation[]{ARMOUR.getId()}).m_257652_());
	/**
	 * FABRIC is placed after WEAPONS. Its icon, FABRIC_WHITE, is also the first of the sixteen
	 * colours passed below.
	 */
	public static final RegistryObject<CreativeModeTab> FABRIC = REGISTRY.register("fabric",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.quirksunchained.fabric")).m_257737_(() -> new ItemStack((ItemLike) QuirksunchainedModItems.FABRIC_WHITE.get())).m_257501_((parameters, tabData) -> {
				// White comes first and black second; from blue onward the colours follow
				// alphabetical order by name. A new colour should be inserted at the spot that
				// keeps that order.
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.FABRIC_WHITE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.FABRIC_BLACK.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.FABRIC_BLUE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.FABRIC_BROWN.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.FABRIC_CYAN.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.FABRIC_GREEN.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.FABRIC_GREY.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.FABRIC_LIGHT_BLUE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.FABRIC_LIGHT_GREY.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.FABRIC_LIME.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.FABRIC_MAGENTA.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.FABRIC_ORANGE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.FABRIC_PINK.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.FABRIC_PURPLE.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.FABRIC_RED.get());
				// Last fabric colour. The TECH tab names this tab's id in its own withTabsBefore,
				// so renaming "fabric" would change the id TECH positions itself against.
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.FABRIC_YELLOW.get());
				   }).withTabsBefore(new ResourceLocation[]{WEAPONS.getId()}).m_257652_());
	/**
	 * TECH is placed after FABRIC and holds only two entries. Its icon, TECH_RINGS, is also the
	 * first of those two.
	 */
	public static final RegistryObject<CreativeModeTab> TECH = REGISTRY.register("tech",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.quirksunchained.tech")).m_257737_(() -> new ItemStack((ItemLike) QuirksunchainedModItems.TECH_RINGS.get())).m_257501_((parameters, tabData) -> {
				// TECH_RINGS and BINDING_CLOTH are passed in this order. Any further tech item
				// must be added here, because the lambda lists its contents explicitly.
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.TECH_RINGS.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.BINDING_CLOTH.get());
				   }).withTabsBefore(new ResourceLocation[]{FABRIC.getId()}).m_257652_());
	/**
	 * INGREDIENTS ends the chain by naming TECH in withTabsBefore, and no tab names
	 * INGREDIENTS.getId(). A new tab meant to come after it would have to pass that id to its own
	 * withTabsBefore.
	 */
	public static final RegistryObject<CreativeModeTab> INGREDIENTS = REGISTRY.register("ingredients",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.quirksunchained.ingredients")).m_257737_(() -> new ItemStack((ItemLike) QuirksunchainedModItems.SIGN_HEAD.get())).m_257501_((parameters, tabData) -> {
				// Three ingredients are passed here. The icon, SIGN_HEAD, is the third of them, so
				// the icon stack and the first entry differ in this tab.
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.TEN_RING.get());
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.STEEL_ROD.get());
				// Last ingredient. As with every tab above, the icon supplier looks SIGN_HEAD up
				// separately, so the icon still shows even if this line is removed.
				tabData.m_246326_((ItemLike) QuirksunchainedModItems.SIGN_HEAD.get());
				   }).withTabsBefore(new ResourceLocation[]{TECH.getId()}).m_257652_());

	/**
	 * Forge calls this once for each creative tab whose contents are being assembled, including
	 * the seven tabs above. The method must stay static because EventBusSubscriber registers the
	 * class itself, not an instance. Here tabData is the event, not the output object seen in the
	 * lambdas above.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The tab key is compared with ==, that is, by reference, against one vanilla key. For
		// every other key, including this mod's own tabs, the method returns without adding
		// anything.
		if (tabData.getTabKey() == CreativeModeTabs.f_256788_) {
			// The (Block) cast requires LOOT_BOX to hold a Block at runtime; otherwise
			// ClassCastException is thrown when this tab is assembled. m_5456_ is called on that
			// block, and its result is what the event receives.
			tabData.m_246326_(((Block) QuirksunchainedModBlocks.LOOT_BOX.get()).m_5456_());
			// The second tier goes through the same cast and call. The three loot boxes are handed
			// to the event in the order of these three lines.
			tabData.m_246326_(((Block) QuirksunchainedModBlocks.LOOT_BOX_TIER_2.get()).m_5456_());
			// Last of the three. A further loot-box tier would need its own call inside this if,
			// or it would never reach that vanilla tab.
			tabData.m_246326_(((Block) QuirksunchainedModBlocks.LOOT_BOX_TIER_3.get()).m_5456_());
		}
	}
}
