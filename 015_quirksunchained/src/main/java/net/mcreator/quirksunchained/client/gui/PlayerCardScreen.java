/*
 * Client screen for PlayerCardMenu that shows a profile card. It draws a background texture and
 * the living entity returned by PlayerReturnProcedure, posed facing forward. Five text lines come
 * from the Return procedures, each recomputed from the menu's player on every draw. The menu's
 * position and player are copied once in the constructor. The single image button sends id 0 to
 * the server and runs the same action locally.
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
	 * Static map owned by PlayerCardMenu and shared by every instance; the button is stored under
	 * its "button:" key, and a later put with the same key replaces the earlier entry.
	 */
	private final static HashMap<String, Object> guistate = PlayerCardMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Text state passed with every button message; it is static, so all screens of this type share
	 * one map.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	ImageButton imagebutton_movesbutton;

	public PlayerCardScreen(PlayerCardMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel is 261x133, but the background below is drawn at offset (2,-5) with size 260x147,
		// so it rises 5 pixels above the panel's top and reaches 9 pixels past its bottom
		// (-5+147=142 against 133).
		this.f_97726_ = 261;
		this.f_97727_ = 133;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The pattern match fails on null or on a non-living result, so nothing is drawn then; the
		// model is anchored at (51,124) from the panel corner with scale 40, and both angles are 0
		// so it faces forward instead of following the cursor.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 51, this.f_97736_ + 124, 40, 0.0F, 0.0F, _entity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Tint is reset to opaque white and standard alpha blending is enabled so the texture's
		// transparent parts blend; blending is switched off right after the draw so later drawing
		// is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/playercardnew.png"), this.f_97735_ + 2, this.f_97736_ - 5, 0, 0, 260, 147, 260, 147);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is GLFW's Escape key code; it closes the container through the local player and
		// returns true so no further handler sees the key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Rows are fixed at x=100: name 41, quirk 53, style 65, level 77, XP 89, in 12-pixel
		// steps, so call order doesn't matter; -16777216 is 0xFF000000, opaque black, drawn
		// without shadow.
		guiGraphics.m_280056_(this.f_96547_, LevelReturnProcedure.execute(entity), 100, 77, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, NameReturnProcedure.execute(entity), 100, 41, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, XpReturnProcedure.execute(entity), 100, 89, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, QuirkReturnProcedure.execute(entity), 100, 53, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, StyleReturnProcedure.execute(entity), 100, 65, -16777216, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Placed at (140,5) from the panel corner, 50x20; the 50x40 atlas holds two 20-pixel
		// frames, and the offset of 20 selects the lower frame for the button's alternate state.
		imagebutton_movesbutton = new ImageButton(this.f_97735_ + 140, this.f_97736_ + 5, 50, 20, 0, 0, 20, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_movesbutton.png"), 50, 40, e -> {
			// The server receives id 0 with the position and text state, then handleButtonAction
			// runs the same id on the client, so both sides act on one click.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PlayerCardButtonMessage(0, x, y, z, textstate));
			PlayerCardButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_movesbutton", imagebutton_movesbutton);
		this.m_142416_(imagebutton_movesbutton);
	}
}
