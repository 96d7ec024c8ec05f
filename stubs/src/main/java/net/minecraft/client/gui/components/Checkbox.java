// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/** A labelled box that flips between selected and not when pressed. */
public class Checkbox extends Button {
	private boolean selected;

	public Checkbox(int x, int y, int width, int height, Component message, boolean selected) {
		super(x, y, width, height, message, b -> ((Checkbox) b).selected = !((Checkbox) b).selected);
		this.selected = selected;
	}

	public boolean m_93840_() {
		return selected;
	}
}
