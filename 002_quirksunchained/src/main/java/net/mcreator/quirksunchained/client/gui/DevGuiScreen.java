/*
 * Client screen for a 176 by 166 container with one text field and two text buttons. m_7856_
 * builds the widgets and records them in the menu's shared guistate map. Each button copies the
 * field's text into textstate under "textin:quirk", sends a DevGuiButtonMessage with its id (0 or
 * 1) and the container coordinates to the server, then runs the same handler on the client. quirk
 * is static and only assigned in m_7856_, so that must run before rendering, ticking, key handling
 * or resizing touch it.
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
	/**
	 * Shared with DevGuiMenu. Entries are overwritten each time m_7856_ runs.
	 */
	private final static HashMap<String, Object> guistate = DevGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so every instance and every press reuse it. Only "textin:quirk" is written, and the
	 * same map object goes to both the packet and the local handler.
	 */
	private final static HashMap<String, String> textstate = new HashMap<>();
	/**
	 * Replaced by a new EditBox on each m_7856_, so references taken earlier go stale.
	 */
	public static EditBox quirk;
	Button button_set;
	Button button_swords;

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
		// The field is added with m_7787_ rather than m_142416_ like the buttons, so it is drawn
		// here explicitly, after super, on top of the screen content.
		quirk.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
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
		// Key 256 is checked before the field, so it is consumed through m_6915_ on the client
		// player even while the field has focus.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// A focused field takes every other key, and super never sees them.
		if (quirk.m_93696_())
			return quirk.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		quirk.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// super rebuilds the screen through m_7856_, which replaces quirk with a new field. The
		// text is saved first and written back afterwards.
		String quirkValue = quirk.m_94155_();
		super.m_6574_(minecraft, width, height);
		quirk.m_94144_(quirkValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		quirk = new EditBox(this.f_96547_, this.f_97735_ + 27, this.f_97736_ + 3, 118, 18, Component.m_237115_("gui.quirksunchained.dev_gui.quirk"));
		// Raises the field's length limit to 32767 characters.
		quirk.m_94199_(32767);
		guistate.put("text:quirk", quirk);
		this.m_7787_(quirk);
		button_set = new PlainTextButton(this.f_97735_ + 75, this.f_97736_ + 29, 19, 20, Component.m_237115_("gui.quirksunchained.dev_gui.button_set"), e -> {
			// Refilled on each press, so the message carries the text as it is at click time.
			textstate.put("textin:quirk", quirk.m_94155_());
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DevGuiButtonMessage(0, x, y, z, textstate));
			// Runs the same action locally with id 0 right after sending. The second button does
			// this with id 1.
			DevGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_set", button_set);
		this.m_142416_(button_set);
		button_swords = new PlainTextButton(this.f_97735_ + 3, this.f_97736_ + 144, 32, 20, Component.m_237115_("gui.quirksunchained.dev_gui.button_swords"), e -> {
			textstate.put("textin:quirk", quirk.m_94155_());
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DevGuiButtonMessage(1, x, y, z, textstate));
			DevGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_swords", button_swords);
		this.m_142416_(button_swords);
	}
}
