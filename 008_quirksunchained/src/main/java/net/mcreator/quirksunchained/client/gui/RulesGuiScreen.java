/*
 * Builds a client-side screen over RulesGuiMenu with six image buttons laid out in three rows of
 * two, each paired with a hover tooltip and a highlight border. Each draw pass paints a 128x128
 * background panel and asks six NewOrderReturn procedures, using the player from the menu, which
 * borders to show. Clicking a button sends a RulesGuiButtonMessage with its index to the server
 * and also runs the same handler locally. Button indices follow creation order, not screen order:
 * 0 superhuman, 1 flight, 2 attraction (left column) and 3 supersonic, 4 air bubble, 5 fluid
 * stroll (right column).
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
	 * Same map object as RulesGuiMenu.guistate, so buttons put here are visible through the menu
	 * class, and each m_7856_ call overwrites the same six keys.
	 */
	private final static HashMap<String, Object> guistate = RulesGuiMenu.guistate;
	private final Level world;
	/**
	 * Copied from the container once and forwarded unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so one map is shared by every instance of this screen; it is passed with each
	 * message, and nothing in this class writes to it.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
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
		// Fixed to 176x166 here, before any of the other methods run; the background, borders and
		// buttons all sit inside this box.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		m_280072_(guiGraphics, mouseX, mouseY);
		// Each check uses strict bounds, so only the 35 pixels strictly inside are live; with
		// f_97735_ = 100 the superhuman region is mouseX 140 to 174. The six rectangles do not
		// overlap (rows at 23, 67 and 111, columns disjoint within each row), so at most one
		// tooltip is drawn per call, after the other three calls have run.
		if (mouseX > f_97735_ + 39 && mouseX < f_97735_ + 75 && mouseY > f_97736_ + 23 && mouseY < f_97736_ + 59)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rules_gui.tooltip_superhuman"), mouseX, mouseY);
		// Covers button 3 at offset 101,25.
		if (mouseX > f_97735_ + 99 && mouseX < f_97735_ + 135 && mouseY > f_97736_ + 23 && mouseY < f_97736_ + 59)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rules_gui.tooltip_supersonic"), mouseX, mouseY);
		// Covers button 1 at offset 27,69.
		if (mouseX > f_97735_ + 25 && mouseX < f_97735_ + 61 && mouseY > f_97736_ + 67 && mouseY < f_97736_ + 103)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rules_gui.tooltip_flight"), mouseX, mouseY);
		// Covers button 4 at offset 115,69.
		if (mouseX > f_97735_ + 113 && mouseX < f_97735_ + 149 && mouseY > f_97736_ + 67 && mouseY < f_97736_ + 103)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rules_gui.tooltip_air_bubble"), mouseX, mouseY);
		// Covers button 2 at offset 41,113.
		if (mouseX > f_97735_ + 39 && mouseX < f_97735_ + 75 && mouseY > f_97736_ + 111 && mouseY < f_97736_ + 147)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rules_gui.tooltip_attraction"), mouseX, mouseY);
		// Covers button 5 at offset 101,113.
		if (mouseX > f_97735_ + 99 && mouseX < f_97735_ + 135 && mouseY > f_97736_ + 111 && mouseY < f_97736_ + 147)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rules_gui.tooltip_fluid_stroll"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader color to opaque white and turns blending on for the textures below;
		// blending is turned off again at the end so later drawing is not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/neworderrulegui.png"), this.f_97735_ + 23, this.f_97736_ + 21, 0, 0, 128, 128, 128, 128);
		// The six procedures are queried on every call, so a border appears or disappears as soon
		// as the entity's state changes. Each 40x40 border starts 4 pixels above and left of its
		// button; for the 34-pixel buttons that leaves 2 pixels on the right and bottom, for the
		// 32-pixel ones 4.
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
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here and returns true, so the superclass never receives it;
		// every other key falls through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Empty override: whatever the superclass would draw in this step is replaced with nothing.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		// The superclass runs first, and each button's position is taken from f_97735_ and
		// f_97736_ as they stand at this call.
		super.m_7856_();
		// Texture atlas is 34x68, twice the button height; the vertical step of 34 picks the
		// second frame from the lower half.
		this.imagebutton_neworderessence = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 25, 34, 34, 0, 0, 34, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_neworderessence.png"), 34, 68, e -> {
			// Index 0 travels to the server, and handleButtonAction is also called on this side
			// with the client's entity, so the action runs on both sides.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RulesGuiButtonMessage(0, x, y, z, textstate));
			RulesGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		});
		// Registered in guistate and then added to the screen; the other five buttons repeat this
		// pattern with indices 1 to 5.
		guistate.put("button:imagebutton_neworderessence", imagebutton_neworderessence);
		this.m_142416_(imagebutton_neworderessence);
		this.imagebutton_neworderessence1 = new ImageButton(this.f_97735_ + 27, this.f_97736_ + 69, 34, 34, 0, 0, 34, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_neworderessence1.png"), 34, 68, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RulesGuiButtonMessage(1, x, y, z, textstate));
			RulesGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_neworderessence1", imagebutton_neworderessence1);
		this.m_142416_(imagebutton_neworderessence1);
		this.imagebutton_neworderessence2 = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 113, 34, 34, 0, 0, 34, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_neworderessence2.png"), 34, 68, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RulesGuiButtonMessage(2, x, y, z, textstate));
			RulesGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_neworderessence2", imagebutton_neworderessence2);
		this.m_142416_(imagebutton_neworderessence2);
		// The right-column buttons are 32x32 with a 32x64 atlas and a vertical step of 32, two
		// pixels smaller than the left column.
		this.imagebutton_neworderessencereverse = new ImageButton(this.f_97735_ + 101, this.f_97736_ + 25, 32, 32, 0, 0, 32, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_neworderessencereverse.png"), 32, 64, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RulesGuiButtonMessage(3, x, y, z, textstate));
			RulesGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_neworderessencereverse", imagebutton_neworderessencereverse);
		this.m_142416_(imagebutton_neworderessencereverse);
		this.imagebutton_neworderessencereverse1 = new ImageButton(this.f_97735_ + 115, this.f_97736_ + 69, 32, 32, 0, 0, 32, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_neworderessencereverse1.png"), 32, 64, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RulesGuiButtonMessage(4, x, y, z, textstate));
			RulesGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_neworderessencereverse1", imagebutton_neworderessencereverse1);
		this.m_142416_(imagebutton_neworderessencereverse1);
		// Last button, index 5, bottom right; its tooltip is fluid stroll.
		this.imagebutton_neworderessencereverse2 = new ImageButton(this.f_97735_ + 101, this.f_97736_ + 113, 32, 32, 0, 0, 32, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_neworderessencereverse2.png"), 32, 64, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RulesGuiButtonMessage(5, x, y, z, textstate));
			RulesGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_neworderessencereverse2", imagebutton_neworderessencereverse2);
		this.m_142416_(imagebutton_neworderessencereverse2);
	}
}
