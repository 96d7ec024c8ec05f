// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;

/** The in-game HUD; it draws nothing of its own, only what the RenderGuiEvent listeners draw. */
public class Gui {
	public void render(GuiGraphics graphics, float partialTick) {
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(Minecraft.m_91087_().m_91268_(), graphics, partialTick));
	}
}
