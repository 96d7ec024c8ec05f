/*
 * Builds the client-side screen for RifleAwakendGuiMenu: it draws a background texture and a
 * player model that follows the cursor, then white labels, hover tooltips and nine buttons. Each
 * button press sends a RifleAwakendGuiButtonMessage with a fixed id (0 to 8) to the server and
 * also runs RifleAwakendGuiButtonMessage.handleButtonAction locally with the same arguments.
 * World, position and entity are copied from the menu at construction and reused by every button
 * lambda. Buttons are also stored in the menu's static guistate map under "button:" plus their
 * field name. The full-auto button is both drawn and acted on only while LevelCheck20Procedure
 * passes.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.RifleAwakendGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck20Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.RifleAwakendGuiMenu;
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

public class RifleAwakendGuiScreen extends AbstractContainerScreen<RifleAwakendGuiMenu> {
	/**
	 * This aliases the menu's static map, so entries written here are visible through
	 * RifleAwakendGuiMenu.guistate. Each m_7856_ call overwrites the same keys with the newest
	 * button objects.
	 */
	private final static HashMap<String, Object> guistate = RifleAwakendGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so every instance of this screen shares it; it is passed with every button message,
	 * and nothing in this class puts entries into it.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_unawakened;
	Button button_full_auto;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	public RifleAwakendGuiScreen(RifleAwakendGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// These copies are what the button lambdas capture, so the messages and local handler
		// calls carry the same coordinates and entity the menu was opened with.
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
		// The order matters: background first, then super, then the entity model, then m_280072_,
		// then the hover tooltips, which end up drawn over everything before them.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The pattern match is false for null or any non-living result, so no model is drawn then;
		// the angles use floating division, e.g. a mouse 40 pixels left of the anchor gives
		// atan(1), about 0.785.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15,
					(float) Math.atan((f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Tooltip hit boxes use strict comparisons, so with f_97735_ at 100 the slot 1 tooltip
		// shows only for mouseX from 100 to 138, not at 99 or 139.
		if (mouseX > f_97735_ + -1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rifle_awakend_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rifle_awakend_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rifle_awakend_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rifle_awakend_gui.tooltip_slot_4"), mouseX, mouseY);
		// This box lies over the clear image button placed at +65,+136 in m_7856_, so hovering
		// that button shows this tooltip.
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rifle_awakend_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rifle_awakend_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rifle_awakend_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 73 && mouseY > f_97736_ + -10 && mouseY < f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rifle_awakend_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > f_97735_ + 124 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + -12 && mouseY < f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rifle_awakend_gui.tooltip_unawakend_moves"), mouseX, mouseY);
		// Unlike the full-auto button, this tooltip has no level check and appears even while the
		// button itself is hidden.
		if (mouseX > f_97735_ + -2 && mouseX < f_97735_ + 51 && mouseY > f_97736_ + 39 && mouseY < f_97736_ + 55)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rifle_awakend_gui.tooltip_lvl_20_shoot_a_barrage_of_bul"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Colour is reset to opaque white and default blending is enabled so the texture's alpha
		// is honoured; blending is switched off again after the blit so later draws are not
		// blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 204 by 203 texture starts 15 left and 22 above the origin, so it spans -15 to +189
		// horizontally and -22 to +181 vertically.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ + -15, this.f_97736_ + -22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			// Returning true stops the key here, so super never gets key 256; every other key
			// falls through to super.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates here are relative to the GUI origin, not the screen; -1 is the colour
		// 0xFFFFFFFF, opaque white, and false turns the text shadow off.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rifle_awakend_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rifle_awakend_gui.label_full_auto"), 2, 41, -1, false);
	}

	@Override
	public void m_7856_() {
		// The button positions below are computed from f_97735_ and f_97736_, so super has to run
		// before them.
		super.m_7856_();
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.rifle_awakend_gui.button_combat"), e -> {
			// Sending the message and calling handleButtonAction directly means the action runs on
			// both sides; ids are 0 combat, 1 style, 2 unawakened, 3 full auto, 4 to 7 slots, 8
			// clear.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RifleAwakendGuiButtonMessage(0, x, y, z, textstate));
			RifleAwakendGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ + -10, 51, 20, Component.m_237115_("gui.quirksunchained.rifle_awakend_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RifleAwakendGuiButtonMessage(1, x, y, z, textstate));
			RifleAwakendGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_unawakened = new PlainTextButton(this.f_97735_ + 127, this.f_97736_ + -12, 77, 20,
				Component.m_237115_("gui.quirksunchained.rifle_awakend_gui.button_unawakened"), e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RifleAwakendGuiButtonMessage(2, x, y, z, textstate));
					RifleAwakendGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_unawakened", button_unawakened);
		this.m_142416_(button_unawakened);
		button_full_auto = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 41, 72, 20, Component.m_237115_("gui.quirksunchained.rifle_awakend_gui.button_full_auto"),
				e -> {
					// The press re-checks the level, so while the check fails no message is sent
					// and no local action runs.
					if (LevelCheck20Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RifleAwakendGuiButtonMessage(3, x, y, z, textstate));
						RifleAwakendGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
					}
				}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// While the check fails nothing is drawn, but the button stays registered through
				// m_142416_.
				if (LevelCheck20Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_full_auto", button_full_auto);
		this.m_142416_(button_full_auto);
		// Each image button shows a 45 by 19 area from a 45 by 38 atlas, with the hovered image
		// read 19 pixels lower.
		imagebutton_slot1button = new ImageButton(this.f_97735_ + -4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RifleAwakendGuiButtonMessage(4, x, y, z, textstate));
					RifleAwakendGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RifleAwakendGuiButtonMessage(5, x, y, z, textstate));
					RifleAwakendGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RifleAwakendGuiButtonMessage(6, x, y, z, textstate));
					RifleAwakendGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RifleAwakendGuiButtonMessage(7, x, y, z, textstate));
					RifleAwakendGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button sits above the row of slot buttons and sends id 8 in the same way as
		// they do.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RifleAwakendGuiButtonMessage(8, x, y, z, textstate));
					RifleAwakendGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
