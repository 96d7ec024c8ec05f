/*
 * Declares the container menu types of the quirksunchained mod and queues each one for
 * registration with Forge's menu-type registry. A single DeferredRegister collects one supplier
 * per menu, and each supplier builds its MenuType through IForgeMenuType.create. With that
 * factory, the client-side constructor also receives the extra packet buffer written when a menu
 * is opened. Each returned RegistryObject is the handle through which its MenuType is reached. A
 * handle resolves only after the register is attached to the mod event bus and the menu-type
 * registry event has fired.
 */
package net.mcreator.quirksunchained.init;

import net.mcreator.quirksunchained.world.inventory.AbiltyGuiMenu;
import net.mcreator.quirksunchained.world.inventory.AirCannonAwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.AirCannonGuiMenu;
import net.mcreator.quirksunchained.world.inventory.AirRulesGuiMenu;
import net.mcreator.quirksunchained.world.inventory.AllforOneGuiMenu;
import net.mcreator.quirksunchained.world.inventory.AwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.BigFistGuiMenu;
import net.mcreator.quirksunchained.world.inventory.BigFistToggleGuiMenu;
import net.mcreator.quirksunchained.world.inventory.BindingClothGuiMenu;
import net.mcreator.quirksunchained.world.inventory.BingingBallAwakenGuiMenu;
import net.mcreator.quirksunchained.world.inventory.BingingBallGuiMenu;
import net.mcreator.quirksunchained.world.inventory.BloodcurdleAwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.BloodcurdleGuiMenu;
import net.mcreator.quirksunchained.world.inventory.CombatGuiMenu;
import net.mcreator.quirksunchained.world.inventory.CompressAwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.CompressGuiMenu;
import net.mcreator.quirksunchained.world.inventory.CopyAwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.CopyGuiMenu;
import net.mcreator.quirksunchained.world.inventory.CreationGuiMenu;
import net.mcreator.quirksunchained.world.inventory.DecayAwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.DecayGuiMenu;
import net.mcreator.quirksunchained.world.inventory.DevGuiMenu;
import net.mcreator.quirksunchained.world.inventory.DoubleAwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.DoubleGuiMenu;
import net.mcreator.quirksunchained.world.inventory.ElectricEelGuiMenu;
import net.mcreator.quirksunchained.world.inventory.EngineAwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.EngineGuiMenu;
import net.mcreator.quirksunchained.world.inventory.ExplosionGuiAwakenedMenu;
import net.mcreator.quirksunchained.world.inventory.ExplosionGuiMenu;
import net.mcreator.quirksunchained.world.inventory.FierceWingsAwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.FierceWingsGuiMenu;
import net.mcreator.quirksunchained.world.inventory.FireySwordGuiMenu;
import net.mcreator.quirksunchained.world.inventory.FlameColourSettingsMenu;
import net.mcreator.quirksunchained.world.inventory.FloatGuiMenu;
import net.mcreator.quirksunchained.world.inventory.FlowingSwordMenu;
import net.mcreator.quirksunchained.world.inventory.FrogAwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.FrogGuiMenu;
import net.mcreator.quirksunchained.world.inventory.FrostGuiMenu;
import net.mcreator.quirksunchained.world.inventory.GaleGaleGuiMenu;
import net.mcreator.quirksunchained.world.inventory.GearshiftAwakendGuiMenu;
import net.mcreator.quirksunchained.world.inventory.GearshiftGuiMenu;
import net.mcreator.quirksunchained.world.inventory.GigantificationGuiMenu;
import net.mcreator.quirksunchained.world.inventory.GoBeyondGuiMenu;
import net.mcreator.quirksunchained.world.inventory.GuiMoverMenu;
import net.mcreator.quirksunchained.world.inventory.GunheadGuiMenu;
import net.mcreator.quirksunchained.world.inventory.HairRaiserGuiMenu;
import net.mcreator.quirksunchained.world.inventory.HardeningAwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.HardeningGuiMenu;
import net.mcreator.quirksunchained.world.inventory.HellflameAwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.HellflameGuiMenu;
import net.mcreator.quirksunchained.world.inventory.IgnitionGuiMenu;
import net.mcreator.quirksunchained.world.inventory.JetGuiMenu;
import net.mcreator.quirksunchained.world.inventory.MasterBeastGuiMenu;
import net.mcreator.quirksunchained.world.inventory.MissileRulesOpenMenu;
import net.mcreator.quirksunchained.world.inventory.MuscleAugAwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.MuscleAugGuiMenu;
import net.mcreator.quirksunchained.world.inventory.NewOrderAwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.NewOrderGuiMenu;
import net.mcreator.quirksunchained.world.inventory.NewOrderSettingsMenu;
import net.mcreator.quirksunchained.world.inventory.OFAAwakendGuiMenu;
import net.mcreator.quirksunchained.world.inventory.OFAColourGuiMenu;
import net.mcreator.quirksunchained.world.inventory.OFAGuiMenu;
import net.mcreator.quirksunchained.world.inventory.PermeationAwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.PermeationGuiMenu;
import net.mcreator.quirksunchained.world.inventory.PlayerCardMenu;
import net.mcreator.quirksunchained.world.inventory.QuestMenuMenu;
import net.mcreator.quirksunchained.world.inventory.RabbitAwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.RabbitGuiMenu;
import net.mcreator.quirksunchained.world.inventory.RepulsionRingsGuiMenu;
import net.mcreator.quirksunchained.world.inventory.RifleAwakendGuiMenu;
import net.mcreator.quirksunchained.world.inventory.RifleGuiMenu;
import net.mcreator.quirksunchained.world.inventory.RulesGuiMenu;
import net.mcreator.quirksunchained.world.inventory.SettingsGuiMenu;
import net.mcreator.quirksunchained.world.inventory.SparkingSwordGuiMenu;
import net.mcreator.quirksunchained.world.inventory.SteelAwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.SteelGuiMenu;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGui2Menu;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGui3Menu;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGuiMenu;
import net.mcreator.quirksunchained.world.inventory.StressAwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.StressGuiMenu;
import net.mcreator.quirksunchained.world.inventory.SupportGuiMenu;
import net.mcreator.quirksunchained.world.inventory.SwordmasterGuiMenu;
import net.mcreator.quirksunchained.world.inventory.TargetRulesGuiMenu;
import net.mcreator.quirksunchained.world.inventory.TenRingsGuiMenu;
import net.mcreator.quirksunchained.world.inventory.WaveMotionAwakenedGuiMenu;
import net.mcreator.quirksunchained.world.inventory.WaveMotionGuiMenu;
import net.mcreator.quirksunchained.world.inventory.WearableGuiMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state. The first access to any field loads the class and runs every register
 * call below in textual order. All entries are therefore queued together, and one invalid or
 * repeated path string makes the whole static initialization fail.
 */
