/*
 * A client-side container screen that shows a move guide for the Gearshift ability, draws the
 * player's model and hover tooltips, and lets the player pick moves and slots. It positions
 * everything relative to the panel origin (f_97735_, f_97736_), which the base class sets from the
 * fixed 176 by 166 size. m_7856_ builds thirteen buttons with ids 0 to 12. Each one sends a
 * GearshiftGuiButtonMessage to the server and runs the same handler on the client. Four of the
 * buttons are hidden and inert unless a level or ability check passes. Buttons are also recorded
 * in the menu's static guistate map.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.GearshiftGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.AfoGuiCheckProcedure;
import net.mcreator.quirksunchained.procedures.LevelCheck10Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck20Procedure;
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GearshiftGuiScreen extends AbstractContainerScreen<GearshiftGuiMenu> {
	/**
	 * Static map shared with GearshiftGuiMenu. m_7856_ stores every button under "button:" plus
	 * its field name, so each rebuild replaces the previous screen's entries with the current
	 * widgets.
	 */
	private final static HashMap<String, Object> guistate = GearshiftGuiMenu.guistate;
	private final Level world;
	/**
	 * Block position taken from the menu. It is copied unchanged into every button message and
	 * local handler call.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static and shared by every instance of this screen. This class never writes to it, so each
	 * message carries the same map object that the menu and message code see.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_gear_strike;
	Button button_drive;
	Button button_upper_gear;
	Button button_motor_assault;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;
	ImageButton imagebutton_allforoneessencenew;

	public GearshiftGuiScreen(GearshiftGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixes the panel at 176 by 166. The base class centres the panel from these values, and
		// every f_97735_/f_97736_ offset below is measured from that centred origin.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Drawn before the base-class pass and the tooltips, so everything that follows paints on
		// top of it; tooltips come last so nothing covers them.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when PlayerReturnProcedure yields a LivingEntity, at panel
		// offset (22, 17) with scale 15. Each angle is atan(pixel offset / 40), so the model turns
		// toward the cursor. For example, a cursor 40 px left of leftPos+22 gives atan(1), about
		// 0.785 rad.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15,
					(float) 0 + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Hover boxes use strict inequalities, so both edges are excluded. With f_97735_ = 100,
		// slot 1's tooltip fires for mouse x 100..138 and y from topPos+154 to topPos+165, which
		// lies inside the slot 1 button drawn at rows +150 to +168.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153
				&& mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.gearshift_gui.tooltip_slot_1"), mouseX, mouseY);
		// The remaining boxes repeat that exclusive test, each tied to the button or label it
		// describes and each with its own translation key.
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153
				&& mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.gearshift_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153
				&& mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.gearshift_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153
				&& mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.gearshift_gui.tooltip_slot_4"), mouseX, mouseY);
		// Covers the clear button at topPos+136, limited to its rows 140..151 so it stays clear of
		// the slot row's box, which starts at 154.
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139
				&& mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.gearshift_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12
				&& mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_(
					"gui.quirksunchained.gearshift_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11
				&& mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.gearshift_gui.tooltip_basic_combat_moves"), mouseX,
					mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ - 10
				&& mouseY < this.f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.gearshift_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 129 && mouseX < this.f_97735_ + 181 && mouseY > this.f_97736_ - 13
				&& mouseY < this.f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.gearshift_gui.tooltip_awakend_moves"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 61 && mouseY > this.f_97736_ + 39
				&& mouseY < this.f_97736_ + 53)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.gearshift_gui.tooltip_lvl_0_a_short_ranged_strike_t"),
					mouseX, mouseY);
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 32 && mouseY > this.f_97736_ + 61
				&& mouseY < this.f_97736_ + 73)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.gearshift_gui.tooltip_lvl_5_run_forward_at_high_spe"),
					mouseX, mouseY);
		if (mouseX > this.f_97735_ + 1 && mouseX < this.f_97735_ + 56 && mouseY > this.f_97736_ + 82
				&& mouseY < this.f_97736_ + 97)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.gearshift_gui.tooltip_lvl_10_uppercut_target"), mouseX,
					mouseY);
		// Matches the area around the cyan "gearshift" label drawn at (127, 136) in m_280003_.
		if (mouseX > this.f_97735_ + 124 && mouseX < this.f_97735_ + 175 && mouseY > this.f_97736_ + 135
				&& mouseY < this.f_97736_ + 149)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.gearshift_gui.tooltip_used_with_toggle_key_cycle_thr"),
					mouseX, mouseY);
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ + 103
				&& mouseY < this.f_97736_ + 121)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.gearshift_gui.tooltip_lvl_20_flip_backwards_then_das"),
					mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets any tint left by earlier drawing and turns on blending so the texture's
		// transparent pixels show the world behind. Blending is switched off again afterward so
		// later draws are unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 204 by 203 texture is larger than the 176 by 166 panel. It starts 15 px left of and
		// 22 px above the origin, so it overhangs by 13 px on the right (204 - 176 - 15) and 15 px
		// at the bottom (203 - 166 - 22).
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"),
				this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW Escape key code. Escape closes the container through the player and
		// returns true so the key is consumed; every other key goes to the base class.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions here carry no f_97735_/f_97736_ offset, unlike the buttons and hover
		// boxes, so they are relative to the panel origin. Colour -1 is 0xFFFFFFFF (opaque white
		// ARGB), and false turns off the text shadow.
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.quirksunchained.gearshift_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.quirksunchained.gearshift_gui.label_gear_strike"), 1, 40, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gearshift_gui.label_drive"), 1,
				63, -1, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.quirksunchained.gearshift_gui.label_upper_gear"), 1, 84, -1, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.quirksunchained.gearshift_gui.label_gearshift"), 127, 136, -16711681,
				false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.quirksunchained.gearshift_gui.label_motor_assault"), 1, 106, -1, false);
	}

	@Override
	public void m_7856_() {
		// Must run first, because the base class sets the panel origin here and every button
		// position below is computed from it.
		super.m_7856_();
		// Each button has a fixed id from 0 to 12 that the message handler dispatches on. Changing
		// an id or its order changes which action the click triggers.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20,
				Component.m_237115_("gui.quirksunchained.gearshift_gui.button_combat"), e -> {
					// The click is sent to the server and then handled locally with identical
					// arguments, so both sides apply the same action.
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftGuiButtonMessage(0, x, y, z, textstate));
					GearshiftGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20,
				Component.m_237115_("gui.quirksunchained.gearshift_gui.button_style"), e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftGuiButtonMessage(1, x, y, z, textstate));
					GearshiftGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20,
				Component.m_237115_("gui.quirksunchained.gearshift_gui.button_awakening"), e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftGuiButtonMessage(2, x, y, z, textstate));
					GearshiftGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		button_gear_strike = new PlainTextButton(this.f_97735_ + 1, this.f_97736_ + 40, 82, 20,
				Component.m_237115_("gui.quirksunchained.gearshift_gui.button_gear_strike"), e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftGuiButtonMessage(3, x, y, z, textstate));
					GearshiftGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_gear_strike", button_gear_strike);
		this.m_142416_(button_gear_strike);
		button_drive = new PlainTextButton(this.f_97735_ + 1, this.f_97736_ + 63, 51, 20,
				Component.m_237115_("gui.quirksunchained.gearshift_gui.button_drive"), e -> {
					// Drive (id 4) is gated by LevelCheck5Procedure. While it returns false, a
					// click does nothing: no packet is sent and no local action runs.
					if (LevelCheck5Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftGuiButtonMessage(4, x, y, z, textstate));
						GearshiftGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
					}
				}, this.f_96547_) {
			// The same check is repeated at draw time, so a gated button is invisible while
			// locked. It still exists as a widget, which is why the click lambda needs its own
			// check.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck5Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_drive", button_drive);
		this.m_142416_(button_drive);
		// Upper gear (id 5) follows the same pattern as drive, gated on LevelCheck10Procedure for
		// both drawing and clicking.
		button_upper_gear = new PlainTextButton(this.f_97735_ + 1, this.f_97736_ + 84, 77, 20,
				Component.m_237115_("gui.quirksunchained.gearshift_gui.button_upper_gear"), e -> {
					if (LevelCheck10Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftGuiButtonMessage(5, x, y, z, textstate));
						GearshiftGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
					}
				}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck10Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_upper_gear", button_upper_gear);
		this.m_142416_(button_upper_gear);
		// Motor assault (id 6) is gated on LevelCheck20Procedure in the same two places.
		button_motor_assault = new PlainTextButton(this.f_97735_ + 1, this.f_97736_ + 106, 93, 20,
				Component.m_237115_("gui.quirksunchained.gearshift_gui.button_motor_assault"), e -> {
					if (LevelCheck20Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftGuiButtonMessage(6, x, y, z, textstate));
						GearshiftGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
					}
				}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck20Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_motor_assault", button_motor_assault);
		this.m_142416_(button_motor_assault);
		// The ImageButton atlas is 45 by 38 and holds two 19 px frames stacked vertically. The
		// third texture argument, 19, is the vertical step to the second frame, which is used on
		// hover. Slot ids 7 to 10 are ungated.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38,
				e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftGuiButtonMessage(7, x, y, z, textstate));
					GearshiftGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38,
				e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftGuiButtonMessage(8, x, y, z, textstate));
					GearshiftGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38,
				e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftGuiButtonMessage(9, x, y, z, textstate));
					GearshiftGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38,
				e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftGuiButtonMessage(10, x, y, z, textstate));
					GearshiftGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// Clear (id 11) sits above the slot row, between slots 2 and 3. It uses the same two-frame
		// 45 by 38 atlas layout.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38,
				e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftGuiButtonMessage(11, x, y, z, textstate));
					GearshiftGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
		// This atlas is 34 by 68: two 34 px square frames with a 34 px step. Id 12 is gated by
		// AfoGuiCheckProcedure at both click and draw time, like the level-gated buttons.
		imagebutton_allforoneessencenew = new ImageButton(this.f_97735_ + 82, this.f_97736_ - 11, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_allforoneessencenew.png"), 34,
				68, e -> {
					if (AfoGuiCheckProcedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GearshiftGuiButtonMessage(12, x, y, z, textstate));
						GearshiftGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (AfoGuiCheckProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		// Registered last, so it is the final entry added to the screen's widgets and to guistate.
		guistate.put("button:imagebutton_allforoneessencenew", imagebutton_allforoneessencenew);
		this.m_142416_(imagebutton_allforoneessencenew);
	}
}
