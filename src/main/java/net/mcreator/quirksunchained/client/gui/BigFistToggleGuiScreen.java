/*
 * Client screen offering three choices as image buttons: three 40x40 backing buttons, each with a
 * 32x32 icon button placed a few pixels inside it, ids 0 to 5. Each press sends a
 * BigFistToggleGuiButtonMessage with its id and the container coordinates to the server and runs
 * the same handler locally. The left pair (ids 1 and 3) depends on
 * LevelCheck20Procedure.execute(entity): when it is false they are not drawn, their presses do
 * nothing, and the tooltip over that slot is not shown. Each render pass draws the default screen,
 * then tests the mouse against three fixed boxes to show at most one tooltip. m_7856_ rebuilds all
 * six buttons and records them in the menu's static guistate map.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.BigFistToggleGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck20Procedure;
import net.mcreator.quirksunchained.world.inventory.BigFistToggleGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BigFistToggleGuiScreen extends AbstractContainerScreen<BigFistToggleGuiMenu> {
	/**
	 * Shared with BigFistToggleGuiMenu, so the buttons stored here can be read through the menu
	 * class. Each m_7856_ overwrites them.
	 */
	private final static HashMap<String, Object> guistate = BigFistToggleGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Never written by this screen, so every message and every local call receives the same empty
	 * map.
	 */
	private final static HashMap<String, String> textstate = new HashMap<>();
	ImageButton imagebutton_backbox;
	ImageButton imagebutton_backbox1;
	ImageButton imagebutton_backbox2;
	ImageButton imagebutton_bigfisthuge;
	ImageButton imagebutton_bigfistlarge;
	ImageButton imagebutton_bigfistnormal;

	public BigFistToggleGuiScreen(BigFistToggleGuiMenu container, Inventory inventory, Component text) {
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
		// Evaluated on every frame. The box is relative to the panel corner with strict bounds: x
		// from 24 to 62, y from 64 to 101. For example, a mouse at f_97735_ + 23 shows nothing.
		if (LevelCheck20Procedure.execute(entity)) {
			if (mouseX > f_97735_ + 23 && mouseX < f_97735_ + 63 && mouseY > f_97736_ + 63 && mouseY < f_97736_ + 102)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.big_fist_toggle_gui.tooltip_constant_constantly_have_your"), mouseX,
						mouseY);
		}
		// The boxes are disjoint, so at most one tooltip appears. This one roughly covers the top
		// backing button at (69, 22), which is 40 wide, minus its edge pixels.
		if (mouseX > f_97735_ + 69 && mouseX < f_97735_ + 109 && mouseY > f_97736_ + 23 && mouseY < f_97736_ + 62)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.big_fist_toggle_gui.tooltip_auto_you_big_fists_activate_be"), mouseX, mouseY);
		// Right slot, matching the backing button at (117, 63). It is shown without the level
		// check.
		if (mouseX > f_97735_ + 117 && mouseX < f_97735_ + 157 && mouseY > f_97736_ + 63 && mouseY < f_97736_ + 102)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.big_fist_toggle_gui.tooltip_off_your_big_fists_never_activ"), mouseX, mouseY);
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
		// Key 256 is consumed through m_6915_ on the client player. Every other key goes to super.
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
		// Each texture is 40x80. The normal frame starts at v 0, and the 40 given as the seventh
		// argument offsets the hovered frame to v 40, so each PNG holds two stacked 40-pixel
		// frames.
		this.imagebutton_backbox = new ImageButton(this.f_97735_ + 69, this.f_97736_ + 22, 40, 40, 0, 0, 40,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_backbox.png"), 40, 80, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BigFistToggleGuiButtonMessage(0, x, y, z, textstate));
					BigFistToggleGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_backbox", this.imagebutton_backbox);
		this.m_142416_(this.imagebutton_backbox);
		this.imagebutton_backbox1 = new ImageButton(this.f_97735_ + 23, this.f_97736_ + 64, 40, 40, 0, 0, 40,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_backbox1.png"), 40, 80, e -> {
					// The check is repeated at click time. When it returns false, the press
					// neither sends a packet nor runs the local handler.
					if (LevelCheck20Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BigFistToggleGuiButtonMessage(1, x, y, z, textstate));
						BigFistToggleGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
					}
				}) {
			// Skipping super only hides the button. It is still added through m_142416_ below,
			// which is why the press handler checks again.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck20Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_backbox1", this.imagebutton_backbox1);
		this.m_142416_(this.imagebutton_backbox1);
		this.imagebutton_backbox2 = new ImageButton(this.f_97735_ + 117, this.f_97736_ + 63, 40, 40, 0, 0, 40,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_backbox2.png"), 40, 80, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BigFistToggleGuiButtonMessage(2, x, y, z, textstate));
					BigFistToggleGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_backbox2", this.imagebutton_backbox2);
		this.m_142416_(this.imagebutton_backbox2);
		// Sits 4 pixels inside backbox1 (23 + 4 = 27, 64 + 4 = 68). It is registered after the
		// backing buttons, so it is drawn over them. It uses the same two-frame layout with
		// 32-pixel frames on a 32x64 texture.
		this.imagebutton_bigfisthuge = new ImageButton(this.f_97735_ + 27, this.f_97736_ + 68, 32, 32, 0, 0, 32,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_bigfisthuge.png"), 32, 64, e -> {
					if (LevelCheck20Procedure.execute(entity)) {
						// Id 3 uses the same gate as id 1, so both parts of the left slot react
						// together.
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BigFistToggleGuiButtonMessage(3, x, y, z, textstate));
						BigFistToggleGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck20Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_bigfisthuge", this.imagebutton_bigfisthuge);
		this.m_142416_(this.imagebutton_bigfisthuge);
		// Unlike the left pair, the top and right icons (ids 4 and 5) are always drawn and always
		// send.
		this.imagebutton_bigfistlarge = new ImageButton(this.f_97735_ + 72, this.f_97736_ + 25, 32, 32, 0, 0, 32,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_bigfistlarge.png"), 32, 64, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BigFistToggleGuiButtonMessage(4, x, y, z, textstate));
					BigFistToggleGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_bigfistlarge", this.imagebutton_bigfistlarge);
		this.m_142416_(this.imagebutton_bigfistlarge);
		this.imagebutton_bigfistnormal = new ImageButton(this.f_97735_ + 122, this.f_97736_ + 66, 32, 32, 0, 0, 32,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_bigfistnormal.png"), 32, 64, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BigFistToggleGuiButtonMessage(5, x, y, z, textstate));
					BigFistToggleGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_bigfistnormal", this.imagebutton_bigfistnormal);
		this.m_142416_(this.imagebutton_bigfistnormal);
	}
}
