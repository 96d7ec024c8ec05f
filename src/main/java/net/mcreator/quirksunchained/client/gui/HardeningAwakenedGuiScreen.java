/*
 * A container screen for the hardening awakened menu: each frame it paints a background texture,
 * text labels, a model of the entity from PlayerReturnProcedure that turns toward the mouse, and
 * hover tooltips tied to fixed rectangles. Ten buttons send a HardeningAwakenedGuiButtonMessage to
 * the server carrying an index from 0 to 9, the menu's x, y, z and the shared textstate map, then
 * run handleButtonAction with the same arguments on the client side. Two of them, red spear and
 * red scatter, are drawn and act only while LevelCheck70Procedure or LevelCheck80Procedure returns
 * true. Every button is also stored in the menu's static guistate map.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.HardeningAwakenedGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck70Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck80Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.HardeningAwakenedGuiMenu;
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

public class HardeningAwakenedGuiScreen extends AbstractContainerScreen<HardeningAwakenedGuiMenu> {
	/**
	 * Same map object as the menu's static guistate, shared by every screen instance; m_7856_ puts
	 * each button under a "button:" key, so a later call overwrites the earlier entry for that
	 * key.
	 */
	private static final HashMap<String, Object> guistate = HardeningAwakenedGuiMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu; every button sends these unchanged along with its index.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static and shared by all instances; nothing here writes to it, so each message and
	 * handleButtonAction call receives whatever this map holds at click time.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_unawakened;
	Button button_red_spear;
	Button button_red_scatter;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	public HardeningAwakenedGuiScreen(HardeningAwakenedGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set once to 176 and 166, while the drawing below reaches offsets from -15 to +189 across
		// and -22 to +181 down from f_97735_ and f_97736_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Paint order matters: background, then the superclass, then the entity model, then
		// m_280072_, and the tooltips last so they sit above everything drawn before them.
		m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// If the procedure returns anything other than a LivingEntity, including null, no model is
		// drawn. The model sits 22 right and 17 down from the corner at scale 15; each angle is
		// atan(offset/40), so a mouse 40 px left of left+22 gives atan(1), about 0.785 radians.
		// The vertical angle is measured from f_97736_ - 32, not from the model's own y.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, (float) 0 + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each hover check uses strict inequalities, so slot 1 reacts for x from left to left+38
		// and y from top+154 to top+165. Checked pair by pair, none of these rectangles overlap,
		// so at most one tooltip appears per frame.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_awakened_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_awakened_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_awakened_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_awakened_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_awakened_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_awakened_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_awakened_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ + -10 && mouseY < this.f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_awakened_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 124 && mouseX < this.f_97735_ + 180 && mouseY > this.f_97736_ + -12 && mouseY < this.f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_awakened_gui.tooltip_unawakend_moves"), mouseX, mouseY);
		// This tooltip and the next do not consult the level checks, so they show even while their
		// buttons are hidden.
		if (mouseX > this.f_97735_ + 1 && mouseX < this.f_97735_ + 53 && mouseY > this.f_97736_ + 39 && mouseY < this.f_97736_ + 55)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_awakened_gui.tooltip_lvl_70_create_a_spear_from_yo"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 1 && mouseX < this.f_97735_ + 64 && mouseY > this.f_97736_ + 66 && mouseY < this.f_97736_ + 80)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_awakened_gui.tooltip_lvl_80_create_a_spear_and_sla"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 119 && mouseX < this.f_97735_ + 175 && mouseY > this.f_97736_ + 37 && mouseY < this.f_97736_ + 51)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_awakened_gui.tooltip_awakening_you_can_rip_off_your"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the colour tint to opaque white and turns on blending with the default function
		// so the texture's alpha is honoured; blending is turned off again after the blit so later
		// drawing is not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draws the whole 204 by 203 image at 15 px left of and 22 px above f_97735_, f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ + -15, this.f_97736_ + -22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 closes the container through the player and returns true, so the superclass
		// never sees it; every other key is passed on unchanged.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These positions have no f_97735_ or f_97736_ term, yet match the hover rectangles that
		// add them (the guide label at 43,13 lies in the area from +40,+12), so they are relative
		// to the screen's corner. The scale shed label uses a different colour value from the
		// other three, which all use -1.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_awakened_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_awakened_gui.label_red_spear"), 4, 41, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_awakened_gui.label_red_scatter"), 4, 67, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hardening_awakened_gui.label_scale_shed"), 120, 39, -3342337, false);
	}

	@Override
	public void m_7856_() {
		// The superclass call comes first; all buttons are then created fresh from the current
		// f_97735_ and f_97736_, and each new one replaces the previous entry in guistate.
		super.m_7856_();
		// Index 0; the indices follow creation order up to 9 for the clear button, and the server
		// message and the local handleButtonAction always receive the same index and arguments.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.hardening_awakened_gui.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HardeningAwakenedGuiButtonMessage(0, x, y, z, textstate));
			HardeningAwakenedGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ + -10, 51, 20, Component.m_237115_("gui.quirksunchained.hardening_awakened_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HardeningAwakenedGuiButtonMessage(1, x, y, z, textstate));
			HardeningAwakenedGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_unawakened = new PlainTextButton(this.f_97735_ + 127, this.f_97736_ + -12, 77, 20, Component.m_237115_("gui.quirksunchained.hardening_awakened_gui.button_unawakened"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HardeningAwakenedGuiButtonMessage(2, x, y, z, textstate));
			HardeningAwakenedGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_unawakened", button_unawakened);
		this.m_142416_(button_unawakened);
		button_red_spear = new PlainTextButton(this.f_97735_ + 4, this.f_97736_ + 41, 48, 20, Component.m_237115_("gui.quirksunchained.hardening_awakened_gui.button_red_spear"), e -> {
			// The click handler repeats the level 70 check because the button is still added as a
			// widget while hidden; if the check fails, nothing is sent and nothing runs locally.
			if (LevelCheck70Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HardeningAwakenedGuiButtonMessage(3, x, y, z, textstate));
				HardeningAwakenedGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// Rendering is skipped entirely when the check fails, so the button stays
				// invisible until the entity passes; the check is made again every frame.
				if (LevelCheck70Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_red_spear", button_red_spear);
		this.m_142416_(button_red_spear);
		button_red_scatter = new PlainTextButton(this.f_97735_ + 4, this.f_97736_ + 67, 61, 20, Component.m_237115_("gui.quirksunchained.hardening_awakened_gui.button_red_scatter"), e -> {
			// Same pattern as red spear, with LevelCheck80Procedure gating both the click and the
			// drawing.
			if (LevelCheck80Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HardeningAwakenedGuiButtonMessage(4, x, y, z, textstate));
				HardeningAwakenedGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck80Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_red_scatter", button_red_scatter);
		this.m_142416_(button_red_scatter);
		// Each slot button is 45 by 19 and draws from a 45 by 38 atlas starting at 0,0, with 19
		// given as the vertical step to its second image. The four slots sit at -4, 39, 91 and 134
		// across, all 150 down.
		imagebutton_slot1button = new ImageButton(this.f_97735_ + -4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HardeningAwakenedGuiButtonMessage(5, x, y, z, textstate));
			HardeningAwakenedGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HardeningAwakenedGuiButtonMessage(6, x, y, z, textstate));
			HardeningAwakenedGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HardeningAwakenedGuiButtonMessage(7, x, y, z, textstate));
			HardeningAwakenedGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HardeningAwakenedGuiButtonMessage(8, x, y, z, textstate));
			HardeningAwakenedGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// Placed 14 px above the slot row at 65,136, this button sends index 9.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HardeningAwakenedGuiButtonMessage(9, x, y, z, textstate));
			HardeningAwakenedGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
