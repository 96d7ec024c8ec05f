/*
 * Binds each of the mod's menu types to the client screen that draws it, so that when a menu of
 * that type is opened the client knows which screen class to build. The class listens only for
 * client setup, and its one handler queues every binding as a single task. The menu types come
 * from QuirksunchainedModMenus, so those entries must already be registered before this runs.
 */
package net.mcreator.quirksunchained.init;

import net.mcreator.quirksunchained.client.gui.AbiltyGuiScreen;
import net.mcreator.quirksunchained.client.gui.AwakenedGuiScreen;
import net.mcreator.quirksunchained.client.gui.CombatGuiScreen;
import net.mcreator.quirksunchained.client.gui.DoubleAwakenedGuiScreen;
import net.mcreator.quirksunchained.client.gui.DoubleGuiScreen;
import net.mcreator.quirksunchained.client.gui.ExplosionGuiAwakenedScreen;
import net.mcreator.quirksunchained.client.gui.ExplosionGuiScreen;
import net.mcreator.quirksunchained.client.gui.FierceWingsAwakenedGuiScreen;
import net.mcreator.quirksunchained.client.gui.FierceWingsGuiScreen;
import net.mcreator.quirksunchained.client.gui.FireySwordGuiScreen;
import net.mcreator.quirksunchained.client.gui.FlowingSwordScreen;
import net.mcreator.quirksunchained.client.gui.FrogAwakenedGuiScreen;
import net.mcreator.quirksunchained.client.gui.FrogGuiScreen;
import net.mcreator.quirksunchained.client.gui.GearshiftAwakendGuiScreen;
import net.mcreator.quirksunchained.client.gui.GearshiftGuiScreen;
import net.mcreator.quirksunchained.client.gui.GunheadGuiScreen;
import net.mcreator.quirksunchained.client.gui.HellflameAwakenedGuiScreen;
import net.mcreator.quirksunchained.client.gui.HellflameGuiScreen;
import net.mcreator.quirksunchained.client.gui.PlayerCardScreen;
import net.mcreator.quirksunchained.client.gui.RabbitAwakenedGuiScreen;
import net.mcreator.quirksunchained.client.gui.RabbitGuiScreen;
import net.mcreator.quirksunchained.client.gui.RifleAwakendGuiScreen;
import net.mcreator.quirksunchained.client.gui.RifleGuiScreen;
import net.mcreator.quirksunchained.client.gui.SparkingSwordGuiScreen;
import net.mcreator.quirksunchained.client.gui.StressAwakenedGuiScreen;
import net.mcreator.quirksunchained.client.gui.StressGuiScreen;
import net.mcreator.quirksunchained.client.gui.SwordmasterGuiScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Limited to the physical client, so the client-only screen classes are never loaded on a
 * dedicated server. The MOD bus is needed because FMLClientSetupEvent is a mod lifecycle event
 * rather than a game event.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class QuirksunchainedModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers can run in parallel with other mods, so the bindings are deferred
		// to the main thread. There the shared menu-to-screen map is written without racing other
		// mods' registrations.
		event.enqueueWork(() -> {
			// Each line pairs one menu type with a constructor reference. The screen is built
			// later, each time a menu of that type opens, from the menu, the player inventory and
			// the title. Calling get() resolves the registered menu type and fails if it was never
			// registered.
			MenuScreens.m_96206_(QuirksunchainedModMenus.ABILTY_GUI.get(), AbiltyGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.COMBAT_GUI.get(), CombatGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.PLAYER_CARD.get(), PlayerCardScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.EXPLOSION_GUI.get(), ExplosionGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.EXPLOSION_GUI_AWAKENED.get(), ExplosionGuiAwakenedScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.FIREY_SWORD_GUI.get(), FireySwordGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.SPARKING_SWORD_GUI.get(), SparkingSwordGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.FLOWING_SWORD.get(), FlowingSwordScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.STRESS_GUI.get(), StressGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.STRESS_AWAKENED_GUI.get(), StressAwakenedGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.AWAKENED_GUI.get(), AwakenedGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.GEARSHIFT_GUI.get(), GearshiftGuiScreen::new);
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
			// A new screen needs both a menu entry in QuirksunchainedModMenus and a line in this
			// list. A menu left out of this list opens no screen.
			MenuScreens.m_96206_(QuirksunchainedModMenus.DOUBLE_GUI.get(), DoubleGuiScreen::new);
			MenuScreens.m_96206_(QuirksunchainedModMenus.DOUBLE_AWAKENED_GUI.get(), DoubleAwakenedGuiScreen::new);
		});
	}
}
