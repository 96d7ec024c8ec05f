/*
 * Builds the client-side screen for the sparking sword menu. It copies the world, position and
 * player from the SparkingSwordGuiMenu it is given, then draws a textured panel and a live model
 * of the entity returned by PlayerReturnProcedure. Fixed tooltip texts appear when the pointer is
 * inside set rectangles. Each init adds nine buttons, and each one is also stored in the guistate
 * map shared with the menu. A click sends a SparkingSwordGuiButtonMessage with the button's id (0
 * to 8), the saved x, y, z and the textstate map to the server, then runs handleButtonAction on
 * the client with the same arguments.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.SparkingSwordGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.SparkingSwordGuiMenu;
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

public class SparkingSwordGuiScreen extends AbstractContainerScreen<SparkingSwordGuiMenu> {
	/**
	 * This is the same static map object as SparkingSwordGuiMenu.guistate, so the menu and every
	 * open screen see the entries written in init. A later init overwrites the "button:..." keys
	 * with the newer buttons.
	 */
	private final static HashMap<String, Object> guistate = SparkingSwordGuiMenu.guistate;
	private final Level world;
	/**
	 * Block position taken from the menu; it is never changed here and is sent unchanged in every
	 * button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so all instances share one map. Nothing in this class adds entries; it is only
	 * passed along with each button message and each local action call.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_unkowing_fire;
	Button button_blazing_universe;
	Button button_blooming_flame;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	public SparkingSwordGuiScreen(SparkingSwordGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel size is fixed at 176 by 166 here, separately from the background texture,
		// which is drawn larger at 204 by 203.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The entity is drawn only when PlayerReturnProcedure yields a LivingEntity; otherwise the
		// pattern fails and nothing is drawn. It sits at offset (22, 17) with scale 15. Each turn
		// angle is the arctangent of the pointer's distance divided by 40, so a pointer 40 pixels
		// left of the model gives atan(1), about 0.785 radians. The vertical angle is measured
		// from 32 above the top offset, not from the model's own y.
		if (PlayerReturnProcedure.execute(entity)instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, (float) 0 + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _entity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Tooltip hit tests use strict comparisons on both sides, so a pointer at f_97735_ + 39
		// gets no slot 1 tooltip. The x values 40 and 41 past the offset fall between slot 1 and
		// slot 2 and show none. None of the rectangles overlap, so at most one tooltip is drawn
		// per frame.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.sparking_sword_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.sparking_sword_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.sparking_sword_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.sparking_sword_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.sparking_sword_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.sparking_sword_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.sparking_sword_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 62 && mouseY > this.f_97736_ + 38 && mouseY < this.f_97736_ + 54)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.sparking_sword_gui.tooltip_flash_forward_striking_all_in_yo"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 63 && mouseY > this.f_97736_ + 64 && mouseY < this.f_97736_ + 81)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.sparking_sword_gui.tooltip_do_many_slashes_in_a_second"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 2 && mouseX < this.f_97735_ + 84 && mouseY > this.f_97736_ + 95 && mouseY < this.f_97736_ + 111)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.sparking_sword_gui.tooltip_do_many_long_range_slashes"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour to opaque white and enables default blending so the texture's
		// alpha is respected. Blending is switched off again right after, so later drawing is not
		// blended.
		RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The background is drawn 15 left of and 22 above the panel origin, at 204 by 203 from a
		// texture of the same size, so it maps one to one with no scaling.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client player and returns true, so the superclass
		// never sees that key; every other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates (43, 13) carry no f_97735_/f_97736_ offset, unlike the button and
		// tooltip positions. Colour -1 sets every ARGB bit, and false turns the shadow off.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.sparking_sword_gui.label_guide"), 43, 13, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each click sends the message to the server first, then calls handleButtonAction directly
		// on this client with the same id, coordinates and textstate. Ids are 0 to 3 for the four
		// text buttons, 4 to 7 for the slot buttons and 8 for the clear button. Changing an id
		// changes which action both sides are given.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.sparking_sword_gui.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SparkingSwordGuiButtonMessage(0, x, y, z, textstate));
			SparkingSwordGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, f_96547_);
		// Stored under "button:" plus the field name before m_142416_ registers the widget; a
		// re-init replaces the previous entry.
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_unkowing_fire = new PlainTextButton(this.f_97735_ + 1, this.f_97736_ + 39, 93, 20, Component.m_237115_("gui.quirksunchained.sparking_sword_gui.button_unkowing_fire"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SparkingSwordGuiButtonMessage(1, x, y, z, textstate));
			SparkingSwordGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_unkowing_fire", button_unkowing_fire);
		this.m_142416_(button_unkowing_fire);
		button_blazing_universe = new PlainTextButton(this.f_97735_ + 1, this.f_97736_ + 66, 108, 20, Component.m_237115_("gui.quirksunchained.sparking_sword_gui.button_blazing_universe"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SparkingSwordGuiButtonMessage(2, x, y, z, textstate));
			SparkingSwordGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_blazing_universe", button_blazing_universe);
		this.m_142416_(button_blazing_universe);
		button_blooming_flame = new PlainTextButton(this.f_97735_ + 1, this.f_97736_ + 96, 98, 20, Component.m_237115_("gui.quirksunchained.sparking_sword_gui.button_blooming_flame"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SparkingSwordGuiButtonMessage(3, x, y, z, textstate));
			SparkingSwordGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_blooming_flame", button_blooming_flame);
		this.m_142416_(button_blooming_flame);
		// All slot buttons are 45 by 19 on a 45 by 38 texture, and the 19 vertical offset picks
		// the lower half for the hovered state. They sit at x offsets -4, 39, 91 and 134 on row
		// 150, slightly wider than their tooltip rectangles.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SparkingSwordGuiButtonMessage(4, x, y, z, textstate));
					SparkingSwordGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SparkingSwordGuiButtonMessage(5, x, y, z, textstate));
					SparkingSwordGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SparkingSwordGuiButtonMessage(6, x, y, z, textstate));
					SparkingSwordGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SparkingSwordGuiButtonMessage(7, x, y, z, textstate));
					SparkingSwordGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button sits at (65, 136), sends id 8 and uses the same two-state texture
		// layout as the slot buttons.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SparkingSwordGuiButtonMessage(8, x, y, z, textstate));
					SparkingSwordGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
