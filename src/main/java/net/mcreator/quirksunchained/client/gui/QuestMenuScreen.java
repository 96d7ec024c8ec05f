/*
 * Client screen for QuestMenuMenu that copies the menu's world, position and player and draws no
 * background image or labels. It adds one text button whose press sends button 0, with the
 * position and text state, to the server and also runs the same handler locally. The button is
 * also stored in the static guistate map it shares with the menu.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.QuestMenuButtonMessage;
import net.mcreator.quirksunchained.world.inventory.QuestMenuMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Screen for QuestMenuMenu. Each quest button starts that quest through QuestMenuButtonMessage,
 * on the server and locally.
 */
public class QuestMenuScreen extends AbstractContainerScreen<QuestMenuMenu> {
	/**
	 * The same map object as QuestMenuMenu.guistate, so entries put here can also be read through
	 * the menu class.
	 */
	private final static HashMap<String, Object> guistate = QuestMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so one map is shared by every instance of this screen and sent with each button
	 * message.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_hard_headed;

	public QuestMenuScreen(QuestMenuMenu container, Inventory inventory, Component text) {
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
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader color to white and leaves blending off; no background image is drawn.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here and reported as consumed; every other key goes to the
		// superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Placed 8 and 8 past the two base offsets, 72 wide and 20 high. On press, the same
		// handler runs on the client right after sending, with the same arguments.
		button_hard_headed = new PlainTextButton(this.f_97735_ + 8, this.f_97736_ + 8, 72, 20, Component.m_237115_("gui.quirksunchained.quest_menu.button_hard_headed"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new QuestMenuButtonMessage(0, x, y, z, textstate));
			QuestMenuButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		// Each call of this method makes a new button and replaces the map entry under this key.
		guistate.put("button:button_hard_headed", button_hard_headed);
		this.m_142416_(button_hard_headed);
	}
}
