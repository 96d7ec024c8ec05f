/*
 * Binds each of the mod's menu types to the client screen class that draws it, so the client knows
 * which screen to build when a menu of that type is opened. The work runs once, in the client
 * setup phase of the mod lifecycle. The subscribed handler queues a single task, and that task
 * walks a fixed list of MenuScreens calls, each pairing a menu type read from
 * QuirksunchainedModMenus with a screen constructor reference. No state is kept in this class; the
 * pairings live in the MenuScreens table from then on. The menu types are fetched inside the
 * queued task, after registration has happened, not when the class loads.
 */
package net.mcreator.quirksunchained.init;

import net.mcreator.quirksunchained.client.gui.AbiltyGuiScreen;
import net.mcreator.quirksunchained.client.gui.AirCannonAwakenedGuiScreen;
import net.mcreator.quirksunchained.client.gui.AirCannonGuiScreen;
import net.mcreator.quirksunchained.client.gui.AirRulesGuiScreen;
import net.mcreator.quirksunchained.client.gui.AllforOneGuiScreen;
import net.mcreator.quirksunchained.client.gui.AwakenedGuiScreen;
import net.mcreator.quirksunchained.client.gui.BigFistGuiScreen;
import net.mcreator.quirksunchained.client.gui.BigFistToggleGuiScreen;
import net.mcreator.quirksunchained.client.gui.BindingClothGuiScreen;
import net.mcreator.quirksunchained.client.gui.BingingBallAwakenGuiScreen;
import net.mcreator.quirksunchained.client.gui.BingingBallGuiScreen;
import net.mcreator.quirksunchained.client.gui.BloodcurdleAwakenedGuiScreen;
import net.mcreator.quirksunchained.client.gui.BloodcurdleGuiScreen;
import net.mcreator.quirksunchained.client.gui.CombatGuiScreen;
import net.mcreator.quirksunchained.client.gui.CompressAwakenedGuiScreen;
import net.mcreator.quirksunchained.client.gui.CompressGuiScreen;
import net.mcreator.quirksunchained.client.gui.CopyAwakenedGuiScreen;
import net.mcreator.quirksunchained.client.gui.CopyGuiScreen;
import net.mcreator.quirksunchained.client.gui.CreationGuiScreen;
import net.mcreator.quirksunchained.client.gui.DecayAwakenedGuiScreen;
import net.mcreator.quirksunchained.client.gui.DecayGuiScreen;
import net.mcreator.quirksunchained.client.gui.DevGuiScreen;
import net.mcreator.quirksunchained.client.gui.DoubleAwakenedGuiScreen;
import net.mcreator.quirksunchained.client.gui.DoubleGuiScreen;
import net.mcreator.quirksunchained.client.gui.ElectricEelGuiScreen;
import net.mcreator.quirksunchained.client.gui.EngineAwakenedGuiScreen;
import net.mcreator.quirksunchained.client.gui.EngineGuiScreen;
import net.mcreator.quirksunchained.client.gui.ExplosionGuiAwakenedScreen;
import net.mcreator.quirksunchained.client.gui.ExplosionGuiScreen;
import net.mcreator.quirksunchained.client.gui.FierceWingsAwakenedGuiScreen;
import net.mcreator.quirksunchained.client.gui.FierceWingsGuiScreen;
import net.mcreator.quirksunchained.client.gui.FireySwordGuiScreen;
import net.mcreator.quirksunchained.client.gui.FlameColourSettingsScreen;
import net.mcreator.quirksunchained.client.gui.FloatGuiScreen;
import net.mcreator.quirksunchained.client.gui.FlowingSwordScreen;
import net.mcreator.quirksunchained.client.gui.FrogAwakenedGuiScreen;
import net.mcreator.quirksunchained.client.gui.FrogGuiScreen;
import net.mcreator.quirksunchained.client.gui.FrostGuiScreen;
import net.mcreator.quirksunchained.client.gui.GaleGaleGuiScreen;
import net.mcreator.quirksunchained.client.gui.GearshiftAwakendGuiScreen;
import net.mcreator.quirksunchained.client.gui.GearshiftGuiScreen;
import net.mcreator.quirksunchained.client.gui.GigantificationGuiScreen;
import net.mcreator.quirksunchained.client.gui.GoBeyondGuiScreen;
import net.mcreator.quirksunchained.client.gui.GuiMoverScreen;
import net.mcreator.quirksunchained.client.gui.GunheadGuiScreen;
import net.mcreator.quirksunchained.client.gui.HairRaiserGuiScreen;
import net.mcreator.quirksunchained.client.gui.HardeningAwakenedGuiScreen;
import net.mcreator.quirksunchained.client.gui.HardeningGuiScreen;
import net.mcreator.quirksunchained.client.gui.HellflameAwakenedGuiScreen;
import net.mcreator.quirksunchained.client.gui.HellflameGuiScreen;
import net.mcreator.quirksunchained.client.gui.IgnitionGuiScreen;
import net.mcreator.quirksunchained.client.gui.JetGuiScreen;
import net.mcreator.quirksunchained.client.gui.MasterBeastGuiScreen;
import net.mcreator.quirksunchained.client.gui.MissileRulesOpenScreen;
import net.mcreator.quirksunchained.client.gui.MuscleAugAwakenedGuiScreen;
import net.mcreator.quirksunchained.client.gui.MuscleAugGuiScreen;
import net.mcreator.quirksunchained.client.gui.NewOrderAwakenedGuiScreen;
import net.mcreator.quirksunchained.client.gui.NewOrderGuiScreen;
import net.mcreator.quirksunchained.client.gui.NewOrderSettingsScreen;
import net.mcreator.quirksunchained.client.gui.OFAAwakendGuiScreen;
import net.mcreator.quirksunchained.client.gui.OFAColourGuiScreen;
import net.mcreator.quirksunchained.client.gui.OFAGuiScreen;
import net.mcreator.quirksunchained.client.gui.PermeationAwakenedGuiScreen;
import net.mcreator.quirksunchained.client.gui.PermeationGuiScreen;
import net.mcreator.quirksunchained.client.gui.PlayerCardScreen;
import net.mcreator.quirksunchained.client.gui.QuestMenuScreen;
import net.mcreator.quirksunchained.client.gui.RabbitAwakenedGuiScreen;
import net.mcreator.quirksunchained.client.gui.RabbitGuiScreen;
import net.mcreator.quirksunchained.client.gui.RepulsionRingsGuiScreen;
import net.mcreator.quirksunchained.client.gui.RifleAwakendGuiScreen;
import net.mcreator.quirksunchained.client.gui.RifleGuiScreen;
import net.mcreator.quirksunchained.client.gui.RulesGuiScreen;
import net.mcreator.quirksunchained.client.gui.SettingsGuiScreen;
import net.mcreator.quirksunchained.client.gui.SparkingSwordGuiScreen;
import net.mcreator.quirksunchained.client.gui.SteelAwakenedGuiScreen;
import net.mcreator.quirksunchained.client.gui.SteelGuiScreen;
import net.mcreator.quirksunchained.client.gui.StolenQuirksGui2Screen;
import net.mcreator.quirksunchained.client.gui.StolenQuirksGui3Screen;
import net.mcreator.quirksunchained.client.gui.StolenQuirksGuiScreen;
import net.mcreator.quirksunchained.client.gui.StressAwakenedGuiScreen;
import net.mcreator.quirksunchained.client.gui.StressGuiScreen;
import net.mcreator.quirksunchained.client.gui.SupportGuiScreen;
import net.mcreator.quirksunchained.client.gui.SwordmasterGuiScreen;
import net.mcreator.quirksunchained.client.gui.TargetRulesGuiScreen;
import net.mcreator.quirksunchained.client.gui.TenRingsGuiScreen;
import net.mcreator.quirksunchained.client.gui.WaveMotionAwakenedGuiScreen;
import net.mcreator.quirksunchained.client.gui.WaveMotionGuiScreen;
import net.mcreator.quirksunchained.client.gui.WearableGuiScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * The MOD bus value routes lifecycle events such as FMLClientSetupEvent here rather than game
 * events. Dist.CLIENT keeps this class from being loaded on a dedicated server, where the client
 * screen classes it imports cannot be used.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class QuirksunchainedModScreens {
	/**
	 * Found through the subscriber annotation on the class. The annotation registers the class
	 * itself rather than an instance, so this handler has to stay public and static to be called.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the lambda to the main thread after the parallel setup stage, so mod
		// setup threads do not write the MenuScreens table at the same time. Every binding below
		// runs inside this one task.
		event.enqueueWork(() -> {
			// Each call takes the menu type from get() and a constructor reference taking menu,
			// player inventory and title. The screen's generic menu class must match the menu
			// type's, or the line fails to compile. The table is keyed by menu type, so the order
			// of these lines does not change which screen is found.
			MenuScreens.m_96206_(QuirksunchainedModMenus.ABILTY_GUI.get(), AbiltyGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.COMBAT_GUI.get(), CombatGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.PLAYER_CARD.get(), PlayerCardScreen::new);
			// Quirk screens mostly come in pairs: a base screen, then its awakened counterpart
			// with its own menu type. Explosion's awakened class is named
			// ExplosionGuiAwakenedScreen, unlike the usual AwakenedGuiScreen ending, so search by
			// menu constant rather than by class suffix.
			MenuScreens.m_96206_(QuirksunchainedModMenus.EXPLOSION_GUI.get(), ExplosionGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.EXPLOSION_GUI_AWAKENED.get(), ExplosionGuiAwakenedScreen::new);
			// The three sword screens each have their own menu type. FLOWING_SWORD lacks the _GUI
			// suffix that most constants carry, so a search for that suffix misses it.
			MenuScreens.m_96206_(QuirksunchainedModMenus.FIREY_SWORD_GUI.get(), FireySwordGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.SPARKING_SWORD_GUI.get(), SparkingSwordGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.FLOWING_SWORD.get(), FlowingSwordScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.STRESS_GUI.get(), StressGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.STRESS_AWAKENED_GUI.get(), StressAwakenedGuiScreen::new);
			// AWAKENED_GUI stands alone with no base pair, separate from the per-quirk awakened
			// types around it.
			MenuScreens.m_96206_(QuirksunchainedModMenus.AWAKENED_GUI.get(), AwakenedGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.GEARSHIFT_GUI.get(), GearshiftGuiScreen::new);
			// Some identifiers use the spelling Awakend (here, RIFLE_AWAKEND_GUI and
			// OFA_AWAKEND_GUI). Renaming only the menu constant or only the screen class breaks
			// compilation of this line rather than failing at runtime.
			MenuScreens.m_96206_(QuirksunchainedModMenus.GEARSHIFT_AWAKEND_GUI.get(), GearshiftAwakendGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.FROG_GUI.get(), FrogGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.FROG_AWAKENED_GUI.get(), FrogAwakenedGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.RIFLE_GUI.get(), RifleGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.RIFLE_AWAKEND_GUI.get(), RifleAwakendGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.SWORDMASTER_GUI.get(), SwordmasterGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.FIERCE_WINGS_GUI.get(), FierceWingsGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.FIERCE_WINGS_AWAKENED_GUI.get(), FierceWingsAwakenedGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.GUNHEAD_GUI.get(), GunheadGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.HELLFLAME_GUI.get(), HellflameGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.HELLFLAME_AWAKENED_GUI.get(), HellflameAwakenedGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.RABBIT_GUI.get(), RabbitGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.RABBIT_AWAKENED_GUI.get(), RabbitAwakenedGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.DOUBLE_GUI.get(), DoubleGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.DOUBLE_AWAKENED_GUI.get(), DoubleAwakenedGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.BLOODCURDLE_GUI.get(), BloodcurdleGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.BLOODCURDLE_AWAKENED_GUI.get(), BloodcurdleAwakenedGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.ENGINE_GUI.get(), EngineGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.ENGINE_AWAKENED_GUI.get(), EngineAwakenedGuiScreen::new);
			// Air cannon, wave motion and the quirks after them keep the base-then-awakened order.
			// Placing each awakened line directly after its base makes a missing half of a pair
			// easy to spot.
			MenuScreens.m_96206_(QuirksunchainedModMenus.AIR_CANNON_GUI.get(), AirCannonGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.AIR_CANNON_AWAKENED_GUI.get(), AirCannonAwakenedGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.WAVE_MOTION_GUI.get(), WaveMotionGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.WAVE_MOTION_AWAKENED_GUI.get(), WaveMotionAwakenedGuiScreen::new);
			// Both binging ball constants use that spelling, and the awakened one ends in AWAKEN
			// rather than AWAKENED, so searches for the usual suffix skip it.
			MenuScreens.m_96206_(QuirksunchainedModMenus.BINGING_BALL_GUI.get(), BingingBallGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.BINGING_BALL_AWAKEN_GUI.get(), BingingBallAwakenGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.DECAY_GUI.get(), DecayGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.DECAY_AWAKENED_GUI.get(), DecayAwakenedGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.COPY_GUI.get(), CopyGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.COPY_AWAKENED_GUI.get(), CopyAwakenedGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.HARDENING_GUI.get(), HardeningGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.HARDENING_AWAKENED_GUI.get(), HardeningAwakenedGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.STEEL_GUI.get(), SteelGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.STEEL_AWAKENED_GUI.get(), SteelAwakenedGuiScreen::new);
			// The OFA group has three entries: base, awakened, and a colour screen bound to its
			// own menu type, OFA_COLOUR_GUI.
			MenuScreens.m_96206_(QuirksunchainedModMenus.OFA_GUI.get(), OFAGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.OFA_AWAKEND_GUI.get(), OFAAwakendGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.OFA_COLOUR_GUI.get(), OFAColourGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.BINDING_CLOTH_GUI.get(), BindingClothGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.MUSCLE_AUG_GUI.get(), MuscleAugGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.MUSCLE_AUG_AWAKENED_GUI.get(), MuscleAugAwakenedGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.COMPRESS_GUI.get(), CompressGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.COMPRESS_AWAKENED_GUI.get(), CompressAwakenedGuiScreen::new);
			// CREATION_GUI and GO_BEYOND_GUI have no awakened counterpart in this list, like
			// several single-screen entries further down.
			MenuScreens.m_96206_(QuirksunchainedModMenus.CREATION_GUI.get(), CreationGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.GO_BEYOND_GUI.get(), GoBeyondGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.PERMEATION_GUI.get(), PermeationGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.PERMEATION_AWAKENED_GUI.get(), PermeationAwakenedGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.WEARABLE_GUI.get(), WearableGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.TEN_RINGS_GUI.get(), TenRingsGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.NEW_ORDER_GUI.get(), NewOrderGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.NEW_ORDER_AWAKENED_GUI.get(), NewOrderAwakenedGuiScreen::new);
			// DEV_GUI is bound exactly like the quirk screens. This list does not treat menus
			// differently by purpose.
			MenuScreens.m_96206_(QuirksunchainedModMenus.DEV_GUI.get(), DevGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.REPULSION_RINGS_GUI.get(), RepulsionRingsGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.GALE_GALE_GUI.get(), GaleGaleGuiScreen::new);
			// Rules screens (air here, then target, general and missile below) and settings
			// screens (new order, general, flame colour) are spread through the list rather than
			// grouped. Each still needs its own menu type and its own line.
			MenuScreens.m_96206_(QuirksunchainedModMenus.AIR_RULES_GUI.get(), AirRulesGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.NEW_ORDER_SETTINGS.get(), NewOrderSettingsScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.BIG_FIST_GUI.get(), BigFistGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.BIG_FIST_TOGGLE_GUI.get(), BigFistToggleGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.FROST_GUI.get(), FrostGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.IGNITION_GUI.get(), IgnitionGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.SETTINGS_GUI.get(), SettingsGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.FLAME_COLOUR_SETTINGS.get(), FlameColourSettingsScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.TARGET_RULES_GUI.get(), TargetRulesGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.JET_GUI.get(), JetGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.HAIR_RAISER_GUI.get(), HairRaiserGuiScreen::new);
			// GUI_MOVER is one of the constants without a _GUI suffix, along with PLAYER_CARD,
			// QUEST_MENU and MISSILE_RULES_OPEN. Match such entries by class name when editing.
			MenuScreens.m_96206_(QuirksunchainedModMenus.GUI_MOVER.get(), GuiMoverScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.RULES_GUI.get(), RulesGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.ELECTRIC_EEL_GUI.get(), ElectricEelGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.FLOAT_GUI.get(), FloatGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.MASTER_BEAST_GUI.get(), MasterBeastGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.GIGANTIFICATION_GUI.get(), GigantificationGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.ALLFOR_ONE_GUI.get(), AllforOneGuiScreen::new);
			// The three stolen-quirk screens each have a separate menu type and class. Adding
			// another needs a new menu type in QuirksunchainedModMenus, a screen class and a
			// matching line here.
			MenuScreens.m_96206_(QuirksunchainedModMenus.STOLEN_QUIRKS_GUI.get(), StolenQuirksGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.STOLEN_QUIRKS_GUI_2.get(), StolenQuirksGui2Screen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.STOLEN_QUIRKS_GUI_3.get(), StolenQuirksGui3Screen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.MISSILE_RULES_OPEN.get(), MissileRulesOpenScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.SUPPORT_GUI.get(), SupportGuiScreen::new);
			// Last binding in the task. A menu type registered in QuirksunchainedModMenus but left
			// out of this list still exists, but the client has no screen to build for it when it
			// is opened.
			MenuScreens.m_96206_(QuirksunchainedModMenus.QUEST_MENU.get(), QuestMenuScreen::new);
		});
	}
}
