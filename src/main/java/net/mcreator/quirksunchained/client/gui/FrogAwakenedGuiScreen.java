/*
 * Client screen for FrogAwakenedGuiMenu. It draws a background texture, a small model of whatever
 * entity PlayerReturnProcedure returns, four text labels and a set of hover tooltips, and it adds
 * ten clickable widgets. Each click builds a FrogAwakenedGuiButtonMessage with a fixed id from 0
 * to 9 plus the menu's x, y, z and textstate. It sends that message to the server and also runs
 * handleButtonAction with the same arguments on the client. LevelCheck40Procedure and
 * LevelCheck50Procedure each gate one button, deciding both whether it is drawn and whether a
 * click does anything. Every widget is also stored in the menu's static guistate map.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.FrogAwakenedGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck40Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck50Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.FrogAwakenedGuiMenu;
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

public class FrogAwakenedGuiScreen extends AbstractContainerScreen<FrogAwakenedGuiMenu> {
	/**
	 * The same map object as the menu's static guistate, so widgets stored here can be read
	 * through FrogAwakenedGuiMenu.guistate by any code holding the menu class.
	 */
	private final static HashMap<String, Object> guistate = FrogAwakenedGuiMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the container and passed unchanged in every button message and local
	 * handleButtonAction call.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so one map is shared by every instance of this screen; nothing in this class adds
	 * entries, and it is passed as-is with each button message.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_unawakened;
	Button button_frog_slam;
	Button button_mucus_floor;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	/**
	 * Takes world, position and entity from the menu, then sets the fixed 176 by 166 panel size
	 * that the inherited layout works from.
	 */
	public FrogAwakenedGuiScreen(FrogAwakenedGuiMenu container, Inventory inventory, Component text) {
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
		// Order matters: the background goes first, then the superclass draws panel and widgets,
		// then the model and tooltips, so tooltips end up on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The pattern match skips the model when the procedure returns null or a non-living
		// entity; the yaw comes from the horizontal mouse offset, e.g. a mouse 40 pixels right of
		// the model's x gives atan(-1), about -0.785.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, f_97735_ + 22, f_97736_ + 17, 15, (float) ((0 + Math.atan((f_97735_ + 22 - mouseX) / 40.0))), (float) Math.atan((f_97736_ - 32 - mouseY) / 40.0), livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Bounds are strict, so for integer mouse positions this box covers x from f_97735_ to
		// f_97735_ + 38 and y from f_97736_ + 154 to f_97736_ + 165, just over the first slot
		// button.
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frog_awakened_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frog_awakened_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frog_awakened_gui.tooltip_slot_3"), mouseX, mouseY);
		// This box reaches to f_97735_ + 176, slightly past the right edge of the 176-wide panel,
		// matching the fourth slot button at offset 134 with width 45.
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frog_awakened_gui.tooltip_slot_4"), mouseX, mouseY);
		// Sits at y 140 to 151, directly above the slot row, so it never overlaps the slot
		// tooltips.
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frog_awakened_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frog_awakened_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frog_awakened_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// Negative y offsets put this region and the next one above the panel, where the style and
		// unawakened buttons are placed.
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 73 && mouseY > f_97736_ - 10 && mouseY < f_97736_ + 3)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frog_awakened_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > f_97735_ + 124 && mouseX < f_97735_ + 180 && mouseY > f_97736_ - 12 && mouseY < f_97736_ + 2)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frog_awakened_gui.tooltip_unawakend_moves"), mouseX, mouseY);
		if (mouseX > f_97735_ + 78 && mouseX < f_97735_ + 130 && mouseY > f_97736_ + 10 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frog_awakened_gui.tooltip_used_with_toggle_key_activate"), mouseX, mouseY);
		// These last two tooltips have no level check, so they appear even when the matching gated
		// button is hidden.
		if (mouseX > f_97735_ + 2 && mouseX < f_97735_ + 54 && mouseY > f_97736_ + 43 && mouseY < f_97736_ + 58)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frog_awakened_gui.tooltip_lvl_40_jump_in_the_air_then_s"), mouseX, mouseY);
		if (mouseX > f_97735_ + 3 && mouseX < f_97735_ + 64 && mouseY > f_97736_ + 72 && mouseY < f_97736_ + 85)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.frog_awakened_gui.tooltip_lvl_50_spread_your_mucus_acro"), mouseX, mouseY);

	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader tint to full white and enables standard blending, so the texture's
		// translucent pixels blend; blending is switched off again right after the draw.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 204 by 203 texture is drawn 15 pixels left of and 22 pixels above the panel origin,
		// so it extends beyond the 176 by 166 panel on every side.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW escape key code; the screen closes through the local player's container
		// close and returns true, so the superclass never sees the key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Any other key falls through to the default container-screen handling.
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel, and text shadow is turned off.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.frog_awakened_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.frog_awakened_gui.label_frog_form"), 80, 12, -13395712, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.frog_awakened_gui.label_frog_slam"), 4, 44, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.frog_awakened_gui.label_mucus_floor"), 5, 72, -1, false);
	}

	@Override
	public void m_7856_() {
		// The superclass runs first so the panel position is known before the buttons are placed.
		// Because this method builds new widgets each time it runs, each guistate entry is
		// replaced with the newest button.
		super.m_7856_();
		// The combat button sends id 0. Like every button here, it sends to the server first and
		// then runs the same handler locally.
		this.button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.frog_awakened_gui.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrogAwakenedGuiButtonMessage(0, x, y, z, textstate));
			FrogAwakenedGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		// The style button sends id 1 and sits above the panel at a negative y offset.
		this.button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.frog_awakened_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrogAwakenedGuiButtonMessage(1, x, y, z, textstate));
			FrogAwakenedGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		// The unawakened button sends id 2 and, at 77 pixels, is the widest text button.
		this.button_unawakened = new PlainTextButton(this.f_97735_ + 127, this.f_97736_ - 12, 77, 20, Component.m_237115_("gui.quirksunchained.frog_awakened_gui.button_unawakened"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrogAwakenedGuiButtonMessage(2, x, y, z, textstate));
			FrogAwakenedGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_unawakened", button_unawakened);
		this.m_142416_(button_unawakened);
		// The frog slam button sends id 3, but only after LevelCheck40Procedure passes for the
		// entity at click time.
		this.button_frog_slam = new PlainTextButton(this.f_97735_ + 4, this.f_97736_ + 44, 72, 20, Component.m_237115_("gui.quirksunchained.frog_awakened_gui.button_frog_slam"), e -> {
			if (LevelCheck40Procedure.execute(entity)) {

				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrogAwakenedGuiButtonMessage(3, x, y, z, textstate));
				FrogAwakenedGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
			}
		}, this.f_96547_) {
			// The button is only drawn when the same level check passes. It stays registered while
			// hidden, so clicks on its area still reach the handler above, which blocks them.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck40Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_frog_slam", button_frog_slam);
		this.m_142416_(button_frog_slam);
		// The mucus floor button uses the same pattern as the frog slam button, with
		// LevelCheck50Procedure gating both its drawing and its id 4 message.
		this.button_mucus_floor = new PlainTextButton(this.f_97735_ + 5, this.f_97736_ + 72, 82, 20, Component.m_237115_("gui.quirksunchained.frog_awakened_gui.button_mucus_floor"), e -> {
			if (LevelCheck50Procedure.execute(entity)) {

				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrogAwakenedGuiButtonMessage(4, x, y, z, textstate));
				FrogAwakenedGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck50Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_mucus_floor", button_mucus_floor);
		this.m_142416_(button_mucus_floor);
		// Each image button is 45 by 19 and uses a 45 by 38 texture: the top row is the normal
		// look, and the row at v 19 is the hover look. Slot buttons send ids 5 to 8 from left to
		// right.
		this.imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrogAwakenedGuiButtonMessage(5, x, y, z, textstate));
			FrogAwakenedGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		// The second slot button sends id 6 and sits 43 pixels right of the first.
		this.imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrogAwakenedGuiButtonMessage(6, x, y, z, textstate));
			FrogAwakenedGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		// The third slot button sends id 7, leaving a wider gap after slot two to match the
		// tooltip boxes.
		this.imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrogAwakenedGuiButtonMessage(7, x, y, z, textstate));
			FrogAwakenedGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		// The fourth slot button sends id 8 and ends at offset 179, past the panel's right edge.
		this.imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrogAwakenedGuiButtonMessage(8, x, y, z, textstate));
			FrogAwakenedGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button sends id 9 and sits 14 pixels above the slot row, roughly centred
		// between slots two and three.
		this.imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FrogAwakenedGuiButtonMessage(9, x, y, z, textstate));
			FrogAwakenedGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
