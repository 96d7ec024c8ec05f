/*
 * Builds the client-side screen for OFAGuiMenu: a textured panel of plain-text buttons, four slot
 * image buttons, a clear button and one more image button, plus labels, hover tooltips and a
 * rendered living entity. Each widget's click, once any check it carries passes, sends an
 * OFAGuiButtonMessage to the server with a fixed button index, the menu's x, y, z and the
 * textstate map, then runs OFAGuiButtonMessage.handleButtonAction on the client with the same
 * values. Gated buttons ask a LevelCheck procedure (or AfoGuiCheckProcedure) both when drawing and
 * when clicked, so a failed check hides the button and makes a click on its area do nothing. Every
 * widget is also stored in the static guistate map shared with OFAGuiMenu, and widget positions
 * are offsets from f_97735_ and f_97736_ as read when m_7856_ runs.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.OFAGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.AfoGuiCheckProcedure;
import net.mcreator.quirksunchained.procedures.LevelCheck10Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck20Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck30Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck40Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck50Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck60Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck70Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck80Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck90Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.OFAGuiMenu;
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
 * Container screen bound to an OFAGuiMenu; its world, position and player fields are copied once
 * from the menu, while the widgets are rebuilt each time m_7856_ runs.
 */
public class OFAGuiScreen extends AbstractContainerScreen<OFAGuiMenu> {
	/**
	 * This is the same map object as OFAGuiMenu.guistate and it is static, so every OFAGuiScreen
	 * instance and the menu class see the same entries; each run of m_7856_ overwrites the
	 * "button:" keys, leaving them pointing at the newest widgets.
	 */
	private static final HashMap<String, Object> guistate = OFAGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static and shared by all instances; it is passed with every button message and every local
	 * handler call, but nothing in this class adds entries to it.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	/**
	 * These fields hold the widgets built by the latest m_7856_ call; the same objects are also
	 * stored in guistate under "button:" plus the field name.
	 */
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_detroit;
	Button button_leap;
	Button button_delaware;
	Button button_texas;
	Button button_carolina;
	Button button_manchester;
	Button button_wyoming;
	Button button_st_louis;
	Button button_california;
	Button button_missouri;
	Button button_oklahoma;
	Button button_nebraska;
	Button button_full_cowl_colour;
	Button button_go_beyond;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;
	ImageButton imagebutton_allforoneessencenew;

	/**
	 * The click callbacks and draw-time checks built later all read these copied fields, not the
	 * menu, so they keep the values the menu had when this screen was created.
	 */
	public OFAGuiScreen(OFAGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// f_97726_ and f_97727_ are set to 176 and 166; the background drawn in m_7286_ is 204 by
		// 203 and starts at -15, -22, so relative to f_97735_/f_97736_ it reaches from -15 to +189
		// across and -22 to +181 down.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * One frame is drawn in layers: m_280273_, then the superclass pass, then the entity preview,
	 * then m_280072_, then this screen's own tooltips; each later layer is drawn over the earlier
	 * ones, so the hover tooltips end up on top of the buttons and the entity.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);

