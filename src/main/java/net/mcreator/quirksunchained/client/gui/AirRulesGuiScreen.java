/*
 * Draws the air quirk's rules screen: a textured panel, a live preview of the entity returned by
 * PlayerReturnProcedure, text labels, hover tooltips and seventeen clickable buttons. Every button
 * click sends an AirRulesGuiButtonMessage carrying that button's id (0 to 16) and the menu's x, y,
 * z to the server, and also runs AirRulesGuiButtonMessage.handleButtonAction on the client with
 * the same arguments. Seven buttons are gated by a LevelCheck procedure that is tested both when
 * the button is drawn and when it is clicked. All buttons are rebuilt from the f_97735_/f_97736_
 * origin on each m_7856_ call and are stored in a static map shared with AirRulesGuiMenu.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.AirRulesGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck10Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck20Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck30Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck50Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck60Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck70Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.AirRulesGuiMenu;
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

public class AirRulesGuiScreen extends AbstractContainerScreen<AirRulesGuiMenu> {
	/**
	 * The same map object that AirRulesGuiMenu exposes, so anything put here is visible through
	 * the menu class too; entries live as long as the class, not the screen.
	 */
	private final static HashMap<String, Object> guistate = AirRulesGuiMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and forwarded unchanged in every button message, so the message handler
	 * knows which position the screen was opened for.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so every instance of this screen passes the same map into its messages; nothing in
	 * this class writes to it.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_air_fist;
	Button button_air_barrier;
	Button button_air_removal;
	Button button_air_spear;
	Button button_death_clap;
	Button button_giants_slam;
	Button button_fist_bump;
	Button button_bump_barrage;
	Button button_back;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	/**
	 * Takes world, position and entity from the container rather than the inventory, so the screen
	 * works with whatever the menu was opened with.
	 */
	public AirRulesGuiScreen(AirRulesGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed values 176 and 166, independent of the 204×203 background image drawn in m_7286_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Per-frame drawing: m_280273_ first, then super's drawing, then the entity preview, then
	 * m_280072_, and finally the hover tooltips, so tooltips are drawn after everything else.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The preview is drawn only when PlayerReturnProcedure yields a LivingEntity; any other
		// result, including null, skips it without error.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, 0.0F + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0),
					_entity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Tooltip regions use strict comparisons, so both bounds are excluded. Here mouseX must
		// lie in f_97735_ + 0 through + 38 and mouseY in + 154 through + 165. Each region below is
		// tested on its own, so overlapping regions would each draw their tooltip.
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.air_rules_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.air_rules_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.air_rules_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.air_rules_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.air_rules_gui.tooltip_clear_slot"), mouseX, mouseY);
		// Tooltip for the guide label drawn at (43, 13) in m_280003_.
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.air_rules_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.air_rules_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// This region and the next one extend above f_97736_ (down to - 10 and - 13), matching the
		// style and awakening buttons placed there.
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 73 && mouseY > f_97736_ - 10 && mouseY < f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.air_rules_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > f_97735_ + 129 && mouseX < f_97735_ + 181 && mouseY > f_97736_ - 13 && mouseY < f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.air_rules_gui.tooltip_awakend_moves"), mouseX, mouseY);
		if (mouseX > f_97735_ + 5 && mouseX < f_97735_ + 53 && mouseY > f_97736_ + 40 && mouseY < f_97736_ + 55)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.air_rules_gui.tooltip_lvl_1_punch_forward_with_a_har"), mouseX, mouseY);
		if (mouseX > f_97735_ + 4 && mouseX < f_97735_ + 68 && mouseY > f_97736_ + 62 && mouseY < f_97736_ + 79)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.air_rules_gui.tooltip_lvl_5_create_a_shield_of_air_a"), mouseX, mouseY);
		if (mouseX > f_97735_ + 5 && mouseX < f_97735_ + 67 && mouseY > f_97736_ + 91 && mouseY < f_97736_ + 106)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.air_rules_gui.tooltip_lvl_10_remove_the_air_in_a_sta"), mouseX, mouseY);
		if (mouseX > f_97735_ + 5 && mouseX < f_97735_ + 59 && mouseY > f_97736_ + 119 && mouseY < f_97736_ + 137)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.air_rules_gui.tooltip_lvl_20_harden_air_into_a_spear"), mouseX, mouseY);
		if (mouseX > f_97735_ + 112 && mouseX < f_97735_ + 171 && mouseY > f_97736_ + 39 && mouseY < f_97736_ + 55)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.air_rules_gui.tooltip_lvl_30_create_two_giant_hands"), mouseX, mouseY);
		// Covers the giants_slam button area; its translation key mentions level 40, while the
		// button itself is gated by LevelCheck50Procedure.
		if (mouseX > f_97735_ + 111 && mouseX < f_97735_ + 173 && mouseY > f_97736_ + 61 && mouseY < f_97736_ + 80)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.air_rules_gui.tooltip_lvl_40_send_a_shockwave_that_c"), mouseX, mouseY);
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 171 && mouseY > f_97736_ + 132 && mouseY < f_97736_ + 145)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.air_rules_gui.tooltip_back_to_main_quirk_menu"), mouseX, mouseY);
		if (mouseX > f_97735_ + 107 && mouseX < f_97735_ + 173 && mouseY > f_97736_ + 86 && mouseY < f_97736_ + 101)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.air_rules_gui.tooltip_lvl_60_uppercut_then_barrage_t"), mouseX, mouseY);
		if (mouseX > f_97735_ + 118 && mouseX < f_97735_ + 171 && mouseY > f_97736_ + 106 && mouseY < f_97736_ + 122)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.air_rules_gui.tooltip_lvl_70_create_a_giant_made_out"), mouseX, mouseY);
	}

	/**
	 * Draws the background image with blending enabled only for this draw.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour to opaque white so the texture is drawn with its own colours
		// and not a tint left by earlier drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draws the whole 204×203 texture from (0, 0) at 15 pixels left of and 22 pixels above the
		// f_97735_/f_97736_ origin. Buttons at negative y offsets therefore still sit on the
		// panel.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	/**
	 * Key handling: key code 256 is handled here and never reaches super; all other keys go to the
	 * default handling.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			// Calls m_6915_ on f_91074_ of f_96541_ and returns true, which marks the key as
			// consumed.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Labels are drawn at coordinates relative to the panel, without adding f_97735_/f_97736_.
	 * Colour -1 sets every bit of the packed colour value.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, (Component.m_237115_("gui.quirksunchained.air_rules_gui.label_guide")), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, (Component.m_237115_("gui.quirksunchained.air_rules_gui.label_air_barrier")), 7, 65, -1, false);
		guiGraphics.m_280614_(this.f_96547_, (Component.m_237115_("gui.quirksunchained.air_rules_gui.label_air_removal")), 7, 93, -1, false);
		guiGraphics.m_280614_(this.f_96547_, (Component.m_237115_("gui.quirksunchained.air_rules_gui.label_air_spear")), 7, 122, -1, false);
		guiGraphics.m_280614_(this.f_96547_, (Component.m_237115_("gui.quirksunchained.air_rules_gui.label_death_clap")), 114, 42, -1, false);
		guiGraphics.m_280614_(this.f_96547_, (Component.m_237115_("gui.quirksunchained.air_rules_gui.label_giants_slam")), 113, 65, -1, false);
		guiGraphics.m_280614_(this.f_96547_, (Component.m_237115_("gui.quirksunchained.air_rules_gui.label_fist_bump")), 121, 108, -1, false);
	}

	/**
	 * Builds all widgets. Positions are offsets from f_97735_ and f_97736_, so re-running this
	 * method places the buttons against the current origin.
	 */
	@Override
	public void m_7856_() {
		// Runs first because it can update the f_97735_/f_97736_ values that every position below
		// is computed from.
		super.m_7856_();
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.air_rules_gui.button_combat"), e -> {
			// The message goes to the server while the client runs the same handler right away.
			// Both sides therefore act on button id 0 with identical x, y, z and textstate.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirRulesGuiButtonMessage(0, x, y, z, textstate));
			AirRulesGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		// Stored under "button:" plus the field name; each call of this method replaces the
		// previous entry with the new instance.
		guistate.put("button:button_combat", button_combat);
		// Registers the button so it is drawn and receives clicks; a button left out of this call
		// would only exist in guistate.
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.air_rules_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirRulesGuiButtonMessage(1, x, y, z, textstate));
			AirRulesGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20, Component.m_237115_("gui.quirksunchained.air_rules_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirRulesGuiButtonMessage(2, x, y, z, textstate));
			AirRulesGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		button_air_fist = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 42, 44, 20, Component.m_237115_("gui.quirksunchained.air_rules_gui.button_air_fist"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirRulesGuiButtonMessage(3, x, y, z, textstate));
			AirRulesGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_air_fist", button_air_fist);
		this.m_142416_(button_air_fist);
		// Level-gated button: the click lambda re-checks LevelCheck5Procedure, so a click on the
		// hidden button does nothing.
		button_air_barrier = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 65, 58, 20, Component.m_237115_("gui.quirksunchained.air_rules_gui.button_air_barrier"), e -> {
			if (LevelCheck5Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirRulesGuiButtonMessage(4, x, y, z, textstate));
				AirRulesGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck5Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_air_barrier", button_air_barrier);
		this.m_142416_(button_air_barrier);
		button_air_removal = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 93, 58, 20, Component.m_237115_("gui.quirksunchained.air_rules_gui.button_air_removal"), e -> {
			if (LevelCheck10Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirRulesGuiButtonMessage(5, x, y, z, textstate));
				AirRulesGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck10Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_air_removal", button_air_removal);
		this.m_142416_(button_air_removal);
		button_air_spear = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 122, 48, 20, Component.m_237115_("gui.quirksunchained.air_rules_gui.button_air_spear"), e -> {
			if (LevelCheck20Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirRulesGuiButtonMessage(6, x, y, z, textstate));
				AirRulesGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck20Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_air_spear", button_air_spear);
		this.m_142416_(button_air_spear);
		// Same gating pattern with LevelCheck30Procedure and id 7; the check is re-evaluated on
		// every frame and every click, so the button appears as soon as the procedure returns
		// true.
		button_death_clap = new PlainTextButton(this.f_97735_ + 114, this.f_97736_ + 42, 53, 20, Component.m_237115_("gui.quirksunchained.air_rules_gui.button_death_clap"), e -> {
			if (LevelCheck30Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirRulesGuiButtonMessage(7, x, y, z, textstate));
				AirRulesGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck30Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_death_clap", button_death_clap);
		this.m_142416_(button_death_clap);
		// Gated by LevelCheck50Procedure and sends id 8.
		button_giants_slam = new PlainTextButton(this.f_97735_ + 113, this.f_97736_ + 65, 60, 20, Component.m_237115_("gui.quirksunchained.air_rules_gui.button_giants_slam"), e -> {
			if (LevelCheck50Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirRulesGuiButtonMessage(8, x, y, z, textstate));
				AirRulesGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck50Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_giants_slam", button_giants_slam);
		this.m_142416_(button_giants_slam);
		// Ids are not in level order: this button uses LevelCheck70Procedure with id 9, while the
		// next one uses LevelCheck60Procedure with id 10.
		button_fist_bump = new PlainTextButton(this.f_97735_ + 121, this.f_97736_ + 108, 49, 20, Component.m_237115_("gui.quirksunchained.air_rules_gui.button_fist_bump"), e -> {
			if (LevelCheck70Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirRulesGuiButtonMessage(9, x, y, z, textstate));
				AirRulesGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck70Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_fist_bump", button_fist_bump);
		this.m_142416_(button_fist_bump);
		button_bump_barrage = new PlainTextButton(this.f_97735_ + 108, this.f_97736_ + 86, 63, 20, Component.m_237115_("gui.quirksunchained.air_rules_gui.button_bump_barrage"), e -> {
			if (LevelCheck60Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirRulesGuiButtonMessage(10, x, y, z, textstate));
				AirRulesGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck60Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_bump_barrage", button_bump_barrage);
		this.m_142416_(button_bump_barrage);
		// Not gated; sends id 11 and, like the other ungated buttons, fires on every click.
		button_back = new PlainTextButton(this.f_97735_ + 146, this.f_97736_ + 132, 24, 20, Component.m_237115_("gui.quirksunchained.air_rules_gui.button_back"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirRulesGuiButtonMessage(11, x, y, z, textstate));
			AirRulesGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// The image button is 45×19 on a 45×38 texture: two 19-pixel frames stacked, with the y
		// difference of 19 selecting the lower frame for the highlighted state. Ids 12 to 15 go to
		// the four slot buttons in left-to-right order.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirRulesGuiButtonMessage(12, x, y, z, textstate));
			AirRulesGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirRulesGuiButtonMessage(13, x, y, z, textstate));
			AirRulesGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirRulesGuiButtonMessage(14, x, y, z, textstate));
			AirRulesGuiButtonMessage.handleButtonAction(entity, 14, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirRulesGuiButtonMessage(15, x, y, z, textstate));
			AirRulesGuiButtonMessage.handleButtonAction(entity, 15, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// Clear button at offset (65, 136), just above the slot row at + 150, sending id 16.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new AirRulesGuiButtonMessage(16, x, y, z, textstate));
			AirRulesGuiButtonMessage.handleButtonAction(entity, 16, x, y, z, textstate);
		});
		// Last widget stored in guistate; after this call the map holds all seventeen "button:"
		// entries for the current screen instance.
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
