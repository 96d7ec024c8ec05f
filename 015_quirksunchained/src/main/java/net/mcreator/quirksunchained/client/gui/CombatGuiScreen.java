/*
 * Drives a Combat move-selection screen for the player stored in its CombatGuiMenu. The
 * constructor copies the world, coordinates and player from the menu, m_7856_ builds ten buttons,
 * and the render methods draw a background texture, a label, a mouse-following model of whatever
 * PlayerReturnProcedure returns, and hover tooltips. Each button sends a CombatGuiButtonMessage
 * with its own index to the server and also runs CombatGuiButtonMessage.handleButtonAction locally
 * with the same index. Buttons are stored in the menu's static guistate map under "button:" keys,
 * so the stored entries are replaced every time m_7856_ runs again.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.CombatGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.CombatGuiMenu;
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

public class CombatGuiScreen extends AbstractContainerScreen<CombatGuiMenu> {
	/**
	 * This is the same static map object as CombatGuiMenu.guistate, not a copy, so code holding
	 * the menu class can reach the buttons put here.
	 */
	private final static HashMap<String, Object> guistate = CombatGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	/**
	 * Static and never written in this class; the same map instance goes out with every button
	 * message and local handler call.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_flight;
	Button button_heavy_strike;
	Button button_barrage;
	Button button_special;
	Button button_powers;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	/**
	 * Copies x, y, z and the player from the menu so the button lambdas in m_7856_ can pass them;
	 * the background and tooltip offsets elsewhere are laid out around the 176 and 166 values
	 * assigned here.
	 */
	public CombatGuiScreen(CombatGuiMenu container, Inventory inventory, Component text) {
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
		// The model is drawn only when PlayerReturnProcedure returns a LivingEntity; any other
		// result skips it. Each angle is atan of the mouse distance over 40, so a mouse 40 pixels
		// left of the anchor at f_97735_ + 22 gives atan(1), about 0.785.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15,
					0 + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _entity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Tooltip zones use strict comparisons, so this one covers f_97735_ + 0 to + 38 and
		// f_97736_ + 154 to + 165. That sits inside the slot 1 button, which spans - 4 to + 40 and
		// + 150 to + 168.
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.combat_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.combat_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.combat_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.combat_gui.tooltip_slot_4"), mouseX, mouseY);
		// This zone covers + 67 to + 107 across and + 140 to + 151 down, inside the clear button
		// placed at + 65, + 136.
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.combat_gui.tooltip_clear_slot"), mouseX, mouseY);
		// This zone, + 146 to + 182 across and + 13 to + 24 down, lies over button_powers, which
		// starts at + 147, + 12.
		if(mouseX> f_97735_+145&&mouseX<f_97735_+183 && mouseY> f_97736_+12 && mouseY<f_97736_+25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.combat_gui.tooltip_superpower_moves"), mouseX, mouseY);
		if(mouseX> f_97735_+41 && mouseX<f_97735_+73 && mouseY> f_97736_+11 && mouseY<f_97736_+24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.combat_gui.tooltip_click_the_name_of_the_move_then"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the shader colour to opaque white before drawing, so leftover render state does
		// not tint the texture; blending is switched off again right after the draw.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 204 by 203 image starts 15 left of and 22 above the f_97735_/f_97736_ origin. Past
		// the 176 and 166 from the constructor, it reaches 13 pixels further right (204 - 15 -
		// 176) and 15 further down (203 - 22 - 166).
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here and returns true, so the superclass never sees it. Any
		// other key falls through to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The label is placed at 43, 13 without the f_97735_/f_97736_ offsets that the other draw
		// and hit-test code adds.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.combat_gui.label_guide"), 43, 13, -1, false);
	}

	@Override
	public void m_7856_() {
		// The superclass runs first, so f_97735_ and f_97736_ hold their values before every
		// button position below is computed from them.
		super.m_7856_();
		// The index passed to both the packet and the local handler is the only thing that tells
		// buttons apart. Indices here run 0 to 9 in creation order, and renumbering must match
		// what CombatGuiButtonMessage does with each index.
		button_flight = new PlainTextButton(this.f_97735_ + 0, this.f_97736_ + 36, 56, 20, Component.m_237115_("gui.quirksunchained.combat_gui.button_flight"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CombatGuiButtonMessage(0, x, y, z, textstate));
			CombatGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_flight", button_flight);
		this.m_142416_(button_flight);
		button_heavy_strike = new PlainTextButton(this.f_97735_ + 73, this.f_97736_ + 35, 87, 20, Component.m_237115_("gui.quirksunchained.combat_gui.button_heavy_strike"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CombatGuiButtonMessage(1, x, y, z, textstate));
			CombatGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_heavy_strike", button_heavy_strike);
		this.m_142416_(button_heavy_strike);
		button_barrage = new PlainTextButton(this.f_97735_ + 0, this.f_97736_ + 75, 61, 20, Component.m_237115_("gui.quirksunchained.combat_gui.button_barrage"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CombatGuiButtonMessage(2, x, y, z, textstate));
			CombatGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_barrage", button_barrage);
		this.m_142416_(button_barrage);
		button_special = new PlainTextButton(this.f_97735_ + 73, this.f_97736_ + 74, 61, 20, Component.m_237115_("gui.quirksunchained.combat_gui.button_special"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CombatGuiButtonMessage(3, x, y, z, textstate));
			CombatGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_special", button_special);
		this.m_142416_(button_special);
		button_powers = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.combat_gui.button_powers"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CombatGuiButtonMessage(4, x, y, z, textstate));
			CombatGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_powers", button_powers);
		this.m_142416_(button_powers);
		// The texture is 45 by 38, which holds two 19-pixel-high frames stacked vertically. The
		// argument 19 moves to the lower frame when that state is used. The four slot buttons
		// differ only in x and texture, sitting at - 4, + 39, + 91 and + 134 on row + 150.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CombatGuiButtonMessage(5, x, y, z, textstate));
			CombatGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CombatGuiButtonMessage(6, x, y, z, textstate));
			CombatGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CombatGuiButtonMessage(7, x, y, z, textstate));
			CombatGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CombatGuiButtonMessage(8, x, y, z, textstate));
			CombatGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// Index 9 is the last one. This button sits at + 65, + 136, so its 19-pixel height runs
		// down to + 154, which is inside the top rows of the slot buttons below.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CombatGuiButtonMessage(9, x, y, z, textstate));
			CombatGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
