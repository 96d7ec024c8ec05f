/*
 * Draws an info panel for EngineAwakenedGuiMenu: a background texture, three text labels, an
 * optional living-entity preview that follows the mouse, hover tooltips and ten buttons. Each
 * button click sends an EngineAwakenedGuiButtonMessage to the server with a fixed index from 0 to
 * 9, the menu's x, y, z and the textstate map, then runs handleButtonAction on the client with the
 * same arguments. Every button is also stored in guistate, the static map shared with
 * EngineAwakenedGuiMenu, under "button:" plus its field name. The Escape key closes the container
 * instead of taking the default path.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.EngineAwakenedGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.EngineAwakenedGuiMenu;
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

/**
 * Screen for EngineAwakenedGuiMenu; it copies the world, position and entity from the menu once at
 * construction and never changes them.
 */
public class EngineAwakenedGuiScreen extends AbstractContainerScreen<EngineAwakenedGuiMenu> {
	/**
	 * Same map object as EngineAwakenedGuiMenu.guistate, so buttons put here are visible through
	 * the menu class; being static, each new screen overwrites the previous screen's entries.
	 */
	private final static HashMap<String, Object> guistate = EngineAwakenedGuiMenu.guistate;
	private final Level world;
	/**
	 * Block position from the menu, passed unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static and shared by every instance; nothing in this class adds entries, so each message
	 * carries the map exactly as it currently stands.
	 */
	private final static HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_unawakened;
	Button button_sound_breaker;
	Button button_recipro_blitz;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	/**
	 * The panel size is fixed at 176 by 166; all widget, label and tooltip positions below are
	 * offsets from the panel origin f_97735_, f_97736_.
	 */
	public EngineAwakenedGuiScreen(EngineAwakenedGuiMenu container, Inventory inventory, Component text) {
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
		// The background step runs before the superclass call so the panel, slots and widgets are
		// drawn on top of it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The preview appears only when PlayerReturnProcedure returns a LivingEntity; it is
		// anchored at origin plus (22, 17) with scale 15, and the yaw angle is atan of the mouse's
		// horizontal distance over 40, so a mouse 40 pixels left of the anchor gives atan(1),
		// about 0.785 radians. The pitch uses origin y minus 32 as its reference rather than the
		// anchor's y.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _renderEnt)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, 0 + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _renderEnt);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Tooltip hit boxes use strict comparisons, so this one covers x from origin-0 to
		// origin+38 and y from origin+154 to origin+165, narrower than the 45-wide slot 1 button
		// placed at origin-4.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_awakened_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_awakened_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_awakened_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_awakened_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_awakened_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_awakened_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_awakened_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// Negative offsets place these hit boxes above the panel, matching the style and
		// unawakened buttons that init puts at y offsets -10 and -12.
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ + -10 && mouseY < this.f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_awakened_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 124 && mouseX < this.f_97735_ + 180 && mouseY > this.f_97736_ + -12 && mouseY < this.f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_awakened_gui.tooltip_unawakend_moves"), mouseX, mouseY);
		// These two regions cover the sound breaker and recipro blitz labels and buttons at y
		// offsets 39 and 64.
		if (mouseX > this.f_97735_ + 4 && mouseX < this.f_97735_ + 74 && mouseY > this.f_97736_ + 37 && mouseY < this.f_97736_ + 54)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_awakened_gui.tooltip_lvl_60_charge_your_engines_th"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 3 && mouseX < this.f_97735_ + 75 && mouseY > this.f_97736_ + 61 && mouseY < this.f_97736_ + 80)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_awakened_gui.tooltip_lvl_70_go_so_fast_you_telepor"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white and blending enabled so the texture's alpha is honoured;
		// blending is switched off again afterwards so later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 204 by 203 texture starts 15 left and 22 above the origin, so it overhangs the 176
		// by 166 panel by 13 on the right and 15 below, enough to frame the buttons placed outside
		// the panel.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is GLFW's Escape; it closes the container through the player and reports
		// the key as handled, while every other key goes to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Colour -1 is opaque white and the false disables the shadow; coordinates are relative to
		// the panel, and the two lower labels sit at the same offsets as their buttons.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_awakened_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_awakened_gui.label_sound_breaker"), 5, 39, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.engine_awakened_gui.label_recipro_blitz"), 5, 64, -1, false);
	}

	@Override
	public void m_7856_() {
		// The superclass call comes first because it computes the f_97735_ and f_97736_ origin
		// that every widget position below depends on.
		super.m_7856_();
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.engine_awakened_gui.button_combat"), e -> {
			if (true) {
				// The server gets the message and the same index is handled locally at once, so
				// both sides act on one click; indexes 0 to 4 are the text buttons in the order
				// created here.
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineAwakenedGuiButtonMessage(0, x, y, z, textstate));
				EngineAwakenedGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
			}
		}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ + -10, 51, 20, Component.m_237115_("gui.quirksunchained.engine_awakened_gui.button_style"), e -> {
			if (true) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineAwakenedGuiButtonMessage(1, x, y, z, textstate));
				EngineAwakenedGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
			}
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_unawakened = new PlainTextButton(this.f_97735_ + 127, this.f_97736_ + -12, 77, 20, Component.m_237115_("gui.quirksunchained.engine_awakened_gui.button_unawakened"), e -> {
			if (true) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineAwakenedGuiButtonMessage(2, x, y, z, textstate));
				EngineAwakenedGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
			}
		}, this.f_96547_);
		guistate.put("button:button_unawakened", button_unawakened);
		this.m_142416_(button_unawakened);
		button_sound_breaker = new PlainTextButton(this.f_97735_ + 5, this.f_97736_ + 39, 93, 20, Component.m_237115_("gui.quirksunchained.engine_awakened_gui.button_sound_breaker"), e -> {
			if (true) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineAwakenedGuiButtonMessage(3, x, y, z, textstate));
				EngineAwakenedGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
			}
		}, this.f_96547_);
		guistate.put("button:button_sound_breaker", button_sound_breaker);
		this.m_142416_(button_sound_breaker);
		button_recipro_blitz = new PlainTextButton(this.f_97735_ + 5, this.f_97736_ + 64, 93, 20, Component.m_237115_("gui.quirksunchained.engine_awakened_gui.button_recipro_blitz"), e -> {
			if (true) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineAwakenedGuiButtonMessage(4, x, y, z, textstate));
				EngineAwakenedGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_);
		guistate.put("button:button_recipro_blitz", button_recipro_blitz);
		this.m_142416_(button_recipro_blitz);
		// Each 45 by 19 image button reads a 45 by 38 texture holding two 19-pixel-high states
		// stacked vertically, with the hovered state drawn from v offset 19; slot buttons 1 to 4
		// use indexes 5 to 8.
		imagebutton_slot1button = new ImageButton(this.f_97735_ + -4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			if (true) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineAwakenedGuiButtonMessage(5, x, y, z, textstate));
				EngineAwakenedGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			if (true) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineAwakenedGuiButtonMessage(6, x, y, z, textstate));
				EngineAwakenedGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			if (true) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineAwakenedGuiButtonMessage(7, x, y, z, textstate));
				EngineAwakenedGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
			}
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			if (true) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineAwakenedGuiButtonMessage(8, x, y, z, textstate));
				EngineAwakenedGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
			}
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button sits at y offset 136, above the row of slot buttons at 150, and sends
		// index 9.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			if (true) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new EngineAwakenedGuiButtonMessage(9, x, y, z, textstate));
				EngineAwakenedGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
			}
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
