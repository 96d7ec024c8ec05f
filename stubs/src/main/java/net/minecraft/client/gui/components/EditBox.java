// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

/** A one-line text field: value, cursor, length limit and a hint shown while empty. */
public class EditBox extends AbstractWidget {
	private String value = "";
	private int maxLength = 32;
	private int cursorPos;
	private String suggestion;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	public String m_94155_() {
		return value;
	}

	public String getValue() {
		return m_94155_();
	}

	public void m_94144_(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		m_94192_(value.length());
	}

	public void setValue(String text) {
		m_94144_(text);
	}

	public void m_94199_(int length) {
		maxLength = length;
		if (value.length() > length)
			m_94144_(value);
	}

	public void m_94167_(String suggestion) {
		this.suggestion = suggestion;
	}

	/** Inserts text at the cursor, cut to what the length limit leaves room for. */
	public void m_94164_(String text) {
		int room = Math.max(maxLength - value.length(), 0);
		String insert = text.length() > room ? text.substring(0, room) : text;
		value = value.substring(0, cursorPos) + insert + value.substring(cursorPos);
		m_94192_(cursorPos + insert.length());
	}

	public void m_94192_(int pos) {
		cursorPos = Math.max(0, Math.min(pos, value.length()));
	}

	public void m_94120_() {
	}

	/** While focused: Backspace and Delete remove a character, arrows, Home and End move the cursor. */
	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		if (!m_93696_())
			return false;
		switch (keyCode) {
			case 259 -> {
				if (cursorPos > 0) {
					value = value.substring(0, cursorPos - 1) + value.substring(cursorPos);
					m_94192_(cursorPos - 1);
				}
			}
			case 261 -> {
				if (cursorPos < value.length()) {
					value = value.substring(0, cursorPos) + value.substring(cursorPos + 1);
					m_94192_(cursorPos);
				}
			}
			case 262 -> m_94192_(cursorPos + 1);
			case 263 -> m_94192_(cursorPos - 1);
			case 268 -> m_94192_(0);
			case 269 -> m_94192_(value.length());
			default -> {
				return false;
			}
		}
		return true;
	}

	@Override
	public String toString() {
		return super.toString() + " value \"" + value + "\"" + (value.isEmpty() && suggestion != null ? " (hint \"" + suggestion + "\")" : "");
	}
}
