/*
 * Client-side container screen that draws a background texture, a living-entity model, two text
 * labels and hover tooltips, and adds ten buttons. The world, x, y, z and player all come from the
 * DoubleGuiMenu handed to the constructor. Each click sends a DoubleGuiButtonMessage carrying the
 * button's index (0 to 9), x, y, z and textstate to the server, then calls
 * DoubleGuiButtonMessage.handleButtonAction locally with the same arguments. Every button is also
 * stored in guistate under "button:" plus its field name. The button with index 4 is drawn and
 * acts only while LevelCheck5Procedure.execute(entity) returns true.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.DoubleGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.DoubleGuiMenu;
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

public class DoubleGuiScreen extends AbstractContainerScreen<DoubleGuiMenu> {
	/**
	 * Same static map object as DoubleGuiMenu.guistate, shared by every screen instance; each
	 * m_7856_ call overwrites the "button:" keys, so the map holds the buttons from the latest
	 * init.
	 */
	private final static HashMap<String, Object> guistate = DoubleGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static and never written in this class, so every message built here carries this one shared
	 * map.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_double;
	Button button_sad_mans_parade;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	/**
	 * Copies the target position and player from the menu so the button handlers can send them;
	 * f_97726_ and f_97727_ are set to 176 by 166.
	 */
	public DoubleGuiScreen(DoubleGuiMenu container, Inventory inventory, Component text) {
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
		// The model is drawn only when PlayerReturnProcedure returns a LivingEntity. Its angles
		// are atan of the mouse distance from the anchor divided by 40; a mouse 40 pixels left of
		// f_97735_ + 22 gives atan(1), about 0.785 radians.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15,
					0 + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Tooltip areas use strict comparisons, so this one covers x from f_97735_ to f_97735_ +
		// 38 and y from f_97736_ + 154 to f_97736_ + 165. Each area is tested on its own, so the
		// areas do not need to match the button bounds exactly.
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.double_gui.tooltip_slot_1"),
					mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.double_gui.tooltip_slot_2"),
					mouseX, mouseY);
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.double_gui.tooltip_slot_3"),
					mouseX, mouseY);
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.double_gui.tooltip_slot_4"),
					mouseX, mouseY);
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.double_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.double_gui.tooltip_click_this_then_click_the_slot_y"),
					mouseX, mouseY);
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.double_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 73 && mouseY > f_97736_ - 10 && mouseY < f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.double_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > f_97735_ + 129 && mouseX < f_97735_ + 181 && mouseY > f_97736_ - 13 && mouseY < f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.double_gui.tooltip_awakend_moves"), mouseX, mouseY);
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 36 && mouseY > f_97736_ + 38 && mouseY < f_97736_ + 51)
			guiGraphics.m_280557_(this.f_96547_, Component
					.m_237115_("gui.quirksunchained.double_gui.tooltip_lvl_1_create_a_clone_of_yourse"), mouseX, mouseY);
		// This tooltip shows whether or not the index-4 button is currently visible.
		if (mouseX > f_97735_ + 0 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 61 && mouseY < f_97736_ + 75)
			guiGraphics.m_280557_(this.f_96547_, Component
					.m_237115_("gui.quirksunchained.double_gui.tooltip_lvl_5_create_5_clones_of_yours"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15,
				this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.double_gui.label_guide"), 43, 13,
				-1, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.quirksunchained.double_gui.label_sad_mans_parade"), 2, 63, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20,
				Component.m_237115_("gui.quirksunchained.double_gui.button_combat"), e -> {
					// The server message and the local handleButtonAction call receive identical
					// arguments, so both sides act on the same index and position.
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DoubleGuiButtonMessage(0, x, y, z, textstate));
					DoubleGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20,
				Component.m_237115_("gui.quirksunchained.double_gui.button_style"), e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DoubleGuiButtonMessage(1, x, y, z, textstate));
					DoubleGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20,
				Component.m_237115_("gui.quirksunchained.double_gui.button_awakening"), e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DoubleGuiButtonMessage(2, x, y, z, textstate));
					DoubleGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		button_double = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 38, 56, 20,
				Component.m_237115_("gui.quirksunchained.double_gui.button_double"), e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DoubleGuiButtonMessage(3, x, y, z, textstate));
					DoubleGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_double", button_double);
		this.m_142416_(button_double);
		button_sad_mans_parade = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 61, 103, 20,
				Component.m_237115_("gui.quirksunchained.double_gui.button_sad_mans_parade"), e -> {
					// The click repeats the level check because the render override below only
					// hides the button, which stays registered and can still receive clicks.
					if (LevelCheck5Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DoubleGuiButtonMessage(4, x, y, z, textstate));
						DoubleGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
					}
				}, this.f_96547_) {
			// Skipping super.m_88315_ leaves the button undrawn while the check fails.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck5Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_sad_mans_parade", button_sad_mans_parade);
		this.m_142416_(button_sad_mans_parade);
		// The 45 by 19 button reads a 45 by 38 texture with a v step of 19, so the sheet holds two
		// 19-pixel-tall states stacked vertically. The four slot buttons use indices 5 to 8 from
		// left to right.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DoubleGuiButtonMessage(5, x, y, z, textstate));
					DoubleGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DoubleGuiButtonMessage(6, x, y, z, textstate));
					DoubleGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DoubleGuiButtonMessage(7, x, y, z, textstate));
					DoubleGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DoubleGuiButtonMessage(8, x, y, z, textstate));
					DoubleGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button sits at +136, just above the slot row at +150, and sends index 9.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DoubleGuiButtonMessage(9, x, y, z, textstate));
					DoubleGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
