/*
 * Client-side container screen for GearshiftGuiMenu. It draws a textured panel, a preview of the
 * entity that PlayerReturnProcedure returns, text labels, hover tooltips and eleven buttons. Each
 * button click sends a GearshiftGuiButtonMessage to the server carrying a numeric id from 0 to 10,
 * the menu's x, y, z and the shared textstate map. It then runs
 * GearshiftGuiButtonMessage.handleButtonAction on the client with the same arguments. Two buttons
 * are drawn and act only while LevelCheck5Procedure or LevelCheck10Procedure returns true for the
 * player.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.GearshiftGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck10Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.GearshiftGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GearshiftGuiScreen extends AbstractContainerScreen<GearshiftGuiMenu> {
	/**
	 * This is the same map object as GearshiftGuiMenu.guistate, so buttons put here are reachable
	 * through the menu class and outlive this screen. Each run of m_7856_ re-puts the same keys,
	 * which replaces the earlier button objects.
	 */
	private final static HashMap<String, Object> guistate = GearshiftGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so every instance of this screen shares one map. The same reference goes into every
	 * outgoing message and every local handleButtonAction call, and nothing in this class writes
	 * to it.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	/**
	 * Button fields stay null until m_7856_ assigns them.
	 */
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_gear_strike;
	Button button_drive;
	Button button_upper_gear;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	/**
	 * Copies world, the x, y, z position and the player from the menu, so click handlers can send
	 * them without going back to the container.
	 */
	public GearshiftGuiScreen(GearshiftGuiMenu container, Inventory inventory, Component text) {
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
	 * Draws in layers: m_280273_ first, then the superclass, then the entity preview, then
	 * m_280072_, and the tooltips last so they sit on top of everything drawn before them.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		{
			// The preview is skipped when the procedure's result is not a LivingEntity, including
			// when it is null, since instanceof is false for null.
			Entity _ent = PlayerReturnProcedure.execute(entity);
			// The model is anchored at (f_97735_ + 22, f_97736_ + 17) at size 15, and it turns
			// toward the cursor. The int differences are divided by 40.0 in double arithmetic. For
			// example, a cursor 40 pixels left of the anchor gives atan(1), about 0.785 radians; a
			// cursor on the anchor gives 0.
			if (_ent instanceof LivingEntity _entity)
				InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, (float) 0 + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _entity);
		}
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Hit boxes use strict comparisons, so both bounds are excluded. For slot 1 the tooltip
		// shows for mouseX from f_97735_ to f_97735_ + 38 and mouseY from f_97736_ + 154 to
		// f_97736_ + 165. Boxes are tested one after another without else, so overlapping boxes
		// each draw their tooltip.
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// Negative offsets here and in the next box place the hit area above f_97736_, matching
		// the style and awakening buttons created at negative y offsets in m_7856_.
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 73 && mouseY > f_97736_ - 10 && mouseY < f_97736_ + 3)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > f_97735_ + 129 && mouseX < f_97735_ + 181 && mouseY > f_97736_ - 13 && mouseY < f_97736_ + 2)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_gui.tooltip_awakend_moves"), mouseX, mouseY);
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 61 && mouseY > f_97736_ + 39 && mouseY < f_97736_ + 53)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_gui.tooltip_lvl_0_a_short_ranged_strike_t"), mouseX, mouseY);
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 32 && mouseY > f_97736_ + 67 && mouseY < f_97736_ + 79)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_gui.tooltip_lvl_5_run_forward_at_high_spe"), mouseX, mouseY);
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 54 && mouseY > f_97736_ + 99 && mouseY < f_97736_ + 114)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_gui.tooltip_lvl_10_uppercut_target"), mouseX, mouseY);
		if (mouseX > f_97735_ + 78 && mouseX < f_97735_ + 129 && mouseY > f_97736_ + 10 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_gui.tooltip_used_with_toggle_key_cycle_thr"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white so a tint left by earlier drawing does not
		// colour the panel. Blending is on only for this draw so the texture's alpha is respected
		// without affecting later draws.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The source region (204 by 203 from 0, 0) equals the stated texture size, so the whole
		// image is drawn once at 1:1. It is shifted 15 left and 22 up from the f_97735_, f_97736_
		// origin.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: it calls m_6915_ on f_91074_ and returns true, so the
		// superclass never sees it. Every other key falls through to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Unlike the tooltip hit boxes and buttons, these positions carry no f_97735_ or f_97736_
		// offset.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_gui.label_gear_strike"), 1, 40, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_gui.label_drive"), 1, 68, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_gui.label_upper_gear"), 1, 100, -1, false);
		// Colours are ARGB ints written as signed values. -1 is 0xFFFFFFFF, and -16711681 is
		// 0xFF00FFFF, giving this label a different colour from the others.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_gui.label_gearshift"), 80, 12, -16711681, false);
	}

	@Override
	public void m_7856_() {
		// The superclass runs first. Every widget below is positioned from f_97735_ and f_97736_
		// as they stand after that call.
		super.m_7856_();
		this.button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.gearshift_gui.button_combat"), e -> {
			// The message goes to the server first, and the same id is then handled locally right
			// away. Ids are fixed per button (0 to 10), so the receiver tells buttons apart only
			// by that number.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftGuiButtonMessage(0, x, y, z, textstate));
			GearshiftGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		this.button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.gearshift_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftGuiButtonMessage(1, x, y, z, textstate));
			GearshiftGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		this.button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20, Component.m_237115_("gui.quirksunchained.gearshift_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftGuiButtonMessage(2, x, y, z, textstate));
			GearshiftGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		this.button_gear_strike = new PlainTextButton(this.f_97735_ + 1, this.f_97736_ + 40, 82, 20, Component.m_237115_("gui.quirksunchained.gearshift_gui.button_gear_strike"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftGuiButtonMessage(3, x, y, z, textstate));
			GearshiftGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_gear_strike", button_gear_strike);
		this.m_142416_(button_gear_strike);
		this.button_drive = new PlainTextButton(this.f_97735_ + 1, this.f_97736_ + 68, 51, 20, Component.m_237115_("gui.quirksunchained.gearshift_gui.button_drive"), e -> {
			// The level check is repeated at click time. A hidden button is still registered and
			// could receive a click, but it sends nothing unless the check passes.
			if (LevelCheck5Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftGuiButtonMessage(4, x, y, z, textstate));
				GearshiftGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			// The anonymous subclass draws the button only while LevelCheck5Procedure returns
			// true. The procedure is evaluated every frame, so the button appears as soon as the
			// condition changes, without rebuilding the screen.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck5Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_drive", button_drive);
		this.m_142416_(button_drive);
		this.button_upper_gear = new PlainTextButton(this.f_97735_ + 1, this.f_97736_ + 100, 77, 20, Component.m_237115_("gui.quirksunchained.gearshift_gui.button_upper_gear"), e -> {
			if (LevelCheck10Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftGuiButtonMessage(5, x, y, z, textstate));
				GearshiftGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, this.f_96547_) {
			// Same pattern as the drive button, but gated by LevelCheck10Procedure and sending id
			// 5.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck10Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_upper_gear", button_upper_gear);
		this.m_142416_(button_upper_gear);
		// Each image button is 45 by 19 and uses a 45 by 38 texture, which is two 19-pixel frames
		// stacked vertically. The offset 19 selects the lower frame for the alternate state. The
		// four slot buttons send ids 6 to 9 in order.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftGuiButtonMessage(6, x, y, z, textstate));
			GearshiftGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftGuiButtonMessage(7, x, y, z, textstate));
			GearshiftGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftGuiButtonMessage(8, x, y, z, textstate));
			GearshiftGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftGuiButtonMessage(9, x, y, z, textstate));
			GearshiftGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button sends id 10. It sits at y offset 136, just above the slot row at 150,
		// and its tooltip box (y offsets 140 to 151) covers most of its height.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftGuiButtonMessage(10, x, y, z, textstate));
			GearshiftGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
