/*
 * Builds the client screen for SupportGuiMenu: a background texture, the LivingEntity returned by
 * PlayerReturnProcedure drawn so it follows the mouse, hover tooltips, and nine buttons. Each
 * button click sends a SupportGuiButtonMessage carrying its index (0–8), the menu's x, y, z and
 * textstate to the server, then runs SupportGuiButtonMessage.handleButtonAction locally with the
 * same arguments, so the action runs on both sides. Every button is also stored in the static
 * guistate map it shares with SupportGuiMenu.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.SupportGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.SupportGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SupportGuiScreen extends AbstractContainerScreen<SupportGuiMenu> {
	/**
	 * Same map object as SupportGuiMenu.guistate, so buttons put here under "button:<name>" keys
	 * can be found through the menu class.
	 */
	private final static HashMap<String, Object> guistate = SupportGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so one map is shared by every instance of this screen; it is sent with every button
	 * message, though nothing in this class puts anything into it.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_wire_arrow;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	/**
	 * Copies world, position and player from the menu so the button lambdas can pass them along
	 * without going back to the container.
	 */
	public SupportGuiScreen(SupportGuiMenu container, Inventory inventory, Component text) {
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
		// Calls run in draw order: m_280273_, then super, then the entity model, then m_280072_,
		// and the tooltips last so they are drawn over everything else.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The procedure may return something other than a LivingEntity, in which case no model is
		// drawn.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent) {
			// Model anchored at f_97735_+22, f_97736_+17, size 15; each angle is atan of the mouse
			// offset divided by 40, so a mouse 40 px left of the anchor gives atan(1) ≈ 0.785 and
			// the turn levels off for far-away mouse positions.
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15,
					0.0F + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _ent);
		}
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Tooltip boxes use strict comparisons, so this one is live for mouseX from f_97735_ to
		// f_97735_+38 and mouseY from f_97736_+154 to +165, inside the slot 1 button drawn at -4,
		// +150 with size 45x19.
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.support_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.support_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.support_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.support_gui.tooltip_slot_4"), mouseX, mouseY);
		// Clear-slot box, just above the row of four slot boxes and inside the clear button at
		// +65, +136.
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.support_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.support_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.support_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// The style and awakening boxes use negative y offsets because their buttons sit above
		// f_97736_.
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 73 && mouseY > f_97736_ - 10 && mouseY < f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.support_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > f_97735_ + 129 && mouseX < f_97735_ + 181 && mouseY > f_97736_ - 13 && mouseY < f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.support_gui.tooltip_awakend_moves"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour to white so the texture is not tinted by colour left from
		// earlier drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 204x203 texture is drawn whole at f_97735_-15, f_97736_-22, so it extends past that
		// corner to frame the buttons placed at negative offsets.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		// Turns blending off again so drawing after the background is not affected.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here and returns true, so super never receives it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Unlike the rest of the class, these coordinates have no f_97735_/f_97736_ added; the
		// guide tooltip box at +40..+72, +12..+24 lines up with this text.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.support_gui.label_guide"), 43, 13, -1, false);
	}

	@Override
	public void m_7856_() {
		// super runs first so the positions used below are set before any button is placed.
		super.m_7856_();
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.support_gui.button_combat"), e -> {
			// The packet makes the server perform the action; the direct call right after does the
			// same on the client so the client side changes without waiting for a reply.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SupportGuiButtonMessage(0, x, y, z, textstate));
			SupportGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		// Each call to m_7856_ replaces the previous entry for this key, so the map always holds
		// the buttons of the latest setup.
		guistate.put("button:button_combat", button_combat);
		// Without this registration the button would not be drawn or clicked.
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.support_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SupportGuiButtonMessage(1, x, y, z, textstate));
			SupportGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20, Component.m_237115_("gui.quirksunchained.support_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SupportGuiButtonMessage(2, x, y, z, textstate));
			SupportGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		button_wire_arrow = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 38, 77, 20, Component.m_237115_("gui.quirksunchained.support_gui.button_wire_arrow"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SupportGuiButtonMessage(3, x, y, z, textstate));
			SupportGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_wire_arrow", button_wire_arrow);
		this.m_142416_(button_wire_arrow);
		// The 45x38 texture holds two 45x19 images stacked; the arguments 0, 0, 19 pick the first
		// at the top and the second 19 pixels lower.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SupportGuiButtonMessage(4, x, y, z, textstate));
			SupportGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SupportGuiButtonMessage(5, x, y, z, textstate));
			SupportGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SupportGuiButtonMessage(6, x, y, z, textstate));
			SupportGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SupportGuiButtonMessage(7, x, y, z, textstate));
			SupportGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// Index 8 is the clear action; the button sits between the slot row at +150 and the guide
		// label, overlapping the slot row by 5 pixels in height.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SupportGuiButtonMessage(8, x, y, z, textstate));
			SupportGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
