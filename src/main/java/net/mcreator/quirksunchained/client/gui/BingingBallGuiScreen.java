/*
 * Client-side container screen that draws a background image, a model of the entity returned by
 * PlayerReturnProcedure, text labels, fifteen clickable widgets and hover tooltips. Each click
 * carries a numeric id from 0 to 14 in a BingingBallGuiButtonMessage. That message is sent to the
 * server through QuirksunchainedMod.PACKET_HANDLER, and handleButtonAction is also run on the
 * client with the same id, coordinates and textstate map. Five move buttons and the essence image
 * button are gated by procedures that take the player: while a procedure returns false, its widget
 * is not drawn and its click does nothing. The world, block coordinates and player are copied from
 * the BingingBallGuiMenu in the constructor, and every widget is also stored in the menu's static
 * guistate map under a "button:" key.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.BingingBallGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.AfoGuiCheckProcedure;
import net.mcreator.quirksunchained.procedures.LevelCheck10Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck20Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck30Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck40Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.BingingBallGuiMenu;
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
 * Widget and tooltip positions are offsets from f_97735_ and f_97736_, and labels use the same
 * offsets without adding them. Moving one element therefore means changing its button, its tooltip
 * rectangle and its label together.
 */
public class BingingBallGuiScreen extends AbstractContainerScreen<BingingBallGuiMenu> {
	/**
	 * Static and taken from BingingBallGuiMenu, so one map is shared by the menu and every
	 * instance of this screen. Each m_7856_ call overwrites the entries under the same keys with
	 * the newly built widgets.
	 */
	private final static HashMap<String, Object> guistate = BingingBallGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, and nothing in this class puts entries into it; the single instance is passed with
	 * every button message and every local handler call.
	 */
	private final static HashMap<String, String> textstate = new HashMap<>();
	/**
	 * Widget references are reassigned with new objects each time m_7856_ runs.
	 */
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_ball_shot;
	Button button_bing_bite;
	Button button_ball_ride;
	Button button_binging_grab;
	Button button_binging_shield;
	Button button_giant_bing;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;
	ImageButton imagebutton_allforoneessencenew;

