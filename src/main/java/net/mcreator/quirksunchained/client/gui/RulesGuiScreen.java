/*
 * Shows a rules panel with six 32-pixel image buttons in two columns of three. Behind each button
 * it draws a 40-pixel border when that slot's NewOrderReturn procedure returns true for the
 * player, and each slot shows its own tooltip on hover. The world, the x, y, z position and the
 * player all come from RulesGuiMenu. A press sends a RulesGuiButtonMessage carrying the button id
 * (0 to 5) to the server, then runs RulesGuiButtonMessage.handleButtonAction locally with the same
 * values. Every button is also stored in the static guistate map shared with RulesGuiMenu.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.RulesGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.NewOrderReturnAirbubbleProcedure;
import net.mcreator.quirksunchained.procedures.NewOrderReturnAttractionProcedure;
import net.mcreator.quirksunchained.procedures.NewOrderReturnFlightProcedure;
import net.mcreator.quirksunchained.procedures.NewOrderReturnFluidStrollProcedure;
import net.mcreator.quirksunchained.procedures.NewOrderReturnSuperhumanProcedure;
import net.mcreator.quirksunchained.procedures.NewOrderReturnSupersonicProcedure;
import net.mcreator.quirksunchained.world.inventory.RulesGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RulesGuiScreen extends AbstractContainerScreen<RulesGuiMenu> {
	/**
	 * This is the same map object as RulesGuiMenu.guistate, so the buttons that m_7856_ stores
	 * under "button:<field name>" keys can be read through the menu. Because it is static, each
	 * newly built screen overwrites the previous entries.
	 */
	private final static HashMap<String, Object> guistate = RulesGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so one map is shared by every RulesGuiScreen; this class never writes to it and
	 * passes it unchanged with every button message.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	/**
	 * Assigned in m_7856_: the three neworderessence buttons form the left column top to bottom
	 * with ids 0 to 2, and the three reverse buttons form the right column with ids 3 to 5.
	 */
	ImageButton imagebutton_neworderessence;
	ImageButton imagebutton_neworderessence1;
	ImageButton imagebutton_neworderessence2;
	ImageButton imagebutton_neworderessencereverse;
	ImageButton imagebutton_neworderessencereverse1;
	ImageButton imagebutton_neworderessencereverse2;

	public RulesGuiScreen(RulesGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176x166 is the panel size from which the superclass centres the panel and derives the
		// f_97735_/f_97736_ origin; every offset in this class is relative to that origin.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Draws the backdrop first, then the superclass frame, then m_280072_, and the custom tooltips
	 * last so they sit on top of everything else.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Bounds are strict, so the superhuman hotspot covers relative x 40 to 74 and y 24 to 58;
		// that is slightly wider than its 32-pixel button at 41 to 72 and inside its 40-pixel
		// border at 37 to 76.
		if (mouseX > f_97735_ + 39 && mouseX < f_97735_ + 75 && mouseY > f_97736_ + 23 && mouseY < f_97736_ + 59)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rules_gui.tooltip_superhuman"), mouseX, mouseY);
		if (mouseX > f_97735_ + 99 && mouseX < f_97735_ + 135 && mouseY > f_97736_ + 23 && mouseY < f_97736_ + 59)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rules_gui.tooltip_supersonic"), mouseX, mouseY);
		if (mouseX > f_97735_ + 25 && mouseX < f_97735_ + 61 && mouseY > f_97736_ + 67 && mouseY < f_97736_ + 103)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rules_gui.tooltip_flight"), mouseX, mouseY);
		if (mouseX > f_97735_ + 113 && mouseX < f_97735_ + 149 && mouseY > f_97736_ + 67 && mouseY < f_97736_ + 103)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rules_gui.tooltip_air_bubble"), mouseX, mouseY);
		if (mouseX > f_97735_ + 39 && mouseX < f_97735_ + 75 && mouseY > f_97736_ + 111 && mouseY < f_97736_ + 147)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rules_gui.tooltip_attraction"), mouseX, mouseY);
		if (mouseX > f_97735_ + 99 && mouseX < f_97735_ + 135 && mouseY > f_97736_ + 111 && mouseY < f_97736_ + 147)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rules_gui.tooltip_fluid_stroll"), mouseX, mouseY);
	}

	/**
	 * Enables blending with the default function so transparent pixels in the panel and border
	 * textures show what lies beneath.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// UV 0,0 with region and texture both 128x128 draws the whole image once, unscaled, with
		// its top-left corner at relative 23,21.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/neworderrulegui.png"), this.f_97735_ + 23, this.f_97736_ + 21, 0, 0, 128, 128, 128, 128);
		// Each border sits 4 pixels up and left of its button and is 8 pixels larger; for example,
		// the border at 37,21 sized 40 frames the button at 41,25 sized 32. The procedures are
		// called again on every frame, so borders follow the player's current state.
		if (NewOrderReturnSuperhumanProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/neworderborder.png"), this.f_97735_ + 37, this.f_97736_ + 21, 0, 0, 40, 40, 40, 40);
		if (NewOrderReturnSupersonicProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/neworderborder.png"), this.f_97735_ + 97, this.f_97736_ + 21, 0, 0, 40, 40, 40, 40);
		if (NewOrderReturnFlightProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/neworderborder.png"), this.f_97735_ + 23, this.f_97736_ + 65, 0, 0, 40, 40, 40, 40);
		if (NewOrderReturnAirbubbleProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/neworderborder.png"), this.f_97735_ + 111, this.f_97736_ + 65, 0, 0, 40, 40, 40, 40);
		if (NewOrderReturnAttractionProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/neworderborder.png"), this.f_97735_ + 37, this.f_97736_ + 109, 0, 0, 40, 40, 40, 40);
		if (NewOrderReturnFluidStrollProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/neworderborder.png"), this.f_97735_ + 97, this.f_97736_ + 109, 0, 0, 40, 40, 40, 40);
		// Turned off again so drawing that follows this background is not blended.
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is answered by calling m_6915_ on f_96541_.f_91074_, and returning true stops
	 * the superclass from handling that key; every other key falls through to super.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Left empty, so no title or label text is drawn over the panel.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	/**
	 * super.m_7856_() runs first so the f_97735_/f_97736_ origin is set before the buttons are
	 * placed relative to it.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// 32x32 button with texture origin 0,0 and a 32-pixel vertical offset, on a 32x64 texture:
		// two 32x32 frames stacked, the second one 32 pixels down.
		imagebutton_neworderessence = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 25, 32, 32, 0, 0, 32, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_neworderessence.png"), 32, 64, e -> {
			// The message goes to the server first, then the same id, position and textstate are
			// handled on the client, so both sides run the action for the press.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RulesGuiButtonMessage(0, x, y, z, textstate));
			RulesGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_neworderessence", imagebutton_neworderessence);
		this.m_142416_(imagebutton_neworderessence);
		imagebutton_neworderessence1 = new ImageButton(this.f_97735_ + 27, this.f_97736_ + 69, 32, 32, 0, 0, 32, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_neworderessence1.png"), 32, 64, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RulesGuiButtonMessage(1, x, y, z, textstate));
			RulesGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_neworderessence1", imagebutton_neworderessence1);
		this.m_142416_(imagebutton_neworderessence1);
		imagebutton_neworderessence2 = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 113, 32, 32, 0, 0, 32, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_neworderessence2.png"), 32, 64, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RulesGuiButtonMessage(2, x, y, z, textstate));
			RulesGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_neworderessence2", imagebutton_neworderessence2);
		this.m_142416_(imagebutton_neworderessence2);
		imagebutton_neworderessencereverse = new ImageButton(this.f_97735_ + 101, this.f_97736_ + 25, 32, 32, 0, 0, 32, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_neworderessencereverse.png"), 32, 64, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RulesGuiButtonMessage(3, x, y, z, textstate));
			RulesGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_neworderessencereverse", imagebutton_neworderessencereverse);
		this.m_142416_(imagebutton_neworderessencereverse);
		imagebutton_neworderessencereverse1 = new ImageButton(this.f_97735_ + 115, this.f_97736_ + 69, 32, 32, 0, 0, 32, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_neworderessencereverse1.png"), 32, 64, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RulesGuiButtonMessage(4, x, y, z, textstate));
			RulesGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_neworderessencereverse1", imagebutton_neworderessencereverse1);
		this.m_142416_(imagebutton_neworderessencereverse1);
		imagebutton_neworderessencereverse2 = new ImageButton(this.f_97735_ + 101, this.f_97736_ + 113, 32, 32, 0, 0, 32, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_neworderessencereverse2.png"), 32, 64, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RulesGuiButtonMessage(5, x, y, z, textstate));
			RulesGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_neworderessencereverse2", imagebutton_neworderessencereverse2);
		this.m_142416_(imagebutton_neworderessencereverse2);
	}
}
