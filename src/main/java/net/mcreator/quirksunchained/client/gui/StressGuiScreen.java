/*
 * Builds a client-side screen of buttons, labels and hover tooltips over a StressGuiMenu, and
 * turns clicks into numbered button actions. Each button sends a StressGuiButtonMessage holding
 * its index (0 to 12) and the menu's x, y, z to the server through
 * QuirksunchainedMod.PACKET_HANDLER, then runs StressGuiButtonMessage.handleButtonAction with the
 * same arguments on the client. Buttons 4 to 7 hold both their drawing and their click action
 * until LevelCheck5, 10, 20 and 30 respectively return true. Every button is stored in the static
 * map shared with StressGuiMenu, so code holding that map can reach the widgets of the open
 * screen.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.StressGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck10Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck20Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck30Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.StressGuiMenu;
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
 * Positions in this class are offsets from f_97735_ and f_97736_, except in m_280003_, where label
 * coordinates are written without them.
 */
public class StressGuiScreen extends AbstractContainerScreen<StressGuiMenu> {
	/**
	 * Same map object as StressGuiMenu.guistate, not a copy, so the puts in m_7856_ are visible
	 * through the menu class. Being static, each new screen overwrites the entries of the last one
	 * under the same "button:" keys.
	 */
	private final static HashMap<String, Object> guistate = StressGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static and shared by all instances; every button message, server-bound and local, is given
	 * this same map.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_stress_balls;
	Button button_stress_dash;
	Button button_stress_slam;
	Button button_stress_strike;
	Button button_stress_ground;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	public StressGuiScreen(StressGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size is set in the constructor, so it is in place before m_7856_ calls super and
		// lays out buttons from f_97735_ and f_97736_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_280273_ first, then super, then the entity, then m_280072_, and the
		// custom tooltips last, so they draw on top of everything else.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Draws whatever living entity PlayerReturnProcedure returns, anchored at (f_97735_+22,
		// f_97736_+17) with size 15. It turns toward the mouse by atan(distance / 40): a mouse 40
		// pixels left of the anchor gives atan(1), about 0.785 radians. If the result is not a
		// LivingEntity, nothing is drawn.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, 0 + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Hover boxes use strict comparisons, so this one covers x from f_97735_ to f_97735_+38
		// and y from f_97736_+154 to +165. That is inside the 45x19 slot button at -4,150. The
		// boxes below do not overlap one another, so at most one tooltip is drawn per frame.
		if (mouseX > this.f_97735_ + -1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.stress_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.stress_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.stress_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.stress_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.stress_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.stress_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.stress_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ + -10 && mouseY < this.f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.stress_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 128 && mouseX < this.f_97735_ + 181 && mouseY > this.f_97736_ + -12 && mouseY < this.f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.stress_gui.tooltip_awakening_moves"), mouseX, mouseY);
		// The four level-named tooltips below are hit-tested whatever the player's level, so they
		// still show over the areas of the gated buttons while those buttons are not drawn.
		if (mouseX > this.f_97735_ + -1 && mouseX < this.f_97735_ + 62 && mouseY > this.f_97736_ + 35 && mouseY < this.f_97736_ + 48)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.stress_gui.tooltip_lvl_1_shoot_a_ball_of_stress_e"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 0 && mouseX < this.f_97735_ + 62 && mouseY > this.f_97736_ + 58 && mouseY < this.f_97736_ + 72)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.stress_gui.tooltip_lvl_5_use_your_stress_energy_t"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 0 && mouseX < this.f_97735_ + 64 && mouseY > this.f_97736_ + 81 && mouseY < this.f_97736_ + 97)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.stress_gui.tooltip_lvl_10_slam_the_ground_with_st"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 0 && mouseX < this.f_97735_ + 71 && mouseY > this.f_97736_ + 108 && mouseY < this.f_97736_ + 124)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.stress_gui.tooltip_lvl_20_dash_forward_and_strike"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 101 && mouseX < this.f_97735_ + 174 && mouseY > this.f_97736_ + 35 && mouseY < this.f_97736_ + 50)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.stress_gui.tooltip_lvl_30_use_your_stress_energy"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 76 && mouseX < this.f_97735_ + 140 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.stress_gui.tooltip_used_with_the_toggle_key_cycle"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader tint to opaque white and turns on blending only around the one texture
		// draw, then turns it off again.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 204x203 texture starts 15 pixels left of and 22 above the 176x166 panel. It
		// therefore spans 13 pixels past the right edge and 15 below, covering the buttons at
		// negative y offsets such as button_style at -10.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ + -15, this.f_97736_ + -22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			// Per the existing comment, key 256 closes the container through m_6915_. Returning
			// true keeps super from also handling the key; every other key falls through to super.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The colour argument -1 is used for every label except the one at 79,12, which uses
		// -6750055.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.stress_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.stress_gui.label_stress_dash"), 2, 59, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.stress_gui.label_stress_slam"), 2, 83, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.stress_gui.label_stress_pummel"), 2, 109, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.stress_gui.label_stress_ground"), 103, 37, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.stress_gui.label_stress_form"), 79, 12, -6750055, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// PlainTextButton takes a width and height but draws only the text; the button's area for
		// clicks is that 56x20 box at f_97735_+147, f_97736_+12.
		this.button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.stress_gui.button_combat"), e -> {
			// The packet is sent first and the same action is then applied locally, so one click
			// runs handleButtonAction on both the server and the client with index 0.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StressGuiButtonMessage(0, x, y, z, textstate));
			StressGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_combat", this.button_combat);
		this.m_142416_(this.button_combat);
		this.button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ + -10, 51, 20, Component.m_237115_("gui.quirksunchained.stress_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StressGuiButtonMessage(1, x, y, z, textstate));
			StressGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", this.button_style);
		this.m_142416_(this.button_style);
		this.button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ + -12, 72, 20, Component.m_237115_("gui.quirksunchained.stress_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StressGuiButtonMessage(2, x, y, z, textstate));
			StressGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_awakening", this.button_awakening);
		this.m_142416_(this.button_awakening);
		this.button_stress_balls = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 36, 63, 20, Component.m_237115_("gui.quirksunchained.stress_gui.button_stress_balls"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StressGuiButtonMessage(3, x, y, z, textstate));
			StressGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_stress_balls", this.button_stress_balls);
		this.m_142416_(this.button_stress_balls);
		// Level-gated buttons: only drawn and clickable once the player reaches the required level
		this.button_stress_dash = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 59, 58, 20, Component.m_237115_("gui.quirksunchained.stress_gui.button_stress_dash"), e -> {
			// The check is repeated in the click action because the render override below only
			// hides the button. Without it, a player under the level could still trigger action 4
			// by clicking its invisible area.
			if (LevelCheck5Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StressGuiButtonMessage(4, x, y, z, textstate));
				StressGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			// Skipping super when the level check fails means the button is simply not drawn that
			// frame. The check runs again every frame, so the button appears as soon as
			// LevelCheck5Procedure starts returning true while the screen is open.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck5Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_stress_dash", this.button_stress_dash);
		this.m_142416_(this.button_stress_dash);
		this.button_stress_slam = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 83, 58, 20, Component.m_237115_("gui.quirksunchained.stress_gui.button_stress_slam"), e -> {
			// Same gate as the dash button, with LevelCheck10Procedure and index 5.
			if (LevelCheck10Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StressGuiButtonMessage(5, x, y, z, textstate));
				StressGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck10Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_stress_slam", this.button_stress_slam);
		this.m_142416_(this.button_stress_slam);
		this.button_stress_strike = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 109, 93, 20, Component.m_237115_("gui.quirksunchained.stress_gui.button_stress_strike"), e -> {
			// Same gate, with LevelCheck20Procedure and index 6. At 93 pixels wide, this button's
			// area is wider than its tooltip box, which ends at x+71.
			if (LevelCheck20Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StressGuiButtonMessage(6, x, y, z, textstate));
				StressGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck20Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_stress_strike", this.button_stress_strike);
		this.m_142416_(this.button_stress_strike);
		this.button_stress_ground = new PlainTextButton(this.f_97735_ + 103, this.f_97736_ + 37, 69, 20, Component.m_237115_("gui.quirksunchained.stress_gui.button_stress_ground"), e -> {
			// Same gate, with LevelCheck30Procedure and index 7.
			if (LevelCheck30Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StressGuiButtonMessage(7, x, y, z, textstate));
				StressGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck30Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_stress_ground", this.button_stress_ground);
		this.m_142416_(this.button_stress_ground);
		// ImageButton reads a 45x38 texture holding two 45x19 frames stacked vertically: y 0 for
		// the normal state, and 19 lower (the yDiff argument) for the hovered state. Slot buttons
		// 1 to 4 send indices 8 to 11.
		this.imagebutton_slot1button = new ImageButton(this.f_97735_ + -4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StressGuiButtonMessage(8, x, y, z, textstate));
			StressGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", this.imagebutton_slot1button);
		this.m_142416_(this.imagebutton_slot1button);
		// The second slot starts at x+39, overlapping the first slot's 45-pixel span (-4 to 40) by
		// two pixels.
		this.imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StressGuiButtonMessage(9, x, y, z, textstate));
			StressGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", this.imagebutton_slot2button);
		this.m_142416_(this.imagebutton_slot2button);
		this.imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StressGuiButtonMessage(10, x, y, z, textstate));
			StressGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", this.imagebutton_slot3button);
		this.m_142416_(this.imagebutton_slot3button);
		this.imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StressGuiButtonMessage(11, x, y, z, textstate));
			StressGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", this.imagebutton_slot4button);
		this.m_142416_(this.imagebutton_slot4button);
		// The clear button sends index 12. Its 19-pixel height (136 to 154) reaches below the top
		// of the slot row at 150.
		this.imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StressGuiButtonMessage(12, x, y, z, textstate));
			StressGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", this.imagebutton_clearbutton);
		this.m_142416_(this.imagebutton_clearbutton);
	}
}
