// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.launcher.Show;

/** The GUI drawing surface; each text drawn is shown as a line of the given kind (hud, screen), the rest draws nothing. */
public class GuiGraphics {
	private final String kind;
	private final PoseStack pose = new PoseStack();

	public GuiGraphics(String kind) {
		this.kind = kind;
	}

	public PoseStack m_280168_() {
		return pose;
	}

	public void m_280557_(Font font, Component text, int x, int y) {
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		return m_280056_(font, text.getString(), x, y, color, shadow);
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		if (!text.isEmpty())
			Show.line(kind, text + " at " + x + "," + y);
		return x;
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
	}
}
