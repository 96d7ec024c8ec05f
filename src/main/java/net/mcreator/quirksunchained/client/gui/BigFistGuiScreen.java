/*
 * Builds a container screen for one ability menu. It draws a 204x203 background texture, a model
 * of the entity returned by PlayerReturnProcedure, fixed labels, hover tooltips and fourteen
 * clickable widgets. Each widget click sends a BigFistGuiButtonMessage to the server with an id
 * from 0 to 13, the menu's x, y and z, and the shared textstate map, then runs
 * BigFistGuiButtonMessage.handleButtonAction with the same values on the client. Four text buttons
 * and one image button are gated by a procedure check that runs both when drawing and when
 * clicking. Every widget is also stored in the static guistate map taken from BigFistGuiMenu.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.BigFistGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.AfoGuiCheckProcedure;
import net.mcreator.quirksunchained.procedures.LevelCheck10Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck20Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck30Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.BigFistGuiMenu;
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

public class BigFistGuiScreen extends AbstractContainerScreen<BigFistGuiMenu> {
	/**
	 * The same map object as BigFistGuiMenu.guistate. m_7856_ writes each widget under a fixed
	 * "button:" key, so each new setup replaces the instances stored by the previous one.
	 */
	private final static HashMap<String, Object> guistate = BigFistGuiMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu in the constructor and sent unchanged with every button message, ids 0
	 * to 13.
	 */
	private final int x, y, z;
	/**
	 * The menu's player; every procedure check and every local handleButtonAction call receives
	 * this value.
	 */
	private final Player entity;
	/**
	 * Static, so one map is shared by all instances of this screen. It starts empty, and the shown
	 * code only passes it along in each message and each local handler call.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	/**
	 * Assigned in m_7856_ and replaced each time it runs; the same instances are also reachable
	 * through guistate.
	 */
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_jumbo_double;
	Button button_jumbo_grasp;
	Button button_fist_shield;
	Button button_jumbo_clap;
	Button button_giant_spin;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;
	ImageButton imagebutton_allforoneessencenew;

	/**
	 * Takes world, position and player from the menu, then sets f_97726_ and f_97727_ to 176 and
	 * 166. The background is larger (204x203) and is drawn from -15, -22, so it spans -15 to 189
	 * across and -22 to 181 down, past the 176x166 area on every side.
	 */
	public BigFistGuiScreen(BigFistGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Draws one frame in a fixed order: m_280273_, the superclass pass, the entity model,
	 * m_280072_, and finally the tooltip checks, so any tooltip is drawn after everything else in
	 * this method. Each tooltip region is tested by its own if with strict comparisons, so the
	 * edges are excluded. For example, the slot 1 tooltip shows only when mouseX is from f_97735_
	 * to f_97735_ + 38 and mouseY is from f_97736_ + 154 to f_97736_ + 165.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The pattern variable shadows the entity field. When the procedure returns anything that
		// is not a LivingEntity, including null, no model is drawn.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity entity) {
			// Anchors the model at 22, 17 from the origin with size 15 and turns it toward the
			// cursor. The int difference is divided by 40.0, so the division is done in double: a
			// cursor 40 pixels left of the anchor gives atan(1), about 0.785, for the first angle.
			// The second angle is measured from f_97736_ - 32, not from the anchor's +17.
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, (float) 0 + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), entity);
		}
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The four slot tooltip regions share the y range 154 to 165 and differ only in their x
		// bounds.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.big_fist_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.big_fist_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.big_fist_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.big_fist_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.big_fist_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.big_fist_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.big_fist_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ - 10 && mouseY < this.f_97736_ + 3)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.big_fist_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 129 && mouseX < this.f_97735_ + 181 && mouseY > this.f_97736_ - 13 && mouseY < this.f_97736_ + 2)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.big_fist_gui.tooltip_awakend_moves"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 123 && mouseX < this.f_97735_ + 170 && mouseY > this.f_97736_ + 131 && mouseY < this.f_97736_ + 148)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.big_fist_gui.tooltip_toggle_press_to_choose_between"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 6 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 41 && mouseY < this.f_97736_ + 55)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.big_fist_gui.tooltip_lvl_1_dash_forward_to_dual_pun"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 6 && mouseX < this.f_97735_ + 68 && mouseY > this.f_97736_ + 64 && mouseY < this.f_97736_ + 79)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.big_fist_gui.tooltip_lvl_5_grab_target_and_combo_th"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 5 && mouseX < this.f_97735_ + 69 && mouseY > this.f_97736_ + 87 && mouseY < this.f_97736_ + 103)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.big_fist_gui.tooltip_lvl_10_hold_your_fists_up_bloc"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 5 && mouseX < this.f_97735_ + 63 && mouseY > this.f_97736_ + 112 && mouseY < this.f_97736_ + 128)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.big_fist_gui.tooltip_lvl_20_clap_target_upwards_pre"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 109 && mouseX < this.f_97735_ + 167 && mouseY > this.f_97736_ + 39 && mouseY < this.f_97736_ + 56)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.big_fist_gui.tooltip_lvl_30_spin_around_flying_to_s"), mouseX, mouseY);
	}

	/**
	 * Resets the shader colour to 1, 1, 1, 1 so a tint left by earlier drawing does not affect the
	 * texture, then enables default blending. It draws the whole 204x203 texture, since u and v
	 * start at 0 and the region equals the texture size, at -15, -22 from the origin. Blending is
	 * disabled afterwards so later drawing does not inherit it.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	/**
	 * A key code of 256 calls m_6915_ on the client's player and returns true, which keeps the
	 * superclass from also handling that key. Every other key falls through to super.m_7933_.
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
	 * Label positions are given relative to the screen origin, without the f_97735_ and f_97736_
	 * offsets that the widget positions in m_7856_ add. Every label uses colour -1 except the
	 * last, which uses -3342337. The final false argument draws the text without a shadow.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.big_fist_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.big_fist_gui.label_jumbo_grasp"), 7, 65, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.big_fist_gui.label_fist_shield"), 7, 89, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.big_fist_gui.label_jumbo_clap"), 7, 114, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.big_fist_gui.label_giant_spin"), 112, 42, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.big_fist_gui.label_big_fist"), 125, 134, -3342337, false);
	}

	/**
	 * Builds all widgets after super.m_7856_, using f_97735_ and f_97736_, so positions follow the
	 * current origin each time it runs. Each widget goes through the same three steps: create it
	 * with a click handler, store it in guistate under "button:" plus its field name, then pass it
	 * to m_142416_. Ids are fixed per widget: 0 to 7 for the text buttons in creation order, 8 to
	 * 11 for slots 1 to 4, 12 for clear and 13 for the last image button.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.big_fist_gui.button_combat"), e -> {
			// The message is sent before the local handleButtonAction runs. Both receive the same
			// id, position and textstate, so the action runs on both sides.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BigFistGuiButtonMessage(0, x, y, z, textstate));
			BigFistGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.big_fist_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BigFistGuiButtonMessage(1, x, y, z, textstate));
			BigFistGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20, Component.m_237115_("gui.quirksunchained.big_fist_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BigFistGuiButtonMessage(2, x, y, z, textstate));
			BigFistGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		button_jumbo_double = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 42, 63, 20, Component.m_237115_("gui.quirksunchained.big_fist_gui.button_jumbo_double"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BigFistGuiButtonMessage(3, x, y, z, textstate));
			BigFistGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_jumbo_double", button_jumbo_double);
		this.m_142416_(button_jumbo_double);
		button_jumbo_grasp = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 65, 60, 20, Component.m_237115_("gui.quirksunchained.big_fist_gui.button_jumbo_grasp"), e -> {
			// Checked again at click time, not only during drawing, because a hidden button is
			// still in the widget list. Without this test, a click on its invisible area would
			// still send id 4.
			boolean ready = LevelCheck5Procedure.execute(entity);
			if (ready) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BigFistGuiButtonMessage(4, x, y, z, textstate));
				BigFistGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, f_96547_) {
			// Skips the superclass draw when LevelCheck5Procedure returns false, so the button
			// disappears instead of being shown disabled.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				boolean ready = LevelCheck5Procedure.execute(entity);
				if (ready)
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_jumbo_grasp", button_jumbo_grasp);
		this.m_142416_(button_jumbo_grasp);
		// Same pattern as the previous button, with LevelCheck10Procedure and id 5. The next two
		// use LevelCheck20Procedure with id 6 and LevelCheck30Procedure with id 7.
		button_fist_shield = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 89, 59, 20, Component.m_237115_("gui.quirksunchained.big_fist_gui.button_fist_shield"), e -> {
			boolean ready = LevelCheck10Procedure.execute(entity);
			if (ready) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BigFistGuiButtonMessage(5, x, y, z, textstate));
				BigFistGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				boolean ready = LevelCheck10Procedure.execute(entity);
				if (ready)
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_fist_shield", button_fist_shield);
		this.m_142416_(button_fist_shield);
		button_jumbo_clap = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 114, 53, 20, Component.m_237115_("gui.quirksunchained.big_fist_gui.button_jumbo_clap"), e -> {
			boolean ready = LevelCheck20Procedure.execute(entity);
			if (ready) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BigFistGuiButtonMessage(6, x, y, z, textstate));
				BigFistGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}, f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				boolean ready = LevelCheck20Procedure.execute(entity);
				if (ready)
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_jumbo_clap", button_jumbo_clap);
		this.m_142416_(button_jumbo_clap);
		button_giant_spin = new PlainTextButton(this.f_97735_ + 112, this.f_97736_ + 42, 54, 20, Component.m_237115_("gui.quirksunchained.big_fist_gui.button_giant_spin"), e -> {
			boolean ready = LevelCheck30Procedure.execute(entity);
			if (ready) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BigFistGuiButtonMessage(7, x, y, z, textstate));
				BigFistGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
			}
		}, f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				boolean ready = LevelCheck30Procedure.execute(entity);
				if (ready)
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_giant_spin", button_giant_spin);
		this.m_142416_(button_giant_spin);
		// After the position come width 45, height 19, texture start 0, 0 and a vertical step of
		// 19 in a 45x38 texture, so the hovered look comes from the lower 19-pixel half. All four
		// slot buttons and the clear button use this layout.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BigFistGuiButtonMessage(8, x, y, z, textstate));
					BigFistGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		// Slot buttons step along x at -4, 39, 91 and 134 from the origin, with ids 8 to 11 in
		// that order.
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BigFistGuiButtonMessage(9, x, y, z, textstate));
					BigFistGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BigFistGuiButtonMessage(10, x, y, z, textstate));
					BigFistGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BigFistGuiButtonMessage(11, x, y, z, textstate));
					BigFistGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button sits above the slot row, at y 136 against 150, and sends id 12.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BigFistGuiButtonMessage(12, x, y, z, textstate));
					BigFistGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
		// Uses a 34x34 size with a step of 34 in a 34x68 texture: the same two-state layout as the
		// other image buttons, at a larger size.
		imagebutton_allforoneessencenew = new ImageButton(this.f_97735_ + 82, this.f_97736_ - 12, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_allforoneessencenew.png"), 34, 68, e -> {
					// Gated like the text buttons: AfoGuiCheckProcedure runs on click here and on
					// draw in the override below, so id 13 is sent only when it returns true at
					// click time.
					boolean visibility = AfoGuiCheckProcedure.execute(entity);
					if (visibility) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BigFistGuiButtonMessage(13, x, y, z, textstate));
						BigFistGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				boolean visibility = AfoGuiCheckProcedure.execute(entity);
				if (visibility)
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		// Stored last; after setup, guistate holds fourteen "button:" entries from this screen.
		guistate.put("button:imagebutton_allforoneessencenew", imagebutton_allforoneessencenew);
		this.m_142416_(imagebutton_allforoneessencenew);
	}
}
