/*
 * Runs a container screen for BloodcurdleAwakenedGuiMenu. It draws a textured panel, a
 * cursor-following model of the entity returned by PlayerReturnProcedure, fixed strings, hover
 * texts and ten buttons. m_7856_ builds the buttons, and each click sends a
 * BloodcurdleAwakenedGuiButtonMessage with its id and the menu's x, y, z through
 * QuirksunchainedMod.PACKET_HANDLER. The same click also runs handleButtonAction on the client
 * with identical arguments. Two buttons are gated on LevelCheck40Procedure and
 * LevelCheck50Procedure, both when drawn and when clicked. The static guistate map, shared with
 * the menu, receives every button under a "button:" key.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.BloodcurdleAwakenedGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck40Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck50Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.BloodcurdleAwakenedGuiMenu;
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

public class BloodcurdleAwakenedGuiScreen extends AbstractContainerScreen<BloodcurdleAwakenedGuiMenu> {
	/**
	 * Same map object as BloodcurdleAwakenedGuiMenu.guistate, so buttons stored here in m_7856_
	 * can be reached through the menu. The keys are fixed strings, so running m_7856_ again
	 * replaces the earlier entries rather than adding new ones.
	 */
	private final static HashMap<String, Object> guistate = BloodcurdleAwakenedGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so one map is shared by every instance of this screen; it is passed as-is with each
	 * button message and nothing in this class writes to it.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_unawakened;
	Button button_indomitable_will;
	Button button_crimson_aura;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	public BloodcurdleAwakenedGuiScreen(BloodcurdleAwakenedGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Copies the menu's world, position and player so the button handlers can pass them along
		// without going back to the container.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 176 by 166 area is smaller than the 204 by 203 texture drawn in m_7286_, which
		// starts 15 pixels left of and 22 above f_97735_/f_97736_, so the picture overhangs it on
		// every side.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when PlayerReturnProcedure returns a LivingEntity; null or any
		// other result fails the instanceof and nothing is drawn. Angles are atan of the cursor's
		// offset divided by 40: a cursor at f_97735_ + 22 gives 0, and one 40 pixels further left
		// gives atan(1), about 0.785.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _entP)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, f_97735_ + 22, f_97736_ + 17, 15, (float) Math.atan((f_97735_ + 22 - mouseX) / 40.0),
					(float) Math.atan((f_97736_ - 32 - mouseY) / 40.0), _entP);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each test below is a strict rectangle check relative to f_97735_/f_97736_. For this one,
		// with f_97735_ = 100, mouseX must be 100 to 138 and mouseY must be f_97736_ + 154 to +
		// 165. The tests are independent, so every area the cursor is in shows its text.
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 153 + 13)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_awakened_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 41 + 41 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 153 + 13)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_awakened_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 93 + 41 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 153 + 13)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_awakened_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 136 + 41 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 153 + 13)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_awakened_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 66 + 42 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 139 + 13)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_awakened_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 40 + 32 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 12 + 12)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_awakened_gui.tooltip_click_this_then_click_the_slot_y"), mouseX,
					mouseY);
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 144 + 40 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 11 + 14)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_awakened_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// This area begins 10 pixels above f_97736_, the same offset at which button_style is
		// placed.
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 41 + 32 && mouseY > f_97736_ - 10 && mouseY < f_97736_ - 10 + 13)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_awakened_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > f_97735_ + 124 && mouseX < f_97735_ + 124 + 56 && mouseY > f_97736_ - 12 && mouseY < f_97736_ - 12 + 14)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_awakened_gui.tooltip_unawakend_moves"), mouseX, mouseY);
		// These two areas lie over button_indomitable_will and button_crimson_aura, but they carry
		// no level check, so their text appears even while those buttons are not drawn.
		if (mouseX > f_97735_ + 1 && mouseX < f_97735_ + 1 + 89 && mouseY > f_97736_ + 42 && mouseY < f_97736_ + 42 + 16)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_awakened_gui.tooltip_lvl_60_surround_yourself_in_m"), mouseX,
					mouseY);
		if (mouseX > f_97735_ + 1 && mouseX < f_97735_ + 1 + 70 && mouseY > f_97736_ + 64 && mouseY < f_97736_ + 64 + 16)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_awakened_gui.tooltip_lvl_70_create_a_large_aoe_fro"), mouseX,
					mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader color and enables blending only around the blit, then disables it so
		// later drawing is not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), f_97735_ - 15, f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls f_96541_.f_91074_.m_6915_() and returns true, so super never receives
		// it; every other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The last two offsets, (3,43) and (3,66), equal the offsets used for
		// button_indomitable_will and button_crimson_aura, so each label sits where that button
		// is.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_awakened_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_awakened_gui.label_indomitable_will"), 3, 43, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.bloodcurdle_awakened_gui.label_crimson_aura"), 3, 66, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Ids 0 to 9 are assigned in declaration order in this method and are the only thing
		// telling BloodcurdleAwakenedGuiButtonMessage which button was pressed, so they must stay
		// in step with its handler.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20,
				Component.m_237115_("gui.quirksunchained.bloodcurdle_awakened_gui.button_combat"), e -> {
					// Sends to the server and then runs the same handler locally, so the action
					// happens on both sides from one click.
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BloodcurdleAwakenedGuiButtonMessage(0, x, y, z, textstate));
					BloodcurdleAwakenedGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20,
				Component.m_237115_("gui.quirksunchained.bloodcurdle_awakened_gui.button_style"), e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BloodcurdleAwakenedGuiButtonMessage(1, x, y, z, textstate));
					BloodcurdleAwakenedGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_unawakened = new PlainTextButton(this.f_97735_ + 127, this.f_97736_ - 12, 77, 20,
				Component.m_237115_("gui.quirksunchained.bloodcurdle_awakened_gui.button_unawakened"), e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BloodcurdleAwakenedGuiButtonMessage(2, x, y, z, textstate));
					BloodcurdleAwakenedGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_unawakened", button_unawakened);
		this.m_142416_(button_unawakened);
		button_indomitable_will = new PlainTextButton(this.f_97735_ + 3, this.f_97736_ + 43, 108, 20,
				Component.m_237115_("gui.quirksunchained.bloodcurdle_awakened_gui.button_indomitable_will"), e -> {
					// The check is repeated at click time because the override below only skips
					// drawing. The button is still added through m_142416_, so without this test a
					// click on its blank area would still send id 3.
					if (LevelCheck40Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BloodcurdleAwakenedGuiButtonMessage(3, x, y, z, textstate));
						BloodcurdleAwakenedGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
					}
				}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// When the level check fails, drawing is skipped but the widget stays in place.
				if (LevelCheck40Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_indomitable_will", button_indomitable_will);
		this.m_142416_(button_indomitable_will);
		button_crimson_aura = new PlainTextButton(this.f_97735_ + 3, this.f_97736_ + 66, 87, 20,
				Component.m_237115_("gui.quirksunchained.bloodcurdle_awakened_gui.button_crimson_aura"), e -> {
					// Same gating as id 3, using LevelCheck50Procedure for id 4.
					if (LevelCheck50Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BloodcurdleAwakenedGuiButtonMessage(4, x, y, z, textstate));
						BloodcurdleAwakenedGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
					}
				}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck50Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_crimson_aura", button_crimson_aura);
		this.m_142416_(button_crimson_aura);
		// Each image button is 45 by 19 and uses a 45 by 38 texture. The 19 passed before the
		// texture is the V offset of a second 19-pixel frame, which is why the texture is twice
		// the button's height.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BloodcurdleAwakenedGuiButtonMessage(5, x, y, z, textstate));
					BloodcurdleAwakenedGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BloodcurdleAwakenedGuiButtonMessage(6, x, y, z, textstate));
					BloodcurdleAwakenedGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BloodcurdleAwakenedGuiButtonMessage(7, x, y, z, textstate));
					BloodcurdleAwakenedGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BloodcurdleAwakenedGuiButtonMessage(8, x, y, z, textstate));
					BloodcurdleAwakenedGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// Its X span, 65 to 109 past f_97735_, lies over the gap between slot 2, which ends at 83,
		// and slot 3, which starts at 91.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BloodcurdleAwakenedGuiButtonMessage(9, x, y, z, textstate));
					BloodcurdleAwakenedGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
