/*
 * Builds a client-side container screen for a swordmaster menu with three text buttons, each of
 * which sends its index 0, 1 or 2 to the server in a SwordmasterGuiButtonMessage and also runs the
 * same handleButtonAction locally. World, position and player are copied from the
 * SwordmasterGuiMenu when the screen is built. Each frame it may draw a living entity chosen by
 * SwordmasterReturnProcedure and shows a tooltip while the mouse is over one of three fixed
 * rectangles. Button objects are also stored in the guistate map shared with the menu.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.SwordmasterGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.SwordmasterReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.SwordmasterGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SwordmasterGuiScreen extends AbstractContainerScreen<SwordmasterGuiMenu> {
	/**
	 * Same static map object as the menu's, so every entry added here is visible through
	 * SwordmasterGuiMenu.guistate too.
	 */
	private final static HashMap<String, Object> guistate = SwordmasterGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	/**
	 * Static, so one map is shared by every instance and goes with every button message.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_firey_sword;
	Button button_sparking_sword;
	Button button_flowing_sword;

	public SwordmasterGuiScreen(SwordmasterGuiMenu container, Inventory inventory, Component text) {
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
		// The entity is drawn only when the procedure returns a LivingEntity; any other result,
		// including null, skips it.
		if (SwordmasterReturnProcedure.execute(world, entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 87, this.f_97736_ + 165, 50, 0f, 0f, livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Bounds are strict and offset from f_97735_ and f_97736_: with f_97735_ at 100, mouseX
		// 101 misses and 102 to 163 hit.
		if (mouseX > f_97735_ + 1 && mouseX < f_97735_ + 64 && mouseY > f_97736_ + 2 && mouseY < f_97736_ + 16)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.swordmaster_gui.tooltip_learn_firey_sword_10_diamonds"), mouseX, mouseY);
		if (mouseX > f_97735_ + 1 && mouseX < f_97735_ + 77 && mouseY > f_97736_ + 28 && mouseY < f_97736_ + 40)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.swordmaster_gui.tooltip_learn_sparking_sword_cost_10"), mouseX, mouseY);
		if (mouseX > f_97735_ + 0 && mouseX < f_97735_ + 74 && mouseY > f_97736_ + 51 && mouseY < f_97736_ + 65)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.swordmaster_gui.tooltip_learn_flowing_sword_cost_10_d"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour to opaque white and leaves blending disabled; no image is drawn
		// here.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW Escape keycode; it is consumed here and returns true, so the superclass
		// never sees it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		// Buttons take their positions from f_97735_ and f_97736_, so they are rebuilt on every
		// call.
		super.m_7856_();

		button_firey_sword = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 3, 82, 20, Component.m_237115_("gui.quirksunchained.swordmaster_gui.button_firey_sword"), e -> {
			// The index is what selects the action; the server message and the local call must use
			// the same value.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SwordmasterGuiButtonMessage(0, x, y, z, textstate));
			SwordmasterGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		// Overwrites any earlier button under this key.
		guistate.put("button:button_firey_sword", button_firey_sword);
		this.m_142416_(button_firey_sword);
		button_sparking_sword = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 27, 98, 20, Component.m_237115_("gui.quirksunchained.swordmaster_gui.button_sparking_sword"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SwordmasterGuiButtonMessage(1, x, y, z, textstate));
			SwordmasterGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_sparking_sword", button_sparking_sword);
		this.m_142416_(button_sparking_sword);
		button_flowing_sword = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 52, 93, 20, Component.m_237115_("gui.quirksunchained.swordmaster_gui.button_flowing_sword"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SwordmasterGuiButtonMessage(2, x, y, z, textstate));
			SwordmasterGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_flowing_sword", button_flowing_sword);
		this.m_142416_(button_flowing_sword);
	}
}
