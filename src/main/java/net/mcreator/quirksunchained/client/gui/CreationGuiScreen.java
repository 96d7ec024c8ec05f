/*
 * Client-side container screen that draws a textured panel, a model of the entity returned by
 * PlayerReturnProcedure, nine clickable controls and hover tooltips. Every position is an offset
 * from f_97735_ and f_97736_, so widgets, tooltip hit boxes and the background move together.
 * Pressing a control sends a CreationGuiButtonMessage with that control's numeric id (0 to 8) and
 * the menu's x, y, z to the server. It also runs CreationGuiButtonMessage.handleButtonAction on
 * the client with the same arguments. Widgets are built in m_7856_ and also stored in the static
 * guistate map shared with CreationGuiMenu.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.CreationGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.CreationGuiMenu;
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

public class CreationGuiScreen extends AbstractContainerScreen<CreationGuiMenu> {
	/**
	 * Same map object as CreationGuiMenu.guistate, and static, so every screen instance and the
	 * menu see the same entries; m_7856_ overwrites them under fixed "button:" keys each time it
	 * runs.
	 */
	private final static HashMap<String, Object> guistate = CreationGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Private and never written in this class, so every message built here carries this map
	 * exactly as created; being static, it is shared by all instances.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_flash_doll;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	public CreationGuiScreen(CreationGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Level, position and entity are copied from the menu so the button handlers can pass them
		// on; the 176 by 166 size stored below is smaller than the background drawn in m_7286_.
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
		// The model is drawn only when PlayerReturnProcedure returns a LivingEntity, at (22, 17)
		// with scale 15. Both turn angles are atan of a mouse offset divided by 40: a mouse 40
		// pixels left of x + 22 gives atan(1), about 0.785. The vertical angle is measured from
		// f_97736_ - 32, not from the draw point.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, (float) (0 + Math.atan((this.f_97735_ + 22 - mouseX) / 40.0)),
					(float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.creation_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.creation_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.creation_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.creation_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.creation_gui.tooltip_clear_slot"), mouseX, mouseY);
		// This box surrounds the label drawn at (43, 13) in m_280003_, so hovering the guide text
		// shows its tooltip.
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.creation_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.creation_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// The style and awakening boxes reach above f_97736_, matching the negative y offsets of
		// those two buttons.
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ - 10 && mouseY < this.f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.creation_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 129 && mouseX < this.f_97735_ + 181 && mouseY > this.f_97736_ - 13 && mouseY < this.f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.creation_gui.tooltip_awakend_moves"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on the client player and true is
		// returned, so the superclass never handles that key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates here are not offset by f_97735_ and f_97736_, unlike the other methods; the
		// last argument turns the drop shadow off.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.creation_gui.label_guide"), 43, 13, -1, false);
	}

	@Override
	public void m_7856_() {
		// The superclass runs first, and each call rebuilds every button, replacing the old
		// instance in both its field and guistate. Ids go 0 to 3 to combat, style, awakening and
		// flash doll, 4 to 7 to slots 1 to 4, and 8 to clear. Each handler sends its message to
		// the server and handles it locally with identical arguments, so the action runs on both
		// sides.
		super.m_7856_();
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.creation_gui.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CreationGuiButtonMessage(0, x, y, z, textstate));
			CreationGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.creation_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CreationGuiButtonMessage(1, x, y, z, textstate));
			CreationGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20, Component.m_237115_("gui.quirksunchained.creation_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CreationGuiButtonMessage(2, x, y, z, textstate));
			CreationGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		button_flash_doll = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 45, 53, 20, Component.m_237115_("gui.quirksunchained.creation_gui.button_flash_doll"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CreationGuiButtonMessage(3, x, y, z, textstate));
			CreationGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_flash_doll", button_flash_doll);
		this.m_142416_(button_flash_doll);
		// Each image button reads a 45x38 texture holding two 45x19 frames; the second frame
		// starts 19 pixels down and is used for the highlighted state.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CreationGuiButtonMessage(4, x, y, z, textstate));
			CreationGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CreationGuiButtonMessage(5, x, y, z, textstate));
			CreationGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CreationGuiButtonMessage(6, x, y, z, textstate));
			CreationGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CreationGuiButtonMessage(7, x, y, z, textstate));
			CreationGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button, id 8, spans y 136 to 155 above the middle of the slot row, and its
		// tooltip box covers y 140 to 151.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CreationGuiButtonMessage(8, x, y, z, textstate));
			CreationGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
