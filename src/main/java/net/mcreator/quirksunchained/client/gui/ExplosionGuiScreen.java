/*
 * Client-side screen for the explosion ability menu. It draws a textured panel, a preview of the
 * entity returned by PlayerReturnProcedure, text labels, hover tooltips and fifteen clickable
 * widgets. The world, block position and player are copied from the ExplosionGuiMenu when the
 * screen is built. Each widget's click sends an ExplosionGuiButtonMessage carrying its numeric id
 * to the server, then runs the same id through handleButtonAction locally. Six move buttons are
 * gated by LevelCheck procedures, which decide both whether the button is drawn and whether a
 * click does anything.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.ExplosionGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck10Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck20Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck30Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck40Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck50Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.ExplosionGuiMenu;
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

public class ExplosionGuiScreen extends AbstractContainerScreen<ExplosionGuiMenu> {
	/**
	 * This is the same static map object as ExplosionGuiMenu.guistate, so widgets stored here can
	 * be reached through the menu class and stay there after this screen instance is gone.
	 */
	private final static HashMap<String, Object> guistate = ExplosionGuiMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; it goes unchanged into every button message and local
	 * handleButtonAction call.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu. It is passed to PlayerReturnProcedure for the preview, to the
	 * LevelCheck procedures for gating and to handleButtonAction.
	 */
	private final Player entity;

	Button button_combat;
	Button button_explode;
	Button button_explosion_dash;
	Button button_ap_shot;
	Button button_explode_a_pult;
	Button button_bouncing_betty;
	Button button_landmine_blast;
	Button button_howitzer_impact;
	Button button_awakening;
	Button button_style;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	public ExplosionGuiScreen(ExplosionGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size of 176 by 166, which the superclass uses to place the panel; every offset
		// below is relative to the resulting origin fields f_97735_ and f_97736_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Drawn first so that the superclass pass, the entity preview and the tooltips all paint
		// over it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The preview only appears when the procedure's result is a LivingEntity. Its angles come
		// from the mouse position: with the pointer 40 pixels left of the anchor at origin+22, the
		// yaw is atan(40 / 40.0), about 0.785 radians.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, 0.0F + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _entity);
		// The superclass tooltip is drawn before the custom hover boxes, so a custom tooltip lands
		// on top if both apply.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Hover boxes use strict comparisons. For slot 1 this means x from origin+0 to origin+38
		// and y from origin+154 to origin+165. That box sits inside the 45 by 19 slot button
		// placed at (-4, 150).
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui.tooltip_clear_slot"), mouseX, mouseY);
		// This box covers the "guide" label drawn at (43, 13) in the label pass.
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// Negative y offsets reach above the panel origin, matching the style and awakening
		// buttons placed at y -10 and -12.
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 74 && mouseY > f_97736_ - 10 && mouseY < f_97736_ + 4)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > f_97735_ + 130 && mouseX < f_97735_ + 180 && mouseY > f_97736_ - 12 && mouseY < f_97736_ + 2)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui.tooltip_awakening_moves"), mouseX, mouseY);
		// These move tooltips do not consult the LevelCheck procedures, so they appear whether or
		// not the matching button is currently drawn.
		if (mouseX > f_97735_ - 2 && mouseX < f_97735_ + 38 && mouseY > f_97736_ + 36 && mouseY < f_97736_ + 50)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui.tooltip_lvl_1_create_a_small_explosion"), mouseX, mouseY);
		if (mouseX > f_97735_ - 2 && mouseX < f_97735_ + 75 && mouseY > f_97736_ + 56 && mouseY < f_97736_ + 71)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui.tooltip_lvl_5_use_your_explosions_to_d"), mouseX, mouseY);
		if (mouseX > f_97735_ - 2 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 81 && mouseY < f_97736_ + 96)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui.tooltip_lvl_10_condense_your_explosion"), mouseX, mouseY);
		if (mouseX > f_97735_ - 2 && mouseX < f_97735_ + 76 && mouseY > f_97736_ + 107 && mouseY < f_97736_ + 122)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui.tooltip_lvl_20_dash_forward_then_shoot"), mouseX, mouseY);
		// Right-column tooltips line up with the bouncing betty, landmine blast and howitzer
		// impact buttons at x 102, 102 and 97.
		if (mouseX > f_97735_ + 99 && mouseX < f_97735_ + 176 && mouseY > f_97736_ + 35 && mouseY < f_97736_ + 50)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui.tooltip_lvl_30_bounce_off_the_ground_e"), mouseX, mouseY);
		if (mouseX > f_97735_ + 100 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 56 && mouseY < f_97736_ + 71)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui.tooltip_lvl_40_jump_in_the_air_then_sl"), mouseX, mouseY);
		if (mouseX > f_97735_ + 94 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + 82 && mouseY < f_97736_ + 96)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui.tooltip_lvl_50_fly_forwards_charging_a"), mouseX, mouseY);
	}

	/**
	 * Static, so every instance of this screen shares one map. Each button message and local
	 * handleButtonAction call receives this same map alongside the button id.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Shader colour is reset to opaque white and blending is enabled so the texture's alpha is
		// respected; blending is turned off again after the draw.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 204 by 203 texture is drawn 1:1 starting 15 pixels left of and 22 above the origin.
		// Against the 176 by 166 panel it therefore overhangs by 13 on the right and 15 below.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client player field and returns true so the key is
		// consumed. Every other key falls through to the superclass handling.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates carry no origin offset, unlike the buttons in m_7856_. Colour -1 has
		// every ARGB bit set, giving opaque white, and false turns off the text shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui.label_exposion_dash"), -1, 58, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui.label_ap_shot"), -1, 82, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui.label_explode_a_pult"), -1, 108, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui.label_bouncing_betty"), 102, 36, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui.label_landmine_blast"), 102, 58, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui.label_howitzer_impact"), 97, 82, -1, false);
	}

	@Override
	public void m_7856_() {
		// The superclass runs first so the origin fields hold their values before the button
		// offsets are added to them. Widgets built here take fixed positions from that origin.
		super.m_7856_();
		// Ungated button with id 0; ids 0 to 14 follow creation order, and the message handler
		// tells the widgets apart only by that number.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.explosion_gui.button_combat"), e -> {
			// The server message and the local handler receive identical arguments, so both sides
			// act on the same id, position and text map.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ExplosionGuiButtonMessage(0, x, y, z, textstate));
			ExplosionGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		// Keys are the field names prefixed with "button:". Because the keys are fixed, running
		// this method again replaces the earlier entries rather than adding new ones.
		guistate.put("button:button_combat", button_combat);
		// Registering the widget lets the superclass draw it and route clicks to it.
		this.m_142416_(button_combat);
		button_explode = new PlainTextButton(this.f_97735_ + -1, this.f_97736_ + 36, 61, 20, Component.m_237115_("gui.quirksunchained.explosion_gui.button_explode"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ExplosionGuiButtonMessage(1, x, y, z, textstate));
			ExplosionGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_explode", button_explode);
		this.m_142416_(button_explode);
		// Id 2, gated by LevelCheck5Procedure.
		button_explosion_dash = new PlainTextButton(this.f_97735_ + -1, this.f_97736_ + 58, 98, 20, Component.m_237115_("gui.quirksunchained.explosion_gui.button_explosion_dash"), e -> {
			// The click repeats the level check because a hidden button is still registered and
			// can receive clicks. Without this guard a player below the level could trigger the
			// move by clicking blank space.
			if (LevelCheck5Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ExplosionGuiButtonMessage(2, x, y, z, textstate));
				ExplosionGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
			}
		}, this.f_96547_) {
			// Drawing is skipped entirely when the check fails, so the button is invisible rather
			// than greyed out. The check runs again on every frame, so the button appears as soon
			// as the procedure returns true.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck5Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_explosion_dash", button_explosion_dash);
		this.m_142416_(button_explosion_dash);
		// Id 3, gated by LevelCheck10Procedure with the same click and draw pattern as the dash
		// button.
		button_ap_shot = new PlainTextButton(this.f_97735_ + -1, this.f_97736_ + 82, 61, 20, Component.m_237115_("gui.quirksunchained.explosion_gui.button_ap_shot"), e -> {
			if (LevelCheck10Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ExplosionGuiButtonMessage(3, x, y, z, textstate));
				ExplosionGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck10Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_ap_shot", button_ap_shot);
		this.m_142416_(button_ap_shot);
		// Id 4, gated by LevelCheck20Procedure.
		button_explode_a_pult = new PlainTextButton(this.f_97735_ + -1, this.f_97736_ + 108, 98, 20, Component.m_237115_("gui.quirksunchained.explosion_gui.button_explode_a_pult"), e -> {
			if (LevelCheck20Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ExplosionGuiButtonMessage(4, x, y, z, textstate));
				ExplosionGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck20Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_explode_a_pult", button_explode_a_pult);
		this.m_142416_(button_explode_a_pult);
		// Id 5, gated by LevelCheck30Procedure.
		button_bouncing_betty = new PlainTextButton(this.f_97735_ + 102, this.f_97736_ + 36, 73, 20, Component.m_237115_("gui.quirksunchained.explosion_gui.button_bouncing_betty"), e -> {
			if (LevelCheck30Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ExplosionGuiButtonMessage(5, x, y, z, textstate));
				ExplosionGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck30Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_bouncing_betty", button_bouncing_betty);
		this.m_142416_(button_bouncing_betty);
		// Id 6, gated by LevelCheck40Procedure.
		button_landmine_blast = new PlainTextButton(this.f_97735_ + 102, this.f_97736_ + 58, 74, 20, Component.m_237115_("gui.quirksunchained.explosion_gui.button_landmine_blast"), e -> {
			if (LevelCheck40Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ExplosionGuiButtonMessage(6, x, y, z, textstate));
				ExplosionGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck40Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_landmine_blast", button_landmine_blast);
		this.m_142416_(button_landmine_blast);
		// Id 7, gated by LevelCheck50Procedure.
		button_howitzer_impact = new PlainTextButton(this.f_97735_ + 97, this.f_97736_ + 82, 103, 20, Component.m_237115_("gui.quirksunchained.explosion_gui.button_howitzer_impact"), e -> {
			if (LevelCheck50Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ExplosionGuiButtonMessage(7, x, y, z, textstate));
				ExplosionGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck50Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_howitzer_impact", button_howitzer_impact);
		this.m_142416_(button_howitzer_impact);
		// Id 8, ungated. It sits above the panel at y -12, inside the awakening tooltip box.
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ + -12, 72, 20, Component.m_237115_("gui.quirksunchained.explosion_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ExplosionGuiButtonMessage(8, x, y, z, textstate));
			ExplosionGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		// Id 9, ungated, placed above the panel at y -10.
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ + -10, 51, 20, Component.m_237115_("gui.quirksunchained.explosion_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ExplosionGuiButtonMessage(9, x, y, z, textstate));
			ExplosionGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		// Id 10. The 45 by 19 button reads a 45 by 38 texture: the normal image is at v 0 and the
		// hover image is 19 rows lower, stacked vertically.
		imagebutton_slot1button = new ImageButton(this.f_97735_ + -4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ExplosionGuiButtonMessage(10, x, y, z, textstate));
			ExplosionGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		// Id 11, second slot, 52 pixels right of slot 3's left edge minus slot 2's, sharing the
		// row at y 150.
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ExplosionGuiButtonMessage(11, x, y, z, textstate));
			ExplosionGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		// Id 12, third slot on the same row.
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ExplosionGuiButtonMessage(12, x, y, z, textstate));
			ExplosionGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		// Id 13, fourth slot on the same row.
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ExplosionGuiButtonMessage(13, x, y, z, textstate));
			ExplosionGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// Id 14. It sits at y 136, above the slot row, and its tooltip box spans y 140 to 151.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ExplosionGuiButtonMessage(14, x, y, z, textstate));
			ExplosionGuiButtonMessage.handleButtonAction(entity, 14, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
