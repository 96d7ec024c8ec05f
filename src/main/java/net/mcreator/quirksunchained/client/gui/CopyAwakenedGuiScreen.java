/*
 * Client screen for a container menu that shows a guide panel with a live preview of a living
 * entity, hover tooltips and eight buttons. The constructor copies the world, block position and
 * player from the menu, and the rendering methods draw background, widgets, entity, tooltips and
 * labels in that order. Each button click sends a message with a fixed id from 0 to 7 to the
 * server and also runs the same handler on the client with the same arguments. Every widget is
 * also stored in a static state map shared with the menu class.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.CopyAwakenedGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.CopyAwakenedGuiMenu;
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

public class CopyAwakenedGuiScreen extends AbstractContainerScreen<CopyAwakenedGuiMenu> {
	/**
	 * Same map object as the menu's static guistate, so entries written here are visible through
	 * the menu class and are overwritten each time a screen is initialised.
	 */
	private final static HashMap<String, Object> guistate = CopyAwakenedGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so one map is shared by every instance; it is passed unchanged with each button
	 * message and each local handler call.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_unawakened;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	public CopyAwakenedGuiScreen(CopyAwakenedGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the panel to 176 by 166; the f_97735_ and f_97736_ offsets read below are the
		// origin that every button and hit box is placed from.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The preview is drawn only when the procedure returns a LivingEntity; any other result,
		// including null, skips it and the rest of the render still runs.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, 0 + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _ent);
		// Vanilla hover tooltips are drawn before the custom boxes below, so both can appear on
		// the same frame.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Every hit box uses strict comparisons, so edges are excluded: here x runs from left to
		// left+38 and y from top+154 to top+165, which matches the slot 1 button placed at left-4,
		// top+150 with size 45 by 19.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.copy_awakened_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.copy_awakened_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.copy_awakened_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.copy_awakened_gui.tooltip_slot_4"), mouseX, mouseY);
		// This box sits over the clear button at left+65, top+136, which is above the row of slot
		// buttons.
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.copy_awakened_gui.tooltip_clear_slot"), mouseX, mouseY);
		// This box covers the guide label drawn at 43, 13 in panel coordinates.
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.copy_awakened_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.copy_awakened_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// Boxes with a negative y offset reach above the panel top, matching the style and
		// unawakened buttons placed at top-10 and top-12.
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ - 10 && mouseY < this.f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.copy_awakened_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 124 && mouseX < this.f_97735_ + 180 && mouseY > this.f_97736_ - 12 && mouseY < this.f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.copy_awakened_gui.tooltip_unawakend_moves"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 2 && mouseX < this.f_97735_ + 80 && mouseY > this.f_97736_ + 40 && mouseY < this.f_97736_ + 57)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.copy_awakened_gui.tooltip_passive_your_copied_quirks_hav"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 204 by 203 texture is drawn from 15 left and 22 above the panel origin, so it is
		// larger than the 176 by 166 panel and covers the buttons and hit boxes that lie outside
		// it.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		// Blend is switched off again after the draw because the render state is shared with
		// whatever is drawn next.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is escape in GLFW; returning true consumes it so the superclass never sees
		// it, and the container is closed through the client player.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel origin rather than the screen; the final false
		// disables the text shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.copy_awakened_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.copy_awakened_gui.label_permanent_copy"), 5, 43, -13312, false);
	}

	@Override
	public void m_7856_() {
		// Called again whenever the screen is re-initialised, so button positions are recomputed
		// from the current origin and the guistate entries are replaced.
		super.m_7856_();
		this.button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.copy_awakened_gui.button_combat"), e -> {
			// Both the packet and the local call use id 0; any id change must match the handler,
			// which is keyed on these numbers.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CopyAwakenedGuiButtonMessage(0, x, y, z, textstate));
			CopyAwakenedGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_combat", this.button_combat);
		this.m_142416_(this.button_combat);
		// Id 1 for the style button; it and the unawakened button sit above the panel top.
		this.button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.copy_awakened_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CopyAwakenedGuiButtonMessage(1, x, y, z, textstate));
			CopyAwakenedGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", this.button_style);
		this.m_142416_(this.button_style);
		this.button_unawakened = new PlainTextButton(this.f_97735_ + 127, this.f_97736_ - 12, 77, 20, Component.m_237115_("gui.quirksunchained.copy_awakened_gui.button_unawakened"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CopyAwakenedGuiButtonMessage(2, x, y, z, textstate));
			CopyAwakenedGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_unawakened", this.button_unawakened);
		this.m_142416_(this.button_unawakened);
		// Image buttons are 45 by 19 with a 45 by 38 texture and a 19 pixel y step, so the hovered
		// state is taken from the lower half of the texture.
		this.imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			// Slot buttons send ids 3 to 6 from left to right.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CopyAwakenedGuiButtonMessage(3, x, y, z, textstate));
			CopyAwakenedGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", this.imagebutton_slot1button);
		this.m_142416_(this.imagebutton_slot1button);
		this.imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CopyAwakenedGuiButtonMessage(4, x, y, z, textstate));
			CopyAwakenedGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", this.imagebutton_slot2button);
		this.m_142416_(this.imagebutton_slot2button);
		this.imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CopyAwakenedGuiButtonMessage(5, x, y, z, textstate));
			CopyAwakenedGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", this.imagebutton_slot3button);
		this.m_142416_(this.imagebutton_slot3button);
		this.imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CopyAwakenedGuiButtonMessage(6, x, y, z, textstate));
			CopyAwakenedGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", this.imagebutton_slot4button);
		this.m_142416_(this.imagebutton_slot4button);
		this.imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			// Id 7 for clear, the last id in the 0 to 7 range used by this screen.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CopyAwakenedGuiButtonMessage(7, x, y, z, textstate));
			CopyAwakenedGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", this.imagebutton_clearbutton);
		// Only widgets added this way receive clicks and are drawn by the superclass render;
		// storing them in guistate alone would not show them.
		this.m_142416_(this.imagebutton_clearbutton);
	}
}
