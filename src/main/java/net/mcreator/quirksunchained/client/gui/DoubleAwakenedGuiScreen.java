/*
 * A container screen that draws a guide panel for DoubleAwakenedGuiMenu: a textured background,
 * two labels, a small model of an entity that turns to follow the mouse, hover tooltips over fixed
 * rectangles, and nine buttons. Each button's click sends a DoubleAwakenedGuiButtonMessage with
 * its own index (0 to 8) and the menu's x, y, z to the server through
 * QuirksunchainedMod.PACKET_HANDLER, then calls DoubleAwakenedGuiButtonMessage.handleButtonAction
 * with the same arguments on this side. World, position and entity are copied from the menu in the
 * constructor, and every position is an offset from the panel origin f_97735_, f_97736_. The
 * buttons are created in m_7856_, which also stores each one in the guistate map shared with the
 * menu.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.DoubleAwakenedGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck10Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.DoubleAwakenedGuiMenu;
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

public class DoubleAwakenedGuiScreen extends AbstractContainerScreen<DoubleAwakenedGuiMenu> {
	/**
	 * The same map object as DoubleAwakenedGuiMenu.guistate, so buttons stored here can be looked
	 * up through the menu; keys take the form "button:" plus the field name.
	 */
	private final static HashMap<String, Object> guistate = DoubleAwakenedGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so every instance of this screen shares one map; this class never puts entries into
	 * it, but it is passed with every button message.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_unawakened;
	Button button_sad_mans_death_parade;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	public DoubleAwakenedGuiScreen(DoubleAwakenedGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the panel to 176 by 166; the background texture is larger and spills past these
		// bounds on every side.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when PlayerReturnProcedure returns a LivingEntity; any other
		// result, including null, fails the instanceof test and the model is skipped.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15,
					0 + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), livingEntity);
		// These tooltips come after the superclass drawing and the model, so they appear on top of
		// both.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Bounds are strict, so this rectangle covers mouseX from left to left+38 and mouseY from
		// top+154 to top+165, inside the 45 by 19 slot 1 button placed at (left-4, top+150).
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153
				&& mouseY < this.f_97736_ + 166) {
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.double_awakened_gui.tooltip_slot_1"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153
				&& mouseY < this.f_97736_ + 166) {
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.double_awakened_gui.tooltip_slot_2"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153
				&& mouseY < this.f_97736_ + 166) {
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.double_awakened_gui.tooltip_slot_3"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153
				&& mouseY < this.f_97736_ + 166) {
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.double_awakened_gui.tooltip_slot_4"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139
				&& mouseY < this.f_97736_ + 152) {
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.double_awakened_gui.tooltip_clear_slot"), mouseX, mouseY);
		}
		// Each remaining check has the same form: an exclusive rectangle near one button or label,
		// showing one translated tooltip; several rectangles can match at once, and each match
		// draws its own tooltip.
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12
				&& mouseY < this.f_97736_ + 24) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_(
					"gui.quirksunchained.double_awakened_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11
				&& mouseY < this.f_97736_ + 25) {
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.double_awakened_gui.tooltip_basic_combat_moves"), mouseX,
					mouseY);
		}
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ - 10
				&& mouseY < this.f_97736_ + 3) {
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.double_awakened_gui.tooltip_fighting_style"), mouseX,
					mouseY);
		}
		if (mouseX > this.f_97735_ + 124 && mouseX < this.f_97735_ + 180 && mouseY > this.f_97736_ - 12
				&& mouseY < this.f_97736_ + 2) {
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.double_awakened_gui.tooltip_unawakend_moves"), mouseX,
					mouseY);
		}
		// Covers the area of the level-gated button, and its tooltip appears even while that
		// button is hidden.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 115 && mouseY > this.f_97736_ + 36
				&& mouseY < this.f_97736_ + 52) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_(
					"gui.quirksunchained.double_awakened_gui.tooltip_lvl_10_create_5_glass_cannon_c"), mouseX, mouseY);
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draws the whole 204 by 203 texture at one-to-one scale, starting 15 px left of and 22 px
		// above the panel, so it reaches 13 px past the right edge and 15 px past the bottom edge.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15,
				this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		// Blending is turned back off after the background so it does not carry into later
		// drawing.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 calls m_6915_ on the client's player field and consumes the event; any
		// other key goes to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel; colour -1 with the shadow flag false.
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.quirksunchained.double_awakened_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component
				.m_237115_("gui.quirksunchained.double_awakened_gui.label_sad_mans_death_parade"), 2, 40, -1, false);
	}

	@Override
	public void m_7856_() {
		// The superclass must run first, because it sets f_97735_ and f_97736_, which every button
		// position below depends on.
		super.m_7856_();
		this.button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20,
				Component.m_237115_("gui.quirksunchained.double_awakened_gui.button_combat"), e -> {
					if (true) {
						// The server gets index 0, and the same index goes straight to
						// handleButtonAction on this side; the other buttons follow this pattern
						// with indices 1 to 8.
						QuirksunchainedMod.PACKET_HANDLER
								.sendToServer(new DoubleAwakenedGuiButtonMessage(0, x, y, z, textstate));
						DoubleAwakenedGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
					}
				}, this.f_96547_);
		// Replaces any entry a previous call of m_7856_ stored under this key, so the map holds
		// the buttons of the latest layout.
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		this.button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20,
				Component.m_237115_("gui.quirksunchained.double_awakened_gui.button_style"), e -> {
					if (true) {
						QuirksunchainedMod.PACKET_HANDLER
								.sendToServer(new DoubleAwakenedGuiButtonMessage(1, x, y, z, textstate));
						DoubleAwakenedGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
					}
				}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		this.button_unawakened = new PlainTextButton(this.f_97735_ + 127, this.f_97736_ - 12, 77, 20,
				Component.m_237115_("gui.quirksunchained.double_awakened_gui.button_unawakened"), e -> {
					if (true) {
						QuirksunchainedMod.PACKET_HANDLER
								.sendToServer(new DoubleAwakenedGuiButtonMessage(2, x, y, z, textstate));
						DoubleAwakenedGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
					}
				}, this.f_96547_);
		guistate.put("button:button_unawakened", button_unawakened);
		this.m_142416_(button_unawakened);
		this.button_sad_mans_death_parade = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 38, 134, 20,
				Component.m_237115_("gui.quirksunchained.double_awakened_gui.button_sad_mans_death_parade"), e -> {
					// Unlike the other buttons, a click does something only when
					// LevelCheck10Procedure passes for the entity.
					if (LevelCheck10Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER
								.sendToServer(new DoubleAwakenedGuiButtonMessage(3, x, y, z, textstate));
						DoubleAwakenedGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
					}
				}, this.f_96547_) {
			// Drawing repeats the same check, so the button disappears while the check fails; it
			// stays registered, and the click handler above keeps a hidden button from sending
			// anything.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck10Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_sad_mans_death_parade", button_sad_mans_death_parade);
		this.m_142416_(button_sad_mans_death_parade);
		// Per the ImageButton constructor, the button is 45 by 19 with texture origin (0, 0) and a
		// 19 px vertical step in a 45 by 38 texture, so the texture holds two stacked 19 px
		// states.
		this.imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38,
				e -> {
					if (true) {
						QuirksunchainedMod.PACKET_HANDLER
								.sendToServer(new DoubleAwakenedGuiButtonMessage(4, x, y, z, textstate));
						DoubleAwakenedGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
					}
				});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		this.imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38,
				e -> {
					if (true) {
						QuirksunchainedMod.PACKET_HANDLER
								.sendToServer(new DoubleAwakenedGuiButtonMessage(5, x, y, z, textstate));
						DoubleAwakenedGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
					}
				});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		this.imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38,
				e -> {
					if (true) {
						QuirksunchainedMod.PACKET_HANDLER
								.sendToServer(new DoubleAwakenedGuiButtonMessage(6, x, y, z, textstate));
						DoubleAwakenedGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
					}
				});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		this.imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38,
				e -> {
					if (true) {
						QuirksunchainedMod.PACKET_HANDLER
								.sendToServer(new DoubleAwakenedGuiButtonMessage(7, x, y, z, textstate));
						DoubleAwakenedGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
					}
				});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// Sits above the four slot buttons, between slots 2 and 3, and sends index 8.
		this.imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38,
				e -> {
					if (true) {
						QuirksunchainedMod.PACKET_HANDLER
								.sendToServer(new DoubleAwakenedGuiButtonMessage(8, x, y, z, textstate));
						DoubleAwakenedGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
					}
				});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
