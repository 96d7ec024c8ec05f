/*
 * Client-side screen for a WaveMotionGuiMenu: it draws a textured panel, a model of the entity
 * returned by PlayerReturnProcedure, fixed text labels and hover tooltips, and builds fifteen
 * clickable buttons. Each button click sends a WaveMotionGuiButtonMessage carrying its own id (0
 * to 14) plus the menu's x, y, z and textstate to the server. It also calls handleButtonAction
 * locally with the same arguments, so the action runs on both sides. Six buttons are gated by a
 * procedure that decides whether they are drawn and whether clicks do anything. Buttons are
 * created in m_7856_, and the tooltip boxes in m_88315_ are hard-coded to roughly match their
 * positions.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.WaveMotionGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.AfoGuiCheckProcedure;
import net.mcreator.quirksunchained.procedures.LevelCheck10Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck20Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck30Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck40Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.WaveMotionGuiMenu;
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

public class WaveMotionGuiScreen extends AbstractContainerScreen<WaveMotionGuiMenu> {
	/**
	 * Same map instance as WaveMotionGuiMenu.guistate, not a copy, so buttons stored here under
	 * "button:..." keys are visible to any code reading the menu's map; being static, the entries
	 * are overwritten each time a screen of this type is built.
	 */
	private final static HashMap<String, Object> guistate = WaveMotionGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so one map is shared by every instance of this screen; it is passed by reference
	 * into every button message and local handler call, and nothing in this file adds entries to
	 * it.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_wave_blast;
	Button button_nejire_wave;
	Button button_pike;
	Button button_wave_rush;
	Button button_nejire_flood;
	Button button_wave_downfall;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;
	ImageButton imagebutton_allforoneessencenew;

	/**
	 * Copies the block position and the entity from the menu so the button lambdas can capture
	 * them without going back to the container.
	 */
	public WaveMotionGuiScreen(WaveMotionGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The two values 176 and 166 are the base sizes the tooltip and button offsets below are
		// laid out against; the background texture drawn in m_7286_ is larger (204 by 203) and
		// shifted up-left by 15 and 22.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Draws in a fixed order, with later steps on top: m_280273_, then the superclass pass, then
	 * the entity model, then m_280072_, and finally this screen's own tooltips.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The pattern match skips the model when the procedure's result is null or not a
		// LivingEntity. The angles come from the mouse offset over 40: with the mouse 40 pixels
		// left of f_97735_ + 22, atan(40 / 40.0) is about 0.785 radians, and 40.0 forces
		// floating-point division.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15,
					(float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _entity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each tooltip box uses strict comparisons on both ends, so it covers the open interval.
		// With f_97735_ = 100 this one matches mouseX 100 to 138 and mouseY offsets 154 to 165.
		// The checks are independent ifs, so overlapping boxes would each draw their tooltip.
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.wave_motion_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.wave_motion_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.wave_motion_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.wave_motion_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.wave_motion_gui.tooltip_clear_slot"), mouseX, mouseY);
		// Boxes near the top, like this one and the two with negative y offsets below, sit above
		// or over the background's top edge because the texture starts at f_97736_ - 22.
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.wave_motion_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.wave_motion_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 73 && mouseY > f_97736_ - 10 && mouseY < f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.wave_motion_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > f_97735_ + 129 && mouseX < f_97735_ + 181 && mouseY > f_97736_ - 13 && mouseY < f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.wave_motion_gui.tooltip_awakend_moves"), mouseX, mouseY);
		if (mouseX > f_97735_ + 3 && mouseX < f_97735_ + 58 && mouseY > f_97736_ + 39 && mouseY < f_97736_ + 51)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.wave_motion_gui.tooltip_lvl_1_shoot_blasts_of_energy"), mouseX, mouseY);
		// These tooltips are drawn whatever the level checks return, so hovering the area of a
		// hidden level-gated button still shows its text.
		if (mouseX > f_97735_ + 2 && mouseX < f_97735_ + 65 && mouseY > f_97736_ + 63 && mouseY < f_97736_ + 77)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.wave_motion_gui.tooltip_lvl_10_jump_in_the_air_and_sh"), mouseX, mouseY);
		if (mouseX > f_97735_ + 2 && mouseX < f_97735_ + 26 && mouseY > f_97736_ + 88 && mouseY < f_97736_ + 104)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.wave_motion_gui.tooltip_lvl_20_shoot_a_concentrated_b"), mouseX, mouseY);
		if (mouseX > f_97735_ + 2 && mouseX < f_97735_ + 54 && mouseY > f_97736_ + 112 && mouseY < f_97736_ + 125)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.wave_motion_gui.tooltip_lvl_20_do_a_combo_of_energy_p"), mouseX, mouseY);
		if (mouseX > f_97735_ + 104 && mouseX < f_97735_ + 175 && mouseY > f_97736_ + 39 && mouseY < f_97736_ + 53)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.wave_motion_gui.tooltip_lvl_30_jump_in_the_air_and_sh"), mouseX, mouseY);
		if (mouseX > f_97735_ + 102 && mouseX < f_97735_ + 172 && mouseY > f_97736_ + 63 && mouseY < f_97736_ + 78)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.wave_motion_gui.tooltip_lvl_40_swirl_energy_around_yo"), mouseX, mouseY);
		if (mouseX > f_97735_ + 114 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 134 && mouseY < f_97736_ + 149)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.wave_motion_gui.tooltip_quirk_special_use_your_energy"), mouseX, mouseY);
	}

	/**
	 * Background pass: the shader colour is reset to opaque white so no tint left by earlier
	 * drawing affects the texture, and blending is switched on only around this one draw.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Texture region and sheet size are both 204 by 203, so the whole image is drawn once at
		// its native size with no tiling or cropping.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ + -15, this.f_97736_ + -22, 0, 0, 204, 203, 204, 203);

		// Switched off again so whatever is drawn after this pass is not blended.
		RenderSystem.disableBlend();
	}

	/**
	 * Returning true for key 256 stops the key from reaching the superclass handler; every other
	 * key is passed through unchanged.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Label coordinates here have no f_97735_ or f_97736_ added, unlike the buttons and tooltip
	 * boxes. The label positions match the matching buttons' offsets, for example
	 * label_nejire_wave at 4, 64 and button_nejire_wave at f_97735_ + 4, f_97736_ + 64.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Labels are drawn with the shadow flag set to false and are not gated, so they stay
		// visible even when the gated button at the same spot is not drawn.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.wave_motion_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.wave_motion_gui.label_nejire_wave"), 4, 64, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.wave_motion_gui.label_pike"), 4, 90, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.wave_motion_gui.label_wave_rush"), 4, 113, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.wave_motion_gui.label_wave_downfall"), 106, 40, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.wave_motion_gui.label_nejire_flood"), 105, 65, -1, false);
		// Only this label uses a colour value other than -1.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.wave_motion_gui.label_wave_flight"), 117, 136, -3342337, false);
	}

	/**
	 * Buttons are created with positions computed from f_97735_ and f_97736_ at the time this
	 * runs, so they only move when this method runs again; super is called first, before any
	 * button is added.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Button ids are fixed per button and are the only field that differs between the messages
		// these lambdas send; changing an id changes which action both sides perform.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.wave_motion_gui.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new WaveMotionGuiButtonMessage(0, x, y, z, textstate));
			// The local call runs after the packet is queued, with the same id and arguments, so
			// client-side effects of the action happen immediately rather than waiting for the
			// server.
			WaveMotionGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		// Stored in the shared map before being registered with m_142416_, so the map entry refers
		// to the same button object the screen uses.
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ + -10, 51, 20, Component.m_237115_("gui.quirksunchained.wave_motion_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new WaveMotionGuiButtonMessage(1, x, y, z, textstate));
			WaveMotionGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ + -12, 72, 20, Component.m_237115_("gui.quirksunchained.wave_motion_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new WaveMotionGuiButtonMessage(2, x, y, z, textstate));
			WaveMotionGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		button_wave_blast = new PlainTextButton(this.f_97735_ + 4, this.f_97736_ + 40, 77, 20, Component.m_237115_("gui.quirksunchained.wave_motion_gui.button_wave_blast"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new WaveMotionGuiButtonMessage(3, x, y, z, textstate));
			WaveMotionGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_wave_blast", button_wave_blast);
		this.m_142416_(button_wave_blast);
		// Gated buttons repeat the same check in two places: the click lambda and the overridden
		// draw method. A hidden button is still registered, but its clicks do nothing while
		// LevelCheck5Procedure returns false.
		button_nejire_wave = new PlainTextButton(this.f_97735_ + 4, this.f_97736_ + 64, 58, 20, Component.m_237115_("gui.quirksunchained.wave_motion_gui.button_nejire_wave"), e -> {
			if (LevelCheck5Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new WaveMotionGuiButtonMessage(4, x, y, z, textstate));
				WaveMotionGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			// Skipping super here hides the button entirely, text included, whenever the check
			// fails; the check is re-evaluated every frame, so the button appears as soon as it
			// passes.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck5Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_nejire_wave", button_nejire_wave);
		this.m_142416_(button_nejire_wave);
		button_pike = new PlainTextButton(this.f_97735_ + 4, this.f_97736_ + 90, 23, 20, Component.m_237115_("gui.quirksunchained.wave_motion_gui.button_pike"), e -> {
			if (LevelCheck10Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new WaveMotionGuiButtonMessage(5, x, y, z, textstate));
				WaveMotionGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck10Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_pike", button_pike);
		this.m_142416_(button_pike);
		button_wave_rush = new PlainTextButton(this.f_97735_ + 4, this.f_97736_ + 113, 72, 20, Component.m_237115_("gui.quirksunchained.wave_motion_gui.button_wave_rush"), e -> {
			if (LevelCheck20Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new WaveMotionGuiButtonMessage(6, x, y, z, textstate));
				WaveMotionGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck20Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_wave_rush", button_wave_rush);
		this.m_142416_(button_wave_rush);
		// Ids and thresholds do not rise together: id 7 is gated by LevelCheck40Procedure while id
		// 8 below is gated by LevelCheck30Procedure.
		button_nejire_flood = new PlainTextButton(this.f_97735_ + 105, this.f_97736_ + 65, 66, 20, Component.m_237115_("gui.quirksunchained.wave_motion_gui.button_nejire_flood"), e -> {
			if (LevelCheck40Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new WaveMotionGuiButtonMessage(7, x, y, z, textstate));
				WaveMotionGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck40Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_nejire_flood", button_nejire_flood);
		this.m_142416_(button_nejire_flood);
		button_wave_downfall = new PlainTextButton(this.f_97735_ + 106, this.f_97736_ + 40, 70, 20, Component.m_237115_("gui.quirksunchained.wave_motion_gui.button_wave_downfall"), e -> {
			if (LevelCheck30Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new WaveMotionGuiButtonMessage(8, x, y, z, textstate));
				WaveMotionGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck30Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_wave_downfall", button_wave_downfall);
		this.m_142416_(button_wave_downfall);
		// The texture sheet is 45 by 38, two 19-pixel-high images stacked; the 19 after the
		// texture start is the vertical offset to the second image, which the ImageButton uses for
		// its highlighted state.
		imagebutton_slot1button = new ImageButton(this.f_97735_ + -4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new WaveMotionGuiButtonMessage(9, x, y, z, textstate));
					WaveMotionGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new WaveMotionGuiButtonMessage(10, x, y, z, textstate));
					WaveMotionGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new WaveMotionGuiButtonMessage(11, x, y, z, textstate));
					WaveMotionGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new WaveMotionGuiButtonMessage(12, x, y, z, textstate));
					WaveMotionGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// Same sheet layout as the slot buttons, placed higher at y offset 136, between the move
		// list and the slot row.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new WaveMotionGuiButtonMessage(13, x, y, z, textstate));
					WaveMotionGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
		// Square 34 by 34 button with a 34 by 68 sheet, again two stacked images offset by 34. It
		// is the only gated ImageButton, controlled by AfoGuiCheckProcedure rather than a level
		// check.
		imagebutton_allforoneessencenew = new ImageButton(this.f_97735_ + 82, this.f_97736_ + -12, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_allforoneessencenew.png"), 34, 68, e -> {
					// Sends id 14 only when AfoGuiCheckProcedure passes for the entity; otherwise
					// the click is ignored with no message and no local action.
					if (AfoGuiCheckProcedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new WaveMotionGuiButtonMessage(14, x, y, z, textstate));
						WaveMotionGuiButtonMessage.handleButtonAction(entity, 14, x, y, z, textstate);
					}
				}) {
			// Mirrors the click check so the button is only drawn while AfoGuiCheckProcedure
			// passes.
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
