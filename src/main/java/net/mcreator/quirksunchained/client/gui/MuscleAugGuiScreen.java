/*
 * Builds the client-side guide screen for the MuscleAugGuiMenu container. It draws a background
 * texture, a player model from PlayerReturnProcedure, fixed labels and hover tooltips, and it adds
 * seventeen buttons numbered 0 to 16. Every button press sends a MuscleAugGuiButtonMessage
 * carrying its number and the menu's x, y, z to the server through PACKET_HANDLER, then runs
 * MuscleAugGuiButtonMessage.handleButtonAction locally with the same arguments. Buttons 4 to 10
 * are gated by level-check procedures and button 16 by AfoGuiCheckProcedure; a gated button is not
 * drawn and does nothing while its check fails. Each button is also stored in the menu's static
 * guistate map under a "button:" key.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.MuscleAugGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.AfoGuiCheckProcedure;
import net.mcreator.quirksunchained.procedures.LevelCheck10Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck20Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck30Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck40Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck50Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck60Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.MuscleAugGuiMenu;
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

public class MuscleAugGuiScreen extends AbstractContainerScreen<MuscleAugGuiMenu> {
	/**
	 * This is the menu class's own static map, not a copy, so entries written here can be seen
	 * through MuscleAugGuiMenu.guistate and outlive this screen instance; each init writes the
	 * same keys again, replacing the earlier button objects.
	 */
	private final static HashMap<String, Object> guistate = MuscleAugGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so every instance of this screen shares one map, and that same map object is handed
	 * to every button message and to every local handleButtonAction call.
	 */
	private final static HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_dual_hammer;
	Button button_muscle_launch;
	Button button_muscle_slam;
	Button button_muscle_wall;
	Button button_brute_strength;
	Button button_muscle_kick;
	Button button_musclebound_strikes;
	Button button_air_punch;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;
	ImageButton imagebutton_allforoneessencenew;

	/**
	 * Copies the world, the position and the entity from the menu so the button callbacks can pass
	 * them on directly. It then sets the two inherited size fields to 176 and 166.
	 */
	public MuscleAugGuiScreen(MuscleAugGuiMenu container, Inventory inventory, Component text) {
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
	 * Draw order matters here: m_280273_ goes first, then the superclass draw, the player model
	 * and m_280072_. The tooltip checks run last, so any tooltip is drawn over everything else.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is only drawn when PlayerReturnProcedure gives back a LivingEntity; any other
		// result skips it. Its angles come from the mouse position relative to the model. For
		// example, a mouseX of f_97735_ + 62 gives atan((22 - 62) / 40) = atan(-1), about -0.785
		// radians.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, (float) (0 + Math.atan((this.f_97735_ + 22 - mouseX) / 40.0)), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each hit box uses strict comparisons on both sides, so the bounds themselves are outside
		// it. For slot 1 the tooltip appears for mouseX from f_97735_ to f_97735_ + 38 and mouseY
		// from f_97736_ + 154 to f_97736_ + 165. That is narrower than the slot 1 button, which
		// spans f_97735_ - 4 to f_97735_ + 40.
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.tooltip_slot_4"), mouseX, mouseY);
		// These checks are separate ifs with no else, so the order of the checks gives no box
		// priority over another.
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// Negative offsets put this box above the panel's top edge, matching the style button
		// placed at f_97736_ - 10.
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 73 && mouseY > f_97736_ - 10 && mouseY < f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > f_97735_ + 129 && mouseX < f_97735_ + 181 && mouseY > f_97736_ - 13 && mouseY < f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.tooltip_awakend_moves"), mouseX, mouseY);
		if (mouseX > f_97735_ + 114 && mouseX < f_97735_ + 173 && mouseY > f_97736_ + 138 && mouseY < f_97736_ + 151)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.tooltip_used_with_toggle_key_charge_to"), mouseX, mouseY);
		// None of the per-level tooltips checks a level procedure. Hovering over the spot of a
		// move whose button is hidden still shows its description.
		if (mouseX > f_97735_ + 3 && mouseX < f_97735_ + 64 && mouseY > f_97736_ + 37 && mouseY < f_97736_ + 52)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.tooltip_lvl_0_dash_forward_to_dual_pu"), mouseX, mouseY);
		if (mouseX > f_97735_ + 3 && mouseX < f_97735_ + 76 && mouseY > f_97736_ + 59 && mouseY < f_97736_ + 74)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.tooltip_lvl_5_charge_to_leap_if_you_h"), mouseX, mouseY);
		if (mouseX > f_97735_ + 3 && mouseX < f_97735_ + 66 && mouseY > f_97736_ + 81 && mouseY < f_97736_ + 97)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.tooltip_lvl_10_jump_forward_to_slam_i"), mouseX, mouseY);
		if (mouseX > f_97735_ + 3 && mouseX < f_97735_ + 65 && mouseY > f_97736_ + 104 && mouseY < f_97736_ + 119)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.tooltip_lvl_20_surround_yourself_in_m"), mouseX, mouseY);
		if (mouseX > f_97735_ + 96 && mouseX < f_97735_ + 173 && mouseY > f_97736_ + 38 && mouseY < f_97736_ + 53)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.tooltip_lvl_30_uppercut_then_kick_tar"), mouseX, mouseY);
		if (mouseX > f_97735_ + 111 && mouseX < f_97735_ + 174 && mouseY > f_97736_ + 58 && mouseY < f_97736_ + 74)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.tooltip_lvl_40_jump_forward_to_dropkic"), mouseX, mouseY);
		if (mouseX > f_97735_ + 72 && mouseX < f_97735_ + 176 && mouseY > f_97736_ + 81 && mouseY < f_97736_ + 97)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.tooltip_lvl_50_do_a_combo_of_strikes"), mouseX, mouseY);
		if (mouseX > f_97735_ + 121 && mouseX < f_97735_ + 174 && mouseY > f_97736_ + 104 && mouseY < f_97736_ + 119)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.tooltip_lvl_60_charge_up_a_punch_that"), mouseX, mouseY);
	}

	/**
	 * The shader colour is reset to opaque white and blending is turned on before the blit, so the
	 * texture's alpha is applied. Blending is turned off again afterwards so later draws start
	 * from the default state.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 204 by 203 texture starts at f_97735_ - 15, f_97736_ - 22, so it spills past the 176
		// by 166 size set in the constructor. The overhang is 15 pixels on the left, 22 on top,
		// 204 - 176 - 15 = 13 on the right and 203 - 166 - 22 = 15 at the bottom.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is GLFW's Escape key code. The handler calls m_6915_ on the client's player and
		// returns true, so the superclass never sees Escape; every other key falls through to it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Label positions leave out the f_97735_/f_97736_ offsets that init adds to the buttons, yet
	 * they use the same numbers. For example, the dual hammer label is at 5, 39 and its button at
	 * f_97735_ + 5, f_97736_ + 39, so moving one means moving the other.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.label_muscle_form"), 115, 139, -3342337, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.label_dual_hammer"), 5, 39, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.label_muscle_launch"), 5, 61, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.label_muscle_slam"), 5, 83, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.label_muscle_wall"), 5, 106, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.label_brute_strength"), 98, 40, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.label_muscle_kick"), 114, 61, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.label_musclebound_strikes"), 74, 83, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.label_air_punch"), 124, 106, -1, false);
	}

	/**
	 * The superclass init runs first, and the button positions are read from f_97735_/f_97736_
	 * after it. Each button is then built, put into guistate and passed to m_142416_, in that
	 * order.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// The message goes to the server first, then the same action number runs on the client
		// with the client's entity. Both sides therefore act on one press, and the number is the
		// only thing that tells the buttons apart for handleButtonAction.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MuscleAugGuiButtonMessage(0, x, y, z, textstate));
			MuscleAugGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MuscleAugGuiButtonMessage(1, x, y, z, textstate));
			MuscleAugGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MuscleAugGuiButtonMessage(2, x, y, z, textstate));
			MuscleAugGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		// The dual hammer button has no level check, unlike the six move buttons after it.
		button_dual_hammer = new PlainTextButton(this.f_97735_ + 5, this.f_97736_ + 39, 58, 20, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.button_dual_hammer"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MuscleAugGuiButtonMessage(3, x, y, z, textstate));
			MuscleAugGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_dual_hammer", button_dual_hammer);
		this.m_142416_(button_dual_hammer);
		button_muscle_launch = new PlainTextButton(this.f_97735_ + 5, this.f_97736_ + 61, 69, 20, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.button_muscle_launch"), e -> {
			// Both the press handler and the draw override call LevelCheck5Procedure on every use.
			// A press on the undrawn button sends nothing, and the button shows up as soon as the
			// check passes, without re-running init.
			if (LevelCheck5Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MuscleAugGuiButtonMessage(4, x, y, z, textstate));
				MuscleAugGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// Returning early skips the superclass draw entirely, so no text or highlight
				// appears while the check fails.
				if (!LevelCheck5Procedure.execute(entity))
					return;
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_muscle_launch", button_muscle_launch);
		this.m_142416_(button_muscle_launch);
		button_muscle_slam = new PlainTextButton(this.f_97735_ + 5, this.f_97736_ + 83, 59, 20, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.button_muscle_slam"), e -> {
			// Same gating as muscle launch, with LevelCheck10Procedure and action number 5.
			if (LevelCheck10Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MuscleAugGuiButtonMessage(5, x, y, z, textstate));
				MuscleAugGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (!LevelCheck10Procedure.execute(entity))
					return;
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_muscle_slam", button_muscle_slam);
		this.m_142416_(button_muscle_slam);
		button_muscle_wall = new PlainTextButton(this.f_97735_ + 5, this.f_97736_ + 106, 58, 20, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.button_muscle_wall"), e -> {
			// Same gating pattern, using LevelCheck20Procedure and action number 6.
			if (LevelCheck20Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MuscleAugGuiButtonMessage(6, x, y, z, textstate));
				MuscleAugGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (!LevelCheck20Procedure.execute(entity))
					return;
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_muscle_wall", button_muscle_wall);
		this.m_142416_(button_muscle_wall);
		button_brute_strength = new PlainTextButton(this.f_97735_ + 98, this.f_97736_ + 40, 75, 20, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.button_brute_strength"), e -> {
			// Same gating pattern, using LevelCheck30Procedure and action number 7.
			if (LevelCheck30Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MuscleAugGuiButtonMessage(7, x, y, z, textstate));
				MuscleAugGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (!LevelCheck30Procedure.execute(entity))
					return;
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_brute_strength", button_brute_strength);
		this.m_142416_(button_brute_strength);
		button_muscle_kick = new PlainTextButton(this.f_97735_ + 114, this.f_97736_ + 61, 59, 20, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.button_muscle_kick"), e -> {
			// Same gating pattern, using LevelCheck40Procedure and action number 8.
			if (LevelCheck40Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MuscleAugGuiButtonMessage(8, x, y, z, textstate));
				MuscleAugGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (!LevelCheck40Procedure.execute(entity))
					return;
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_muscle_kick", button_muscle_kick);
		this.m_142416_(button_muscle_kick);
		button_musclebound_strikes = new PlainTextButton(this.f_97735_ + 74, this.f_97736_ + 83, 102, 20, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.button_musclebound_strikes"), e -> {
			// Same gating pattern, using LevelCheck50Procedure and action number 9; at 102 pixels
			// it is the widest button.
			if (LevelCheck50Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MuscleAugGuiButtonMessage(9, x, y, z, textstate));
				MuscleAugGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (!LevelCheck50Procedure.execute(entity))
					return;
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_musclebound_strikes", button_musclebound_strikes);
		this.m_142416_(button_musclebound_strikes);
		button_air_punch = new PlainTextButton(this.f_97735_ + 124, this.f_97736_ + 106, 49, 20, Component.m_237115_("gui.quirksunchained.muscle_aug_gui.button_air_punch"), e -> {
			// Same gating pattern, using LevelCheck60Procedure and action number 10.
			if (LevelCheck60Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MuscleAugGuiButtonMessage(10, x, y, z, textstate));
				MuscleAugGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (!LevelCheck60Procedure.execute(entity))
					return;
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_air_punch", button_air_punch);
		this.m_142416_(button_air_punch);
		// A 45 by 19 button drawn from a 45 by 38 texture with a vertical step of 19, so the image
		// holds two 19-pixel frames stacked one above the other and the lower one is picked for
		// the alternate state. It sends action number 11 with no check.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MuscleAugGuiButtonMessage(11, x, y, z, textstate));
			MuscleAugGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		// Slot 2 uses the same layout at f_97735_ + 39 and action number 12.
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MuscleAugGuiButtonMessage(12, x, y, z, textstate));
			MuscleAugGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		// Slot 3 uses the same layout at f_97735_ + 91 and action number 13.
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MuscleAugGuiButtonMessage(13, x, y, z, textstate));
			MuscleAugGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		// Slot 4 uses the same layout at f_97735_ + 134 and action number 14; it reaches f_97735_
		// + 179, past the 176 width.
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MuscleAugGuiButtonMessage(14, x, y, z, textstate));
			MuscleAugGuiButtonMessage.handleButtonAction(entity, 14, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// Clear uses the same 45 by 19 two-frame layout at f_97735_ + 65, f_97736_ + 136 and sends
		// action number 15 with no check.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MuscleAugGuiButtonMessage(15, x, y, z, textstate));
			MuscleAugGuiButtonMessage.handleButtonAction(entity, 15, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
		// A 34 by 34 button whose 34 by 68 texture holds two 34-pixel frames. It is the only image
		// button with a check, and it sends action number 16 only while AfoGuiCheckProcedure
		// passes.
		imagebutton_allforoneessencenew = new ImageButton(this.f_97735_ + 82, this.f_97736_ - 12, 34, 34, 0, 0, 34, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_allforoneessencenew.png"), 34, 68, e -> {
			if (AfoGuiCheckProcedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new MuscleAugGuiButtonMessage(16, x, y, z, textstate));
				MuscleAugGuiButtonMessage.handleButtonAction(entity, 16, x, y, z, textstate);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// Like the level-gated buttons, it is left undrawn while the check fails, and the
				// press handler repeats the same check.
				if (!AfoGuiCheckProcedure.execute(entity))
					return;
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_allforoneessencenew", imagebutton_allforoneessencenew);
		this.m_142416_(imagebutton_allforoneessencenew);
	}
}
