/*
 * Builds a container screen that draws a background image, the model of a living entity, four
 * fixed labels and eleven buttons, and shows a translated hint text whenever the cursor is inside
 * one of a dozen rectangles. Every button press sends a PermeationAwakenedGuiButtonMessage to the
 * server with the button's numeric id, the menu's x, y, z and textstate, and also runs
 * PermeationAwakenedGuiButtonMessage.handleButtonAction with the same arguments on this side. The
 * constructor copies world, position and player from the menu. m_7856_ creates the buttons and
 * records each one in the guistate map it shares with the menu. Three move buttons are drawn and
 * react to clicks only while their LevelCheck procedure returns true for the player.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.PermeationAwakenedGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck70Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck80Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck90Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.PermeationAwakenedGuiMenu;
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

public class PermeationAwakenedGuiScreen extends AbstractContainerScreen<PermeationAwakenedGuiMenu> {
	/**
	 * Refers to the same static map held by PermeationAwakenedGuiMenu, so every open instance of
	 * this screen and the menu itself see the entries put in it; each m_7856_ call overwrites the
	 * button entries with the newly built buttons.
	 */
	private final static HashMap<String, Object> guistate = PermeationAwakenedGuiMenu.guistate;
	/**
	 * World, block position and player are copied once from the menu; the click handlers capture
	 * x, y, z and entity, so every message carries the position the menu was opened with.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so one map is shared by every instance of this screen; no code here writes to it,
	 * and the same map is passed to every message and local handler call.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_unawakened;
	Button button_suffocating_grasp;
	Button button_ghostly_hug;
	Button button_phantom_world;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	public PermeationAwakenedGuiScreen(PermeationAwakenedGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The two values set here are fixed in the constructor; all button, tooltip and image
		// positions below are offsets from f_97735_ and f_97736_, not from these numbers.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when PlayerReturnProcedure yields a LivingEntity; any other
		// result, including null, fails the instanceof test and nothing is drawn.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15,
					(float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), livingEntity);
		// The hover checks follow this call, so their text is drawn after everything above.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each test is strict on both sides, so this region covers f_97735_ through f_97735_ + 38
		// horizontally and f_97736_ + 154 through f_97736_ + 165 vertically; the rectangles are
		// checked independently, so if two of them ever overlapped, both texts would be drawn.
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.permeation_awakened_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.permeation_awakened_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.permeation_awakened_gui.tooltip_slot_3"), mouseX, mouseY);
		// The upper bound f_97735_ + 177 lies beyond the slot 4 image button, which spans f_97735_
		// + 134 to + 178.
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.permeation_awakened_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.permeation_awakened_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.permeation_awakened_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.permeation_awakened_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// The negative lower bound matches the style and unawakened buttons, which sit above
		// f_97736_.
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 73 && mouseY > f_97736_ - 10 && mouseY < f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.permeation_awakened_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > f_97735_ + 124 && mouseX < f_97735_ + 180 && mouseY > f_97736_ - 12 && mouseY < f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.permeation_awakened_gui.tooltip_unawakend_moves"), mouseX, mouseY);
		// The three regions from here on sit over the three level-gated buttons. Their text is
		// drawn even while the matching button is hidden.
		if (mouseX > f_97735_ + 2 && mouseX < f_97735_ + 96 && mouseY > f_97736_ + 43 && mouseY < f_97736_ + 59)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.permeation_awakened_gui.tooltip_lvl_70_dash_forward_to_throw_t"), mouseX, mouseY);
		if (mouseX > f_97735_ + 3 && mouseX < f_97735_ + 65 && mouseY > f_97736_ + 68 && mouseY < f_97736_ + 84)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.permeation_awakened_gui.tooltip_lvl_80_blast_into_the_air_then"), mouseX, mouseY);
		if (mouseX > f_97735_ + 2 && mouseX < f_97735_ + 76 && mouseY > f_97736_ + 92 && mouseY < f_97736_ + 107)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.permeation_awakened_gui.tooltip_lvl_90_touch_the_ground_phasin"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets any tint to white at full alpha before the texture is drawn.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending is turned on so transparent pixels of the image mix with what is behind it, and
		// it is turned off afterwards so later drawing is not blended.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The whole 204 by 203 texture is drawn one-to-one, because region and texture size are
		// equal, starting 15 pixels left of f_97735_ and 22 pixels above f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW code for the Escape key; it is handled by calling m_6915_ and returning
		// true, so super never receives it, while every other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Color -1 sets every ARGB bit, which is opaque white.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.permeation_awakened_gui.label_guide"), 43, 13, -1, false);
		// The three move labels use the same offsets, 4 by 45, 70 and 94, as the three gated
		// buttons, so the label text stays in place when a button is hidden.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.permeation_awakened_gui.label_suffocating_grasp"), 4, 45, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.permeation_awakened_gui.label_ghostly_hug"), 4, 70, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.permeation_awakened_gui.label_phantom_world"), 4, 94, -1, false);
	}

	@Override
	public void m_7856_() {
		// super runs first, before any button is built from f_97735_ and f_97736_.
		super.m_7856_();
		// Ids 0 to 10 are assigned in creation order; each handler passes the same id to both the
		// server message and the local handleButtonAction call.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.permeation_awakened_gui.button_combat"), e -> {
			{
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PermeationAwakenedGuiButtonMessage(0, x, y, z, textstate));
				PermeationAwakenedGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
			}
		}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ + -10, 51, 20, Component.m_237115_("gui.quirksunchained.permeation_awakened_gui.button_style"), e -> {
			{
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PermeationAwakenedGuiButtonMessage(1, x, y, z, textstate));
				PermeationAwakenedGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
			}
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_unawakened = new PlainTextButton(this.f_97735_ + 127, this.f_97736_ + -12, 77, 20, Component.m_237115_("gui.quirksunchained.permeation_awakened_gui.button_unawakened"), e -> {
			{
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PermeationAwakenedGuiButtonMessage(2, x, y, z, textstate));
				PermeationAwakenedGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
			}
		}, this.f_96547_);
		guistate.put("button:button_unawakened", button_unawakened);
		this.m_142416_(button_unawakened);
		// The level check is repeated on every click, not only at creation, so a player who
		// reaches the level while the screen is open can use the button without reopening it.
		button_suffocating_grasp = new PlainTextButton(this.f_97735_ + 4, this.f_97736_ + 45, 90, 20, Component.m_237115_("gui.quirksunchained.permeation_awakened_gui.button_suffocating_grasp"), e -> {
			if (LevelCheck70Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PermeationAwakenedGuiButtonMessage(3, x, y, z, textstate));
				PermeationAwakenedGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
			}
		}, this.f_96547_) {
			// Skipping super when the check fails hides the button. The button is still added as a
			// widget, but its click handler does nothing in that state.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck70Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_suffocating_grasp", button_suffocating_grasp);
		this.m_142416_(button_suffocating_grasp);
		// Same pattern as suffocating grasp, gated by LevelCheck80Procedure and sending id 4.
		button_ghostly_hug = new PlainTextButton(this.f_97735_ + 4, this.f_97736_ + 70, 59, 20, Component.m_237115_("gui.quirksunchained.permeation_awakened_gui.button_ghostly_hug"), e -> {
			if (LevelCheck80Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PermeationAwakenedGuiButtonMessage(4, x, y, z, textstate));
				PermeationAwakenedGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck80Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_ghostly_hug", button_ghostly_hug);
		this.m_142416_(button_ghostly_hug);
		// Same pattern again, gated by LevelCheck90Procedure and sending id 5.
		button_phantom_world = new PlainTextButton(this.f_97735_ + 4, this.f_97736_ + 94, 70, 20, Component.m_237115_("gui.quirksunchained.permeation_awakened_gui.button_phantom_world"), e -> {
			if (LevelCheck90Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PermeationAwakenedGuiButtonMessage(5, x, y, z, textstate));
				PermeationAwakenedGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck90Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_phantom_world", button_phantom_world);
		this.m_142416_(button_phantom_world);
		// Each image button is 45 by 19 on a 45 by 38 texture that holds two 19-pixel rows; a
		// hover offset of 19 means the normal look is read from v = 0 and the hovered look from v
		// = 19.
		imagebutton_slot1button = new ImageButton(this.f_97735_ + -4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
					{
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PermeationAwakenedGuiButtonMessage(6, x, y, z, textstate));
						PermeationAwakenedGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
					}
				});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
					{
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PermeationAwakenedGuiButtonMessage(7, x, y, z, textstate));
						PermeationAwakenedGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
					}
				});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
					{
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PermeationAwakenedGuiButtonMessage(8, x, y, z, textstate));
						PermeationAwakenedGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
					}
				});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		// The four slot buttons sit at offsets -4, 39, 91 and 134 along f_97736_ + 150 and send
		// ids 6 to 9 in that order.
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
					{
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PermeationAwakenedGuiButtonMessage(9, x, y, z, textstate));
						PermeationAwakenedGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
					}
				});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button is placed 14 pixels above the slot row and sends id 10, the last id
		// used.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
					{
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PermeationAwakenedGuiButtonMessage(10, x, y, z, textstate));
						PermeationAwakenedGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
					}
				});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
