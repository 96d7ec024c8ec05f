/*
 * Registers the mod's network packets during common setup by calling NetworkHandler when the mod
 * event bus fires FMLCommonSetupEvent.
 */
package net.mcreator.quirksunchained;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "quirksunchained", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventSubscriber {

    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        NetworkHandler.registerPackets();
    }
}
