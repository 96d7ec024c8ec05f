// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A key binding: name, default key code and category. Every mapping made is kept in a list, so a
 * mapping can be found by name and pressed. A press (down after up) counts one click for
 * consumeClick.
 */
public class KeyMapping {
	private static final List<KeyMapping> ALL = new ArrayList<>();
	private final String name;
	private final int keyCode;
	private final String category;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.keyCode = keyCode;
		this.category = category;
		ALL.add(this);
	}

	public static List<KeyMapping> all() {
		return Collections.unmodifiableList(ALL);
	}

	/** The mapping with this name, or whose name ends in "." + name (so "z" finds "key.mod.z"). */
	public static KeyMapping byName(String name) {
		for (KeyMapping mapping : ALL)
			if (mapping.name.equals(name))
				return mapping;
		for (KeyMapping mapping : ALL)
			if (mapping.name.endsWith("." + name))
				return mapping;
		return null;
	}

	public String getName() {
		return name;
	}

	public int getKeyCode() {
		return keyCode;
	}

	public String getCategory() {
		return category;
	}

	public void m_7249_(boolean down) {
		if (down && !isDown)
			clickCount++;
		isDown = down;
	}

	public void setDown(boolean down) {
		m_7249_(down);
	}

	public boolean isDown() {
		return isDown;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public boolean consumeClick() {
		return m_90859_();
	}
}
