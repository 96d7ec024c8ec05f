/*
 * Shows a player card panel with a background image, a fixed-pose preview of the entity returned
 * by PlayerReturnProcedure, six text lines from the Return procedures, hover tooltips and three
 * image buttons. The constructor copies the world, position and player from the PlayerCardMenu.
 * m_7856_ then places the buttons at offsets from f_97735_ and f_97736_. Each button sends a
 * PlayerCardButtonMessage with its id (0 moves, 1 overlay, 2 wardrobe) to the server, then runs
 * handleButtonAction locally with the same arguments.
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
import net.mcreator.quirksunchained.procedures.QuirkTypeReturnProcedure;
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
	 * The map is the static one owned by PlayerCardMenu, so entries put here are seen by the menu
	 * and by every instance of this screen.
	 */
	private final static HashMap<String, Object> guistate = PlayerCardMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static and never written in this class, so every button message carries this same shared
	 * map.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	ImageButton imagebutton_movesbutton;
	ImageButton imagebutton_overlay;
	ImageButton imagebutton_wardrobe;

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

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The preview is drawn only when the procedure's result is a LivingEntity; a null or
		// non-living result fails the pattern and nothing is drawn. Both angles are 0, so the
		// model keeps one pose instead of following the mouse.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 51, this.f_97736_ + 124, 40, (float) 0, (float) 0, livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The bounds are strict, so this region covers x from f_97735_+17 to +34 and y from +39 to
		// +57, one pixel wider on each side than the 16x16 wardrobe button at (+18, +40). Tooltips
		// run last so they are drawn over everything before them.
		if (mouseX > f_97735_ + 16 && mouseX < f_97735_ + 35 && mouseY > f_97736_ + 38 && mouseY < f_97736_ + 58)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.player_card.tooltip_wearables_gui"), mouseX, mouseY);
		if (mouseX > f_97735_ + 139 && mouseX < f_97735_ + 192 && mouseY > f_97736_ + 6 && mouseY < f_97736_ + 23)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.player_card.tooltip_moves_gui"), mouseX, mouseY);
		if (mouseX > f_97735_ + 96 && mouseX < f_97735_ + 182 && mouseY > f_97736_ + 110 && mouseY < f_97736_ + 125)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.player_card.tooltip_toggle_move_overlay"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Shader color is reset to opaque white so earlier state can't tint the texture, and
		// blending is switched on only for this draw and off again afterward.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draws the whole 260x147 image (u and v are 0 and the size equals the texture size) 2
		// pixels right of f_97735_ and 5 above f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/playercardnew.png"), this.f_97735_ + 2, this.f_97736_ - 5, 0, 0, 260, 147, 260, 147);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here by calling m_6915_ on f_91074_ and returning true, so
		// super never sees it; any other key falls through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These positions don't add f_97735_ or f_97736_, unlike the buttons and tooltips. At x
		// 100 the lines stack by y as name 41, quirk 53, quirk type 65, style 77, level 88, xp 99,
		// though they are drawn in another order.
		guiGraphics.m_280056_(this.f_96547_, LevelReturnProcedure.execute(entity), 100, 88, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, NameReturnProcedure.execute(entity), 100, 41, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, XpReturnProcedure.execute(entity), 100, 99, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, QuirkReturnProcedure.execute(entity), 100, 53, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, StyleReturnProcedure.execute(entity), 100, 77, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, QuirkTypeReturnProcedure.execute(entity), 100, 65, -16777216, false);
	}

	@Override
	public void m_7856_() {
		// super runs first, and the buttons are placed from f_97735_ and f_97736_ as they stand
		// after it.
		super.m_7856_();
		// The 50x40 atlas with a 20-pixel vertical offset holds two stacked 50x20 frames. A click
		// sends id 0 to the server first, then applies the same action on the client.
		imagebutton_movesbutton = new ImageButton(this.f_97735_ + 140, this.f_97736_ + 5, 50, 20, 0, 0, 20, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_movesbutton.png"), 50, 40, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PlayerCardButtonMessage(0, x, y, z, textstate));
			PlayerCardButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		});
		// The key is "button:" plus the field name, so a later m_7856_ replaces the stored button
		// with the new one.
		guistate.put("button:imagebutton_movesbutton", imagebutton_movesbutton);
		this.m_142416_(imagebutton_movesbutton);
		imagebutton_overlay = new ImageButton(this.f_97735_ + 98, this.f_97736_ + 111, 80, 14, 0, 0, 14, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_overlay.png"), 80, 28, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PlayerCardButtonMessage(1, x, y, z, textstate));
			PlayerCardButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_overlay", imagebutton_overlay);
		this.m_142416_(imagebutton_overlay);
		imagebutton_wardrobe = new ImageButton(this.f_97735_ + 18, this.f_97736_ + 40, 16, 16, 0, 0, 16, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_wardrobe.png"), 16, 32, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PlayerCardButtonMessage(2, x, y, z, textstate));
			PlayerCardButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_wardrobe", imagebutton_wardrobe);
		this.m_142416_(imagebutton_wardrobe);
	}
}
