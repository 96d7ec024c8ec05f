/*
 * Builds the client screen for the awakened Wave Motion guide, which shows a player model, hover
 * tooltips and nine clickable buttons over one background image. The constructor copies the world,
 * coordinates and player from the menu, and m_7856_ creates the buttons relative to f_97735_ and
 * f_97736_ and registers each in the menu's static guistate map. Every click sends a
 * WaveMotionAwakenedGuiButtonMessage carrying a button index from 0 to 8 to the server and also
 * runs handleButtonAction locally with the same arguments. The rose field button is hidden and
 * inert unless LevelCheck50Procedure passes.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.WaveMotionAwakenedGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck50Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.WaveMotionAwakenedGuiMenu;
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

public class WaveMotionAwakenedGuiScreen extends AbstractContainerScreen<WaveMotionAwakenedGuiMenu> {
	/**
	 * Points at the same static map as WaveMotionAwakenedGuiMenu.guistate, so it holds the buttons
	 * of the most recently built screen, keyed as "button:" plus the field name.
	 */
	private final static HashMap<String, Object> guistate = WaveMotionAwakenedGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so every instance shares one map. It is sent with each button message, and nothing
	 * in this class writes to it.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_unawakened;
	Button button_rose_field;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	public WaveMotionAwakenedGuiScreen(WaveMotionAwakenedGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Button offsets and tooltip boxes below are laid out against this 176 by 166 area, though
		// several reach past it, e.g. y values from -12 up to 169.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Draws in layers: m_280273_ first, then super, then the player model, then m_280072_, and the
	 * tooltip checks last so they appear above everything else.
	 */
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);

		// Only a LivingEntity result is drawn, at scale 15 with its anchor at (22, 17). Its angles
		// follow the mouse: with the cursor 40 pixels left of x 22, atan(40 / 40) gives about
		// 0.785 radians of turn.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity livingEntity) {
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15,
					0f + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), livingEntity);
		}
		this.m_280072_(guiGraphics, mouseX, mouseY);
		
		// Each check is strict on both sides, so edges are excluded. Slot 1's tooltip covers x 0
		// to 38 and y 154 to 165, inside the slot 1 image button, which spans x -4 to 40 and y 150
		// to 168.
		if (mouseX > f_97735_ + -1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.wave_motion_awakened_gui.tooltip_slot_1"), mouseX,
					mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.wave_motion_awakened_gui.tooltip_slot_2"), mouseX,
					mouseY);
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.wave_motion_awakened_gui.tooltip_slot_3"), mouseX,
					mouseY);
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.wave_motion_awakened_gui.tooltip_slot_4"), mouseX,
					mouseY);
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.wave_motion_awakened_gui.tooltip_clear_slot"), mouseX,
					mouseY);
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.quirksunchained.wave_motion_awakened_gui.tooltip_click_this_then_click_the_slot_y"), mouseX,
					mouseY);
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.quirksunchained.wave_motion_awakened_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// Negative offsets place this box and the next one above the top edge, where the style and
		// unawakened buttons sit.
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 73 && mouseY > f_97736_ + -10 && mouseY < f_97736_ + 3)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.wave_motion_awakened_gui.tooltip_fighting_style"),
					mouseX, mouseY);
		if (mouseX > f_97735_ + 124 && mouseX < f_97735_ + 180 && mouseY > f_97736_ + -12 && mouseY < f_97736_ + 2)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.wave_motion_awakened_gui.tooltip_unawakend_moves"),
					mouseX, mouseY);

	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ + -15,
				this.f_97736_ + -22, 0, 0, 204, 203, 204, 203);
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
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.quirksunchained.wave_motion_awakened_gui.label_guide"), 43, 13, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.wave_motion_awakened_gui.button_combat"), e -> {
			// The index 0 sent here is the same index the local call uses. Buttons 1 to 8 follow
			// the same send-then-handle pattern with their own index.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new WaveMotionAwakenedGuiButtonMessage(0, x, y, z, textstate));
			WaveMotionAwakenedGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ + -10, 51, 20, Component.m_237115_("gui.quirksunchained.wave_motion_awakened_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new WaveMotionAwakenedGuiButtonMessage(1, x, y, z, textstate));
			WaveMotionAwakenedGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_unawakened = new PlainTextButton(this.f_97735_ + 127, this.f_97736_ + -12, 77, 20, Component.m_237115_("gui.quirksunchained.wave_motion_awakened_gui.button_unawakened"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new WaveMotionAwakenedGuiButtonMessage(2, x, y, z, textstate));
			WaveMotionAwakenedGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_unawakened", button_unawakened);
		this.m_142416_(button_unawakened);
		button_rose_field = new PlainTextButton(this.f_97735_ + 5, this.f_97736_ + 41, 77, 20, Component.m_237115_("gui.quirksunchained.wave_motion_awakened_gui.button_rose_field"), e -> {
			// LevelCheck50Procedure is checked again at click time, so a player who fails it sends
			// nothing even if the button was pressed.
			if (LevelCheck50Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new WaveMotionAwakenedGuiButtonMessage(3, x, y, z, textstate));
				WaveMotionAwakenedGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
			}
		}, this.f_96547_) {
			// This anonymous override skips drawing while the level check fails, so the button is
			// invisible rather than greyed out.
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck50Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_rose_field", button_rose_field);
		this.m_142416_(button_rose_field);
		// The image button is 45 by 19 and is cut from a 45 by 38 atlas at (0, 0). A y step of 19
		// selects the second frame directly below for the hovered state. The four slot buttons sit
		// 43, 52 and 43 pixels apart and send indices 4 to 7.
		imagebutton_slot1button = new ImageButton(this.f_97735_ + -4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"),
				45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new WaveMotionAwakenedGuiButtonMessage(4, x, y, z, textstate));
					WaveMotionAwakenedGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"),
				45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new WaveMotionAwakenedGuiButtonMessage(5, x, y, z, textstate));
					WaveMotionAwakenedGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"),
				45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new WaveMotionAwakenedGuiButtonMessage(6, x, y, z, textstate));
					WaveMotionAwakenedGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"),
				45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new WaveMotionAwakenedGuiButtonMessage(7, x, y, z, textstate));
					WaveMotionAwakenedGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button sits at y 136, 14 pixels above the slot row, and sends index 8. Its
		// tooltip box covers x 67 to 107, y 140 to 151.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"),
				45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new WaveMotionAwakenedGuiButtonMessage(8, x, y, z, textstate));
					WaveMotionAwakenedGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
