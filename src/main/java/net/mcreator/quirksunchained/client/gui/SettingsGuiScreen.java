/*
 * Shows a settings panel with five plain text buttons stacked vertically, each with a hover
 * tooltip, and a small model of the entity returned by PlayerReturnProcedure that turns to follow
 * the mouse. The world, the x, y, z position and the player come from SettingsGuiMenu. A press
 * sends a SettingsGuiButtonMessage with its id (0 to 4, top to bottom) to the server, then calls
 * SettingsGuiButtonMessage.handleButtonAction locally with the same values. The buttons are also
 * stored in the static guistate map shared with SettingsGuiMenu.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.SettingsGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.SettingsGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SettingsGuiScreen extends AbstractContainerScreen<SettingsGuiMenu> {
	/**
	 * The same map object as SettingsGuiMenu.guistate; since it is static, each new screen's
	 * buttons replace the earlier "button:" entries.
	 */
	private final static HashMap<String, Object> guistate = SettingsGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static and shared across instances; never filled here, but sent with every button message.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_first_person_animations;
	Button button_personal_destruction;
	Button button_gui_position;
	Button button_screenshake;
	Button button_cooldown_in_seconds;

	public SettingsGuiScreen(SettingsGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 176x166, and all offsets are measured from the origin f_97735_/f_97736_
		// that the superclass centres from this size.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Order matters: backdrop, then superclass frame, then the entity model, then m_280072_ and
	 * the tooltips, so tooltips draw over the model.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when the procedure's result is a LivingEntity; a null result
		// fails instanceof and skips it. The yaw is atan of the horizontal mouse distance from the
		// model divided by 40: a mouse 40 pixels left of relative x 22 gives atan(1), about 0.785
		// radians. The pitch uses a reference point 32 pixels above the panel top.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, f_97735_ + 22, f_97736_ + 17, 15, 0.0F + (float) Math.atan((f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((f_97736_ - 32 - mouseY) / 40.0), livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each hotspot roughly overlays its button: this one (relative x 6 to 129, y 42 to 57)
		// covers the upper part of the 120x20 button at 7,43.
		if (mouseX > f_97735_ + 5 && mouseX < f_97735_ + 130 && mouseY > f_97736_ + 41 && mouseY < f_97736_ + 58)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.settings_gui.tooltip_toggles_animations_showing_in_fi"), mouseX, mouseY);
		if (mouseX > f_97735_ + 5 && mouseX < f_97735_ + 114 && mouseY > f_97736_ + 66 && mouseY < f_97736_ + 83)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.settings_gui.tooltip_toggle_destruction_for_your_move"), mouseX, mouseY);
		if (mouseX > f_97735_ + 4 && mouseX < f_97735_ + 75 && mouseY > f_97736_ + 90 && mouseY < f_97736_ + 108)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.settings_gui.tooltip_choose_where_your_move_bar_is"), mouseX, mouseY);
		if (mouseX > f_97735_ + 5 && mouseX < f_97735_ + 71 && mouseY > f_97736_ + 115 && mouseY < f_97736_ + 131)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.settings_gui.tooltip_toggle_screenshake_from_certain"), mouseX, mouseY);
		if (mouseX > f_97735_ + 5 && mouseX < f_97735_ + 111 && mouseY > f_97736_ + 137 && mouseY < f_97736_ + 158)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.settings_gui.tooltip_make_cooldown_numbers_display_in"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 204x203 texture starts at -15,-22 and so reaches 13 pixels past the right edge and
		// 15 past the bottom of the 176x166 panel.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ + -15, this.f_97736_ + -22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 calls m_6915_ on f_96541_.f_91074_ and is consumed, so the superclass never
	 * sees it; other keys go to super.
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
	 * Empty, so no title or label text is drawn.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	/**
	 * super.m_7856_() must run first so f_97735_/f_97736_ are set before the buttons are
	 * positioned from them.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// The click handler sends the message to the server and then runs the same handler locally
		// with id 0; the other buttons follow the same pattern with ids 1 to 4.
		button_first_person_animations = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 43, 120, 20, Component.m_237115_("gui.quirksunchained.settings_gui.button_first_person_animations"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SettingsGuiButtonMessage(0, x, y, z, textstate));
			SettingsGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_first_person_animations", button_first_person_animations);
		this.m_142416_(button_first_person_animations);
		button_personal_destruction = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 67, 106, 20, Component.m_237115_("gui.quirksunchained.settings_gui.button_personal_destruction"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SettingsGuiButtonMessage(1, x, y, z, textstate));
			SettingsGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_personal_destruction", button_personal_destruction);
		this.m_142416_(button_personal_destruction);
		button_gui_position = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 93, 64, 20, Component.m_237115_("gui.quirksunchained.settings_gui.button_gui_position"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SettingsGuiButtonMessage(2, x, y, z, textstate));
			SettingsGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_gui_position", button_gui_position);
		this.m_142416_(button_gui_position);
		button_screenshake = new PlainTextButton(this.f_97735_ + 8, this.f_97736_ + 116, 60, 20, Component.m_237115_("gui.quirksunchained.settings_gui.button_screenshake"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SettingsGuiButtonMessage(3, x, y, z, textstate));
			SettingsGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_screenshake", button_screenshake);
		this.m_142416_(button_screenshake);
		button_cooldown_in_seconds = new PlainTextButton(this.f_97735_ + 8, this.f_97736_ + 139, 101, 20, Component.m_237115_("gui.quirksunchained.settings_gui.button_cooldown_in_seconds"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SettingsGuiButtonMessage(4, x, y, z, textstate));
			SettingsGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_cooldown_in_seconds", button_cooldown_in_seconds);
		this.m_142416_(button_cooldown_in_seconds);
	}
}
