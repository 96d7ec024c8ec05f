/*
 * Screen for an info panel. It draws a 204 by 203 background image, a set of labels, a model of
 * the entity returned by PlayerReturnProcedure, and hover tooltips chosen by fixed rectangles.
 * Each of the twelve buttons sends a FierceWingsGuiButtonMessage to the server with a numeric id
 * from 0 to 11, the menu's x, y, z and the shared textstate map. It also runs handleButtonAction
 * locally with the same arguments. The buttons with ids 4 to 6 stay hidden and ignore clicks until
 * LevelCheck5, LevelCheck10 or LevelCheck20 passes for the entity, and every button is stored in
 * the guistate map shared with FierceWingsGuiMenu.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.FierceWingsGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck10Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck20Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.FierceWingsGuiMenu;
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

public class FierceWingsGuiScreen extends AbstractContainerScreen<FierceWingsGuiMenu> {
	/**
	 * This is the same map object as FierceWingsGuiMenu.guistate, so buttons stored here under
	 * "button:" keys can be reached through the menu. Because it is static, every open instance of
	 * this screen shares it.
	 */
	private final static HashMap<String, Object> guistate = FierceWingsGuiMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and sent unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static and never written in this class, so every message from any instance carries this same
	 * map, which stays empty unless other code fills it.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	/**
	 * These are assigned in m_7856_, which replaces all twelve buttons each time it runs.
	 */
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_feather_flick;
	Button button_flap;
	Button button_feather_grab;
	Button button_feather_rush;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	/**
	 * Copies world, position and entity from the menu so the button handlers can use them
	 * directly. The 176 by 166 size set here is the panel that the texture in m_7286_ overhangs.
	 */
	public FierceWingsGuiScreen(FierceWingsGuiMenu container, Inventory inventory, Component text) {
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
		// Order matters: m_280273_ runs first, then super, which includes m_7286_ and the labels,
		// then the entity model, then m_280072_, and the custom tooltips last so they paint over
		// everything else.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when PlayerReturnProcedure yields a LivingEntity. It sits at
		// (f_97735_+22, f_97736_+17) with scale 15, and each angle is atan(offset/40). A cursor 40
		// pixels left of the anchor gives atan(1), about 0.785 radians, and the turn levels off as
		// the cursor moves farther away. The vertical angle is measured from f_97736_-32, not from
		// the anchor's 17.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _liveent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, (float) (0 + Math.atan((this.f_97735_ + 22 - mouseX) / 40.0)), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _liveent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each tooltip test is an open rectangle checked on its own. Here relative x runs from 0
		// to 38 and relative y from 154 to 165, which lies inside the slot row where
		// imagebutton_slot1button sits at (-4, 150).
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// Negative y offsets reach above the panel origin, into the 22 pixels the background
		// overhangs at the top.
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ + -10 && mouseY < this.f_97736_ + 3)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 129 && mouseX < this.f_97735_ + 181 && mouseY > this.f_97736_ + -13 && mouseY < this.f_97736_ + 2)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_gui.tooltip_awakend_moves"), mouseX, mouseY);
		// The lvl tooltips for the feather and wing moves don't consult the level checks, so they
		// show even while the matching buttons are hidden.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ + 35 && mouseY < this.f_97736_ + 51)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_gui.tooltip_lvl_0_shoot_a_homing_feather"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 24 && mouseY > this.f_97736_ + 59 && mouseY < this.f_97736_ + 76)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_gui.tooltip_lvl_5_flap_your_wings_boostin"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 66 && mouseY > this.f_97736_ + 82 && mouseY < this.f_97736_ + 96)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_gui.tooltip_lvl_10_use_your_feathers_to_g"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 67 && mouseY > this.f_97736_ + 107 && mouseY < this.f_97736_ + 121)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_gui.tooltip_lvl_20_dash_forward_and_slash"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 171 && mouseY > this.f_97736_ + 37 && mouseY < this.f_97736_ + 51)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_gui.tooltip_used_with_toggle_key_create_sw"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 146 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 53 && mouseY < this.f_97736_ + 67)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_gui.tooltip_passive_you_have_wings_on_your"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 141 && mouseX < this.f_97735_ + 179 && mouseY > this.f_97736_ + 71 && mouseY < this.f_97736_ + 87)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_gui.tooltip_passive_double_jump_to_glide_w"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The shader color is reset to opaque white and blending is enabled only around this one
		// draw. The image's alpha is therefore honoured, and later draws are not left blending.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 204 by 203 image is drawn at (-15, -22) from the origin. It overhangs the 176 by 166
		// panel by 15 pixels left, 22 up, 13 right and 15 down, which leaves room for the buttons
		// and tooltips placed outside the panel.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here by calling m_6915_ on the client player and returning true,
		// so super never sees it. Every other key falls through to the default handling.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates carry no f_97735_/f_97736_ offset, unlike the tooltip tests, so they
		// are relative to the panel origin.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_gui.label_guide"), 43, 13, -1, false);
		// The Flap, Feather Grab and Feather Rush labels sit at the same offsets as their buttons,
		// so their text stays on screen when a level check hides the button.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_gui.label_flap"), 1, 60, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_gui.label_feather_grab"), 1, 83, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_gui.label_feather_rush"), 1, 108, -1, false);
		// These three labels use -3407872 instead of -1, which draws the passive entries in a
		// different color from the rest.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_gui.label_feather_swords"), 96, 38, -3407872, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_gui.label_wings"), 148, 55, -3407872, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_gui.label_flight"), 144, 74, -3407872, false);
	}

	@Override
	public void m_7856_() {
		// super runs first so the f_97735_/f_97736_ origin used by every button below is already
		// current. Each run builds fresh buttons and overwrites their guistate entries.
		super.m_7856_();
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.fierce_wings_gui.button_combat"), e -> {
			// Each handler sends the id to the server and also applies it locally through
			// handleButtonAction with identical arguments. Ids follow creation order, from 0 for
			// combat up to 11 for clear.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FierceWingsGuiButtonMessage(0, x, y, z, textstate));
			FierceWingsGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, f_96547_);
		// Keys are "button:" plus the field name, the convention this screen uses for every entry
		// it puts in the shared guistate.
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ + -10, 51, 20, Component.m_237115_("gui.quirksunchained.fierce_wings_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FierceWingsGuiButtonMessage(1, x, y, z, textstate));
			FierceWingsGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ + -12, 72, 20, Component.m_237115_("gui.quirksunchained.fierce_wings_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FierceWingsGuiButtonMessage(2, x, y, z, textstate));
			FierceWingsGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		button_feather_flick = new PlainTextButton(this.f_97735_ + 1, this.f_97736_ + 37, 93, 20, Component.m_237115_("gui.quirksunchained.fierce_wings_gui.button_feather_flick"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FierceWingsGuiButtonMessage(3, x, y, z, textstate));
			FierceWingsGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_feather_flick", button_feather_flick);
		this.m_142416_(button_feather_flick);
		button_flap = new PlainTextButton(this.f_97735_ + 1, this.f_97736_ + 60, 46, 20, Component.m_237115_("gui.quirksunchained.fierce_wings_gui.button_flap"), e -> {
			// The click is gated as well as the drawing, because the render override below only
			// skips painting and doesn't by itself stop the button from being clicked.
			if (LevelCheck5Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FierceWingsGuiButtonMessage(4, x, y, z, textstate));
				FierceWingsGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Returning before super leaves the button undrawn while LevelCheck5 fails. The
				// check runs every frame, so the button appears as soon as it passes, without
				// reopening the screen.
				if (!LevelCheck5Procedure.execute(FierceWingsGuiScreen.this.entity))
					return;
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_flap", button_flap);
		this.m_142416_(button_flap);
		button_feather_grab = new PlainTextButton(this.f_97735_ + 1, this.f_97736_ + 83, 87, 20, Component.m_237115_("gui.quirksunchained.fierce_wings_gui.button_feather_grab"), e -> {
			// The same click-time gate as Flap, at the level-10 check, guarding id 5.
			if (LevelCheck10Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FierceWingsGuiButtonMessage(5, x, y, z, textstate));
				FierceWingsGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Hidden each frame until LevelCheck10 passes, matching the click gate above.
				if (!LevelCheck10Procedure.execute(FierceWingsGuiScreen.this.entity))
					return;
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_feather_grab", button_feather_grab);
		this.m_142416_(button_feather_grab);
		button_feather_rush = new PlainTextButton(this.f_97735_ + 1, this.f_97736_ + 108, 87, 20, Component.m_237115_("gui.quirksunchained.fierce_wings_gui.button_feather_rush"), e -> {
			// The same click-time gate again, at the level-20 check, guarding id 6.
			if (LevelCheck20Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FierceWingsGuiButtonMessage(6, x, y, z, textstate));
				FierceWingsGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}, f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Hidden each frame until LevelCheck20 passes, matching the click gate above.
				if (!LevelCheck20Procedure.execute(FierceWingsGuiScreen.this.entity))
					return;
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_feather_rush", button_feather_rush);
		this.m_142416_(button_feather_rush);
		// This makes a 45 by 19 button that reads from (0, 0) in a 45 by 38 texture, with 19 as
		// the vertical step to its second state, so the two 19-pixel states stacked together fill
		// the texture exactly.
		imagebutton_slot1button = new ImageButton(this.f_97735_ + -4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			// The four slot buttons send ids 7 to 10, left to right.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FierceWingsGuiButtonMessage(7, x, y, z, textstate));
			FierceWingsGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FierceWingsGuiButtonMessage(8, x, y, z, textstate));
			FierceWingsGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FierceWingsGuiButtonMessage(9, x, y, z, textstate));
			FierceWingsGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FierceWingsGuiButtonMessage(10, x, y, z, textstate));
			FierceWingsGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button sits at y 136, above the slot row at 150, and sends id 11.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FierceWingsGuiButtonMessage(11, x, y, z, textstate));
			FierceWingsGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