	/**
	 * The button lambdas capture these final fields, so every click refers to the position and
	 * player the menu was opened with.
	 */
	public BingingBallGuiScreen(BingingBallGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The fixed values 176 and 166 go into inherited fields. The background image is larger,
		// 204 by 203, and is drawn 15 pixels left of and 22 pixels above f_97735_, f_97736_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Draws in this order: m_280273_, the inherited pass, the entity model, m_280072_, then the
	 * tooltip checks. The tooltips come last, so they are painted over the widgets.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when the procedure yields a LivingEntity; a null or non-living
		// result fails instanceof and skips it. Its facing follows the mouse: with the anchor at
		// f_97735_ + 22, a mouse 40 pixels to its left gives atan(40 / 40.0), about 0.785 radians,
		// and a mouse on the anchor gives 0.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, 0f + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Tooltip rectangles use strict comparisons, so their edges are excluded. With f_97735_ =
		// 100 and f_97736_ = 50, the slot 1 tooltip shows for mouseX 100 to 138 and mouseY 204 to
		// 215. The rectangles are independent of button sizes (the slot 1 button starts at
		// f_97735_ - 4 and is 45 wide), so they must be edited separately when a button moves.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_gui.tooltip_slot_4"), mouseX, mouseY);
		// The clear slot rectangle lies just above the four slot rectangles, inside the clear
		// image button placed at f_97736_ + 136.
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// Negative offsets here and below match the style and awakening buttons, which are placed
		// at negative y offsets.
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ - 10 && mouseY < this.f_97736_ + 3)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 129 && mouseX < this.f_97735_ + 181 && mouseY > this.f_97736_ - 13 && mouseY < this.f_97736_ + 2)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_gui.tooltip_awakend_moves"), mouseX, mouseY);
		// The level tooltips are tested regardless of the LevelCheck procedures, so a tooltip can
		// appear over a move whose button is currently hidden.
		if (mouseX > this.f_97735_ + 2 && mouseX < this.f_97735_ + 55 && mouseY > this.f_97736_ + 38 && mouseY < this.f_97736_ + 52)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_gui.tooltip_lvl_1_shoot_a_ball_forward"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 2 && mouseX < this.f_97735_ + 55 && mouseY > this.f_97736_ + 60 && mouseY < this.f_97736_ + 76)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_gui.tooltip_lvl_10_create_a_large_ball_th"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 2 && mouseX < this.f_97735_ + 55 && mouseY > this.f_97736_ + 85 && mouseY < this.f_97736_ + 102)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_gui.tooltip_lvl_20_create_a_ball_below_yo"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 3 && mouseX < this.f_97735_ + 70 && mouseY > this.f_97736_ + 109 && mouseY < this.f_97736_ + 127)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_gui.tooltip_lvl_30_shoot_a_mini_ball_forw"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 96 && mouseX < this.f_97735_ + 175 && mouseY > this.f_97736_ + 36 && mouseY < this.f_97736_ + 52)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_gui.tooltip_lvl_30_create_a_ball_around_y"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 116 && mouseX < this.f_97735_ + 172 && mouseY > this.f_97736_ + 62 && mouseY < this.f_97736_ + 78)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_gui.tooltip_lvl_40_shoot_forward_giant_ba"), mouseX, mouseY);
	}

	/**
	 * The image is drawn between enableBlend and disableBlend so its transparent pixels blend.
	 * Blending is switched off afterwards so later drawing is unaffected.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the shader color to opaque white so the texture keeps its own colors instead of a
		// tint left by earlier drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The source region and the texture size are both 204 by 203 from 0,0, so the whole image
		// is drawn once at its native size.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	/**
	 * Key 256 is GLFW's escape code. It calls m_6915_ on f_96541_.f_91074_ and returns true, so
	 * the inherited handler never sees that key.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Every other key, and the two extra arguments, pass to the inherited handler unchanged.
		return super.m_7933_(key, b, c);
	}

	/**
	 * Label coordinates omit f_97735_ and f_97736_ but equal the offsets of their buttons: bing
	 * bite at 5, 62 matches its button at f_97735_ + 5, f_97736_ + 62. Color -1 has all bits set,
	 * which is opaque white in ARGB. Labels are drawn without any level check.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_gui.label_bing_bite"), 5, 62, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_gui.label_ball_ride"), 5, 88, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_gui.label_binging_grab"), 5, 112, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_gui.label_binging_shield"), 98, 38, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_gui.label_giant_bing"), 118, 63, -1, false);
	}

	@Override
	public void m_7856_() {
		// The inherited call comes first, and widget positions are read from f_97735_ and f_97736_
		// after it.
		super.m_7856_();
		// Ids 0 to 2 are ungated. Each click sends the message to the server and then runs
		// handleButtonAction locally with identical arguments, so the action runs on both sides.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.binging_ball_gui.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BingingBallGuiButtonMessage(0, x, y, z, textstate));
			BingingBallGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		// Keys are "button:" plus the field name; any code reading guistate must use these exact
		// strings.
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ + -10, 51, 20, Component.m_237115_("gui.quirksunchained.binging_ball_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BingingBallGuiButtonMessage(1, x, y, z, textstate));
			BingingBallGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ + -12, 72, 20, Component.m_237115_("gui.quirksunchained.binging_ball_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BingingBallGuiButtonMessage(2, x, y, z, textstate));
			BingingBallGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		// Ball shot, id 3, has no level check, unlike the four move buttons below it.
		button_ball_shot = new PlainTextButton(this.f_97735_ + 5, this.f_97736_ + 38, 49, 20, Component.m_237115_("gui.quirksunchained.binging_ball_gui.button_ball_shot"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BingingBallGuiButtonMessage(3, x, y, z, textstate));
			BingingBallGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_ball_shot", button_ball_shot);
		this.m_142416_(button_ball_shot);
		// The next five move buttons are gated in turn by LevelCheck5, 10, 20, 30 and 40 and carry
		// ids 4 to 8. Each click handler checks its procedure again, so a hidden button cannot
		// send its message even though it is still registered with m_142416_.
		button_bing_bite = new PlainTextButton(this.f_97735_ + 5, this.f_97736_ + 62, 49, 20, Component.m_237115_("gui.quirksunchained.binging_ball_gui.button_bing_bite"), e -> {
			if (LevelCheck5Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BingingBallGuiButtonMessage(4, x, y, z, textstate));
				BingingBallGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			// Skipping the inherited call hides the button while LevelCheck5Procedure returns
			// false. The check runs on every draw, so the button appears as soon as the procedure
			// returns true, without rebuilding the screen.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck5Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_bing_bite", button_bing_bite);
		this.m_142416_(button_bing_bite);
		button_ball_ride = new PlainTextButton(this.f_97735_ + 5, this.f_97736_ + 88, 49, 20, Component.m_237115_("gui.quirksunchained.binging_ball_gui.button_ball_ride"), e -> {
			if (LevelCheck10Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BingingBallGuiButtonMessage(5, x, y, z, textstate));
				BingingBallGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck10Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_ball_ride", button_ball_ride);
		this.m_142416_(button_ball_ride);
		button_binging_grab = new PlainTextButton(this.f_97735_ + 5, this.f_97736_ + 112, 63, 20, Component.m_237115_("gui.quirksunchained.binging_ball_gui.button_binging_grab"), e -> {
			if (LevelCheck20Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BingingBallGuiButtonMessage(6, x, y, z, textstate));
				BingingBallGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck20Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_binging_grab", button_binging_grab);
		this.m_142416_(button_binging_grab);
		button_binging_shield = new PlainTextButton(this.f_97735_ + 98, this.f_97736_ + 38, 76, 20, Component.m_237115_("gui.quirksunchained.binging_ball_gui.button_binging_shield"), e -> {
			if (LevelCheck30Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BingingBallGuiButtonMessage(7, x, y, z, textstate));
				BingingBallGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck30Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_binging_shield", button_binging_shield);
		this.m_142416_(button_binging_shield);
		button_giant_bing = new PlainTextButton(this.f_97735_ + 118, this.f_97736_ + 63, 55, 20, Component.m_237115_("gui.quirksunchained.binging_ball_gui.button_giant_bing"), e -> {
			if (LevelCheck40Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BingingBallGuiButtonMessage(8, x, y, z, textstate));
				BingingBallGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck40Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_giant_bing", button_giant_bing);
		this.m_142416_(button_giant_bing);
		// Drawn 45 by 19, read from texture position 0,0 with a 19 pixel vertical step, in a 45 by
		// 38 texture. The image therefore holds two 19 pixel states stacked vertically, and the
		// lower one is used on hover.
		imagebutton_slot1button = new ImageButton(this.f_97735_ + -4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
					// Slot buttons are ungated and use ids 9 to 12 from left to right.
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BingingBallGuiButtonMessage(9, x, y, z, textstate));
					BingingBallGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BingingBallGuiButtonMessage(10, x, y, z, textstate));
					BingingBallGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BingingBallGuiButtonMessage(11, x, y, z, textstate));
					BingingBallGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BingingBallGuiButtonMessage(12, x, y, z, textstate));
					BingingBallGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button is ungated, sends id 13, and sits above the slot row at f_97736_ + 136.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BingingBallGuiButtonMessage(13, x, y, z, textstate));
					BingingBallGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
		// Size 34 by 34 with a 34 pixel step in a 34 by 68 texture, the same two-state layout as
		// the slot buttons. It sends id 14.
		imagebutton_allforoneessencenew = new ImageButton(this.f_97735_ + 82, this.f_97736_ + -12, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_allforoneessencenew.png"), 34, 68, e -> {
					// AfoGuiCheckProcedure gates both the click here and the drawing below, the
					// same pattern as the level-gated move buttons.
					if (AfoGuiCheckProcedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BingingBallGuiButtonMessage(14, x, y, z, textstate));
						BingingBallGuiButtonMessage.handleButtonAction(entity, 14, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoGuiCheckProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_allforoneessencenew", imagebutton_allforoneessencenew);
		this.m_142416_(imagebutton_allforoneessencenew);
	}
}
