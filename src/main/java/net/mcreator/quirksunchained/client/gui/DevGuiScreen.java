/*
 * Developer screen with two text fields, quirk and copyQuirk, and three plain-text buttons.
 * Pressing any button copies both fields' current text into textstate under "textin:quirk" and
 * "textin:copyQuirk". It then sends a DevGuiButtonMessage with the button's id (0, 1 or 2) and the
 * menu position to the server, and runs DevGuiButtonMessage.handleButtonAction on the client with
 * the same data. The fields are public static, shared across instances and replaced each time
 * m_7856_ runs; rendering, key input, ticking and resizing all reach them through those static
 * references.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.DevGuiButtonMessage;
import net.mcreator.quirksunchained.world.inventory.DevGuiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DevGuiScreen extends AbstractContainerScreen<DevGuiMenu> {
	private final static HashMap<String, Object> guistate = DevGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static map; every button overwrites the same two keys before sending, so it always holds the
	 * values from the latest click.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	/**
	 * Assigned only in m_7856_, while render, key, tick and resize methods dereference them
	 * directly, so those must run after init has created them.
	 */
	public static EditBox quirk;
	public static EditBox copyQuirk;
	Button button_set;
	Button button_swords;
	Button button_set1;

	public DevGuiScreen(DevGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The text fields are drawn here by hand; unlike the buttons, they are registered with
		// m_7787_ rather than m_142416_.
		quirk.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		copyQuirk.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Checked first, so key code 256 reaches m_6915_ even while a field is focused. Otherwise
		// a focused field receives the key and its result is returned, with quirk taking priority
		// over copyQuirk.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		if (quirk.m_93696_())
			return quirk.m_7933_(key, b, c);
		if (copyQuirk.m_93696_())
			return copyQuirk.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Each field is ticked once per container tick, after the superclass tick.
		quirk.m_94120_();
		copyQuirk.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// Both values are read before the superclass call and written back afterwards into
		// whatever objects quirk and copyQuirk then reference, so typed text survives a resize
		// even if the fields are recreated.
		String quirkValue = quirk.m_94155_();
		String copyQuirkValue = copyQuirk.m_94155_();
		super.m_6574_(minecraft, width, height);
		quirk.m_94144_(quirkValue);
		copyQuirk.m_94144_(copyQuirkValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		quirk = new EditBox(this.f_96547_, this.f_97735_ + 27, this.f_97736_ + 3, 118, 18, Component.m_237115_("gui.quirksunchained.dev_gui.quirk"));
		// Each field accepts up to 32767 characters.
		quirk.m_94199_(32767);
		guistate.put("text:quirk", quirk);
		this.m_7787_(quirk);
		copyQuirk = new EditBox(this.f_96547_, this.f_97735_ + 27, this.f_97736_ + 50, 118, 18, Component.m_237115_("gui.quirksunchained.dev_gui.copyQuirk"));
		copyQuirk.m_94199_(32767);
		guistate.put("text:copyQuirk", copyQuirk);
		this.m_7787_(copyQuirk);
		button_set = new PlainTextButton(this.f_97735_ + 75, this.f_97736_ + 29, 19, 20, Component.m_237115_("gui.quirksunchained.dev_gui.button_set"), e -> {
			// Field values are captured at click time, not on each keystroke, so the message
			// always reflects the text shown when the button was pressed.
			textstate.put("textin:quirk", quirk.m_94155_());
			textstate.put("textin:copyQuirk", copyQuirk.m_94155_());
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DevGuiButtonMessage(0, x, y, z, textstate));
			DevGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_set", button_set);
		this.m_142416_(button_set);
		button_swords = new PlainTextButton(this.f_97735_ + 3, this.f_97736_ + 144, 32, 20, Component.m_237115_("gui.quirksunchained.dev_gui.button_swords"), e -> {
			textstate.put("textin:quirk", quirk.m_94155_());
			textstate.put("textin:copyQuirk", copyQuirk.m_94155_());
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DevGuiButtonMessage(1, x, y, z, textstate));
			DevGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_swords", button_swords);
		this.m_142416_(button_swords);
		button_set1 = new PlainTextButton(this.f_97735_ + 75, this.f_97736_ + 74, 16, 20, Component.m_237115_("gui.quirksunchained.dev_gui.button_set1"), e -> {
			textstate.put("textin:quirk", quirk.m_94155_());
			textstate.put("textin:copyQuirk", copyQuirk.m_94155_());
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DevGuiButtonMessage(2, x, y, z, textstate));
			DevGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_set1", button_set1);
		this.m_142416_(button_set1);
	}
}
