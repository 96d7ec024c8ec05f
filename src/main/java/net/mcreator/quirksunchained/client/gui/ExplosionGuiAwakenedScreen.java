/*
 * Client-side container screen that lays out move buttons, four slot buttons and a clear button
 * over a textured background, with an entity preview and hover tooltips. Every click builds an
 * ExplosionGuiAwakenedButtonMessage carrying a button id from 0 to 11, the menu's x, y, z and the
 * textstate map. It sends that message to the server through PACKET_HANDLER, then runs
 * handleButtonAction locally with the same arguments. Four move buttons are gated by the
 * LevelCheck60 to LevelCheck90 procedures, which decide both whether a click acts and whether the
 * button is drawn. Widget and tooltip positions are offsets from f_97735_ and f_97736_, and each
 * button is also stored in the guistate map shared with ExplosionGuiAwakenedMenu.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.ExplosionGuiAwakenedButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck60Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck70Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck80Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck90Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.ExplosionGuiAwakenedMenu;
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

public class ExplosionGuiAwakenedScreen extends AbstractContainerScreen<ExplosionGuiAwakenedMenu> {
	/**
	 * Same map object as ExplosionGuiAwakenedMenu.guistate, so buttons stored here under "button:"
	 * keys are visible to the menu side; being static, entries stay between screen instances until
	 * overwritten.
	 */
	private final static HashMap<String, Object> guistate = ExplosionGuiAwakenedMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu at construction and only forwarded, unchanged, in every button message.
	 */
	private final int x, y, z;
	/**
	 * Passed to PlayerReturnProcedure for the preview, to every level check and to each local
	 * handleButtonAction call.
	 */
	private final Player entity;
	/**
	 * Static and private, shared by all instances; nothing in this class adds entries, so every
	 * message carries this same empty map.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_explode;
	Button button_explosion_dash;
	Button button_explode_a_pult;
	Button button_bouncing_betty;
	Button button_unawakend;
	Button button_style;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	/**
	 * Copies world, position and player from the menu so the fields are set before m_7856_ or
	 * rendering read them; the background drawn in m_7286_ is 204 by 203 at an offset of -15, -22,
	 * so it is larger than the 176 and 166 set here.
	 */
	public ExplosionGuiAwakenedScreen(ExplosionGuiAwakenedMenu container, Inventory inventory, Component text) {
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
		// Called before super, so whatever it draws lies beneath the widgets, preview and tooltips
		// of the same frame.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The preview is drawn only when PlayerReturnProcedure yields a LivingEntity; a null or
		// non-living result fails the instanceof test. Yaw is atan of the horizontal mouse
		// distance from the point 22 pixels right of the origin, divided by 40: with the mouse 40
		// pixels left of that point it is atan(1), about 0.785 radians, approaching plus or minus
		// pi/2 far away. Pitch uses the same scale against a point 32 pixels above the origin.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent) 
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, (float) 0 + (float) Math.atan(((this.f_97735_ + 22) - mouseX) / 40.0), (float) Math.atan(((this.f_97736_ - 32) - mouseY) / 40.0), _ent);	
		// Runs after the preview so its output sits above it; the custom tooltips below are drawn
		// after that.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Hover tests use strict inequalities, so edges are excluded: slot 1's tooltip shows for
		// mouseX from origin+0 to origin+38 and mouseY from origin+154 to origin+165. Each test is
		// an independent if, so overlapping regions would draw more than one tooltip in a frame.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui_awakened.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui_awakened.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui_awakened.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui_awakened.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui_awakened.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui_awakened.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui_awakened.tooltip_basic_combat_moves"), mouseX, mouseY);
		// This region and the next use negative y offsets, covering the unawakened and style
		// buttons placed above the origin.
		if (mouseX > this.f_97735_ + 126 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ - 12 && mouseY < this.f_97736_ + 1)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui_awakened.tooltip_unawakened_moves"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 42 && mouseX < this.f_97735_ + 75 && mouseY > this.f_97736_ - 9 && mouseY < this.f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui_awakened.tooltip_fighting_style"), mouseX, mouseY);
		// These level tooltips are not gated by the LevelCheck procedures, so they appear on hover
		// even when the matching button is not drawn.
		if (mouseX > this.f_97735_ - 2 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 36 && mouseY < this.f_97736_ + 49)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui_awakened.tooltip_lvl_60_create_multiple_explosi"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 3 && mouseX < this.f_97735_ + 81 && mouseY > this.f_97736_ + 56 && mouseY < this.f_97736_ + 72)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui_awakened.tooltip_lvl_70_use_your_explosions_to"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 3 && mouseX < this.f_97735_ + 79 && mouseY > this.f_97736_ + 81 && mouseY < this.f_97736_ + 97)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui_awakened.tooltip_lvl_80_shoot_a_barrage_of_mini"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 3 && mouseX < this.f_97735_ + 84 && mouseY > this.f_97736_ + 106 && mouseY < this.f_97736_ + 124)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui_awakened.tooltip_lvl_90_fly_high_in_the_air_the"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white so a colour left by earlier drawing does not tint the
		// background; blending is enabled only around this one blit.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draws the whole 204 by 203 texture at full size, 15 pixels left of and 22 above the
		// origin.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true marks the key as handled, so super never sees Escape; every other key
			// falls through to the default handling.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Labels use fixed coordinates without the f_97735_ and f_97736_ offsets the buttons use;
		// the four rows at y 36, 58, 82 and 108 match the y offsets of the level-gated buttons.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui_awakened.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui_awakened.label_cluster_explode"), -1, 36, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui_awakened.label_explosive_speed"), -1, 58, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui_awakened.label_ap_machine_gun"), -1, 82, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.explosion_gui_awakened.label_explosive_meteor"), -1, 108, -1, false);
	}

	@Override
	public void m_7856_() {
		// super runs first; the buttons below read f_97735_ and f_97736_ when built, so each call
		// creates a fresh set at the current origin and overwrites the guistate entries under the
		// same keys.
		super.m_7856_();
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.explosion_gui_awakened.button_combat"), e -> {
			// The message goes to the server and the same handler runs locally at once, so both
			// sides act on button id 0 without waiting for a reply.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ExplosionGuiAwakenedButtonMessage(0, x, y, z, textstate));
			ExplosionGuiAwakenedButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		// Each key is the field name prefixed with "button:", stored before the widget is added.
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		// Level-gated buttons only act and render once the level check passes
		button_explode = new PlainTextButton(this.f_97735_ - 1, this.f_97736_ + 36, 80, 20, Component.m_237115_("gui.quirksunchained.explosion_gui_awakened.button_explode"), e -> {
			// The check is repeated at click time, so clicking where the hidden button sits does
			// nothing; the render override below uses the same check, keeping drawing and action
			// in step.
			if (LevelCheck60Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ExplosionGuiAwakenedButtonMessage(1, x, y, z, textstate));
				ExplosionGuiAwakenedButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
			}
		}, this.f_96547_) {
			// Skips drawing entirely whenever LevelCheck60Procedure returns false for the player,
			// re-evaluated every frame.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck60Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_explode", button_explode);
		this.m_142416_(button_explode);
		button_explosion_dash = new PlainTextButton(this.f_97735_ - 1, this.f_97736_ + 58, 98, 20, Component.m_237115_("gui.quirksunchained.explosion_gui_awakened.button_explosion_dash"), e -> {
			if (LevelCheck70Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ExplosionGuiAwakenedButtonMessage(2, x, y, z, textstate));
				ExplosionGuiAwakenedButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck70Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_explosion_dash", button_explosion_dash);
		this.m_142416_(button_explosion_dash);
		// Id 3 is gated by LevelCheck90 and sits at y offset 108, the lowest row, while id 4 below
		// uses LevelCheck80 at offset 82; ids follow creation order rather than row order.
		button_explode_a_pult = new PlainTextButton(this.f_97735_ - 1, this.f_97736_ + 108, 98, 20, Component.m_237115_("gui.quirksunchained.explosion_gui_awakened.button_explode_a_pult"), e -> {
			if (LevelCheck90Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ExplosionGuiAwakenedButtonMessage(3, x, y, z, textstate));
				ExplosionGuiAwakenedButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck90Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_explode_a_pult", button_explode_a_pult);
		this.m_142416_(button_explode_a_pult);
		button_bouncing_betty = new PlainTextButton(this.f_97735_ - 1, this.f_97736_ + 82, 73, 20, Component.m_237115_("gui.quirksunchained.explosion_gui_awakened.button_bouncing_betty"), e -> {
			if (LevelCheck80Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ExplosionGuiAwakenedButtonMessage(4, x, y, z, textstate));
				ExplosionGuiAwakenedButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck80Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_bouncing_betty", button_bouncing_betty);
		this.m_142416_(button_bouncing_betty);
		// Like the combat and style buttons, this one has no level check and is always drawn and
		// active.
		button_unawakend = new PlainTextButton(this.f_97735_ + 127, this.f_97736_ - 12, 72, 20, Component.m_237115_("gui.quirksunchained.explosion_gui_awakened.button_unawakend"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ExplosionGuiAwakenedButtonMessage(5, x, y, z, textstate));
			ExplosionGuiAwakenedButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_unawakend", button_unawakend);
		this.m_142416_(button_unawakend);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.explosion_gui_awakened.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ExplosionGuiAwakenedButtonMessage(6, x, y, z, textstate));
			ExplosionGuiAwakenedButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		// ImageButton takes a 45 by 19 region at 0,0 from a 45 by 38 texture with a 19 pixel y
		// step, so the texture holds two stacked states and the lower one is used when hovered or
		// focused.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ExplosionGuiAwakenedButtonMessage(7, x, y, z, textstate));
			ExplosionGuiAwakenedButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		// Slot buttons sit at x offsets -4, 39, 91 and 134 on the row at 150, roughly matching the
		// four slot tooltip regions in m_88315_; ids 7 to 10 follow left to right.
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ExplosionGuiAwakenedButtonMessage(8, x, y, z, textstate));
			ExplosionGuiAwakenedButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ExplosionGuiAwakenedButtonMessage(9, x, y, z, textstate));
			ExplosionGuiAwakenedButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ExplosionGuiAwakenedButtonMessage(10, x, y, z, textstate));
			ExplosionGuiAwakenedButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// Id 11 comes after the four slot ids; like them it is ungated, and its tooltip region in
		// m_88315_ spans x offsets 67 to 107.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ExplosionGuiAwakenedButtonMessage(11, x, y, z, textstate));
			ExplosionGuiAwakenedButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
