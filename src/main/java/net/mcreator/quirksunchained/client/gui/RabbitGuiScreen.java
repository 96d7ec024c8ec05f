/*
 * Client screen for the rabbit menu. It draws a background texture, the player model that follows
 * the mouse, fixed text labels and hover tooltips. It also builds sixteen clickable buttons with
 * ids 0 to 15. Each press sends a RabbitGuiButtonMessage with its id and the menu's x, y, z to the
 * server and also runs RabbitGuiButtonMessage.handleButtonAction on the client with the same
 * arguments. Seven buttons are gated by a check procedure (LevelCheck5 to LevelCheck50, or
 * AfoGuiCheckProcedure). The same check decides whether the button is drawn and whether a press is
 * acted on. Every widget is also published into the guistate map that RabbitGuiMenu exposes.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.RabbitGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.AfoGuiCheckProcedure;
import net.mcreator.quirksunchained.procedures.LevelCheck10Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck20Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck30Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck40Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck50Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.RabbitGuiMenu;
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
 * Every position below is an offset from the origin f_97735_, f_97736_, except the labels in
 * m_280003_, which use small local coordinates.
 */
public class RabbitGuiScreen extends AbstractContainerScreen<RabbitGuiMenu> {
	/**
	 * This is the same map object as RabbitGuiMenu.guistate, not a copy. It is static, so every
	 * RabbitGuiScreen instance and the menu class write to one shared map.
	 */
	private static final HashMap<String, Object> guistate = RabbitGuiMenu.guistate;
	private final Level world;
	/**
	 * These are taken from the container and sent unchanged with every button message, so the
	 * server handler receives the same coordinates the menu was opened with.
	 */
	private final int x, y, z;
	/**
	 * This is the player the menu was opened for. Every check procedure and every client-side
	 * handleButtonAction call receives it.
	 */
	private final Player entity;
	/**
	 * This static map is shared by all instances and passed as-is in every message. Nothing in
	 * this class ever writes to it.
	 */
	private final static HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_luna_ring;
	Button button_luna_leap;
	Button button_luna_fall;
	Button button_luna_tijeras;
	Button button_luna_arc;
	Button button_luna_rush;
	Button button_luna_crash;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;
	ImageButton imagebutton_allforoneessencenew;

