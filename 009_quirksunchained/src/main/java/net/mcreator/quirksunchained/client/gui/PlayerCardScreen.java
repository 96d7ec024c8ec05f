/*
 * Shows a player card built from a PlayerCardMenu, taking its world, x, y, z and player from the
 * menu once, at construction. Each frame it draws a background image, the living entity that
 * PlayerReturnProcedure returns, and five text lines, each produced by a ReturnProcedure class
 * from that same player. Two image buttons each send a PlayerCardButtonMessage with their own id
 * (0 or 1) to the server and also run that action locally. Both buttons are stored in the static
 * guistate map shared with the menu.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.PlayerCardButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelReturnProcedure;
import net.mcreator.quirksunchained.procedures.NameReturnProcedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.procedures.QuirkReturnProcedure;
import net.mcreator.quirksunchained.procedures.StyleReturnProcedure;
import net.mcreator.quirksunchained.procedures.XpReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.PlayerCardMenu;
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

public class PlayerCardScreen extends AbstractContainerScreen<PlayerCardMenu> {
	/**
	 * Refers to the same map object as PlayerCardMenu.guistate, so buttons put here in m_7856_ are
	 * also seen through the menu's field.
	 */
	private final static HashMap<String, Object> guistate = PlayerCardMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so every instance of this screen shares one map; it is sent as is with each button
	 * message.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	ImageButton imagebutton_movesbutton;
	ImageButton imagebutton_overlay;

	public PlayerCardScreen(PlayerCardMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 261;
		this.f_97727_ = 133;
	}

	/**
	 * Order sets layering: m_280273_ runs first, then super, then the entity model on top, and
	 * m_280072_ last.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The pattern test skips drawing when the procedure returns null or a non-living entity;
		// both angle arguments are 0, not mouse values, so the model faces the same way wherever
		// the cursor is.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent) {
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 51, this.f_97736_ + 124, 40, (float) 0, (float) 0, _ent);
		}
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// White at full opacity keeps the image untinted, and blending is enabled only for this
		// draw, then turned off again.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/playercardnew.png"), this.f_97735_ + 2, this.f_97736_ - 5, 0, 0, 260, 147, 260, 147);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// For key 256 this returns true without reaching super; all other keys go to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These coordinates get no f_97735_ or f_97736_ added; sorted by y the lines read name 41,
		// quirk 53, style 65, level 77, xp 89, a 12-pixel step.
		guiGraphics.m_280056_(this.f_96547_, LevelReturnProcedure.execute(entity), 100, 77, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, NameReturnProcedure.execute(entity), 100, 41, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, XpReturnProcedure.execute(entity), 100, 89, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, QuirkReturnProcedure.execute(entity), 100, 53, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, StyleReturnProcedure.execute(entity), 100, 65, -16777216, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each button sheet is twice the button height, 50x40 here and 80x28 for the overlay, with
		// the row step equal to that height, 20 and 14.
		this.imagebutton_movesbutton = new ImageButton(this.f_97735_ + 140, this.f_97736_ + 5, 50, 20, 0, 0, 20,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_movesbutton.png"), 50, 40, e -> {

					{
						// The same id, position and textstate go to the server and to
						// handleButtonAction on this side, so the action runs on both.
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PlayerCardButtonMessage(0, x, y, z, textstate));
						PlayerCardButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
					}
				});
		// put replaces any earlier entry, so after a repeat call the key holds the newest button.
		guistate.put("button:imagebutton_movesbutton", imagebutton_movesbutton);
		this.m_142416_(imagebutton_movesbutton);
		this.imagebutton_overlay = new ImageButton(this.f_97735_ + 98, this.f_97736_ + 111, 80, 14, 0, 0, 14,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_overlay.png"), 80, 28, e -> {

					{
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PlayerCardButtonMessage(1, x, y, z, textstate));
						PlayerCardButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
					}
				});
		guistate.put("button:imagebutton_overlay", imagebutton_overlay);
		this.m_142416_(imagebutton_overlay);
	}
}
