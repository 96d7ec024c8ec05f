/*
 * Client screen for a player card. It draws a fixed background image, the entity returned by
 * PlayerReturnProcedure, and six text rows from the return procedures, then adds six buttons. Each
 * click sends a PlayerCardButtonMessage with an index from 0 to 5, plus the stored x, y, z and
 * textstate, to the server. It also runs handleButtonAction locally with the same arguments. The
 * two plain text buttons are drawn and acted on only while DevCheckProcedure passes for the
 * entity, and every button is stored in the guistate map shared with PlayerCardMenu.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.PlayerCardButtonMessage;
import net.mcreator.quirksunchained.procedures.DevCheckProcedure;
import net.mcreator.quirksunchained.procedures.LevelReturnProcedure;
import net.mcreator.quirksunchained.procedures.NameReturnProcedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.procedures.QuirkReturnProcedure;
import net.mcreator.quirksunchained.procedures.QuirkTypeReturnProcedure;
import net.mcreator.quirksunchained.procedures.StyleReturnProcedure;
import net.mcreator.quirksunchained.procedures.XpReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.PlayerCardMenu;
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

public class PlayerCardScreen extends AbstractContainerScreen<PlayerCardMenu> {
	/**
	 * This is the same static map object as PlayerCardMenu.guistate, so every screen instance
	 * writes its buttons into it under fixed "button:..." keys. A later init replaces those
	 * entries rather than adding new ones.
	 */
	private final static HashMap<String, Object> guistate = PlayerCardMenu.guistate;
	private final Level world;
	/**
	 * The position is copied from the menu and used only as payload for each button message and
	 * the matching local handleButtonAction call.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * This map is static, so it is shared by every instance, and the same map is passed with each
	 * button message.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_dev_gui;
	Button button_quests;
	ImageButton imagebutton_movesbutton;
	ImageButton imagebutton_overlay;
	ImageButton imagebutton_wardrobe;
	ImageButton imagebutton_settings;

	/**
	 * The screen copies world, position and player from the menu once, and the rest of the screen
	 * reads them from its own fields.
	 */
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
		// The pattern match skips the figure when the procedure returns anything that is not a
		// LivingEntity, including null.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 53, this.f_97736_ + 123, 40, 0, 0, livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Hover regions use strict comparisons, so this one covers offsets 17 to 34 across and 39
		// to 57 down. That encloses the 16 pixel wardrobe button placed at 18, 40.
		if (mouseX > this.f_97735_ + 16 && mouseX < this.f_97735_ + 35 && mouseY > this.f_97736_ + 38 && mouseY < this.f_97736_ + 58)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.player_card.tooltip_wearables_gui"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 139 && mouseX < this.f_97735_ + 192 && mouseY > this.f_97736_ + 6 && mouseY < this.f_97736_ + 23)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.player_card.tooltip_moves_gui"), mouseX, mouseY);
		// This region spans offsets 97 to 181 by 111 to 124, around the 80 by 14 overlay button at
		// 98, 111.
		if (mouseX > this.f_97735_ + 96 && mouseX < this.f_97735_ + 182 && mouseY > this.f_97736_ + 110 && mouseY < this.f_97736_ + 125)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.player_card.tooltip_toggle_move_overlay"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 16 && mouseX < this.f_97735_ + 36 && mouseY > this.f_97736_ + 56 && mouseY < this.f_97736_ + 77)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.player_card.tooltip_settings_menu"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The image sits 2 pixels right of and 5 pixels above the f_97735_, f_97736_ origin.
		// Because the drawn region and the texture size are both 260 by 147, it is copied
		// unscaled.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/playercardnew.png"), this.f_97735_ + 2, this.f_97736_ + -5, 0, 0, 260, 147, 260, 147);

		// Blending is turned off again here, after being enabled before the background draw.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is handled by calling m_6915_ on f_96541_.f_91074_ and returns true, so super
		// never receives it. Every other key is passed on.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Rows sit at x 100, with y values 41, 53, 65, 77, 88 and 99 read by procedure: name,
		// quirk, quirk type, style, level, xp. The gaps are 12 pixels, then 11 for the last two.
		// Unlike the other drawing code, these positions add no f_97735_ or f_97736_ offset.
		guiGraphics.m_280056_(f_96547_, LevelReturnProcedure.execute(entity), 100, 88, -16777216, false);
		guiGraphics.m_280056_(f_96547_, NameReturnProcedure.execute(entity), 100, 41, -16777216, false);
		guiGraphics.m_280056_(f_96547_, XpReturnProcedure.execute(entity), 100, 99, -16777216, false);
		guiGraphics.m_280056_(f_96547_, QuirkReturnProcedure.execute(entity), 100, 53, -16777216, false);
		guiGraphics.m_280056_(f_96547_, StyleReturnProcedure.execute(entity), 100, 77, -16777216, false);
		guiGraphics.m_280056_(f_96547_, QuirkTypeReturnProcedure.execute(entity), 100, 65, -16777216, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The override below suppresses drawing, but the button is still added as a widget. The
		// click lambda therefore repeats DevCheckProcedure so that an invisible button does
		// nothing.
		this.button_dev_gui = new PlainTextButton(this.f_97735_ + 196, this.f_97736_ + 33, 40, 20, Component.m_237115_("gui.quirksunchained.player_card.button_dev_gui"), e -> {
			if (DevCheckProcedure.execute(entity)) {
				// The same index and arguments go to the server message and to the local
				// handleButtonAction call, so both sides act on the same button.
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PlayerCardButtonMessage(0, x, y, z, textstate));
				PlayerCardButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (DevCheckProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_dev_gui", button_dev_gui);
		this.m_142416_(button_dev_gui);
		// This button sits 28 pixels above f_97736_ and is gated on DevCheckProcedure exactly like
		// the one above, using index 1.
		this.button_quests = new PlainTextButton(this.f_97735_ + 49, this.f_97736_ + -28, 56, 20, Component.m_237115_("gui.quirksunchained.player_card.button_quests"), e -> {
			if (DevCheckProcedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PlayerCardButtonMessage(1, x, y, z, textstate));
				PlayerCardButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (DevCheckProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_quests", button_quests);
		this.m_142416_(button_quests);
		// The 50 by 40 texture holds two stacked 50 by 20 frames. The 20 after the texture origin
		// is the vertical step ImageButton takes to reach the second frame.
		this.imagebutton_movesbutton = new ImageButton(this.f_97735_ + 140, this.f_97736_ + 5, 50, 20, 0, 0, 20,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_movesbutton.png"), 50, 40, e -> {
					{
						// Unlike the two text buttons, the image buttons send their message with
						// no DevCheckProcedure check.
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PlayerCardButtonMessage(2, x, y, z, textstate));
						PlayerCardButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
					}
				});
		guistate.put("button:imagebutton_movesbutton", imagebutton_movesbutton);
		this.m_142416_(imagebutton_movesbutton);
		this.imagebutton_overlay = new ImageButton(this.f_97735_ + 98, this.f_97736_ + 111, 80, 14, 0, 0, 14,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_overlay.png"), 80, 28, e -> {
					{
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PlayerCardButtonMessage(3, x, y, z, textstate));
						PlayerCardButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
					}
				});
		guistate.put("button:imagebutton_overlay", imagebutton_overlay);
		this.m_142416_(imagebutton_overlay);
		// The wardrobe and settings buttons share x 18 and start 18 pixels apart vertically, at 40
		// and 58. Each is 16 pixels square with a 16 by 32 two-frame texture.
		this.imagebutton_wardrobe = new ImageButton(this.f_97735_ + 18, this.f_97736_ + 40, 16, 16, 0, 0, 16,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_wardrobe.png"), 16, 32, e -> {
					{
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PlayerCardButtonMessage(4, x, y, z, textstate));
						PlayerCardButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
					}
				});
		guistate.put("button:imagebutton_wardrobe", imagebutton_wardrobe);
		this.m_142416_(imagebutton_wardrobe);
		this.imagebutton_settings = new ImageButton(this.f_97735_ + 18, this.f_97736_ + 58, 16, 16, 0, 0, 16,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_settings.png"), 16, 32, e -> {
					{
						// Indices run from 0 to 5 in the order the buttons are created, and this
						// is the last one.
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PlayerCardButtonMessage(5, x, y, z, textstate));
						PlayerCardButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
					}
				});
		guistate.put("button:imagebutton_settings", imagebutton_settings);
		this.m_142416_(imagebutton_settings);
	}
}
