/*
 * Draws a 176 by 166 container screen for WearableGuiMenu that shows the entity from
 * PlayerReturnProcedure, two image buttons and hover tooltips for head, chest, legs and boots
 * areas. The world, position and player come from the menu in the constructor. The buttons built
 * in m_7856_ and the m_181908_ hook each send a message to the server and also run the same
 * handler locally, with the same position and the shared textstate map.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.WearableGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.WearableGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WearableGuiScreen extends AbstractContainerScreen<WearableGuiMenu> {
	/**
	 * Static map shared with WearableGuiMenu; m_7856_ stores each button in it under a "button:"
	 * key, so every open screen writes into the same map.
	 */
	private final static HashMap<String, Object> guistate = WearableGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, and passed unchanged with every button and other message; nothing in this class adds
	 * entries to it.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	ImageButton imagebutton_headgui;
	ImageButton imagebutton_chestgui;

	public WearableGuiScreen(WearableGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 and 166 match the size of the background blit in m_7286_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Drawn only when PlayerReturnProcedure returns a LivingEntity, at 88 right and 81 down
		// from the f_97735_/f_97736_ origin with scale 30 and zero angles.
		if (PlayerReturnProcedure.execute(entity)instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 88, this.f_97736_ + 81, 30, 0F, 0F, (LivingEntity) _entity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Bounds are strict, so the head box covers offsets 12 to 32 across and 33 to 51 down. The
		// last box spans 11 to 170 by 10 to 56 and contains all four slot boxes, so hovering a
		// slot draws its tooltip and then the general one.
		if (mouseX > f_97735_ + 11 && mouseX < f_97735_ + 33 && mouseY > f_97736_ + 32 && mouseY < f_97736_ + 52)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.wearable_gui.tooltip_head_slot"), mouseX, mouseY);
		if (mouseX > f_97735_ + 46 && mouseX < f_97735_ + 68 && mouseY > f_97736_ + 32 && mouseY < f_97736_ + 53)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.wearable_gui.tooltip_chest_slot"), mouseX, mouseY);
		if (mouseX > f_97735_ + 106 && mouseX < f_97735_ + 129 && mouseY > f_97736_ + 31 && mouseY < f_97736_ + 52)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.wearable_gui.tooltip_legs_slot"), mouseX, mouseY);
		if (mouseX > f_97735_ + 142 && mouseX < f_97735_ + 165 && mouseY > f_97736_ + 32 && mouseY < f_97736_ + 52)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.wearable_gui.tooltip_boots_slot"), mouseX, mouseY);
		if (mouseX > f_97735_ + 10 && mouseX < f_97735_ + 171 && mouseY > f_97736_ + 9 && mouseY < f_97736_ + 57)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.wearable_gui.tooltip_used_for_custom_tech_items"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// White full-alpha color with default blending lets the transparent parts of the PNGs
		// blend, and blending is switched off again at the end.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/wearablegui.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		// Only legs and boots get a static icon here; head and chest are drawn by the image
		// buttons.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/legsgui.png"), this.f_97735_ + 110, this.f_97736_ + 36, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/bootsgui.png"), this.f_97735_ + 146, this.f_97736_ + 35, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on f_91074_ and is consumed, so super never sees it; every
		// other key goes to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Each call sends action 0 to the server and runs the same handler on the client with
		// identical arguments.
		QuirksunchainedMod.PACKET_HANDLER.sendToServer(new WearableGuiMenu.WearableGuiOtherMessage(0, x, y, z, textstate));
		WearableGuiMenu.WearableGuiOtherMessage.handleOtherAction(entity, 0, x, y, z, textstate);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 16 by 32 atlas holds two stacked 16-pixel frames, and the offset 16 picks the lower
		// one when hovered. Pressing sends id 0 to the server and runs handleButtonAction locally.
		imagebutton_headgui = new ImageButton(this.f_97735_ + 14, this.f_97736_ + 35, 16, 16, 0, 0, 16, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_headgui.png"), 16, 32, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new WearableGuiButtonMessage(0, x, y, z, textstate));
			WearableGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_headgui", imagebutton_headgui);
		this.m_142416_(imagebutton_headgui);
		// Same pattern as the head button, with id 1 and placed 36 pixels further right.
		imagebutton_chestgui = new ImageButton(this.f_97735_ + 50, this.f_97736_ + 35, 16, 16, 0, 0, 16, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_chestgui.png"), 16, 32, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new WearableGuiButtonMessage(1, x, y, z, textstate));
			WearableGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_chestgui", imagebutton_chestgui);
		this.m_142416_(imagebutton_chestgui);
	}
}
