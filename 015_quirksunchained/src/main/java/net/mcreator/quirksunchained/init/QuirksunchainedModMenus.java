/*
 * Registers the mod's menu types with Forge's deferred menu-type registry under the
 * "quirksunchained" namespace, with one entry for each container class. Each static field holds a
 * RegistryObject whose supplier builds a MenuType through IForgeMenuType.create. That factory form
 * lets the menu's constructor also receive the extra buffer data sent when the menu is opened. The
 * entries are created only after REGISTRY is attached to the mod event bus and Forge fires its
 * registration event. Before that, calling get() on any of these fields fails.
 */
package net.mcreator.quirksunchained.init;

import net.mcreator.quirksunchained.world.inventory.AbiltyGuiMenu;
import net.mcreator.quirksunchained.world.inventory.AwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.CombatGuiMenu;
import net.mcreator.quirksunchained.world.inventory.DoubleAwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.DoubleGuiMenu;
import net.mcreator.quirksunchained.world.inventory.ExplosionGuiAwakenedMenu;
import net.mcreator.quirksunchained.world.inventory.ExplosionGuiMenu;
import net.mcreator.quirksunchained.world.inventory.FierceWingsAwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.FierceWingsGuiMenu;
import net.mcreator.quirksunchained.world.inventory.FireySwordGuiMenu;
import net.mcreator.quirksunchained.world.inventory.FlowingSwordMenu;
import net.mcreator.quirksunchained.world.inventory.FrogAwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.FrogGuiMenu;
import net.mcreator.quirksunchained.world.inventory.GearshiftAwakendGuiMenu;
import net.mcreator.quirksunchained.world.inventory.GearshiftGuiMenu;
import net.mcreator.quirksunchained.world.inventory.GunheadGuiMenu;
import net.mcreator.quirksunchained.world.inventory.HellflameAwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.HellflameGuiMenu;
import net.mcreator.quirksunchained.world.inventory.PlayerCardMenu;
import net.mcreator.quirksunchained.world.inventory.RabbitAwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.RabbitGuiMenu;
import net.mcreator.quirksunchained.world.inventory.RifleAwakendGuiMenu;
import net.mcreator.quirksunchained.world.inventory.RifleGuiMenu;
import net.mcreator.quirksunchained.world.inventory.SparkingSwordGuiMenu;
import net.mcreator.quirksunchained.world.inventory.StressAwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.StressGuiMenu;
import net.mcreator.quirksunchained.world.inventory.SwordmasterGuiMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class QuirksunchainedModMenus {
	/**
	 * REGISTRY must stay the first field. Static fields initialise in text order, and every
	 * register call below reads it, so moving it lower would leave it null at those calls. Each
	 * entry's full id is this namespace joined with the path, e.g. "quirksunchained:abilty_gui"
	 * for ABILTY_GUI.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "quirksunchained");
	/**
	 * Forge runs the supplier only at registration time, so the MenuType is built lazily. The
	 * ::new reference must match Forge's container factory shape (window id, player inventory,
	 * data buffer), so each menu class needs a constructor with those parameters.
	 */
	public static final RegistryObject<MenuType<AbiltyGuiMenu>> ABILTY_GUI = REGISTRY.register("abilty_gui", () -> IForgeMenuType.create(AbiltyGuiMenu::new));
	public static final RegistryObject<MenuType<CombatGuiMenu>> COMBAT_GUI = REGISTRY.register("combat_gui", () -> IForgeMenuType.create(CombatGuiMenu::new));
	/**
	 * The path string, not the field name, becomes the menu's id. Changing a path such as
	 * "player_card" gives the menu a different id, while renaming the Java field changes nothing
	 * at runtime.
	 */
	public static final RegistryObject<MenuType<PlayerCardMenu>> PLAYER_CARD = REGISTRY.register("player_card", () -> IForgeMenuType.create(PlayerCardMenu::new));
	public static final RegistryObject<MenuType<ExplosionGuiMenu>> EXPLOSION_GUI = REGISTRY.register("explosion_gui", () -> IForgeMenuType.create(ExplosionGuiMenu::new));
	/**
	 * The RegistryObject's type argument must name the same class given to create, or this line
	 * does not compile. A copied line with a new class but an unchanged path would make
	 * DeferredRegister throw on the duplicate name.
	 */
	public static final RegistryObject<MenuType<ExplosionGuiAwakenedMenu>> EXPLOSION_GUI_AWAKENED = REGISTRY.register("explosion_gui_awakened",
			() -> IForgeMenuType.create(ExplosionGuiAwakenedMenu::new));
	public static final RegistryObject<MenuType<FireySwordGuiMenu>> FIREY_SWORD_GUI = REGISTRY.register("firey_sword_gui", () -> IForgeMenuType.create(FireySwordGuiMenu::new));
	public static final RegistryObject<MenuType<SparkingSwordGuiMenu>> SPARKING_SWORD_GUI = REGISTRY.register("sparking_sword_gui", () -> IForgeMenuType.create(SparkingSwordGuiMenu::new));
	/**
	 * Paths need not follow the "_gui" suffix used by their neighbours. Only the exact string
	 * given here becomes the id.
	 */
	public static final RegistryObject<MenuType<FlowingSwordMenu>> FLOWING_SWORD = REGISTRY.register("flowing_sword", () -> IForgeMenuType.create(FlowingSwordMenu::new));
	public static final RegistryObject<MenuType<StressGuiMenu>> STRESS_GUI = REGISTRY.register("stress_gui", () -> IForgeMenuType.create(StressGuiMenu::new));
	public static final RegistryObject<MenuType<StressAwakenedGuiMenu>> STRESS_AWAKENED_GUI = REGISTRY.register("stress_awakened_gui", () -> IForgeMenuType.create(StressAwakenedGuiMenu::new));
	/**
	 * This entry is separate from the per-ability awakened entries below. Each field pairs its own
	 * path with its own menu class, so no two entries share a container type.
	 */
	public static final RegistryObject<MenuType<AwakenedGuiMenu>> AWAKENED_GUI = REGISTRY.register("awakened_gui", () -> IForgeMenuType.create(AwakenedGuiMenu::new));
	public static final RegistryObject<MenuType<GearshiftGuiMenu>> GEARSHIFT_GUI = REGISTRY.register("gearshift_gui", () -> IForgeMenuType.create(GearshiftGuiMenu::new));
	public static final RegistryObject<MenuType<GearshiftAwakendGuiMenu>> GEARSHIFT_AWAKEND_GUI = REGISTRY.register("gearshift_awakend_gui", () -> IForgeMenuType.create(GearshiftAwakendGuiMenu::new));
	public static final RegistryObject<MenuType<FrogGuiMenu>> FROG_GUI = REGISTRY.register("frog_gui", () -> IForgeMenuType.create(FrogGuiMenu::new));
	public static final RegistryObject<MenuType<FrogAwakenedGuiMenu>> FROG_AWAKENED_GUI = REGISTRY.register("frog_awakened_gui", () -> IForgeMenuType.create(FrogAwakenedGuiMenu::new));
	public static final RegistryObject<MenuType<RifleGuiMenu>> RIFLE_GUI = REGISTRY.register("rifle_gui", () -> IForgeMenuType.create(RifleGuiMenu::new));
	public static final RegistryObject<MenuType<RifleAwakendGuiMenu>> RIFLE_AWAKEND_GUI = REGISTRY.register("rifle_awakend_gui", () -> IForgeMenuType.create(RifleAwakendGuiMenu::new));
	/**
	 * Entries are registered in declaration order, but no entry depends on another, so the order
	 * of these lines can change without effect.
	 */
	public static final RegistryObject<MenuType<SwordmasterGuiMenu>> SWORDMASTER_GUI = REGISTRY.register("swordmaster_gui", () -> IForgeMenuType.create(SwordmasterGuiMenu::new));
	public static final RegistryObject<MenuType<FierceWingsGuiMenu>> FIERCE_WINGS_GUI = REGISTRY.register("fierce_wings_gui", () -> IForgeMenuType.create(FierceWingsGuiMenu::new));
	public static final RegistryObject<MenuType<FierceWingsAwakenedGuiMenu>> FIERCE_WINGS_AWAKENED_GUI = REGISTRY.register("fierce_wings_awakened_gui",
			() -> IForgeMenuType.create(FierceWingsAwakenedGuiMenu::new));
	public static final RegistryObject<MenuType<GunheadGuiMenu>> GUNHEAD_GUI = REGISTRY.register("gunhead_gui", () -> IForgeMenuType.create(GunheadGuiMenu::new));
	public static final RegistryObject<MenuType<HellflameGuiMenu>> HELLFLAME_GUI = REGISTRY.register("hellflame_gui", () -> IForgeMenuType.create(HellflameGuiMenu::new));
	public static final RegistryObject<MenuType<HellflameAwakenedGuiMenu>> HELLFLAME_AWAKENED_GUI = REGISTRY.register("hellflame_awakened_gui",
			() -> IForgeMenuType.create(HellflameAwakenedGuiMenu::new));
	public static final RegistryObject<MenuType<RabbitGuiMenu>> RABBIT_GUI = REGISTRY.register("rabbit_gui", () -> IForgeMenuType.create(RabbitGuiMenu::new));
	public static final RegistryObject<MenuType<RabbitAwakenedGuiMenu>> RABBIT_AWAKENED_GUI = REGISTRY.register("rabbit_awakened_gui", () -> IForgeMenuType.create(RabbitAwakenedGuiMenu::new));
	public static final RegistryObject<MenuType<DoubleGuiMenu>> DOUBLE_GUI = REGISTRY.register("double_gui", () -> IForgeMenuType.create(DoubleGuiMenu::new));
	/**
	 * A new menu must be added as another static field like these, so that it is created when the
	 * class loads and before the registration event. DeferredRegister refuses entries that are
	 * added after that event has fired.
	 */
	public static final RegistryObject<MenuType<DoubleAwakenedGuiMenu>> DOUBLE_AWAKENED_GUI = REGISTRY.register("double_awakened_gui", () -> IForgeMenuType.create(DoubleAwakenedGuiMenu::new));
}
