/*
 * A screen attached to OFAColourGuiMenu that draws one fixed 204x203 texture, a small model of the
 * entity returned by PlayerReturnProcedure, three hover tooltips and fourteen text buttons. Each
 * button sends an OFAColourGuiButtonMessage with its own id (0 to 13) and the menu's x, y, z to
 * the server. It then runs OFAColourGuiButtonMessage.handleButtonAction on the client with the
 * same arguments, so the action runs on both sides. Buttons are rebuilt in m_7856_ and also
 * published into the guistate map that this screen shares with the menu.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import org.lwjgl.glfw.GLFW;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.OFAColourGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.OFAColourGuiMenu;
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

public class OFAColourGuiScreen extends AbstractContainerScreen<OFAColourGuiMenu> {
	/**
	 * The same map object as OFAColourGuiMenu.guistate, not a copy. Buttons stored here under
	 * "button:" keys can be reached from the menu side, and each rebuild of the buttons replaces
	 * the earlier entries.
	 */
	private final static HashMap<String, Object> guistate = OFAColourGuiMenu.guistate;
	private final Level world;
	/**
	 * Position taken from the container and sent unchanged with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so every instance of this screen shares it. Nothing in this class adds to it, so the
	 * messages carry whatever other code has put in it.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_deku_turquoise;
	Button button_all_might_golden;
	Button button_yoichi_white;
	Button button_kudo_light_blue;
	Button button_bruce_red;
	Button button_higake_green;
	Button button_banjo_orange;
	Button button_en_purple;
	Button button_nana_pink;
	Button button_back;
	Button button_none;

	public OFAColourGuiScreen(OFAColourGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed sizes of 176 and 166; every widget and hit area below is placed by offsets from
		// f_97735_ and f_97736_, not from these values.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Called before the superclass pass, so anything the superclass draws lands on top of it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when the procedure returns a LivingEntity; a null or non-living
		// result simply skips it.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity livingEntity) {
			// Angles come from the cursor's offset to a fixed point. For example, with mouseX at
			// f_97735_ + 62, (22 - 62) / 40 = -1 and atan(-1) is about -0.785, so the model turns
			// toward the cursor. The 40 divisor smooths the turn, and atan keeps the angle below
			// ±π/2 however far away the cursor is.
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15,
					(float) (Math.atan((this.f_97735_ + 22 - mouseX) / 40.0)),
					(float) (Math.atan((this.f_97736_ - 32 - mouseY) / 40.0)), livingEntity);
		}

		// Runs after the model is drawn, so what it draws is not covered by the model.
		this.m_280072_(guiGraphics, mouseX, mouseY);

		// Hover tooltips for the tab labels
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11
				&& mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.ofa_colour_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// Each hover box uses strict bounds, so the edge pixels do not trigger it. The boxes sit
		// roughly over the style and awakening buttons but do not match their sizes exactly; the
		// awakening button is 72 wide while its box spans 52.
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ - 10
				&& mouseY < this.f_97736_ + 3)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.ofa_colour_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 129 && mouseX < this.f_97735_ + 181 && mouseY > this.f_97736_ - 13
				&& mouseY < this.f_97736_ + 2)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.ofa_colour_gui.tooltip_awakend_moves"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The shader colour is reset to opaque white first, so a tint left by earlier drawing does
		// not colour the texture.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture is drawn at an offset of (-15, -22) from the screen origin. Because the
		// drawn size 204x203 equals the stated texture size, it is drawn once at 1:1 with no
		// tiling or scaling.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0,
				0, 204, 203, 204, 203);

		// Blending is switched off again so later drawing is not affected by this state.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is handled here and returns true, so the superclass never sees that key. All
		// other keys are passed on unchanged.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * The empty body means the superclass version of this method does not run for this screen.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		// The superclass runs first so f_97735_ and f_97736_ hold current values before the button
		// positions are computed from them.
		super.m_7856_();

		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20,
				 Component.m_237115_("gui.quirksunchained.ofa_colour_gui.button_combat"), e -> {

			// The server copy is sent first and then the same id runs on the client at once,
			// without waiting for a reply. Any state that handleButtonAction changes is therefore
			// changed on both sides.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAColourGuiButtonMessage(0, x, y, z, textstate));
			OFAColourGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);

		}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		// The negative y offsets place this and the next button above the screen origin, in the
		// area the texture covers because it starts 22 pixels higher.
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20,
				 Component.m_237115_("gui.quirksunchained.ofa_colour_gui.button_style"), e -> {

			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAColourGuiButtonMessage(1, x, y, z, textstate));
			OFAColourGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);

		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20,
				 Component.m_237115_("gui.quirksunchained.ofa_colour_gui.button_awakening"), e -> {

			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAColourGuiButtonMessage(2, x, y, z, textstate));
			OFAColourGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);

		}, this.f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		// The nine buttons from here through button_banjo_orange form a left column at x + 2, with
		// ids 3 to 11 continuing through the right-hand column. Their y steps are uneven (37, 55,
		// 75, 92, 112, 133, 152), so a new row must be placed by hand.
		button_deku_turquoise = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 37, 84, 20,
				 Component.m_237115_("gui.quirksunchained.ofa_colour_gui.button_deku_turquoise"), e -> {

			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAColourGuiButtonMessage(3, x, y, z, textstate));
			OFAColourGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);

		}, this.f_96547_);
		guistate.put("button:button_deku_turquoise", button_deku_turquoise);
		this.m_142416_(button_deku_turquoise);
		button_all_might_golden = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 55, 94, 20,
				 Component.m_237115_("gui.quirksunchained.ofa_colour_gui.button_all_might_golden"), e -> {

			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAColourGuiButtonMessage(4, x, y, z, textstate));
			OFAColourGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);

		}, this.f_96547_);
		guistate.put("button:button_all_might_golden", button_all_might_golden);
		this.m_142416_(button_all_might_golden);
		button_yoichi_white = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 75, 74, 20,
				 Component.m_237115_("gui.quirksunchained.ofa_colour_gui.button_yoichi_white"), e -> {

			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAColourGuiButtonMessage(5, x, y, z, textstate));
			OFAColourGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);

		}, this.f_96547_);
		guistate.put("button:button_yoichi_white", button_yoichi_white);
		this.m_142416_(button_yoichi_white);
		button_kudo_light_blue = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 92, 90, 20,
				 Component.m_237115_("gui.quirksunchained.ofa_colour_gui.button_kudo_light_blue"), e -> {

			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAColourGuiButtonMessage(6, x, y, z, textstate));
			OFAColourGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);

		}, this.f_96547_);
		guistate.put("button:button_kudo_light_blue", button_kudo_light_blue);
		this.m_142416_(button_kudo_light_blue);
		button_bruce_red = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 112, 58, 20,
				 Component.m_237115_("gui.quirksunchained.ofa_colour_gui.button_bruce_red"), e -> {

			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAColourGuiButtonMessage(7, x, y, z, textstate));
			OFAColourGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);

		}, this.f_96547_);
		guistate.put("button:button_bruce_red", button_bruce_red);
		this.m_142416_(button_bruce_red);
		button_higake_green = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 133, 74, 20,
				 Component.m_237115_("gui.quirksunchained.ofa_colour_gui.button_higake_green"), e -> {

			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAColourGuiButtonMessage(8, x, y, z, textstate));
			OFAColourGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);

		}, this.f_96547_);
		guistate.put("button:button_higake_green", button_higake_green);
		this.m_142416_(button_higake_green);
		button_banjo_orange = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 152, 73, 20,
				 Component.m_237115_("gui.quirksunchained.ofa_colour_gui.button_banjo_orange"), e -> {

			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAColourGuiButtonMessage(9, x, y, z, textstate));
			OFAColourGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);

		}, this.f_96547_);
		guistate.put("button:button_banjo_orange", button_banjo_orange);
		this.m_142416_(button_banjo_orange);
		// This button and button_nana_pink start a second column near x + 115.
		button_en_purple = new PlainTextButton(this.f_97735_ + 115, this.f_97736_ + 37, 58, 20,
				 Component.m_237115_("gui.quirksunchained.ofa_colour_gui.button_en_purple"),
				e -> {

					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAColourGuiButtonMessage(10, x, y, z, textstate));
					OFAColourGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);

				}, this.f_96547_);
		guistate.put("button:button_en_purple", button_en_purple);
		this.m_142416_(button_en_purple);
		button_nana_pink = new PlainTextButton(this.f_97735_ + 116, this.f_97736_ + 55, 58, 20,
				 Component.m_237115_("gui.quirksunchained.ofa_colour_gui.button_nana_pink"),
				e -> {

					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAColourGuiButtonMessage(11, x, y, z, textstate));
					OFAColourGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);

				}, this.f_96547_);
		guistate.put("button:button_nana_pink", button_nana_pink);
		this.m_142416_(button_nana_pink);
		// Id 12. Like every other button, it only sends a message and runs handleButtonAction; the
		// screen itself is not closed here.
		button_back = new PlainTextButton(this.f_97735_ + 150, this.f_97736_ + 95, 25, 20,  Component.m_237115_("gui.quirksunchained.ofa_colour_gui.button_back"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAColourGuiButtonMessage(12, x, y, z, textstate));
			OFAColourGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);

		// Id 13 is the last one, so a new button must take a fresh id that
		// OFAColourGuiButtonMessage.handleButtonAction also recognises.
		button_none = new PlainTextButton(this.f_97735_ + 116, this.f_97736_ + 73, 24, 20, Component.m_237115_("gui.quirksunchained.ofa_colour_gui.button_none"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new OFAColourGuiButtonMessage(13, x, y, z, textstate));
			OFAColourGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_none", button_none);
		this.m_142416_(button_none);
	}

}
