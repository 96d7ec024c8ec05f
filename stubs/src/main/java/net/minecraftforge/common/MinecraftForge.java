// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
	/** The game event bus: ticks, login, clone, attack, hurt, death, jump, interaction, render. */
	public static final IEventBus EVENT_BUS = new EventBus();
}
