/*
 * Shows a container screen with a textured panel, a player model that turns toward the cursor,
 * fixed text labels, hover tooltips and 17 clickable widgets. Each widget click sends a
 * HardeningGuiButtonMessage carrying its id (0 to 16), the block position and textstate to the
 * server through PACKET_HANDLER. The same arguments then go to
 * HardeningGuiButtonMessage.handleButtonAction on the client. Eight widgets are gated by a check
 * procedure on the player that decides both whether they are drawn and whether a click does
 * anything. Every widget is also stored in the static guistate map shared with HardeningGuiMenu.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.HardeningGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.AfoGuiCheckProcedure;
import net.mcreator.quirksunchained.procedures.LevelCheck10Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck20Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck30Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck40Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck50Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck60Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.HardeningGuiMenu;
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

public class HardeningGuiScreen extends AbstractContainerScreen<HardeningGuiMenu> {
	/**
	 * Static alias of HardeningGuiMenu.guistate, so all screen instances and the menu share one
	 * map. m_7856_ stores each widget under "button:" plus its field name, overwriting the
	 * previous entry whenever the screen is built again.
	 */
	private final static HashMap<String, Object> guistate = HardeningGuiMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and never used for drawing; it is forwarded unchanged in every message
	 * and every local handler call.
	 */
	private final int x, y, z;
	/**
	 * The player from the menu; the check procedures, PlayerReturnProcedure and every local
	 * handler call receive it.
	 */
	private final Player entity;
	/**
	 * Static, so one map is shared by every instance and is passed as the same object with every
	 * message and local call; no code in this class adds entries to it.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	/**
	 * Widget fields are null until m_7856_ runs, and they are replaced with new objects each time
	 * it runs.
	 */
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_red_gauntlet;
	Button button_red_knuckle;
	Button button_riot_barrage;
	Button button_red_return;
	Button button_rocky_sweep;
	Button button_red_riot_unbreakable;
	Button button_ground_split;
	Button button_rocky_road;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;
	ImageButton imagebutton_allforoneessencenew;

	/**
	 * The menu's world, position and player are read once here, so the screen keeps those values
	 * for its whole lifetime.
	 */
	public HardeningGuiScreen(HardeningGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// f_97726_ and f_97727_ get 176 and 166, while the background in m_7286_ spans 204 by 203
		// from offset (-15, -22), reaching x from -15 to 189 and y from -22 to 181 relative to
		// f_97735_ and f_97736_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Draws in this order: m_280273_, super, the player model, m_280072_, then the hover tooltips,
	 * so tooltips come after everything else this method draws.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Any result that is not a LivingEntity, null included, makes the instanceof test fail and
		// skips the model. Both angles are atan of a cursor offset divided by 40, so they stay
		// below π/2 in size: a cursor 40 pixels left of x = f_97735_ + 22 gives atan(1) ≈ 0.785
		// radians. The vertical angle is measured from f_97736_ - 32, not from the model's y of
		// f_97736_ + 17.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, (float) 0 + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Every zone uses strict comparisons, so its edges are excluded: here mouseX runs from
		// f_97735_ to f_97735_ + 38 and mouseY from f_97736_ + 154 to f_97736_ + 165. Zones are
		// separate from widget bounds; slot button 1 spans x -4 to 40, but this zone covers only 0
		// to 38. Each zone is tested on its own every frame, with no else chain.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ - 10 && mouseY < this.f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 129 && mouseX < this.f_97735_ + 181 && mouseY > this.f_97736_ - 13 && mouseY < this.f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_gui.tooltip_awakend_moves"), mouseX, mouseY);
		// The move tooltips are not gated by the LevelCheck procedures, so they appear even while
		// the matching button is not drawn.
		if (mouseX > this.f_97735_ + 4 && mouseX < this.f_97735_ + 71 && mouseY > this.f_97736_ + 41 && mouseY < this.f_97736_ + 56)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_gui.tooltip_lvl_0_dash_forward_and_punch"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 3 && mouseX < this.f_97735_ + 65 && mouseY > this.f_97736_ + 62 && mouseY < this.f_97736_ + 78)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_gui.tooltip_lvl_5_slam_the_ground"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 3 && mouseX < this.f_97735_ + 70 && mouseY > this.f_97736_ + 87 && mouseY < this.f_97736_ + 103)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_gui.tooltip_lvl_10_grab_target_and_punch"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 3 && mouseX < this.f_97735_ + 60 && mouseY > this.f_97736_ + 113 && mouseY < this.f_97736_ + 128)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_gui.tooltip_lvl_20_counter_target_by_tank"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 112 && mouseX < this.f_97735_ + 175 && mouseY > this.f_97736_ + 40 && mouseY < this.f_97736_ + 56)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_gui.tooltip_lvl_30_do_a_leg_sweep"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 111 && mouseX < this.f_97735_ + 176 && mouseY > this.f_97736_ + 63 && mouseY < this.f_97736_ + 78)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_gui.tooltip_lvl_40_slam_your_foot_on_the"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 116 && mouseX < this.f_97735_ + 174 && mouseY > this.f_97736_ + 87 && mouseY < this.f_97736_ + 103)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_gui.tooltip_lvl_50_dash_forward_grabbing"), mouseX, mouseY);
		// At 70 to 177 this zone is far wider than the others, spanning the 107-wide
		// button_red_riot_unbreakable placed at x 71.
		if (mouseX > this.f_97735_ + 69 && mouseX < this.f_97735_ + 178 && mouseY > this.f_97736_ + 112 && mouseY < this.f_97736_ + 127)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_gui.tooltip_lvl_60_maximise_your_hardness"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white so a colour left by earlier drawing does not tint the
		// panel texture.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending is on only for this one texture draw and switched off right after it, so later
		// drawing starts with blending disabled.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The source region (0, 0) of 204 by 203 equals the full texture size given, so the whole
		// image is drawn once at 1:1 scale.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is consumed here: m_6915_ is called on f_96541_.f_91074_ and true is returned,
	 * so super never receives that key. Every other key goes to super unchanged.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates carry no f_97735_ or f_97736_ offset, unlike the widgets in m_7856_,
		// yet they match widget offsets; label_red_knuckle at (5, 64) lines up with
		// button_red_knuckle at f_97735_ + 5, f_97736_ + 64. The colour -1 has every bit set.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_gui.label_guide"), 43, 13, -1, false);
		// Labels are drawn unconditionally, so a gated button's label still shows when the button
		// itself is hidden.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_gui.label_red_knuckle"), 5, 64, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_gui.label_riot_barrage"), 5, 89, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_gui.label_red_return"), 5, 114, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_gui.label_rocky_sweep"), 115, 41, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_gui.label_ground_split"), 112, 64, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_gui.label_rocky_road"), 119, 89, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_gui.label_red_riot_unbreakable"), 71, 113, -1, false);
	}

	/**
	 * Builds the 17 widgets with ids 0 to 16 in creation order; an id is just a literal in a click
	 * lambda, so changing it changes which action both the message and the local call receive.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Ungated: a click always sends id 0 to the server first, then runs the local handler with
		// the same arguments.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.hardening_gui.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HardeningGuiButtonMessage(0, x, y, z, textstate));
			HardeningGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		// Each widget goes into guistate and then into m_142416_; the map entry and the registered
		// widget are the same object.
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ + -10, 51, 20, Component.m_237115_("gui.quirksunchained.hardening_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HardeningGuiButtonMessage(1, x, y, z, textstate));
			HardeningGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ + -12, 72, 20, Component.m_237115_("gui.quirksunchained.hardening_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HardeningGuiButtonMessage(2, x, y, z, textstate));
			HardeningGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		button_red_gauntlet = new PlainTextButton(this.f_97735_ + 5, this.f_97736_ + 41, 64, 20, Component.m_237115_("gui.quirksunchained.hardening_gui.button_red_gauntlet"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HardeningGuiButtonMessage(3, x, y, z, textstate));
			HardeningGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_red_gauntlet", button_red_gauntlet);
		this.m_142416_(button_red_gauntlet);
		// The same procedure guards both the click and the drawing of this widget. When it returns
		// false, nothing is drawn and a click sends nothing, but the widget stays registered. The
		// check runs on every frame and every click, so a passing result appears without
		// rebuilding the screen.
		button_red_knuckle = new PlainTextButton(this.f_97735_ + 5, this.f_97736_ + 64, 58, 20, Component.m_237115_("gui.quirksunchained.hardening_gui.button_red_knuckle"), e -> {
			if (LevelCheck5Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HardeningGuiButtonMessage(4, x, y, z, textstate));
				HardeningGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// Drawing is skipped entirely on a false result; there is no greyed-out state.
				if (LevelCheck5Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_red_knuckle", button_red_knuckle);
		this.m_142416_(button_red_knuckle);
		button_riot_barrage = new PlainTextButton(this.f_97735_ + 5, this.f_97736_ + 89, 64, 20, Component.m_237115_("gui.quirksunchained.hardening_gui.button_riot_barrage"), e -> {
			if (LevelCheck10Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HardeningGuiButtonMessage(5, x, y, z, textstate));
				HardeningGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck10Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_riot_barrage", button_riot_barrage);
		this.m_142416_(button_riot_barrage);
		button_red_return = new PlainTextButton(this.f_97735_ + 5, this.f_97736_ + 114, 54, 20, Component.m_237115_("gui.quirksunchained.hardening_gui.button_red_return"), e -> {
			if (LevelCheck20Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HardeningGuiButtonMessage(6, x, y, z, textstate));
				HardeningGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck20Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_red_return", button_red_return);
		this.m_142416_(button_red_return);
		button_rocky_sweep = new PlainTextButton(this.f_97735_ + 115, this.f_97736_ + 41, 61, 20, Component.m_237115_("gui.quirksunchained.hardening_gui.button_rocky_sweep"), e -> {
			if (LevelCheck30Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HardeningGuiButtonMessage(7, x, y, z, textstate));
				HardeningGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck30Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_rocky_sweep", button_rocky_sweep);
		this.m_142416_(button_rocky_sweep);
		// Id 8 uses the level-60 check, while id 9 below uses level 40 and id 10 uses level 50, so
		// ids follow creation order, not level order.
		button_red_riot_unbreakable = new PlainTextButton(this.f_97735_ + 71, this.f_97736_ + 113, 107, 20, Component.m_237115_("gui.quirksunchained.hardening_gui.button_red_riot_unbreakable"), e -> {
			if (LevelCheck60Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HardeningGuiButtonMessage(8, x, y, z, textstate));
				HardeningGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck60Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_red_riot_unbreakable", button_red_riot_unbreakable);
		this.m_142416_(button_red_riot_unbreakable);
		// Created after the level-60 button although its check is lower, so it receives id 9.
		button_ground_split = new PlainTextButton(this.f_97735_ + 112, this.f_97736_ + 64, 66, 20, Component.m_237115_("gui.quirksunchained.hardening_gui.button_ground_split"), e -> {
			if (LevelCheck40Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HardeningGuiButtonMessage(9, x, y, z, textstate));
				HardeningGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck40Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_ground_split", button_ground_split);
		this.m_142416_(button_ground_split);
		button_rocky_road = new PlainTextButton(this.f_97735_ + 119, this.f_97736_ + 89, 55, 20, Component.m_237115_("gui.quirksunchained.hardening_gui.button_rocky_road"), e -> {
			if (LevelCheck50Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HardeningGuiButtonMessage(10, x, y, z, textstate));
				HardeningGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck50Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_rocky_road", button_rocky_road);
		this.m_142416_(button_rocky_road);
		// Each slot widget is 45 by 19 on a 45 by 38 texture: two 19-pixel states stacked, with 19
		// as the vertical step to the second one. The four slots share y 150 and sit at x -4, 39,
		// 91 and 134, so slots 1 and 2 overlap at x 39 and 40.
		imagebutton_slot1button = new ImageButton(this.f_97735_ + -4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			// Slot widgets are ungated: a click always sends ids 11 to 14, whatever the player's
			// level.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HardeningGuiButtonMessage(11, x, y, z, textstate));
			HardeningGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HardeningGuiButtonMessage(12, x, y, z, textstate));
			HardeningGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HardeningGuiButtonMessage(13, x, y, z, textstate));
			HardeningGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HardeningGuiButtonMessage(14, x, y, z, textstate));
			HardeningGuiButtonMessage.handleButtonAction(entity, 14, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear widget sits at y 136, 14 pixels above the slots, and sends id 15 with no
		// check.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HardeningGuiButtonMessage(15, x, y, z, textstate));
			HardeningGuiButtonMessage.handleButtonAction(entity, 15, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
		// A 34 by 34 widget on a 34 by 68 texture, so it uses the same two-state layout with a
		// 34-pixel step. AfoGuiCheckProcedure gates it in the same way as the level-gated buttons.
		imagebutton_allforoneessencenew = new ImageButton(this.f_97735_ + 82, this.f_97736_ + -11, 34, 34, 0, 0, 34, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_allforoneessencenew.png"), 34, 68, e -> {
			if (AfoGuiCheckProcedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HardeningGuiButtonMessage(16, x, y, z, textstate));
				HardeningGuiButtonMessage.handleButtonAction(entity, 16, x, y, z, textstate);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// Runs AfoGuiCheckProcedure on every frame, so the widget appears or disappears as
				// its result changes while the screen is open.
				if (AfoGuiCheckProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		// Registered last of all 17 widgets, taking the highest id, 16.
		guistate.put("button:imagebutton_allforoneessencenew", imagebutton_allforoneessencenew);
		this.m_142416_(imagebutton_allforoneessencenew);
	}
}
