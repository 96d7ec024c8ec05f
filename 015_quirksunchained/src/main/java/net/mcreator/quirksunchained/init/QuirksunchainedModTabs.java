/*
 * Declares five custom creative inventory tabs in the quirksunchained namespace and adds loot box
 * blocks to one existing tab. Each tab is a RegistryObject produced by a DeferredRegister, so its
 * builder lambda runs only when that register is processed, not when the class loads. Each tab's
 * icon and contents read items from QuirksunchainedModItems through get(), so those item registry
 * objects must already hold their values when a tab is built or its contents are requested. The
 * static event handler runs separately, once per tab-contents event, and acts on only one vanilla
 * tab key.
 */
package net.mcreator.quirksunchained.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class QuirksunchainedModTabs {
	/**
	 * Holds the deferred tab entries under the quirksunchained namespace. Entries registered here
	 * become real tabs only once this register is attached to an event bus and the registry event
	 * fires.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "quirksunchained");
	/**
	 * Builds the armour tab from three parts: a Component made from the translation key, a
	 * supplier that creates a fresh ItemStack of the UA uniform chestplate on each call, and a
	 * lambda that pushes the entries into tabData. The registry name "armour" combines with the
	 * namespace to form the tab id.
	 */
	public static final RegistryObject<CreativeModeTab> ARMOUR = REGISTRY.register("armour", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.quirksunchained.armour")).m_257737_(() -> new ItemStack(QuirksunchainedModItems.UA_UNIFORM_CHESTPLATE.get())).m_257501_((parameters, tabData) -> {
		// Adds 55 entries in the listed order, grouped by suit. Some suits have no helmet, so
		// their sets start at the chestplate, and the UA uniform has only chestplate and leggings.
		// Reordering these lines changes the tab's layout.
		tabData.m_246326_(QuirksunchainedModItems.UA_UNIFORM_CHESTPLATE.get());
		tabData.m_246326_(QuirksunchainedModItems.UA_UNIFORM_LEGGINGS.get());
		tabData.m_246326_(QuirksunchainedModItems.GRAN_TORINO_SUIT_HELMET.get());
		tabData.m_246326_(QuirksunchainedModItems.GRAN_TORINO_SUIT_CHESTPLATE.get());
		tabData.m_246326_(QuirksunchainedModItems.GRAN_TORINO_SUIT_LEGGINGS.get());
		tabData.m_246326_(QuirksunchainedModItems.GRAN_TORINO_SUIT_BOOTS.get());
		tabData.m_246326_(QuirksunchainedModItems.DEKU_ALPHA_HELMET.get());
		tabData.m_246326_(QuirksunchainedModItems.DEKU_ALPHA_CHESTPLATE.get());
		tabData.m_246326_(QuirksunchainedModItems.DEKU_ALPHA_LEGGINGS.get());
		tabData.m_246326_(QuirksunchainedModItems.DEKU_ALPHA_BOOTS.get());
		tabData.m_246326_(QuirksunchainedModItems.DEKU_USJ_HELMET.get());
		tabData.m_246326_(QuirksunchainedModItems.DEKU_USJ_CHESTPLATE.get());
		tabData.m_246326_(QuirksunchainedModItems.DEKU_USJ_LEGGINGS.get());
		tabData.m_246326_(QuirksunchainedModItems.DEKU_USJ_BOOTS.get());
		tabData.m_246326_(QuirksunchainedModItems.DEKU_BETA_HELMET.get());
		tabData.m_246326_(QuirksunchainedModItems.DEKU_BETA_CHESTPLATE.get());
		tabData.m_246326_(QuirksunchainedModItems.DEKU_BETA_LEGGINGS.get());
		tabData.m_246326_(QuirksunchainedModItems.DEKU_BETA_BOOTS.get());
		tabData.m_246326_(QuirksunchainedModItems.DEKU_GAMMA_HELMET.get());
		tabData.m_246326_(QuirksunchainedModItems.DEKU_GAMMA_CHESTPLATE.get());
		tabData.m_246326_(QuirksunchainedModItems.DEKU_GAMMA_LEGGINGS.get());
		tabData.m_246326_(QuirksunchainedModItems.DEKU_GAMMA_BOOTS.get());
		tabData.m_246326_(QuirksunchainedModItems.STAIN_SUIT_HELMET.get());
		tabData.m_246326_(QuirksunchainedModItems.STAIN_SUIT_CHESTPLATE.get());
		tabData.m_246326_(QuirksunchainedModItems.STAIN_SUIT_LEGGINGS.get());
		tabData.m_246326_(QuirksunchainedModItems.STAIN_SUIT_BOOTS.get());
		tabData.m_246326_(QuirksunchainedModItems.MUSCULAR_SUIT_CHESTPLATE.get());
		tabData.m_246326_(QuirksunchainedModItems.MUSCULAR_SUIT_LEGGINGS.get());
		tabData.m_246326_(QuirksunchainedModItems.MUSCULAR_SUIT_BOOTS.get());
		tabData.m_246326_(QuirksunchainedModItems.BAKUGO_SUIT_HELMET.get());
		tabData.m_246326_(QuirksunchainedModItems.BAKUGO_SUIT_CHESTPLATE.get());
		tabData.m_246326_(QuirksunchainedModItems.BAKUGO_SUIT_LEGGINGS.get());
		tabData.m_246326_(QuirksunchainedModItems.BAKUGO_SUIT_BOOTS.get());
		tabData.m_246326_(QuirksunchainedModItems.KUROGIRI_SUIT_HELMET.get());
		tabData.m_246326_(QuirksunchainedModItems.KUROGIRI_SUIT_CHESTPLATE.get());
		tabData.m_246326_(QuirksunchainedModItems.KUROGIRI_SUIT_LEGGINGS.get());
		tabData.m_246326_(QuirksunchainedModItems.KUROGIRI_SUIT_BOOTS.get());
		tabData.m_246326_(QuirksunchainedModItems.ENDEAVOUR_SUIT_CHESTPLATE.get());
		tabData.m_246326_(QuirksunchainedModItems.ENDEAVOUR_SUIT_LEGGINGS.get());
		tabData.m_246326_(QuirksunchainedModItems.ENDEAVOUR_SUIT_BOOTS.get());
		tabData.m_246326_(QuirksunchainedModItems.ALL_MIGHT_YA_SUIT_CHESTPLATE.get());
		tabData.m_246326_(QuirksunchainedModItems.ALL_MIGHT_YA_SUIT_LEGGINGS.get());
		tabData.m_246326_(QuirksunchainedModItems.ALL_MIGHT_YA_SUIT_BOOTS.get());
		tabData.m_246326_(QuirksunchainedModItems.CURATOR_SUIT_HELMET.get());
		tabData.m_246326_(QuirksunchainedModItems.CURATOR_SUIT_CHESTPLATE.get());
		tabData.m_246326_(QuirksunchainedModItems.CURATOR_SUIT_LEGGINGS.get());
		tabData.m_246326_(QuirksunchainedModItems.CURATOR_SUIT_BOOTS.get());
		tabData.m_246326_(QuirksunchainedModItems.LEMILLION_SUIT_HELMET.get());
		tabData.m_246326_(QuirksunchainedModItems.LEMILLION_SUIT_CHESTPLATE.get());
		tabData.m_246326_(QuirksunchainedModItems.LEMILLION_SUIT_LEGGINGS.get());
		tabData.m_246326_(QuirksunchainedModItems.LEMILLION_SUIT_BOOTS.get());
		tabData.m_246326_(QuirksunchainedModItems.HAWKS_SUIT_HELMET.get());
		tabData.m_246326_(QuirksunchainedModItems.HAWKS_SUIT_CHESTPLATE.get());
		tabData.m_246326_(QuirksunchainedModItems.HAWKS_SUIT_LEGGINGS.get());
		tabData.m_246326_(QuirksunchainedModItems.HAWKS_SUIT_BOOTS.get());
	}).m_257652_());
	/**
	 * Built the same way as the armour tab, with the Stain sword serving as both the icon and the
	 * only entry.
	 */
	public static final RegistryObject<CreativeModeTab> WEAPONS = REGISTRY.register("weapons", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.quirksunchained.weapons")).m_257737_(() -> new ItemStack(QuirksunchainedModItems.STAINS_SWORD.get())).m_257501_((parameters, tabData) -> {
		tabData.m_246326_(QuirksunchainedModItems.STAINS_SWORD.get());
	}).m_257652_());
	/**
	 * The mobs tab uses the Bakugo spawn egg as its icon and lists eight spawn eggs.
	 */
	public static final RegistryObject<CreativeModeTab> MOBS = REGISTRY.register("mobs", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.quirksunchained.mobs")).m_257737_(() -> new ItemStack(QuirksunchainedModItems.BAKUGO_MOB_SPAWN_EGG.get())).m_257501_((parameters, tabData) -> {
		// The icon item is also listed first, so it appears both on the tab and inside it.
		tabData.m_246326_(QuirksunchainedModItems.BAKUGO_MOB_SPAWN_EGG.get());
		tabData.m_246326_(QuirksunchainedModItems.RE_DESTRO_SPAWN_EGG.get());
		tabData.m_246326_(QuirksunchainedModItems.KUDO_SPAWN_EGG.get());
		tabData.m_246326_(QuirksunchainedModItems.TSUYU_SPAWN_EGG.get());
		tabData.m_246326_(QuirksunchainedModItems.SWORDMASTER_SPAWN_EGG.get());
		tabData.m_246326_(QuirksunchainedModItems.NAGANT_SPAWN_EGG.get());
		tabData.m_246326_(QuirksunchainedModItems.HAWKS_SPAWN_EGG.get());
		tabData.m_246326_(QuirksunchainedModItems.CRIMINAL_SPAWN_EGG.get());
	}).m_257652_());
	/**
	 * The quirks tab uses the explosion essence as its icon and lists ten essence items, including
	 * the random essence fragment.
	 */
	public static final RegistryObject<CreativeModeTab> QUIRKS = REGISTRY.register("quirks", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.quirksunchained.quirks")).m_257737_(() -> new ItemStack(QuirksunchainedModItems.EXPLOSION_ESSENCE.get())).m_257501_((parameters, tabData) -> {
		tabData.m_246326_(QuirksunchainedModItems.EXPLOSION_ESSENCE.get());
		tabData.m_246326_(QuirksunchainedModItems.STRESS_ESSENCE.get());
		tabData.m_246326_(QuirksunchainedModItems.GEARSHIFT_ESSENCE.get());
		tabData.m_246326_(QuirksunchainedModItems.FROG_ESSENCE.get());
		tabData.m_246326_(QuirksunchainedModItems.RIFLE_ESSENCE.get());
		tabData.m_246326_(QuirksunchainedModItems.FIERCE_WINGS_ESSENCE.get());
		tabData.m_246326_(QuirksunchainedModItems.HELLFLAME_ESSENCE.get());
		tabData.m_246326_(QuirksunchainedModItems.RANDOM_ESSENCE.get());
		tabData.m_246326_(QuirksunchainedModItems.RANDOM_ESSENCE_FRAGMENT.get());
		tabData.m_246326_(QuirksunchainedModItems.RABBIT_ESSENCE.get());
	}).m_257652_());
	/**
	 * The fabric tab uses white fabric as its icon and lists sixteen colour variants, starting
	 * with white and black and then going alphabetically from blue to yellow.
	 */
	public static final RegistryObject<CreativeModeTab> FABRIC = REGISTRY.register("fabric", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.quirksunchained.fabric")).m_257737_(() -> new ItemStack(QuirksunchainedModItems.FABRIC_WHITE.get())).m_257501_((parameters, tabData) -> {
		tabData.m_246326_(QuirksunchainedModItems.FABRIC_WHITE.get());
		tabData.m_246326_(QuirksunchainedModItems.FABRIC_BLACK.get());
		tabData.m_246326_(QuirksunchainedModItems.FABRIC_BLUE.get());
		tabData.m_246326_(QuirksunchainedModItems.FABRIC_BROWN.get());
		tabData.m_246326_(QuirksunchainedModItems.FABRIC_CYAN.get());
		tabData.m_246326_(QuirksunchainedModItems.FABRIC_GREEN.get());
		tabData.m_246326_(QuirksunchainedModItems.FABRIC_GREY.get());
		tabData.m_246326_(QuirksunchainedModItems.FABRIC_LIGHT_BLUE.get());
		tabData.m_246326_(QuirksunchainedModItems.FABRIC_LIGHT_GREY.get());
		tabData.m_246326_(QuirksunchainedModItems.FABRIC_LIME.get());
		tabData.m_246326_(QuirksunchainedModItems.FABRIC_MAGENTA.get());
		tabData.m_246326_(QuirksunchainedModItems.FABRIC_ORANGE.get());
		tabData.m_246326_(QuirksunchainedModItems.FABRIC_PINK.get());
		tabData.m_246326_(QuirksunchainedModItems.FABRIC_PURPLE.get());
		tabData.m_246326_(QuirksunchainedModItems.FABRIC_RED.get());
		tabData.m_246326_(QuirksunchainedModItems.FABRIC_YELLOW.get());
	}).m_257652_());

	/**
	 * Called for every creative tab as its contents are gathered, including the five tabs above,
	 * so the key check below is what keeps the loot boxes out of all the other tabs.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Compares the event's tab key with one CreativeModeTabs constant by reference. For any
		// other tab this handler makes no changes.
		if (tabData.getTabKey() == CreativeModeTabs.f_256788_) {
			// Passes each loot box block through m_5456_ before inserting it, and adds the three
			// tiers in order: one, two, three.
			tabData.m_246326_(QuirksunchainedModBlocks.LOOT_BOX.get().m_5456_());
			tabData.m_246326_(QuirksunchainedModBlocks.LOOT_BOX_TIER_2.get().m_5456_());
			tabData.m_246326_(QuirksunchainedModBlocks.LOOT_BOX_TIER_3.get().m_5456_());
		}
	}
}
