/*
 * Builds the client-side screen for a container menu. It shows an entity model, three labels,
 * hover tooltips and ten buttons. Each button press sends a BingingBallAwakenGuiButtonMessage
 * carrying an index from 0 to 9, the menu's x, y, z and the textstate map through
 * QuirksunchainedMod.PACKET_HANDLER. It then calls handleButtonAction on this client with the same
 * arguments, so both sides run the action for that index. Indices 3 and 4 are gated by
 * LevelCheck50Procedure and LevelCheck60Procedure. Every button is also stored in the menu's
 * static guistate map.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import org.lwjgl.glfw.GLFW;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.BingingBallAwakenGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck50Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck60Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.BingingBallAwakenGuiMenu;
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

public class BingingBallAwakenGuiScreen extends AbstractContainerScreen<BingingBallAwakenGuiMenu> {
	/**
	 * This is the same map object as BingingBallAwakenGuiMenu.guistate, shared by every screen
	 * instance. Each run of m_7856_ overwrites the "button:" entries with the newly built buttons.
	 */
	private final static HashMap<String, Object> guistate = BingingBallAwakenGuiMenu.guistate;
	private final Level world;
	/**
	 * These are copied from the container once and passed unchanged in every message and local
	 * handleButtonAction call.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * The map is static, so all instances share it. Nothing in this class writes to it, but it is
	 * sent with every button message.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_unawakened;
	Button button_binging_pet;
	Button button_rising_balls;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	public BingingBallAwakenGuiScreen(BingingBallAwakenGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The instanceof pattern skips drawing when the procedure returns null or a non-living
		// entity. The model is placed 22 right and 17 down from the offsets at scale 15. The first
		// angle is atan of the mouse's horizontal distance from the model divided by 40. For
		// example, a mouse 40 px left of the model gives atan(1), about 0.785. The second angle is
		// measured from 32 above the top offset, not from the model's y. The leading 0 + adds
		// nothing.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, (float) (0 + Math.atan((this.f_97735_ + 22 - mouseX) / 40.0)), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each tooltip box uses strict bounds, so this one covers mouseX from the left offset to
		// offset + 38 and mouseY from offset + 154 to offset + 165. That is a narrower band than
		// the 19-pixel-high slot button drawn from offset + 150. Each box is tested on its own, so
		// a tooltip shows for every box that contains the mouse.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_awaken_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_awaken_gui.tooltip_slot_2"), mouseX, mouseY);
		// The slot 3 box starts at offset + 94. This leaves mouseX from + 82 to + 93 with no slot
		// tooltip between slot 2 and slot 3.
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_awaken_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_awaken_gui.tooltip_slot_4"), mouseX, mouseY);
		// The clear tooltip band, mouseY + 140 to + 151, sits directly above the slot tooltip
		// band.
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_awaken_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_awaken_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_awaken_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ - 10 && mouseY < this.f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_awaken_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 124 && mouseX < this.f_97735_ + 180 && mouseY > this.f_97736_ - 12 && mouseY < this.f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_awaken_gui.tooltip_unawakend_moves"), mouseX, mouseY);
		// This box and the one below roughly cover the level-gated buttons. They test only the
		// mouse position and no level check, so these tooltips appear even while the buttons are
		// hidden.
		if (mouseX > this.f_97735_ + 3 && mouseX < this.f_97735_ + 65 && mouseY > this.f_97736_ + 38 && mouseY < this.f_97736_ + 53)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_awaken_gui.tooltip_lvl_50_create_a_living_ball_t"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 4 && mouseX < this.f_97735_ + 68 && mouseY > this.f_97736_ + 63 && mouseY < this.f_97736_ + 78)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_awaken_gui.tooltip_lvl_60_create_ball_beneath_al"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The colour is reset to opaque white and blending is switched on only around the texture
		// draw. This keeps an earlier tint or blend state from changing the background and keeps
		// blending from leaking into later drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The region and texture size are both 204 by 203, so the image is drawn unscaled. It is
		// shifted 15 left and 22 up from the offsets that the buttons and tooltips use.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape calls m_6915_ on the client player and returns true, so super never sees that
		// key. Every other key goes to super.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These coordinates carry no f_97735_ or f_97736_ offset, unlike the buttons and tooltips.
		// The offsets 5,39 and 5,65 equal the ones given to button_binging_pet and
		// button_rising_balls.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_awaken_gui.label_guide"), 43, 13, -1, false);
		// The labels are not gated, so their text stays visible when the matching button is hidden
		// by a failed level check.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_awaken_gui.label_binging_pet"), 5, 39, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.binging_ball_awaken_gui.label_rising_balls"), 5, 65, -1, false);
	}

	@Override
	public void m_7856_() {
		// The super call runs first, and every button position below reads f_97735_ and f_97736_
		// as they stand after it. Positions are recomputed whenever this method runs.
		super.m_7856_();
		// Index mapping used by all buttons: 0 combat, 1 style, 2 unawakened, 3 binging pet, 4
		// rising balls, 5 to 8 slots 1 to 4, 9 clear. The message goes to the server before the
		// same action runs locally.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.binging_ball_awaken_gui.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BingingBallAwakenGuiButtonMessage(0, x, y, z, textstate));
			BingingBallAwakenGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		// Registering the widget makes it part of the screen. Storing it in guistate alone would
		// not draw it or let it be clicked.
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.binging_ball_awaken_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BingingBallAwakenGuiButtonMessage(1, x, y, z, textstate));
			BingingBallAwakenGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_unawakened = new PlainTextButton(this.f_97735_ + 127, this.f_97736_ - 12, 77, 20, Component.m_237115_("gui.quirksunchained.binging_ball_awaken_gui.button_unawakened"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BingingBallAwakenGuiButtonMessage(2, x, y, z, textstate));
			BingingBallAwakenGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_unawakened", button_unawakened);
		this.m_142416_(button_unawakened);
		button_binging_pet = new PlainTextButton(this.f_97735_ + 5, this.f_97736_ + 39, 59, 20, Component.m_237115_("gui.quirksunchained.binging_ball_awaken_gui.button_binging_pet"), e -> {
			// The press handler repeats the level check because the override below only skips
			// drawing. The button is still registered, so a click on its invisible area would
			// reach this handler if the check were not repeated.
			if (LevelCheck50Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BingingBallAwakenGuiButtonMessage(3, x, y, z, textstate));
				BingingBallAwakenGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The level 50 check runs on every draw, so the button appears or disappears as
				// the procedure's result changes without rebuilding the screen.
				if (LevelCheck50Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_binging_pet", button_binging_pet);
		this.m_142416_(button_binging_pet);
		button_rising_balls = new PlainTextButton(this.f_97735_ + 5, this.f_97736_ + 65, 87, 20, Component.m_237115_("gui.quirksunchained.binging_ball_awaken_gui.button_rising_balls"), e -> {
			// Gated like button_binging_pet: the click is ignored unless LevelCheck60Procedure
			// passes.
			if (LevelCheck60Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BingingBallAwakenGuiButtonMessage(4, x, y, z, textstate));
				BingingBallAwakenGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// This matches the binging pet override, but uses the level 60 check for drawing.
				if (LevelCheck60Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_rising_balls", button_rising_balls);
		this.m_142416_(button_rising_balls);
		// Each image button is 45 by 19 in a 45 by 38 texture. The 19 passed as the vertical
		// texture step selects the second, lower 19-pixel image when hovered. Slot buttons sit 4
		// left of the offset, then at + 39, + 91 and + 134.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BingingBallAwakenGuiButtonMessage(5, x, y, z, textstate));
			BingingBallAwakenGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BingingBallAwakenGuiButtonMessage(6, x, y, z, textstate));
			BingingBallAwakenGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BingingBallAwakenGuiButtonMessage(7, x, y, z, textstate));
			BingingBallAwakenGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BingingBallAwakenGuiButtonMessage(8, x, y, z, textstate));
			BingingBallAwakenGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button starts 14 pixels higher than the slot buttons, at + 136. Its rectangle
		// reaches down to + 154, so it shares four rows with the slot buttons it spans
		// horizontally.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BingingBallAwakenGuiButtonMessage(9, x, y, z, textstate));
			// Index 9 is the only action not tied to a specific slot. Any meaning for clearing
			// comes from handleButtonAction.
			BingingBallAwakenGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