		// The entity is asked of PlayerReturnProcedure on every frame; if it returns anything that
		// is not a LivingEntity, null included since null fails instanceof, the preview is skipped
		// and the rest of the frame still draws.
		if (PlayerReturnProcedure.execute(entity)instanceof LivingEntity _entity) {
			// Anchored at f_97735_ + 22, f_97736_ + 17 with size 15; both angles follow the mouse
			// as atan(offset / 40.0), a double division so small offsets are not truncated.
			// Example: with the mouse 40 pixels left of the anchor x, the offset is 40, 40 / 40.0
			// = 1.0 and atan gives about 0.785 radians; with the mouse straight above or below the
			// anchor it gives 0. The second angle measures from f_97736_ - 32, not from the y
			// anchor.
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, 0.0f + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _entity);
		}
		// This runs before the custom tooltip checks below, so those are drawn after it.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Every hover test uses strict inequalities, so the edges are excluded: this one fires for
		// mouseX from f_97735_ to f_97735_ + 38 and mouseY from f_97736_ + 154 to f_97736_ + 165.
		// The regions are hand-set rectangles near each widget and are not taken from the widget's
		// bounds; slot 1's image button spans f_97735_ - 4 to f_97735_ + 40, wider than this band.
		// The tests are independent ifs, so if two regions overlap, both tooltips are drawn, the
		// later one on top.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.tooltip_clear_slot"), mouseX, mouseY);
		// This region sits over the label_guide text that m_280003_ draws at 43, 13.
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// The two regions here reach negative y offsets because button_style and button_awakening
		// start above f_97736_, at -10 and -12.
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ - 10 && mouseY < this.f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 129 && mouseX < this.f_97735_ + 181 && mouseY > this.f_97736_ - 13 && mouseY < this.f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.tooltip_awakend_moves"), mouseX, mouseY);
		// The regions from here on follow the three columns of move buttons built in m_7856_, at x
		// offsets of about 0, 60 and 129. They look only at the mouse position, so each tooltip
		// shows even while its button's level check fails and the button itself is hidden.
		if (mouseX > this.f_97735_ + 0 && mouseX < this.f_97735_ + 41 && mouseY > this.f_97736_ + 36 && mouseY < this.f_97736_ + 49) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.tooltip_lv_1_a_punch_that_knocks_back"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 1 && mouseX < this.f_97735_ + 25 && mouseY > this.f_97736_ + 55 && mouseY < this.f_97736_ + 71) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.tooltip_lvl_5_leap_forwards_if_above"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 0 && mouseX < this.f_97735_ + 46 && mouseY > this.f_97736_ + 74 && mouseY < this.f_97736_ + 88) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.tooltip_lvl_10_flick_your_finger_to_s"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 0 && mouseX < this.f_97735_ + 31 && mouseY > this.f_97736_ + 95 && mouseY < this.f_97736_ + 113) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.tooltip_lvl_20_a_mod_ranged_air_punch"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 1 && mouseX < this.f_97735_ + 46 && mouseY > this.f_97736_ + 115 && mouseY < this.f_97736_ + 129) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.tooltip_lvl_30_dash_forward_striking"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 60 && mouseX < this.f_97735_ + 117 && mouseY > this.f_97736_ + 35 && mouseY < this.f_97736_ + 51) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.tooltip_lvl_40_jump_in_the_air_then_s"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 60 && mouseX < this.f_97735_ + 101 && mouseY > this.f_97736_ + 54 && mouseY < this.f_97736_ + 70) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.tooltip_lvl_50_slam_the_ground_with_y"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 60 && mouseX < this.f_97735_ + 106 && mouseY > this.f_97736_ + 74 && mouseY < this.f_97736_ + 89) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.tooltip_lvl_60_jump_forward_spinning"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 61 && mouseX < this.f_97735_ + 117 && mouseY > this.f_97736_ + 94 && mouseY < this.f_97736_ + 108) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.tooltip_lvl_70_jump_in_the_air_then_p"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 61 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 116 && mouseY < this.f_97736_ + 130) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.tooltip_lvl_80_jump_up_then_dash_forw"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 129 && mouseX < this.f_97735_ + 175 && mouseY > this.f_97736_ + 36 && mouseY < this.f_97736_ + 50) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.tooltip_lvl_90_spin_around_creating_a"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 129 && mouseX < this.f_97735_ + 176 && mouseY > this.f_97736_ + 54 && mouseY < this.f_97736_ + 69) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.tooltip_lvl_90_spin_your_hand_creatin"), mouseX, mouseY);
		}
		// This region covers the label_full_cowl text drawn at 130, 78 in m_280003_, which has no
		// button of its own.
		if (mouseX > this.f_97735_ + 129 && mouseX < this.f_97735_ + 179 && mouseY > this.f_97736_ + 76 && mouseY < this.f_97736_ + 90) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.tooltip_lvl_1_used_with_toggle_key"), mouseX, mouseY);
		}
		// The last two regions line up with button_full_cowl_colour at f_97735_ + 120, f_97736_ +
		// 95 and button_go_beyond at f_97735_ + 126, f_97736_ + 116.
		if (mouseX > this.f_97735_ + 119 && mouseX < this.f_97735_ + 179 && mouseY > this.f_97736_ + 94 && mouseY < this.f_97736_ + 109) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.tooltip_change_the_colour_of_you_full_co"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 124 && mouseX < this.f_97735_ + 175 && mouseY > this.f_97736_ + 115 && mouseY < this.f_97736_ + 128) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.tooltip_passive_you_can_set_your_used"), mouseX, mouseY);
		}
	}

	/**
	 * Background pass: the shader colour is reset to 1, 1, 1, 1 so no tint left by earlier drawing
	 * carries into the texture, and blending is turned on only around the single blit, then off
	 * again so drawing that follows is not affected.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The whole 204 by 203 image is drawn, with u and v at 0, 0 and the texture size equal to
		// the drawn size, at f_97735_ - 15, f_97736_ - 22; gx and gy are not used.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is consumed here: it calls m_6915_ on f_96541_.f_91074_ and returns true, so
	 * the superclass handler never sees that key; any other key goes to super.m_7933_ unchanged.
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
	 * Labels only. Unlike the widget positions in m_7856_, these coordinates carry no
	 * f_97735_/f_97736_ term, yet each one matches a widget offset there, for example label_leap
	 * at 2, 57 and button_leap at f_97735_ + 2, f_97736_ + 57.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.label_leap"), 2, 57, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.label_delaware"), 2, 76, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.label_texas"), 2, 97, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.label_carolina"), 2, 117, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.label_manchester"), 62, 37, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.label_wyoming"), 62, 56, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.label_st_louis"), 62, 76, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.label_california"), 62, 96, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.label_missouri"), 62, 117, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.label_oklahoma"), 131, 37, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.label_nebraska"), 131, 56, -1, false);
		// label_full_cowl is the only label drawn with a colour value other than -1.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.ofa_gui.label_full_cowl"), 130, 78, -3342337, false);
	}

	/**
	 * Builds 23 widgets, and button indexes 0 to 22 are each used once, in the same order as the
	 * fields.
	 */
	@Override
	public void m_7856_() {
		// super.m_7856_() runs before any widget is built; every position below reads f_97735_ and
		// f_97736_ at this moment, so the widgets stay at those offsets until m_7856_ runs again.
		super.m_7856_();
		// The index, 0 here, is the only value that tells the buttons apart in
		// OFAGuiButtonMessage, since x, y, z and textstate are the same for every button; changing
		// or reusing a number changes which action the server and the local handler run for that
		// click. f_96547_ is passed as the last argument, the same object the labels and tooltips
		// draw with.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.ofa_gui.button_combat"), e -> {
			// The packet goes first and the local call follows straight after with identical
			// arguments, without waiting for the server, so both sides act on the same click.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAGuiButtonMessage(0, x, y, z, textstate));
			OFAGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		// Stored under "button:" plus the field name; running m_7856_ again replaces this entry
		// rather than adding a second one, because HashMap keys are unique.
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.ofa_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAGuiButtonMessage(1, x, y, z, textstate));
			OFAGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20, Component.m_237115_("gui.quirksunchained.ofa_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAGuiButtonMessage(2, x, y, z, textstate));
			OFAGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		button_detroit = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 37, 38, 20, Component.m_237115_("gui.quirksunchained.ofa_gui.button_detroit"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAGuiButtonMessage(3, x, y, z, textstate));
			OFAGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_detroit", button_detroit);
		this.m_142416_(button_detroit);
		// First gated button: LevelCheck5Procedure is asked both in this click lambda and in the
		// m_88315_ override below, and each place acts only when it passes. The button is still
		// added to the screen when the check fails; it then draws nothing and its click does
		// nothing.
		button_leap = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 57, 22, 20, Component.m_237115_("gui.quirksunchained.ofa_gui.button_leap"), e -> {
			if (LevelCheck5Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAGuiButtonMessage(4, x, y, z, textstate));
				OFAGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			// The check runs on every frame, so once it starts passing the button appears without
			// m_7856_ having to run again.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck5Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_leap", button_leap);
		this.m_142416_(button_leap);
		// Indexes 5 to 12 follow the same pattern, each with its own threshold procedure in order:
		// LevelCheck10, 20, 30, 40, 50, 60, 70 and 80.
		button_delaware = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 76, 43, 20, Component.m_237115_("gui.quirksunchained.ofa_gui.button_delaware"), e -> {
			if (LevelCheck10Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAGuiButtonMessage(5, x, y, z, textstate));
				OFAGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck10Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_delaware", button_delaware);
		this.m_142416_(button_delaware);
		button_texas = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 97, 25, 20, Component.m_237115_("gui.quirksunchained.ofa_gui.button_texas"), e -> {
			if (LevelCheck20Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAGuiButtonMessage(6, x, y, z, textstate));
				OFAGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck20Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_texas", button_texas);
		this.m_142416_(button_texas);
		button_carolina = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 117, 43, 20, Component.m_237115_("gui.quirksunchained.ofa_gui.button_carolina"), e -> {
			if (LevelCheck30Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAGuiButtonMessage(7, x, y, z, textstate));
				OFAGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck30Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_carolina", button_carolina);
		this.m_142416_(button_carolina);
		button_manchester = new PlainTextButton(this.f_97735_ + 62, this.f_97736_ + 37, 55, 20, Component.m_237115_("gui.quirksunchained.ofa_gui.button_manchester"), e -> {
			if (LevelCheck40Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAGuiButtonMessage(8, x, y, z, textstate));
				OFAGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck40Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_manchester", button_manchester);
		this.m_142416_(button_manchester);
		button_wyoming = new PlainTextButton(this.f_97735_ + 62, this.f_97736_ + 56, 38, 20, Component.m_237115_("gui.quirksunchained.ofa_gui.button_wyoming"), e -> {
			if (LevelCheck50Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAGuiButtonMessage(9, x, y, z, textstate));
				OFAGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck50Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_wyoming", button_wyoming);
		this.m_142416_(button_wyoming);
		button_st_louis = new PlainTextButton(this.f_97735_ + 62, this.f_97736_ + 76, 43, 20, Component.m_237115_("gui.quirksunchained.ofa_gui.button_st_louis"), e -> {
			if (LevelCheck60Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAGuiButtonMessage(10, x, y, z, textstate));
				OFAGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck60Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_st_louis", button_st_louis);
		this.m_142416_(button_st_louis);
		button_california = new PlainTextButton(this.f_97735_ + 62, this.f_97736_ + 96, 54, 20, Component.m_237115_("gui.quirksunchained.ofa_gui.button_california"), e -> {
			if (LevelCheck70Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAGuiButtonMessage(11, x, y, z, textstate));
				OFAGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck70Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_california", button_california);
		this.m_142416_(button_california);
		button_missouri = new PlainTextButton(this.f_97735_ + 62, this.f_97736_ + 117, 43, 20, Component.m_237115_("gui.quirksunchained.ofa_gui.button_missouri"), e -> {
			if (LevelCheck80Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAGuiButtonMessage(12, x, y, z, textstate));
				OFAGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck80Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_missouri", button_missouri);
		this.m_142416_(button_missouri);
		button_oklahoma = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ + 37, 44, 20, Component.m_237115_("gui.quirksunchained.ofa_gui.button_oklahoma"), e -> {
			if (LevelCheck90Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAGuiButtonMessage(13, x, y, z, textstate));
				OFAGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck90Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_oklahoma", button_oklahoma);
		this.m_142416_(button_oklahoma);
		// Index 14 uses LevelCheck90Procedure, the same check as button_oklahoma at index 13, so
		// those two buttons always appear and work together.
		button_nebraska = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ + 56, 46, 20, Component.m_237115_("gui.quirksunchained.ofa_gui.button_nebraska"), e -> {
			if (LevelCheck90Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAGuiButtonMessage(14, x, y, z, textstate));
				OFAGuiButtonMessage.handleButtonAction(entity, 14, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck90Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_nebraska", button_nebraska);
		this.m_142416_(button_nebraska);
		// Indexes 15 and 16 have no check: they are always drawn and their clicks always send.
		button_full_cowl_colour = new PlainTextButton(this.f_97735_ + 120, this.f_97736_ + 95, 60, 20, Component.m_237115_("gui.quirksunchained.ofa_gui.button_full_cowl_colour"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAGuiButtonMessage(15, x, y, z, textstate));
			OFAGuiButtonMessage.handleButtonAction(entity, 15, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_full_cowl_colour", button_full_cowl_colour);
		this.m_142416_(button_full_cowl_colour);
		button_go_beyond = new PlainTextButton(this.f_97735_ + 126, this.f_97736_ + 116, 50, 20, Component.m_237115_("gui.quirksunchained.ofa_gui.button_go_beyond"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAGuiButtonMessage(16, x, y, z, textstate));
			OFAGuiButtonMessage.handleButtonAction(entity, 16, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_go_beyond", button_go_beyond);
		this.m_142416_(button_go_beyond);
		// Each slot button has a 45 by 19 area with u and v at 0, 0, and a 45 by 38 texture
		// holding two 19-pixel-tall images stacked, with 19 as the vertical step from the first to
		// the second. The four slots sit in one row at f_97736_ + 150, at x offsets -4, 39, 91 and
		// 134, and send indexes 17 to 20.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAGuiButtonMessage(17, x, y, z, textstate));
					OFAGuiButtonMessage.handleButtonAction(entity, 17, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAGuiButtonMessage(18, x, y, z, textstate));
					OFAGuiButtonMessage.handleButtonAction(entity, 18, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAGuiButtonMessage(19, x, y, z, textstate));
					OFAGuiButtonMessage.handleButtonAction(entity, 19, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAGuiButtonMessage(20, x, y, z, textstate));
					OFAGuiButtonMessage.handleButtonAction(entity, 20, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button, index 21, sits at f_97736_ + 136 and has no check, so its click always
		// sends.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAGuiButtonMessage(21, x, y, z, textstate));
					OFAGuiButtonMessage.handleButtonAction(entity, 21, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
		// Index 22 is a 34 by 34 image button whose 34 by 68 texture stacks two images with a step
		// of 34; AfoGuiCheckProcedure gates it in the same two places as the level buttons, its
		// click lambda and its m_88315_ override.
		imagebutton_allforoneessencenew = new ImageButton(this.f_97735_ + 82, this.f_97736_ - 11, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_allforoneessencenew.png"), 34, 68, e -> {
					if (AfoGuiCheckProcedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAGuiButtonMessage(22, x, y, z, textstate));
						OFAGuiButtonMessage.handleButtonAction(entity, 22, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (AfoGuiCheckProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_allforoneessencenew", imagebutton_allforoneessencenew);
		this.m_142416_(imagebutton_allforoneessencenew);
	}
}
