/*
 * Client-side settings panel for a menu. It draws a textured background, a small preview of the
 * entity returned by PlayerReturnProcedure, a guide label and hover tooltips over fixed
 * rectangles. The init override creates eleven buttons. Each click sends a
 * NewOrderSettingsButtonMessage with the button's index and the menu's x, y, z to the server, then
 * runs the same handleButtonAction on the client straight away. Every button is also stored in the
 * static guistate map shared with NewOrderSettingsMenu, and all positions are offsets from the
 * panel origin.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.NewOrderSettingsButtonMessage;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.NewOrderSettingsMenu;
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

public class NewOrderSettingsScreen extends AbstractContainerScreen<NewOrderSettingsMenu> {
	/**
	 * This is the menu's own static map, not a copy, so entries written here outlive this screen
	 * and are visible through NewOrderSettingsMenu.guistate. Each init call overwrites the same
	 * eleven keys.
	 */
	private final static HashMap<String, Object> guistate = NewOrderSettingsMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static and shared by every instance of this screen. Every button message carries it, but
	 * this class never writes to it.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_fist_bump_female;
	Button button_rule_speak;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;
	ImageButton imagebutton_backarrow;

	public NewOrderSettingsScreen(NewOrderSettingsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Copied once from the container so the button lambdas send the same world position on
		// every click.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel size is 176 by 166. The inherited setup centres the panel origin from it, so a
		// 427-wide window gives a left edge of (427 - 176) / 2 = 125.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order matters. The background goes first, the inherited pass draws the widgets, then
		// the entity preview, and the custom tooltips come last so they sit on top of everything.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The preview is skipped when the procedure returns null or a non-living entity, because
		// instanceof fails for both. The head angles use atan of the mouse offset over 40, so a
		// cursor 40 pixels left of the anchor turns it by atan(1), about 0.785 radians.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, 0 + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _ent);
		// The inherited hover pass runs before the hand-made hit boxes below, so both kinds of
		// tooltip can appear.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The bounds are strict, so this box covers x from the left edge to +38 and y from +154 to
		// +165 inclusive. It matches the first slot button drawn at y +150.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_settings.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_settings.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_settings.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_settings.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_settings.tooltip_clear_slot"), mouseX, mouseY);
		// Some boxes reach past the 176-wide panel or above its top edge, for example x up to +183
		// or y down to -9. This lines up with buttons placed outside the panel in init.
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_settings.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_settings.tooltip_basic_combat_moves"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ - 10 && mouseY < this.f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_settings.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 129 && mouseX < this.f_97735_ + 181 && mouseY > this.f_97736_ - 13 && mouseY < this.f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_settings.tooltip_awakend_moves"), mouseX, mouseY);
		// This box, x +148 to +166 and y +132 to +150, roughly covers the 16 by 16 back arrow
		// placed at +148, +133.
		if (mouseX > this.f_97735_ + 147 && mouseX < this.f_97735_ + 167 && mouseY > this.f_97736_ + 131 && mouseY < this.f_97736_ + 151)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_settings.tooltip_back"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 6 && mouseX < this.f_97735_ + 96 && mouseY > this.f_97736_ + 42 && mouseY < this.f_97736_ + 59)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_settings.tooltip_change_the_gender_of_your_air_gi"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 6 && mouseX < this.f_97735_ + 62 && mouseY > this.f_97736_ + 68 && mouseY < this.f_97736_ + 85)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_settings.tooltip_toggle_messages_in_chat_when_you"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white so a tint left by earlier drawing cannot
		// colour the texture. Blending is switched on only around the blit.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 204 by 203 texture is drawn whole, 15 pixels left of and 22 above the origin, so it
		// spills past the 176 by 166 panel on every side.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW code for the Escape key. It closes the container through the player and
		// returns true so the inherited handler does not also act on it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates here are relative to the panel origin, so 43, 13 moves with the panel.
		// The colour -1 is opaque white, drawn without a shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_settings.label_guide"), 43, 13, -1, false);
	}

	@Override
	public void m_7856_() {
		// The super call must come first, because it sets the panel origin that every button
		// position below is offset from.
		super.m_7856_();
		// Indices 0 to 10 are fixed per button and passed to both the server message and the local
		// handler. Reordering them changes which action each button triggers on both sides.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.new_order_settings.button_combat"), e -> {
			// The click is applied twice: once on the server through the packet, and once at once
			// on the client. This way any client-side effect of handleButtonAction shows without
			// waiting for a round trip.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new NewOrderSettingsButtonMessage(0, x, y, z, textstate));
			NewOrderSettingsButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.new_order_settings.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new NewOrderSettingsButtonMessage(1, x, y, z, textstate));
			NewOrderSettingsButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20, Component.m_237115_("gui.quirksunchained.new_order_settings.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new NewOrderSettingsButtonMessage(2, x, y, z, textstate));
			NewOrderSettingsButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		button_fist_bump_female = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 43, 85, 20, Component.m_237115_("gui.quirksunchained.new_order_settings.button_fist_bump_female"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new NewOrderSettingsButtonMessage(3, x, y, z, textstate));
			NewOrderSettingsButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_fist_bump_female", button_fist_bump_female);
		this.m_142416_(button_fist_bump_female);
		button_rule_speak = new PlainTextButton(this.f_97735_ + 8, this.f_97736_ + 70, 54, 20, Component.m_237115_("gui.quirksunchained.new_order_settings.button_rule_speak"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new NewOrderSettingsButtonMessage(4, x, y, z, textstate));
			NewOrderSettingsButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_rule_speak", button_rule_speak);
		this.m_142416_(button_rule_speak);
		// The slot buttons use a 45 by 38 texture holding two 45 by 19 states stacked vertically.
		// The vertical step of 19 selects the lower half when hovered.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new NewOrderSettingsButtonMessage(5, x, y, z, textstate));
			NewOrderSettingsButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new NewOrderSettingsButtonMessage(6, x, y, z, textstate));
			NewOrderSettingsButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new NewOrderSettingsButtonMessage(7, x, y, z, textstate));
			NewOrderSettingsButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new NewOrderSettingsButtonMessage(8, x, y, z, textstate));
			NewOrderSettingsButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button sits at y +136, above the row of four slot buttons at y +150, and uses
		// the same two-state 45 by 38 texture layout.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new NewOrderSettingsButtonMessage(9, x, y, z, textstate));
			NewOrderSettingsButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
		// The back arrow follows the same pattern at 16 by 16, with a 16 by 32 texture and a
		// vertical step of 16 to its hovered state.
		imagebutton_backarrow = new ImageButton(this.f_97735_ + 148, this.f_97736_ + 133, 16, 16, 0, 0, 16, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_backarrow.png"), 16, 32, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new NewOrderSettingsButtonMessage(10, x, y, z, textstate));
			NewOrderSettingsButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_backarrow", imagebutton_backarrow);
		// The back arrow is registered last of the eleven widgets, so it is the last one added to
		// the screen.
		this.m_142416_(imagebutton_backarrow);
	}
}
