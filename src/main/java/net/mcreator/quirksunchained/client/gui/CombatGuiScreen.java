/*
 * Builds the combat guide screen: it draws a backdrop image, a model of the entity returned by
 * PlayerReturnProcedure, move labels, hover tooltips, and buttons that each send a numbered
 * CombatGuiButtonMessage. Widgets are created in m_7856_ at positions offset from f_97735_ and
 * f_97736_, and each is also stored in the static guistate map it shares with CombatGuiMenu. Each
 * click sends its id (0 to 10) and the container coordinates to the server and then runs the same
 * handleButtonAction locally on the client entity. Moves past level 1 are checked against
 * LevelCheck5Procedure or LevelCheck10Procedure each frame and on each click.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.CombatGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck10Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.CombatGuiMenu;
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

public class CombatGuiScreen extends AbstractContainerScreen<CombatGuiMenu> {
	/**
	 * Same map object as CombatGuiMenu.guistate, so buttons put here are visible to the menu side;
	 * because it is static, reopening the screen overwrites the same "button:..." keys rather than
	 * adding new ones.
	 */
	private final static HashMap<String, Object> guistate = CombatGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static and never written in this class, so every message carries this same map, which stays
	 * empty unless other code fills it.
	 */
	private final static HashMap<String, String> textstate = new HashMap<>();
	Button button_flight;
	Button button_barrage;
	Button button_powers;
	Button button_uppercut;
	Button button_downslam;
	Button button_sliding_strike;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	/**
	 * World, coordinates and entity are copied from the container so the button lambdas can pass
	 * them to CombatGuiButtonMessage without going back to the menu; f_97726_ and f_97727_ are
	 * fixed once here at 176 by 166.
	 */
	public CombatGuiScreen(CombatGuiMenu container, Inventory inventory, Component text) {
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
	 * Draws in a fixed order: m_280273_ first, then the parent pass, then the entity model, then
	 * m_280072_, then the manual tooltips, so the tooltips end up over everything else.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when PlayerReturnProcedure yields a LivingEntity; anything else,
		// including null, skips it. Angles are atan of the mouse offset over 40.0, a double
		// division, so with mouseX at f_97735_ + 62 the yaw term is atan(-40/40) = atan(-1), about
		// -0.785.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity livingentity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, 0.0F + (float) Math.atan((double) ((this.f_97735_ + 22 - mouseX) / 40.0)), (float) Math.atan((double) ((this.f_97736_ - 32 - mouseY) / 40.0)), livingentity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each tooltip region uses strict comparisons, so this one covers mouseX from f_97735_ to
		// f_97735_ + 38 and mouseY from f_97736_ + 154 to f_97736_ + 165. Regions are tested
		// independently, so overlapping areas would draw more than one tooltip.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.combat_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.combat_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.combat_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.combat_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.combat_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 145 && mouseX < this.f_97735_ + 183 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.combat_gui.tooltip_superpower_moves"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.combat_gui.tooltip_click_the_name_of_the_move_then"), mouseX, mouseY);
		// The move-description tooltips below show on hover whether or not the level check for
		// that move passes, since none of these tests call LevelCheck5Procedure or
		// LevelCheck10Procedure.
		if (mouseX > this.f_97735_ + 2 && mouseX < this.f_97735_ + 38 && mouseY > this.f_97736_ + 38 && mouseY < this.f_97736_ + 50)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.combat_gui.tooltip_lvl_1_a_single_strike"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 3 && mouseX < this.f_97735_ + 44 && mouseY > this.f_97736_ + 55 && mouseY < this.f_97736_ + 71)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.combat_gui.tooltip_lvl_5_a_barrage_of_strikes"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 2 && mouseX < this.f_97735_ + 51 && mouseY > this.f_97736_ + 77 && mouseY < this.f_97736_ + 92)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.combat_gui.tooltip_lvl_10_crouch_down_then_upper"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 3 && mouseX < this.f_97735_ + 51 && mouseY > this.f_97736_ + 99 && mouseY < this.f_97736_ + 114)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.combat_gui.tooltip_lvl_10_slam_target_down_when"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 3 && mouseX < this.f_97735_ + 81 && mouseY > this.f_97736_ + 119 && mouseY < this.f_97736_ + 135)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.combat_gui.tooltip_lvl_10_slide_forward_to_strik"), mouseX, mouseY);
	}

	/**
	 * Shader colour is reset to opaque white and blending enabled before the texture draw, then
	 * blending is turned off again so later draws are not blended.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 204 by 203 image starts 15 px left and 22 px above f_97735_ and f_97736_, so it
		// spreads beyond the 176 by 166 size set in the constructor.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);

		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is consumed here by calling m_6915_ on f_91074_ and returning true, so the
	 * parent handler never sees it; every other key falls through to super.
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
	 * Coordinates here are not offset by f_97735_ or f_97736_, unlike those in m_7856_. The move
	 * labels sit at the same spots as the matching buttons, such as (5, 57) for barrage, so a
	 * label stays visible even when its level-gated button is not drawn.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.combat_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.combat_gui.label_barrage"), 5, 57, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.combat_gui.label_uppercut"), 5, 79, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.combat_gui.label_downslam"), 5, 101, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.combat_gui.label_sliding_strike"), 5, 121, -1, false);
	}

	/**
	 * super.m_7856_ runs first, and every widget position is then read from f_97735_ and f_97736_
	 * as they are at this call.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each click handler sends the packet to the server first and then calls
		// handleButtonAction on the client with the same id and arguments, so both sides run the
		// action for that id.
		this.button_flight = new PlainTextButton(this.f_97735_ + 5, this.f_97736_ + 38, 32, 20, Component.m_237115_("gui.quirksunchained.combat_gui.button_flight"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CombatGuiButtonMessage(0, x, y, z, textstate));
			CombatGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		// Each widget is put in guistate under "button:" plus its field name before m_142416_
		// registers it with the screen.
		guistate.put("button:button_flight", this.button_flight);
		this.m_142416_(this.button_flight);
		// The level check is made twice: the click lambda drops the action when
		// LevelCheck5Procedure fails, and the overridden draw below skips rendering. The button
		// still exists and still takes clicks while hidden, but those clicks do nothing.
		this.button_barrage = new PlainTextButton(this.f_97735_ + 5, this.f_97736_ + 57, 38, 20, Component.m_237115_("gui.quirksunchained.combat_gui.button_barrage"), e -> {
			if (LevelCheck5Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CombatGuiButtonMessage(1, x, y, z, textstate));
				CombatGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
			}
		}, this.f_96547_) {
			// Runs the check on every frame, so the button appears as soon as the procedure starts
			// returning true, without reopening the screen.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck5Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_barrage", this.button_barrage);
		this.m_142416_(this.button_barrage);
		this.button_powers = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.combat_gui.button_powers"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CombatGuiButtonMessage(2, x, y, z, textstate));
			CombatGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_powers", this.button_powers);
		this.m_142416_(this.button_powers);
		// Uppercut, downslam and sliding strike (ids 3, 4 and 5) all use LevelCheck10Procedure for
		// both the click and the draw, following the same pattern as barrage.
		this.button_uppercut = new PlainTextButton(this.f_97735_ + 5, this.f_97736_ + 79, 44, 20, Component.m_237115_("gui.quirksunchained.combat_gui.button_uppercut"), e -> {
			if (LevelCheck10Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CombatGuiButtonMessage(3, x, y, z, textstate));
				CombatGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck10Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_uppercut", this.button_uppercut);
		this.m_142416_(this.button_uppercut);
		this.button_downslam = new PlainTextButton(this.f_97735_ + 5, this.f_97736_ + 101, 45, 20, Component.m_237115_("gui.quirksunchained.combat_gui.button_downslam"), e -> {
			if (LevelCheck10Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CombatGuiButtonMessage(4, x, y, z, textstate));
				CombatGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck10Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_downslam", this.button_downslam);
		this.m_142416_(this.button_downslam);
		this.button_sliding_strike = new PlainTextButton(this.f_97735_ + 5, this.f_97736_ + 121, 76, 20, Component.m_237115_("gui.quirksunchained.combat_gui.button_sliding_strike"), e -> {
			if (LevelCheck10Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CombatGuiButtonMessage(5, x, y, z, textstate));
				CombatGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck10Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_sliding_strike", this.button_sliding_strike);
		this.m_142416_(this.button_sliding_strike);
		// ImageButton arguments: a 45 by 19 button drawn from u 0, v 0 of a 45 by 38 texture, with
		// 19 as the vertical step to the second state, so the atlas holds two 19 px rows stacked.
		// Slot buttons 1 to 4 send ids 6 to 9.
		this.imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CombatGuiButtonMessage(6, x, y, z, textstate));
			CombatGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", this.imagebutton_slot1button);
		this.m_142416_(this.imagebutton_slot1button);
		this.imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CombatGuiButtonMessage(7, x, y, z, textstate));
			CombatGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", this.imagebutton_slot2button);
		this.m_142416_(this.imagebutton_slot2button);
		this.imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CombatGuiButtonMessage(8, x, y, z, textstate));
			CombatGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", this.imagebutton_slot3button);
		this.m_142416_(this.imagebutton_slot3button);
		this.imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CombatGuiButtonMessage(9, x, y, z, textstate));
			CombatGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", this.imagebutton_slot4button);
		this.m_142416_(this.imagebutton_slot4button);
		// Id 10 is sent from a button placed above the slot row at y offset 136, overlapping the
		// 136 to 155 band that the slot row at 150 does not reach.
		this.imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CombatGuiButtonMessage(10, x, y, z, textstate));
			CombatGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", this.imagebutton_clearbutton);
		this.m_142416_(this.imagebutton_clearbutton);
	}
}
