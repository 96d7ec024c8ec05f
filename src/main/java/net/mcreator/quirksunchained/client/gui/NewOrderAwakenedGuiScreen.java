/*
 * Client screen for the NewOrderAwakenedGui menu: it draws a 204 by 203 background image, a model
 * of the living entity PlayerReturnProcedure returns, one label, and hover tooltips for fixed
 * rectangles. Its setup step adds four text buttons and five image buttons numbered 0 to 8. Each
 * click sends a NewOrderAwakenedGuiButtonMessage to the server, carrying that number, the menu's
 * x, y, z and the shared textstate map. It also runs
 * NewOrderAwakenedGuiButtonMessage.handleButtonAction locally with the same arguments. Every
 * button is also stored in the static guistate map shared with NewOrderAwakenedGuiMenu.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.NewOrderAwakenedGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.NewOrderAwakenedGuiMenu;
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

public class NewOrderAwakenedGuiScreen extends AbstractContainerScreen<NewOrderAwakenedGuiMenu> {
	/**
	 * Same map object as NewOrderAwakenedGuiMenu.guistate, so buttons put here under
	 * "button:<field name>" keys are reachable through the menu class; because it is static, each
	 * setup pass replaces the previous screen's entries.
	 */
	private final static HashMap<String, Object> guistate = NewOrderAwakenedGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static and shared by every instance; this same map is sent with each button message and
	 * passed to the local handler.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_unawakened;
	Button button_missile_rules;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	/**
	 * Copies world, position and player from the menu; x, y and z are kept here only to be sent
	 * with each button click.
	 */
	public NewOrderAwakenedGuiScreen(NewOrderAwakenedGuiMenu container, Inventory inventory, Component text) {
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
	 * Draws in a fixed order: m_280273_, then the superclass, then the entity model, then
	 * m_280072_, and the tooltip checks last so any tooltip lands on top of everything else.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when the procedure's result is a LivingEntity, anchored 22 right
		// and 17 below f_97735_/f_97736_ at size 15. Its yaw is the atan of the horizontal mouse
		// distance over 40; for example, a mouse 40 pixels left of the anchor gives atan(1), about
		// 0.785 radians. Pitch is measured the same way from 32 above f_97736_.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15,
					0 + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each tooltip test uses strict inequalities, so edges are excluded: this first box covers
		// offsets 0 to 38 across and 154 to 165 down, slightly inside the slot 1 button placed at
		// -4, 150 with size 45 by 19. Boxes are tested independently, so overlapping boxes would
		// each draw their tooltip.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_awakened_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_awakened_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_awakened_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_awakened_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_awakened_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_awakened_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_awakened_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// Boxes above f_97736_ use negative offsets, lining up with the style and unawakened
		// buttons placed at -10 and -12.
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ - 10 && mouseY < this.f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_awakened_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 124 && mouseX < this.f_97735_ + 180 && mouseY > this.f_97736_ - 12 && mouseY < this.f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_awakened_gui.tooltip_unawakend_moves"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 4 && mouseX < this.f_97735_ + 77 && mouseY > this.f_97736_ + 47 && mouseY < this.f_97736_ + 59)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_awakened_gui.tooltip_missile_based_rules"), mouseX, mouseY);
	}

	/**
	 * Resets the shader colour to opaque white so no earlier tint carries into the background, and
	 * enables default blending so transparent pixels of the image show through; blending is
	 * switched off again afterwards.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Source region and texture size are both 204 by 203, so the whole image is drawn once,
		// shifted 15 left and 22 up from f_97735_/f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: the method calls m_6915_ on f_96541_.f_91074_ and returns
		// true, so the superclass never receives that key. Every other key is passed through
		// unchanged.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label drawn at 43, 13 with colour -1, which has every ARGB bit set, meaning opaque
		// white, and no shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_awakened_gui.label_guide"), 43, 13, -1, false);
	}

	@Override
	public void m_7856_() {
		// Every button is rebuilt each time this runs, and each one is stored in guistate and then
		// registered with m_142416_.
		super.m_7856_();
		// Button number 0. The same number goes into the server message and into the local
		// handleButtonAction call, so the action runs on both client and server. The numbers 0 to
		// 8 are the only thing telling the actions apart.
		this.button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.new_order_awakened_gui.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new NewOrderAwakenedGuiButtonMessage(0, x, y, z, textstate));
			NewOrderAwakenedGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_combat", this.button_combat);
		this.m_142416_(this.button_combat);
		// Button number 1; its negative vertical offset places it above f_97736_.
		this.button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.new_order_awakened_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new NewOrderAwakenedGuiButtonMessage(1, x, y, z, textstate));
			NewOrderAwakenedGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", this.button_style);
		this.m_142416_(this.button_style);
		this.button_unawakened = new PlainTextButton(this.f_97735_ + 127, this.f_97736_ - 12, 77, 20, Component.m_237115_("gui.quirksunchained.new_order_awakened_gui.button_unawakened"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new NewOrderAwakenedGuiButtonMessage(2, x, y, z, textstate));
			NewOrderAwakenedGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_unawakened", this.button_unawakened);
		this.m_142416_(this.button_unawakened);
		// Button number 3; its position matches the tooltip box checked for the missile rules
		// text.
		this.button_missile_rules = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 48, 70, 20, Component.m_237115_("gui.quirksunchained.new_order_awakened_gui.button_missile_rules"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new NewOrderAwakenedGuiButtonMessage(3, x, y, z, textstate));
			NewOrderAwakenedGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_missile_rules", this.button_missile_rules);
		this.m_142416_(this.button_missile_rules);
		// ImageButton reads a 45 by 38 texture holding two 19-pixel-high states stacked
		// vertically; the 19 offset selects the lower half when the button is hovered or focused.
		// Slot buttons 4 to 7 sit 150 below f_97736_ at -4, 39, 91 and 134 across.
		this.imagebutton_slot1button = new ImageButton(this.f_97735_ + -4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new NewOrderAwakenedGuiButtonMessage(4, x, y, z, textstate));
					NewOrderAwakenedGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot1button", this.imagebutton_slot1button);
		this.m_142416_(this.imagebutton_slot1button);
		this.imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new NewOrderAwakenedGuiButtonMessage(5, x, y, z, textstate));
					NewOrderAwakenedGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot2button", this.imagebutton_slot2button);
		this.m_142416_(this.imagebutton_slot2button);
		this.imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new NewOrderAwakenedGuiButtonMessage(6, x, y, z, textstate));
					NewOrderAwakenedGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot3button", this.imagebutton_slot3button);
		this.m_142416_(this.imagebutton_slot3button);
		this.imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new NewOrderAwakenedGuiButtonMessage(7, x, y, z, textstate));
					NewOrderAwakenedGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot4button", this.imagebutton_slot4button);
		this.m_142416_(this.imagebutton_slot4button);
		// The clear button, number 8, sits 14 pixels above the slot row, horizontally between the
		// slot 2 and slot 3 buttons.
		this.imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new NewOrderAwakenedGuiButtonMessage(8, x, y, z, textstate));
					NewOrderAwakenedGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_clearbutton", this.imagebutton_clearbutton);
		this.m_142416_(this.imagebutton_clearbutton);
	}
}
