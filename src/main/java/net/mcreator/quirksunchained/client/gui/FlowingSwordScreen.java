/*
 * Draws a guide screen for the flowing sword menu and turns its nine buttons into numbered
 * actions. During setup (m_7856_) each button is placed relative to f_97735_ and f_97736_, stored
 * in the menu's static guistate map, and given a handler that sends a FlowingSwordButtonMessage
 * with an id from 0 to 8 to the server and then runs the same action locally. Each frame m_88315_
 * calls m_280273_ and the superclass, draws the entity from PlayerReturnProcedure, and shows one
 * text chosen by mouse position. m_7286_ blits the background image and m_280003_ draws one label.
 * The menu's world, coordinates and player are copied once at construction and reused by every
 * handler.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.FlowingSwordButtonMessage;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.FlowingSwordMenu;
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

public class FlowingSwordScreen extends AbstractContainerScreen<FlowingSwordMenu> {
	/**
	 * The menu's static map, so every open FlowingSwordScreen writes into the same map, and
	 * running setup again replaces the earlier button under each key.
	 */
	private final static HashMap<String, Object> guistate = FlowingSwordMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	
	/**
	 * Static, so it is shared by all instances; it is passed unchanged into every button message
	 * and every local action.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();

	Button button_combat;
	Button button_unkowing_fire;
	Button button_blazing_universe;
	Button button_blooming_flame;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	/**
	 * Copies the position and player from the menu so the button handlers can send them without
	 * reaching back into it, and sets the sizes to 176 and 166.
	 */
	public FlowingSwordScreen(FlowingSwordMenu container, Inventory inventory, Component text) {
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
		// The entity is drawn only when PlayerReturnProcedure returns a LivingEntity; otherwise
		// this step is skipped. It is anchored 22 right and 17 below the origin at scale 15, and
		// its angles are atan of the mouse offset over 40. For example, a mouse 40 pixels left of
		// the anchor gives atan(1), about 0.785 radians.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity entityToRender) {
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), entityToRender);
		}
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The bounds are strict, so the slot 1 text shows for mouseX from f_97735_ to f_97735_ +
		// 38 and mouseY from f_97736_ + 154 to + 165. No two of the nine rectangles overlap, so at
		// most one text appears per frame, and each is drawn after m_280072_.
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.flowing_sword.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.flowing_sword.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.flowing_sword.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.flowing_sword.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.flowing_sword.tooltip_clear_slot"), mouseX, mouseY);
		// Covers x 41 to 71 and y 13 to 23 from the origin, around the label drawn at 43, 13.
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.flowing_sword.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.flowing_sword.tooltip_basic_combat_moves"), mouseX, mouseY);
		if (mouseX > f_97735_ - 2 && mouseX < f_97735_ + 50 && mouseY > f_97736_ + 36 && mouseY < f_97736_ + 53)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.flowing_sword.tooltip_create_a_whirlpool_of_slashes"), mouseX, mouseY);
		if (mouseX > f_97735_ - 3 && mouseX < f_97735_ + 60 && mouseY > f_97736_ + 64 && mouseY < f_97736_ + 81)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.flowing_sword.tooltip_dash_forward_and_slash_in_a_whel"), mouseX, mouseY);
		if (mouseX > f_97735_ - 2 && mouseX < f_97735_ + 67 && mouseY > f_97736_ + 94 && mouseY < f_97736_ + 111)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.flowing_sword.tooltip_jump_in_the_air_then_float_down"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour to opaque white and enables blending so the image's alpha is
		// honoured; blending is turned off afterwards so later draws are not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 204 by 203 image is drawn at -15, -22, so it extends past the 176 by 166 set in the
		// constructor by 15 left, 13 right, 22 above and 15 below.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ + -15, this.f_97736_ + -22, 0, 0, 204, 203, 204, 203);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is GLFW's Escape. For that key the screen calls m_6915_ on f_91074_ and
		// returns true, so the superclass never handles it. Every other key falls through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Colour -1 sets every ARGB bit, which gives opaque white.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.flowing_sword.label_guide"), 43, 13, -1, false);

	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		// Every button follows the same pattern: it sends its id to the server first and then runs
		// handleButtonAction locally with the same arguments, so client and server apply the same
		// action. Ids run 0 to 3 for the text buttons and 4 to 8 for the image buttons. Positions
		// are computed once here, so they follow the origin as it stands at setup time.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.flowing_sword.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FlowingSwordButtonMessage(0, x, y, z, textstate));
			FlowingSwordButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		// Each button is stored under "button:" plus its field name, which lets code holding the
		// shared guistate map reach it.
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_unkowing_fire = new PlainTextButton(this.f_97735_ + 1, this.f_97736_ + 39, 93, 20, Component.m_237115_("gui.quirksunchained.flowing_sword.button_unkowing_fire"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FlowingSwordButtonMessage(1, x, y, z, textstate));
			FlowingSwordButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_unkowing_fire", button_unkowing_fire);
		this.m_142416_(button_unkowing_fire);
		button_blazing_universe = new PlainTextButton(this.f_97735_ + 1, this.f_97736_ + 66, 108, 20, Component.m_237115_("gui.quirksunchained.flowing_sword.button_blazing_universe"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FlowingSwordButtonMessage(2, x, y, z, textstate));
			FlowingSwordButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_blazing_universe", button_blazing_universe);
		this.m_142416_(button_blazing_universe);
		button_blooming_flame = new PlainTextButton(this.f_97735_ + 1, this.f_97736_ + 96, 98, 20, Component.m_237115_("gui.quirksunchained.flowing_sword.button_blooming_flame"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FlowingSwordButtonMessage(3, x, y, z, textstate));
			FlowingSwordButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_blooming_flame", button_blooming_flame);
		this.m_142416_(button_blooming_flame);
		// The 45 by 38 texture holds two 19-pixel-high states stacked vertically; the yDiffTex of
		// 19 makes the button show the lower half while hovered.
		imagebutton_slot1button = new ImageButton(this.f_97735_ + -4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FlowingSwordButtonMessage(4, x, y, z, textstate));
			FlowingSwordButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FlowingSwordButtonMessage(5, x, y, z, textstate));
			FlowingSwordButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FlowingSwordButtonMessage(6, x, y, z, textstate));
			FlowingSwordButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FlowingSwordButtonMessage(7, x, y, z, textstate));
			FlowingSwordButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// Id 8 belongs to the clear button, which sits at y 136, above the row of slot buttons at
		// y 150.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FlowingSwordButtonMessage(8, x, y, z, textstate));
			FlowingSwordButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