	/**
	 * Copies the menu's world, coordinates and player so the button callbacks and checks can use
	 * them without going back through the container.
	 */
	public RabbitGuiScreen(RabbitGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the values 176 and 166 on f_97726_ and f_97727_. The background texture drawn in
		// m_7286_ is wider and taller than this, at 204 by 203.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Drawing order matters here, because later draws cover earlier ones. First m_280273_ runs,
	 * then the parent, then the player model, then m_280072_, and finally the hand-coded tooltips.
	 * That way the tooltips sit above everything else.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when PlayerReturnProcedure returns a LivingEntity. A null or
		// non-living result fails the instanceof test and is skipped. The model is placed at
		// origin plus (22, 17) at scale 15. Each angle is atan of the mouse's distance from a
		// reference point divided by 40.0. Example: with the mouse 40 pixels right of origin+22,
		// the horizontal argument is (-40)/40.0 = -1 and atan gives about -0.785.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each tooltip zone is a rectangle tested with strict inequalities, so both bounds are
		// excluded. For slot 1, with f_97735_ = 100, it covers mouseX 100 to 138. Zones are not
		// exclusive: if two rectangles overlap, both tooltips are drawn, one after the other.
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// This zone and the awakening zone start at negative vertical offsets, above the origin.
		// They cover the style and awakening buttons, which are also placed above it.
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 73 && mouseY > f_97736_ + -10 && mouseY < f_97736_ + 3)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > f_97735_ + 129 && mouseX < f_97735_ + 181 && mouseY > f_97736_ + -13 && mouseY < f_97736_ + 2)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.tooltip_awakend_moves"), mouseX, mouseY);
		if (mouseX > f_97735_ + 0 && mouseX < f_97735_ + 51 && mouseY > f_97736_ + 37 && mouseY < f_97736_ + 52)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.tooltip_lvl_1_jump_and_do_a_kicking_f"), mouseX, mouseY);
		if (mouseX > f_97735_ + 0 && mouseX < f_97735_ + 50 && mouseY > f_97736_ + 64 && mouseY < f_97736_ + 78)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.tooltip_lvl_5_use_your_rabbit_legs_to"), mouseX, mouseY);
		if (mouseX > f_97735_ + 0 && mouseX < f_97735_ + 52 && mouseY > f_97736_ + 91 && mouseY < f_97736_ + 105)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.tooltip_lvl_10_jump_in_the_air_then_sl"), mouseX, mouseY);
		if (mouseX > f_97735_ + -1 && mouseX < f_97735_ + 67 && mouseY > f_97736_ + 118 && mouseY < f_97736_ + 130)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.tooltip_lvl_20_grab_the_target_by_the"), mouseX, mouseY);
		if (mouseX > f_97735_ + 120 && mouseX < f_97735_ + 167 && mouseY > f_97736_ + 38 && mouseY < f_97736_ + 52)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.tooltip_lvl_30_jump_and_kick_in_a_cres"), mouseX, mouseY);
		if (mouseX > f_97735_ + 116 && mouseX < f_97735_ + 170 && mouseY > f_97736_ + 64 && mouseY < f_97736_ + 80)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.tooltip_lvl_40_flip_onto_your_head_and"), mouseX, mouseY);
		if (mouseX > f_97735_ + 111 && mouseX < f_97735_ + 176 && mouseY > f_97736_ + 122 && mouseY < f_97736_ + 135)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.tooltip_you_dont_take_fall_damage"), mouseX, mouseY);
		if (mouseX > f_97735_ + 112 && mouseX < f_97735_ + 170 && mouseY > f_97736_ + 93 && mouseY < f_97736_ + 110)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.tooltip_lvl_50_rush_forward_to_kick_ta"), mouseX, mouseY);
	}

	/**
	 * The background is drawn with blending enabled and the colour reset to opaque white. Blending
	 * is turned off again afterwards, so later drawing is not affected.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 204 by 203 image is drawn at 1:1, starting at origin minus (15, 22). It spans
		// horizontal offsets -15 to 189 and vertical offsets -22 to 181. That covers the buttons
		// placed outside the 176 by 166 area, such as the slot buttons at vertical offset 150 with
		// height 19.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	/**
	 * Intercepts key code 256 before the parent handler runs. For that key, m_6915_ is called on
	 * f_96541_.f_91074_ and true is returned, so the parent never sees it. All other keys go to
	 * the parent unchanged.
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
	 * Label coordinates are local and line up with the matching button offsets in m_7856_. For
	 * example, label_luna_leap is at (3, 66) and button_luna_leap is at origin + (3, 66).
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.label_luna_leap"), 3, 66, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.label_luna_fall"), 2, 92, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.label_luna_tijeras"), 2, 119, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.label_luna_arc"), 123, 41, -1, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.label_luna_rush"), 119, 67, -1, false);
		// This is the only label drawn with a colour value other than -1. It has no button of its
		// own; its text area is covered only by the fall-damage tooltip zone in m_88315_.
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.label_thick_thighs"), 113, 123, -3342337, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.label_luna_crash"), 114, 95, -1, false);
	}

	/**
	 * Builds every widget. The parent setup must run first, because the button positions read
	 * f_97735_ and f_97736_.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Ids are fixed by creation order, and the server side relies on them. 0 to 2 are combat,
		// style and awakening. 3 to 9 are the luna moves. 10 to 13 are the four slots, 14 is
		// clear, and 15 is the essence image button. Changing an id here without changing its
		// handler would send the press to a different action.
		this.button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.rabbit_gui.button_combat"), e -> {
			// The message goes to the server and the same action runs locally right after. Both
			// sides therefore act on one click with identical id, coordinates and textstate.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitGuiButtonMessage(0, x, y, z, textstate));
			RabbitGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, f_96547_);
		// Each widget is stored under "button:" plus its field name. A later put with the same key
		// replaces the earlier widget in the shared map. m_142416_ then registers it with the
		// screen so it receives input and is drawn.
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		this.button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ + -10, 51, 20, Component.m_237115_("gui.quirksunchained.rabbit_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitGuiButtonMessage(1, x, y, z, textstate));
			RabbitGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		this.button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ + -12, 72, 20, Component.m_237115_("gui.quirksunchained.rabbit_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitGuiButtonMessage(2, x, y, z, textstate));
			RabbitGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		this.button_luna_ring = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 37, 50, 20, Component.m_237115_("gui.quirksunchained.rabbit_gui.button_luna_ring"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitGuiButtonMessage(3, x, y, z, textstate));
			RabbitGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_luna_ring", button_luna_ring);
		this.m_142416_(button_luna_ring);
		// The gated buttons follow one pattern. The click lambda and the m_88315_ override call
		// the same LevelCheck procedure, and the thresholds rise through 5, 10, 20, 30, 40 and 50
		// for ids 4 to 9. Since the procedure runs again on every draw and every click, a change
		// in its result shows up without rebuilding the screen.
		this.button_luna_leap = new PlainTextButton(this.f_97735_ + 3, this.f_97736_ + 66, 48, 20, Component.m_237115_("gui.quirksunchained.rabbit_gui.button_luna_leap"), e -> {
			// A failed check makes the click do nothing: no packet is sent and no local action
			// runs. The button stays registered, so its area still receives clicks.
			if (LevelCheck5Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitGuiButtonMessage(4, x, y, z, textstate));
				RabbitGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, f_96547_) {
			// When the check fails, the parent draw is skipped, so the button is invisible even
			// though it remains in the widget list.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck5Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_luna_leap", button_luna_leap);
		this.m_142416_(button_luna_leap);
		this.button_luna_fall = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 92, 47, 20, Component.m_237115_("gui.quirksunchained.rabbit_gui.button_luna_fall"), e -> {
			if (LevelCheck10Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitGuiButtonMessage(5, x, y, z, textstate));
				RabbitGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck10Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_luna_fall", button_luna_fall);
		this.m_142416_(button_luna_fall);
		this.button_luna_tijeras = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 119, 63, 20, Component.m_237115_("gui.quirksunchained.rabbit_gui.button_luna_tijeras"), e -> {
			if (LevelCheck20Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitGuiButtonMessage(6, x, y, z, textstate));
				RabbitGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}, f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck20Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_luna_tijeras", button_luna_tijeras);
		this.m_142416_(button_luna_tijeras);
		this.button_luna_arc = new PlainTextButton(this.f_97735_ + 123, this.f_97736_ + 41, 43, 20, Component.m_237115_("gui.quirksunchained.rabbit_gui.button_luna_arc"), e -> {
			if (LevelCheck30Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitGuiButtonMessage(7, x, y, z, textstate));
				RabbitGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
			}
		}, f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck30Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_luna_arc", button_luna_arc);
		this.m_142416_(button_luna_arc);
		this.button_luna_rush = new PlainTextButton(this.f_97735_ + 119, this.f_97736_ + 67, 47, 20, Component.m_237115_("gui.quirksunchained.rabbit_gui.button_luna_rush"), e -> {
			if (LevelCheck40Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitGuiButtonMessage(8, x, y, z, textstate));
				RabbitGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
			}
		}, f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck40Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_luna_rush", button_luna_rush);
		this.m_142416_(button_luna_rush);
		this.button_luna_crash = new PlainTextButton(this.f_97735_ + 114, this.f_97736_ + 95, 53, 20, Component.m_237115_("gui.quirksunchained.rabbit_gui.button_luna_crash"), e -> {
			if (LevelCheck50Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitGuiButtonMessage(9, x, y, z, textstate));
				RabbitGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
			}
		}, f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck50Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_luna_crash", button_luna_crash);
		this.m_142416_(button_luna_crash);
		// The slot and clear buttons are 45 by 19 and use a 45 by 38 texture, which is two
		// 19-pixel states stacked vertically. The v offset of 19 selects the lower state, and its
		// size must equal the button height for the second state to line up.
		imagebutton_slot1button = new ImageButton(this.f_97735_ + -4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitGuiButtonMessage(10, x, y, z, textstate));
					RabbitGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitGuiButtonMessage(11, x, y, z, textstate));
					RabbitGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitGuiButtonMessage(12, x, y, z, textstate));
					RabbitGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitGuiButtonMessage(13, x, y, z, textstate));
					RabbitGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitGuiButtonMessage(14, x, y, z, textstate));
					RabbitGuiButtonMessage.handleButtonAction(entity, 14, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
		// This button is square, at 34 by 34, with a 34 by 68 texture. It follows the same
		// two-state layout, with a v offset of 34.
		imagebutton_allforoneessencenew = new ImageButton(this.f_97735_ + 82, this.f_97736_ + -12, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_allforoneessencenew.png"), 34, 68, e -> {
					// AfoGuiCheckProcedure plays the same gating role here as the LevelCheck
					// procedures do for the luna buttons, controlling both the press and, in the
					// override below, the drawing.
					if (AfoGuiCheckProcedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitGuiButtonMessage(15, x, y, z, textstate));
						RabbitGuiButtonMessage.handleButtonAction(entity, 15, x, y, z, textstate);
					}
				}) {
			// The override repeats the check on every draw, so the button appears or disappears as
			// the procedure's result changes.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (AfoGuiCheckProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		// This is the last entry put into guistate. After m_7856_ completes, the map holds all
		// sixteen widgets of this screen under their "button:" keys.
		guistate.put("button:imagebutton_allforoneessencenew", imagebutton_allforoneessencenew);
		this.m_142416_(imagebutton_allforoneessencenew);
	}
}
