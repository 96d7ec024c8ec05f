/*
 * Builds the client-side screen for the copy menu: a drawn background, a rotating preview of an
 * entity, text rows for up to three copied quirks, hover tooltips, and fourteen buttons. Every
 * button click sends a CopyGuiButtonMessage carrying a fixed id from 0 to 13 and the menu's x, y,
 * z to the server through PACKET_HANDLER. It also runs CopyGuiButtonMessage.handleButtonAction
 * locally with the same arguments. The level procedures LevelCheck30 and LevelCheck50 decide both
 * whether the second and third quirk rows are drawn and whether their buttons show and act;
 * AfoGuiCheckProcedure does the same for the essence image button.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.CopyGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.AfoGuiCheckProcedure;
import net.mcreator.quirksunchained.procedures.CopyQuirkReturn1Procedure;
import net.mcreator.quirksunchained.procedures.CopyQuirkReturn2Procedure;
import net.mcreator.quirksunchained.procedures.CopyQuirkReturn3Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck30Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck50Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.CopyGuiMenu;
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

public class CopyGuiScreen extends AbstractContainerScreen<CopyGuiMenu> {
	/**
	 * Static and taken from CopyGuiMenu, so every open copy screen and the menu class share one
	 * map; init stores each button in it under "button:" plus the field name, and a later init
	 * overwrites those entries.
	 */
	private final static HashMap<String, Object> guistate = CopyGuiMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu and sent unchanged with every button message, so the receiver can
	 * tell which position the menu was opened for.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static and shared by all instances; nothing in this class writes to it, but the same map is
	 * passed with every message and local handler call.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_copy_swipe;
	Button button_quirk_one;
	Button button_quirk_two;
	Button button_quirk_three;
	Button button_copy_toggle;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;
	ImageButton imagebutton_allforoneessencenew;

	/**
	 * Takes world, position and entity from the container rather than from the inventory argument,
	 * so the screen works on whatever entity the menu was built for.
	 */
	public CopyGuiScreen(CopyGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two inherited fields are set to 176 and 166 before any layout runs; every widget
		// position below is an offset from the screen's computed corner.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Draws in a fixed order: the m_280273_ pass, then the superclass pass, then the entity
	 * preview, then the m_280072_ pass, then whichever custom tooltips the mouse position selects.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The preview is drawn only when PlayerReturnProcedure yields a LivingEntity; any other
		// result, null included, skips it without error.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent) {
			// The model sits at corner plus (22, 17) with scale 15, and each angle is atan of the
			// mouse distance divided by 40; for a mouse 40 pixels left of the model's x, (22 -
			// (-18)) / 40 = 1 gives about 0.785 radians, so the model turns toward the cursor but
			// never past a quarter turn.
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, (float) (0 + Math.atan((this.f_97735_ + 22 - mouseX) / 40.0)), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _ent);
		}
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each tooltip test uses strict comparisons on both axes, so slot 1's region is corner x
		// +0 to +38 and corner y +154 to +165, a smaller area inside the 45 by 19 slot 1 button
		// drawn at x -4, y +150.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.copy_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.copy_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.copy_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.copy_gui.tooltip_slot_4"), mouseX, mouseY);
		// The clear tooltip region sits just above the slot row, matching the clear image button
		// placed at y +136.
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.copy_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.copy_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.copy_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// Negative y offsets put this region and the awakening one above the panel's top edge,
		// where the style and awakening text buttons are placed.
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ + -10 && mouseY < this.f_97736_ + 3)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.copy_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 129 && mouseX < this.f_97735_ + 181 && mouseY > this.f_97736_ + -13 && mouseY < this.f_97736_ + 2)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.copy_gui.tooltip_awakend_moves"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 1 && mouseX < this.f_97735_ + 57 && mouseY > this.f_97736_ + 38 && mouseY < this.f_97736_ + 53)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.copy_gui.tooltip_lvl_0_copy_the_quirk_of_your"), mouseX, mouseY);
		// This region overlaps the clear button's columns only where x is above 120, and it covers
		// the copy cycle label drawn at 124, 138.
		if (mouseX > this.f_97735_ + 120 && mouseX < this.f_97735_ + 176 && mouseY > this.f_97736_ + 136 && mouseY < this.f_97736_ + 150)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.copy_gui.tooltip_used_with_toggle_key_swap_betw"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 82 && mouseX < this.f_97735_ + 144 && mouseY > this.f_97736_ + 38 && mouseY < this.f_97736_ + 53)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.copy_gui.tooltip_lvl_0_use_active_quirks_toggl"), mouseX, mouseY);
	}

	/**
	 * Resets the shader color to opaque white so no tint from earlier draws leaks in, then draws
	 * the background with blending on and turns blending off afterward so later draws are not
	 * blended by this state.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 204 by 203 image starts 15 pixels left of and 22 above the corner, so it reaches 13
		// pixels past the 176 width on the right and 15 past the 166 height below; this leaves
		// room for the buttons placed at negative offsets.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here and returns true, so the superclass never sees it; any
		// other key falls through to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Coordinates here are relative to the panel, unlike the render method, which adds the corner
	 * offsets itself.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.copy_gui.label_guide"), 43, 13, -1, false);
		// The first quirk text is always drawn at y 67, one pixel below the quirk one button at y
		// +66.
		guiGraphics.m_280056_(this.f_96547_, CopyQuirkReturn1Procedure.execute(entity), 57, 67, -1, false);
		// Rows two and three use the same level procedures that gate their buttons, so text and
		// button appear or vanish together as the entity's level changes.
		if (LevelCheck30Procedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, CopyQuirkReturn2Procedure.execute(entity), 57, 92, -1, false);
		if (LevelCheck50Procedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, CopyQuirkReturn3Procedure.execute(entity), 66, 115, -1, false);
		// Drawn in a different color from the other white labels, under the copy cycle tooltip
		// region.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.copy_gui.label_copy_cycle"), 124, 138, -13312, false);
	}

	@Override
	public void m_7856_() {
		// The superclass init runs first, and every position below reads the corner fields after
		// it returns.
		super.m_7856_();
		// Each button follows one pattern: send the message with its id to the server, then run
		// the same action locally with the same id, position and textstate.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.copy_gui.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CopyGuiButtonMessage(0, x, y, z, textstate));
			CopyGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ + -10, 51, 20, Component.m_237115_("gui.quirksunchained.copy_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CopyGuiButtonMessage(1, x, y, z, textstate));
			CopyGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ + -12, 72, 20, Component.m_237115_("gui.quirksunchained.copy_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CopyGuiButtonMessage(2, x, y, z, textstate));
			CopyGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		button_copy_swipe = new PlainTextButton(this.f_97735_ + 3, this.f_97736_ + 39, 54, 20, Component.m_237115_("gui.quirksunchained.copy_gui.button_copy_swipe"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CopyGuiButtonMessage(3, x, y, z, textstate));
			CopyGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_copy_swipe", button_copy_swipe);
		this.m_142416_(button_copy_swipe);
		button_quirk_one = new PlainTextButton(this.f_97735_ + 3, this.f_97736_ + 66, 140, 20, Component.m_237115_("gui.quirksunchained.copy_gui.button_quirk_one"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CopyGuiButtonMessage(4, x, y, z, textstate));
			CopyGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_quirk_one", button_quirk_one);
		this.m_142416_(button_quirk_one);
		// The click is checked again here, not only at draw time, because a hidden button is still
		// registered and still receives clicks; when the check fails the click sends nothing.
		button_quirk_two = new PlainTextButton(this.f_97735_ + 3, this.f_97736_ + 91, 139, 20, Component.m_237115_("gui.quirksunchained.copy_gui.button_quirk_two"), e -> {
			if (LevelCheck30Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CopyGuiButtonMessage(5, x, y, z, textstate));
				CopyGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, this.f_96547_) {
			// Skipping the super call hides the button entirely whenever the level check fails,
			// re-evaluated on every frame.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck30Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_quirk_two", button_quirk_two);
		this.m_142416_(button_quirk_two);
		// Same gating as the second quirk button but with LevelCheck50; ids 5 and 6 are only ever
		// sent when their checks pass on the client.
		button_quirk_three = new PlainTextButton(this.f_97735_ + 3, this.f_97736_ + 114, 150, 20, Component.m_237115_("gui.quirksunchained.copy_gui.button_quirk_three"), e -> {
			if (LevelCheck50Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CopyGuiButtonMessage(6, x, y, z, textstate));
				CopyGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck50Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_quirk_three", button_quirk_three);
		this.m_142416_(button_quirk_three);
		button_copy_toggle = new PlainTextButton(this.f_97735_ + 84, this.f_97736_ + 38, 59, 20, Component.m_237115_("gui.quirksunchained.copy_gui.button_copy_toggle"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CopyGuiButtonMessage(7, x, y, z, textstate));
			CopyGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_copy_toggle", button_copy_toggle);
		this.m_142416_(button_copy_toggle);
		// The image is 45 by 38, two 19-pixel rows: the normal look is read from v 0 and the hover
		// look 19 pixels lower, matching the 45 by 19 button size.
		imagebutton_slot1button = new ImageButton(this.f_97735_ + -4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CopyGuiButtonMessage(8, x, y, z, textstate));
			CopyGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CopyGuiButtonMessage(9, x, y, z, textstate));
			CopyGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CopyGuiButtonMessage(10, x, y, z, textstate));
			CopyGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		// The four slot buttons are 45 wide at x -4, 39, 91 and 134, so they are not evenly
		// spaced: the gaps are 43, 52 and 43 pixels.
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CopyGuiButtonMessage(11, x, y, z, textstate));
			CopyGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// Id 12 sits above the slot row between slots 2 and 3.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CopyGuiButtonMessage(12, x, y, z, textstate));
			CopyGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
		// This button is 34 by 34, so its image is 34 by 68 with the hover look starting at v 34.
		imagebutton_allforoneessencenew = new ImageButton(this.f_97735_ + 82, this.f_97736_ + -11, 34, 34, 0, 0, 34, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_allforoneessencenew.png"), 34, 68, e -> {
			// Gated like the quirk buttons: hidden while AfoGuiCheckProcedure fails, and a click
			// in that state sends no id 13 message.
			if (AfoGuiCheckProcedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new CopyGuiButtonMessage(13, x, y, z, textstate));
				CopyGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (AfoGuiCheckProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_allforoneessencenew", imagebutton_allforoneessencenew);
		this.m_142416_(imagebutton_allforoneessencenew);
	}
}