public class QuirksunchainedModMenus {
	/**
	 * Must stay the first static field. Static initializers run top to bottom, and every line
	 * below calls REGISTRY.register, which would throw a NullPointerException if REGISTRY were
	 * still unset. The namespace string becomes the part before the colon in every id here.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "quirksunchained");
	/**
	 * Registered as quirksunchained:abilty_gui. The lambda does not run now: Forge calls it once
	 * during the menu-type registry event, and only after that does ABILTY_GUI.get() return a
	 * MenuType instead of failing. AbiltyGuiMenu::new must fit Forge's factory shape of window id,
	 * player Inventory and FriendlyByteBuf, or the line does not compile.
	 */
	public static final RegistryObject<MenuType<AbiltyGuiMenu>> ABILTY_GUI = REGISTRY.register("abilty_gui", () -> IForgeMenuType.create(AbiltyGuiMenu::new));
	/**
	 * The generic argument must name the same class as the constructor reference. Pairing
	 * RegistryObject<MenuType<CombatGuiMenu>> with another menu's ::new would not compile, so each
	 * handle's get() is typed to its own menu.
	 */
	public static final RegistryObject<MenuType<CombatGuiMenu>> COMBAT_GUI = REGISTRY.register("combat_gui", () -> IForgeMenuType.create(CombatGuiMenu::new));
	/**
	 * IForgeMenuType.create is used instead of the plain MenuType constructor so that the
	 * client-side factory receives the buffer written when the menu is opened. PlayerCardMenu's
	 * constructor therefore has to read that buffer in the same order the opener wrote it.
	 */
	public static final RegistryObject<MenuType<PlayerCardMenu>> PLAYER_CARD = REGISTRY.register("player_card", () -> IForgeMenuType.create(PlayerCardMenu::new));
	public static final RegistryObject<MenuType<ExplosionGuiMenu>> EXPLOSION_GUI = REGISTRY.register("explosion_gui", () -> IForgeMenuType.create(ExplosionGuiMenu::new));
	/**
	 * EXPLOSION_GUI and EXPLOSION_GUI_AWAKENED are separate menu types with separate ids. Ids are
	 * matched exactly, so this one is found only as explosion_gui_awakened, and a lookup for
	 * explosion_awakened_gui finds nothing. Nothing in this class links the two, so any choice
	 * between them is made by whoever picks the handle.
	 */
	public static final RegistryObject<MenuType<ExplosionGuiAwakenedMenu>> EXPLOSION_GUI_AWAKENED = REGISTRY.register("explosion_gui_awakened", () -> IForgeMenuType.create(ExplosionGuiAwakenedMenu::new));
	public static final RegistryObject<MenuType<FireySwordGuiMenu>> FIREY_SWORD_GUI = REGISTRY.register("firey_sword_gui", () -> IForgeMenuType.create(FireySwordGuiMenu::new));
	public static final RegistryObject<MenuType<SparkingSwordGuiMenu>> SPARKING_SWORD_GUI = REGISTRY.register("sparking_sword_gui", () -> IForgeMenuType.create(SparkingSwordGuiMenu::new));
	/**
	 * The game knows this entry as quirksunchained:flowing_sword. The Java name FLOWING_SWORD
	 * never leaves the code, so renaming the field changes nothing at runtime, while editing the
	 * string changes the registered id.
	 */
	public static final RegistryObject<MenuType<FlowingSwordMenu>> FLOWING_SWORD = REGISTRY.register("flowing_sword", () -> IForgeMenuType.create(FlowingSwordMenu::new));
	public static final RegistryObject<MenuType<StressGuiMenu>> STRESS_GUI = REGISTRY.register("stress_gui", () -> IForgeMenuType.create(StressGuiMenu::new));
	public static final RegistryObject<MenuType<StressAwakenedGuiMenu>> STRESS_AWAKENED_GUI = REGISTRY.register("stress_awakened_gui", () -> IForgeMenuType.create(StressAwakenedGuiMenu::new));
	/**
	 * AWAKENED_GUI has its own id and menu class. It shares no state with the per-ability awakened
	 * menus registered around it.
	 */
	public static final RegistryObject<MenuType<AwakenedGuiMenu>> AWAKENED_GUI = REGISTRY.register("awakened_gui", () -> IForgeMenuType.create(AwakenedGuiMenu::new));
	public static final RegistryObject<MenuType<GearshiftGuiMenu>> GEARSHIFT_GUI = REGISTRY.register("gearshift_gui", () -> IForgeMenuType.create(GearshiftGuiMenu::new));
	public static final RegistryObject<MenuType<GearshiftAwakendGuiMenu>> GEARSHIFT_AWAKEND_GUI = REGISTRY.register("gearshift_awakend_gui", () -> IForgeMenuType.create(GearshiftAwakendGuiMenu::new));
	public static final RegistryObject<MenuType<FrogGuiMenu>> FROG_GUI = REGISTRY.register("frog_gui", () -> IForgeMenuType.create(FrogGuiMenu::new));
	public static final RegistryObject<MenuType<FrogAwakenedGuiMenu>> FROG_AWAKENED_GUI = REGISTRY.register("frog_awakened_gui", () -> IForgeMenuType.create(FrogAwakenedGuiMenu::new));
	public static final RegistryObject<MenuType<RifleGuiMenu>> RIFLE_GUI = REGISTRY.register("rifle_gui", () -> IForgeMenuType.create(RifleGuiMenu::new));
	/**
	 * RIFLE_GUI.getId() already yields quirksunchained:rifle_gui as soon as this line runs,
	 * because the name is fixed when the RegistryObject is created. Only get(), which needs the
	 * built MenuType, has to wait for the registry event.
	 */
	public static final RegistryObject<MenuType<RifleAwakendGuiMenu>> RIFLE_AWAKEND_GUI = REGISTRY.register("rifle_awakend_gui", () -> IForgeMenuType.create(RifleAwakendGuiMenu::new));
	public static final RegistryObject<MenuType<SwordmasterGuiMenu>> SWORDMASTER_GUI = REGISTRY.register("swordmaster_gui", () -> IForgeMenuType.create(SwordmasterGuiMenu::new));
	public static final RegistryObject<MenuType<FierceWingsGuiMenu>> FIERCE_WINGS_GUI = REGISTRY.register("fierce_wings_gui", () -> IForgeMenuType.create(FierceWingsGuiMenu::new));
	public static final RegistryObject<MenuType<FierceWingsAwakenedGuiMenu>> FIERCE_WINGS_AWAKENED_GUI = REGISTRY.register("fierce_wings_awakened_gui", () -> IForgeMenuType.create(FierceWingsAwakenedGuiMenu::new));
	public static final RegistryObject<MenuType<GunheadGuiMenu>> GUNHEAD_GUI = REGISTRY.register("gunhead_gui", () -> IForgeMenuType.create(GunheadGuiMenu::new));
	public static final RegistryObject<MenuType<HellflameGuiMenu>> HELLFLAME_GUI = REGISTRY.register("hellflame_gui", () -> IForgeMenuType.create(HellflameGuiMenu::new));
	public static final RegistryObject<MenuType<HellflameAwakenedGuiMenu>> HELLFLAME_AWAKENED_GUI = REGISTRY.register("hellflame_awakened_gui", () -> IForgeMenuType.create(HellflameAwakenedGuiMenu::new));
	public static final RegistryObject<MenuType<RabbitGuiMenu>> RABBIT_GUI = REGISTRY.register("rabbit_gui", () -> IForgeMenuType.create(RabbitGuiMenu::new));
	public static final RegistryObject<MenuType<RabbitAwakenedGuiMenu>> RABBIT_AWAKENED_GUI = REGISTRY.register("rabbit_awakened_gui", () -> IForgeMenuType.create(RabbitAwakenedGuiMenu::new));
	/**
	 * Each path string must be unique within this register. Registering the same path twice makes
	 * DeferredRegister throw, which aborts the class's initialization, so a new entry needs a
	 * string not used anywhere above or below.
	 */
	public static final RegistryObject<MenuType<DoubleGuiMenu>> DOUBLE_GUI = REGISTRY.register("double_gui", () -> IForgeMenuType.create(DoubleGuiMenu::new));
	public static final RegistryObject<MenuType<DoubleAwakenedGuiMenu>> DOUBLE_AWAKENED_GUI = REGISTRY.register("double_awakened_gui", () -> IForgeMenuType.create(DoubleAwakenedGuiMenu::new));
	public static final RegistryObject<MenuType<BloodcurdleGuiMenu>> BLOODCURDLE_GUI = REGISTRY.register("bloodcurdle_gui", () -> IForgeMenuType.create(BloodcurdleGuiMenu::new));
	public static final RegistryObject<MenuType<BloodcurdleAwakenedGuiMenu>> BLOODCURDLE_AWAKENED_GUI = REGISTRY.register("bloodcurdle_awakened_gui", () -> IForgeMenuType.create(BloodcurdleAwakenedGuiMenu::new));
	public static final RegistryObject<MenuType<EngineGuiMenu>> ENGINE_GUI = REGISTRY.register("engine_gui", () -> IForgeMenuType.create(EngineGuiMenu::new));
	public static final RegistryObject<MenuType<EngineAwakenedGuiMenu>> ENGINE_AWAKENED_GUI = REGISTRY.register("engine_awakened_gui", () -> IForgeMenuType.create(EngineAwakenedGuiMenu::new));
	public static final RegistryObject<MenuType<AirCannonGuiMenu>> AIR_CANNON_GUI = REGISTRY.register("air_cannon_gui", () -> IForgeMenuType.create(AirCannonGuiMenu::new));
	public static final RegistryObject<MenuType<AirCannonAwakenedGuiMenu>> AIR_CANNON_AWAKENED_GUI = REGISTRY.register("air_cannon_awakened_gui", () -> IForgeMenuType.create(AirCannonAwakenedGuiMenu::new));
	/**
	 * Forge invokes each supplier a single time while registering, so exactly one MenuType exists
	 * per entry. Every get() call afterwards returns that same instance, so identity comparison
	 * against WAVE_MOTION_GUI.get() is reliable.
	 */
	public static final RegistryObject<MenuType<WaveMotionGuiMenu>> WAVE_MOTION_GUI = REGISTRY.register("wave_motion_gui", () -> IForgeMenuType.create(WaveMotionGuiMenu::new));
	public static final RegistryObject<MenuType<WaveMotionAwakenedGuiMenu>> WAVE_MOTION_AWAKENED_GUI = REGISTRY.register("wave_motion_awakened_gui", () -> IForgeMenuType.create(WaveMotionAwakenedGuiMenu::new));
	public static final RegistryObject<MenuType<BingingBallGuiMenu>> BINGING_BALL_GUI = REGISTRY.register("binging_ball_gui", () -> IForgeMenuType.create(BingingBallGuiMenu::new));
	public static final RegistryObject<MenuType<BingingBallAwakenGuiMenu>> BINGING_BALL_AWAKEN_GUI = REGISTRY.register("binging_ball_awaken_gui", () -> IForgeMenuType.create(BingingBallAwakenGuiMenu::new));
	public static final RegistryObject<MenuType<DecayGuiMenu>> DECAY_GUI = REGISTRY.register("decay_gui", () -> IForgeMenuType.create(DecayGuiMenu::new));
	public static final RegistryObject<MenuType<DecayAwakenedGuiMenu>> DECAY_AWAKENED_GUI = REGISTRY.register("decay_awakened_gui", () -> IForgeMenuType.create(DecayAwakenedGuiMenu::new));
	/**
	 * The client shows a screen for this type only if a screen constructor is bound to the
	 * MenuType that COPY_GUI.get() returns. Binding to a newly built MenuType instead would never
	 * match a menu opened through this entry.
	 */
	public static final RegistryObject<MenuType<CopyGuiMenu>> COPY_GUI = REGISTRY.register("copy_gui", () -> IForgeMenuType.create(CopyGuiMenu::new));
	public static final RegistryObject<MenuType<CopyAwakenedGuiMenu>> COPY_AWAKENED_GUI = REGISTRY.register("copy_awakened_gui", () -> IForgeMenuType.create(CopyAwakenedGuiMenu::new));
	public static final RegistryObject<MenuType<HardeningGuiMenu>> HARDENING_GUI = REGISTRY.register("hardening_gui", () -> IForgeMenuType.create(HardeningGuiMenu::new));
	public static final RegistryObject<MenuType<HardeningAwakenedGuiMenu>> HARDENING_AWAKENED_GUI = REGISTRY.register("hardening_awakened_gui", () -> IForgeMenuType.create(HardeningAwakenedGuiMenu::new));
	public static final RegistryObject<MenuType<SteelGuiMenu>> STEEL_GUI = REGISTRY.register("steel_gui", () -> IForgeMenuType.create(SteelGuiMenu::new));
	public static final RegistryObject<MenuType<SteelAwakenedGuiMenu>> STEEL_AWAKENED_GUI = REGISTRY.register("steel_awakened_gui", () -> IForgeMenuType.create(SteelAwakenedGuiMenu::new));
	public static final RegistryObject<MenuType<OFAGuiMenu>> OFA_GUI = REGISTRY.register("ofa_gui", () -> IForgeMenuType.create(OFAGuiMenu::new));
	public static final RegistryObject<MenuType<OFAAwakendGuiMenu>> OFA_AWAKEND_GUI = REGISTRY.register("ofa_awakend_gui", () -> IForgeMenuType.create(OFAAwakendGuiMenu::new));
	/**
	 * OFA_GUI, OFA_AWAKEND_GUI and OFA_COLOUR_GUI are three independent entries as far as this
	 * class goes. Opening one never implies another, and each needs its own constructor and screen
	 * binding.
	 */
	public static final RegistryObject<MenuType<OFAColourGuiMenu>> OFA_COLOUR_GUI = REGISTRY.register("ofa_colour_gui", () -> IForgeMenuType.create(OFAColourGuiMenu::new));
	public static final RegistryObject<MenuType<BindingClothGuiMenu>> BINDING_CLOTH_GUI = REGISTRY.register("binding_cloth_gui", () -> IForgeMenuType.create(BindingClothGuiMenu::new));
	public static final RegistryObject<MenuType<MuscleAugGuiMenu>> MUSCLE_AUG_GUI = REGISTRY.register("muscle_aug_gui", () -> IForgeMenuType.create(MuscleAugGuiMenu::new));
	/**
	 * One MenuType serves every opening of this menu, and its factory is called with a fresh
	 * window id each time. Any per-window state therefore has to live in the
	 * MuscleAugAwakenedGuiMenu instance, not on the type.
	 */
	public static final RegistryObject<MenuType<MuscleAugAwakenedGuiMenu>> MUSCLE_AUG_AWAKENED_GUI = REGISTRY.register("muscle_aug_awakened_gui", () -> IForgeMenuType.create(MuscleAugAwakenedGuiMenu::new));
	public static final RegistryObject<MenuType<CompressGuiMenu>> COMPRESS_GUI = REGISTRY.register("compress_gui", () -> IForgeMenuType.create(CompressGuiMenu::new));
	public static final RegistryObject<MenuType<CompressAwakenedGuiMenu>> COMPRESS_AWAKENED_GUI = REGISTRY.register("compress_awakened_gui", () -> IForgeMenuType.create(CompressAwakenedGuiMenu::new));
	/**
	 * Client and server both run this class, so both sides hold the entry. A menu opened on the
	 * server is named to the client by its type, so the client can build it only if creation_gui
	 * is registered there too.
	 */
	public static final RegistryObject<MenuType<CreationGuiMenu>> CREATION_GUI = REGISTRY.register("creation_gui", () -> IForgeMenuType.create(CreationGuiMenu::new));
	public static final RegistryObject<MenuType<GoBeyondGuiMenu>> GO_BEYOND_GUI = REGISTRY.register("go_beyond_gui", () -> IForgeMenuType.create(GoBeyondGuiMenu::new));
	public static final RegistryObject<MenuType<PermeationGuiMenu>> PERMEATION_GUI = REGISTRY.register("permeation_gui", () -> IForgeMenuType.create(PermeationGuiMenu::new));
	public static final RegistryObject<MenuType<PermeationAwakenedGuiMenu>> PERMEATION_AWAKENED_GUI = REGISTRY.register("permeation_awakened_gui", () -> IForgeMenuType.create(PermeationAwakenedGuiMenu::new));
	public static final RegistryObject<MenuType<WearableGuiMenu>> WEARABLE_GUI = REGISTRY.register("wearable_gui", () -> IForgeMenuType.create(WearableGuiMenu::new));
	public static final RegistryObject<MenuType<TenRingsGuiMenu>> TEN_RINGS_GUI = REGISTRY.register("ten_rings_gui", () -> IForgeMenuType.create(TenRingsGuiMenu::new));
	public static final RegistryObject<MenuType<NewOrderGuiMenu>> NEW_ORDER_GUI = REGISTRY.register("new_order_gui", () -> IForgeMenuType.create(NewOrderGuiMenu::new));
	public static final RegistryObject<MenuType<NewOrderAwakenedGuiMenu>> NEW_ORDER_AWAKENED_GUI = REGISTRY.register("new_order_awakened_gui", () -> IForgeMenuType.create(NewOrderAwakenedGuiMenu::new));
	public static final RegistryObject<MenuType<DevGuiMenu>> DEV_GUI = REGISTRY.register("dev_gui", () -> IForgeMenuType.create(DevGuiMenu::new));
	public static final RegistryObject<MenuType<RepulsionRingsGuiMenu>> REPULSION_RINGS_GUI = REGISTRY.register("repulsion_rings_gui", () -> IForgeMenuType.create(RepulsionRingsGuiMenu::new));
	public static final RegistryObject<MenuType<GaleGaleGuiMenu>> GALE_GALE_GUI = REGISTRY.register("gale_gale_gui", () -> IForgeMenuType.create(GaleGaleGuiMenu::new));
	public static final RegistryObject<MenuType<AirRulesGuiMenu>> AIR_RULES_GUI = REGISTRY.register("air_rules_gui", () -> IForgeMenuType.create(AirRulesGuiMenu::new));
	/**
	 * All entries must be queued inside this static initializer. DeferredRegister rejects register
	 * calls made after its registry event has fired, so a menu cannot be added later by touching
	 * REGISTRY at runtime.
	 */
	public static final RegistryObject<MenuType<NewOrderSettingsMenu>> NEW_ORDER_SETTINGS = REGISTRY.register("new_order_settings", () -> IForgeMenuType.create(NewOrderSettingsMenu::new));
	public static final RegistryObject<MenuType<BigFistGuiMenu>> BIG_FIST_GUI = REGISTRY.register("big_fist_gui", () -> IForgeMenuType.create(BigFistGuiMenu::new));
	public static final RegistryObject<MenuType<BigFistToggleGuiMenu>> BIG_FIST_TOGGLE_GUI = REGISTRY.register("big_fist_toggle_gui", () -> IForgeMenuType.create(BigFistToggleGuiMenu::new));
	public static final RegistryObject<MenuType<FrostGuiMenu>> FROST_GUI = REGISTRY.register("frost_gui", () -> IForgeMenuType.create(FrostGuiMenu::new));
	public static final RegistryObject<MenuType<IgnitionGuiMenu>> IGNITION_GUI = REGISTRY.register("ignition_gui", () -> IForgeMenuType.create(IgnitionGuiMenu::new));
	public static final RegistryObject<MenuType<SettingsGuiMenu>> SETTINGS_GUI = REGISTRY.register("settings_gui", () -> IForgeMenuType.create(SettingsGuiMenu::new));
	public static final RegistryObject<MenuType<FlameColourSettingsMenu>> FLAME_COLOUR_SETTINGS = REGISTRY.register("flame_colour_settings", () -> IForgeMenuType.create(FlameColourSettingsMenu::new));
	/**
	 * A MenuType holds only the factory, never the data a menu displays. Anything
	 * TargetRulesGuiMenu shows on the client has to arrive through the buffer passed to its
	 * constructor.
	 */
	public static final RegistryObject<MenuType<TargetRulesGuiMenu>> TARGET_RULES_GUI = REGISTRY.register("target_rules_gui", () -> IForgeMenuType.create(TargetRulesGuiMenu::new));
	public static final RegistryObject<MenuType<JetGuiMenu>> JET_GUI = REGISTRY.register("jet_gui", () -> IForgeMenuType.create(JetGuiMenu::new));
	public static final RegistryObject<MenuType<HairRaiserGuiMenu>> HAIR_RAISER_GUI = REGISTRY.register("hair_raiser_gui", () -> IForgeMenuType.create(HairRaiserGuiMenu::new));
	public static final RegistryObject<MenuType<GuiMoverMenu>> GUI_MOVER = REGISTRY.register("gui_mover", () -> IForgeMenuType.create(GuiMoverMenu::new));
	public static final RegistryObject<MenuType<RulesGuiMenu>> RULES_GUI = REGISTRY.register("rules_gui", () -> IForgeMenuType.create(RulesGuiMenu::new));
	public static final RegistryObject<MenuType<ElectricEelGuiMenu>> ELECTRIC_EEL_GUI = REGISTRY.register("electric_eel_gui", () -> IForgeMenuType.create(ElectricEelGuiMenu::new));
	public static final RegistryObject<MenuType<FloatGuiMenu>> FLOAT_GUI = REGISTRY.register("float_gui", () -> IForgeMenuType.create(FloatGuiMenu::new));
	public static final RegistryObject<MenuType<MasterBeastGuiMenu>> MASTER_BEAST_GUI = REGISTRY.register("master_beast_gui", () -> IForgeMenuType.create(MasterBeastGuiMenu::new));
	public static final RegistryObject<MenuType<GigantificationGuiMenu>> GIGANTIFICATION_GUI = REGISTRY.register("gigantification_gui", () -> IForgeMenuType.create(GigantificationGuiMenu::new));
	/**
	 * The id comes from the string alone, so ALLFOR_ONE_GUI registers as
	 * quirksunchained:allfor_one_gui. Any lookup by name must use that exact spelling.
	 */
	public static final RegistryObject<MenuType<AllforOneGuiMenu>> ALLFOR_ONE_GUI = REGISTRY.register("allfor_one_gui", () -> IForgeMenuType.create(AllforOneGuiMenu::new));
	public static final RegistryObject<MenuType<StolenQuirksGuiMenu>> STOLEN_QUIRKS_GUI = REGISTRY.register("stolen_quirks_gui", () -> IForgeMenuType.create(StolenQuirksGuiMenu::new));
	/**
	 * Ids are checked as resource-location paths, which allow lowercase letters, digits,
	 * underscore, dot, hyphen and slash, so stolen_quirks_gui_2 is accepted. An uppercase letter
	 * or a space in any string here would make the path invalid and abort static initialization.
	 */
	public static final RegistryObject<MenuType<StolenQuirksGui2Menu>> STOLEN_QUIRKS_GUI_2 = REGISTRY.register("stolen_quirks_gui_2", () -> IForgeMenuType.create(StolenQuirksGui2Menu::new));
	public static final RegistryObject<MenuType<StolenQuirksGui3Menu>> STOLEN_QUIRKS_GUI_3 = REGISTRY.register("stolen_quirks_gui_3", () -> IForgeMenuType.create(StolenQuirksGui3Menu::new));
	public static final RegistryObject<MenuType<MissileRulesOpenMenu>> MISSILE_RULES_OPEN = REGISTRY.register("missile_rules_open", () -> IForgeMenuType.create(MissileRulesOpenMenu::new));
	public static final RegistryObject<MenuType<SupportGuiMenu>> SUPPORT_GUI = REGISTRY.register("support_gui", () -> IForgeMenuType.create(SupportGuiMenu::new));
	/**
	 * A new menu follows the same pattern: import its class and add a field after REGISTRY with a
	 * fresh lowercase path and a matching (window id, Inventory, buffer) constructor. It is then
	 * queued along with the others and needs no further wiring in this class.
	 */
	public static final RegistryObject<MenuType<QuestMenuMenu>> QUEST_MENU = REGISTRY.register("quest_menu", () -> IForgeMenuType.create(QuestMenuMenu::new));
}
