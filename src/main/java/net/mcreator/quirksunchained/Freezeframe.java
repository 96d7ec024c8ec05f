/*
 * Holds the calling thread for a given number of milliseconds and registers startup listeners that
 * do no work.
 */
package net.mcreator.quirksunchained;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Freezeframe {
	public static void execute(int timess) {
		// Busy-waits for the given number of milliseconds, blocking the calling thread
		long freezeDuration = timess;
		// With timess 50 the loop spins until the clock reaches the start time plus 50; zero or a
		// negative value returns at once.
		long endTime = System.currentTimeMillis() + freezeDuration;
		while (System.currentTimeMillis() < endTime) {
			// Do nothing, just hold the thread
		}
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The instance is created and discarded; the class has no instance state.
		new Freezeframe();
	}

	@Mod.EventBusSubscriber
	private static class FreezeframeForgeBusEvents {
		@SubscribeEvent
		public static void serverLoad(ServerStartingEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public static void clientLoad(FMLClientSetupEvent event) {
		}
	}
}
