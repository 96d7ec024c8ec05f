/*
 * Client-side container screen that draws a textured guide panel with the player's model, text
 * labels, hover tooltips and fourteen buttons, each of which reports its click by a numeric id
 * from 0 to 13. The constructor copies the world, coordinates and player from the
 * HellflameAwakenedGuiMenu and fixes the panel size; the inherited init then centres the panel and
 * this class's init builds every button from that origin, so buttons exist only after init has
 * run. Each click sends a HellflameAwakenedGuiButtonMessage to the server and also calls its
 * handleButtonAction directly on the client with the same id, coordinates and textstate. Six move
 * buttons are drawn and act only while their LevelCheck procedure returns true for the player.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.HellflameAwakenedGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck100Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck60Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck70Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck80Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck90Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.HellflameAwakenedGuiMenu;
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

public class HellflameAwakenedGuiScreen extends AbstractContainerScreen<HellflameAwakenedGuiMenu> {
	/**
	 * Same static map the menu class exposes, so every button stored here by init is reachable
	 * through the menu class under its "button:" key; later inits overwrite the entries.
	 */
	private final static HashMap<String, Object> guistate = HellflameAwakenedGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so one map is shared by every instance of this screen; it is passed unchanged with
	 * every button message and every local handler call.
	 */
	private final static HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_unawakened;
	Button button_vanishing_jet_burn;
	Button button_hellfire_storm;
	Button button_hell_minefield;
	Button button_hells_meteor;
	Button button_sun_death;
	Button button_hells_buckshot;
	/**
	 * Four slot buttons and one clear button, each using a 45 by 38 texture whose two
	 * 19-pixel-tall halves serve as the normal and the hovered image.
	 */
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	/**
	 * The menu supplies the block coordinates and player that every button message carries, so the
	 * screen keeps its own copies for the click lambdas.
	 */
	public HellflameAwakenedGuiScreen(HellflameAwakenedGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size 176 by 166 must be set here, before init, because the inherited init centres
		// the panel with it; for a 400-wide window the left edge becomes (400 - 176) / 2 = 112.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Draws the dimmed backdrop, then the inherited panel, widgets and labels, then the player
	 * model, the slot tooltip and finally this screen's hover tooltips, so the tooltips end up on
	 * top.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when PlayerReturnProcedure yields a LivingEntity; its facing
		// follows the mouse, e.g. with the mouse 40 pixels right of the model's x the yaw term is
		// atan(-40 / 40) ≈ -0.785.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15,
					0.0f + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Bounds are exclusive, so slot 1's tooltip shows for mouseX from left - 0 to left + 38
		// and mouseY from top + 154 to top + 165, inside the 45 by 19 area of its image button at
		// (left - 4, top + 150).
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_awakened_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_awakened_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_awakened_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_awakened_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_awakened_gui.tooltip_clear_slot"), mouseX, mouseY);
		// The remaining areas roughly cover the guide label, the three plain-text navigation
		// buttons and the six move buttons, and a move tooltip appears on hover even while its
		// button is hidden by the level check.
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.hellflame_awakened_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_awakened_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ - 10 && mouseY < this.f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_awakened_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 124 && mouseX < this.f_97735_ + 180 && mouseY > this.f_97736_ - 12 && mouseY < this.f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_awakened_gui.tooltip_unawakend_moves"), mouseX, mouseY);
		// Each move tooltip area sits on the button drawn at the same offset, e.g. top + 37 to top
		// + 52 covers the button at top + 38.
		if (mouseX > this.f_97735_ + 0 && mouseX < this.f_97735_ + 100 && mouseY > this.f_97736_ + 37 && mouseY < this.f_97736_ + 52)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_awakened_gui.tooltip_lvl_60_create_two_giant_fists"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 0 && mouseX < this.f_97735_ + 79 && mouseY > this.f_97736_ + 58 && mouseY < this.f_97736_ + 78)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_awakened_gui.tooltip_lvl_70_create_a_giant_fire_la"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 1 && mouseX < this.f_97735_ + 78 && mouseY > this.f_97736_ + 84 && mouseY < this.f_97736_ + 99)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_awakened_gui.tooltip_lvl_70_create_a_tornado_of_fi"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 78 && mouseY > this.f_97736_ + 113 && mouseY < this.f_97736_ + 127)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_awakened_gui.tooltip_lvl_80_create_a_field_of_flam"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 105 && mouseX < this.f_97735_ + 170 && mouseY > this.f_97736_ + 36 && mouseY < this.f_97736_ + 51)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_awakened_gui.tooltip_lvl_90_punch_forward_any_hit"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 118 && mouseX < this.f_97735_ + 170 && mouseY > this.f_97736_ + 62 && mouseY < this.f_97736_ + 76)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_awakened_gui.tooltip_lvl_100_grab_all_around_you_a"), mouseX, mouseY);
	}

	/**
	 * Background pass: blending is enabled only around the texture draw and switched off again so
	 * later drawing is unaffected, and the shader colour is reset to opaque white so no earlier
	 * tint leaks into the texture.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 204 by 203 texture is drawn whole at 15 pixels left and 22 pixels above the panel
		// origin, so it overhangs the 176 by 166 panel by 13 pixels on the right and 15 at the
		// bottom, leaving room for buttons at negative top offsets.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	/**
	 * Key handler that consumes key code 256 itself and leaves every other key to the inherited
	 * handling.
	 */
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			// Closing goes through the player's container so the open menu is shut, and returning
			// true stops the inherited handler from also processing the key.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	/**
	 * Labels are drawn in panel-relative coordinates with colour -1, which as an ARGB int is
	 * opaque white, without shadow.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_awakened_gui.label_guide"), 43, 13, -1, false);
		// The six move labels sit at the same offsets as their move buttons, so the label text
		// stays visible when the level check hides the button.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_awakened_gui.label_vanishing_jet_burn"), 2, 38, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_awakened_gui.label_hells_buckshot"), 2, 61, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_awakened_gui.label_hellfire_storm"), 2, 86, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_awakened_gui.label_hells_minefield"), 2, 114, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_awakened_gui.label_hells_meteor"), 106, 38, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_awakened_gui.label_sun_death"), 120, 62, -1, false);
	}

	/**
	 * Calls the inherited init first so the panel origin is computed before any button position is
	 * derived from it; each button is then stored in guistate and registered as a widget.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// The three plain-text buttons with ids 0, 1 and 2 are never gated and always send their
		// message when clicked.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20,
				Component.m_237115_("gui.quirksunchained.hellflame_awakened_gui.button_combat"), e -> {
					// The message goes to the server and the same action runs at once on the
					// client, so both sides see the click with identical arguments.
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HellflameAwakenedGuiButtonMessage(0, x, y, z, textstate));
					HellflameAwakenedGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20,
				Component.m_237115_("gui.quirksunchained.hellflame_awakened_gui.button_style"), e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HellflameAwakenedGuiButtonMessage(1, x, y, z, textstate));
					HellflameAwakenedGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_unawakened = new PlainTextButton(this.f_97735_ + 127, this.f_97736_ - 12, 77, 20,
				Component.m_237115_("gui.quirksunchained.hellflame_awakened_gui.button_unawakened"), e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HellflameAwakenedGuiButtonMessage(2, x, y, z, textstate));
					HellflameAwakenedGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_unawakened", button_unawakened);
		this.m_142416_(button_unawakened);
		// Move buttons use ids 3 to 8; each checks its level procedure twice, once in the click
		// lambda and once in the draw override.
		button_vanishing_jet_burn = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 38, 119, 20,
				Component.m_237115_("gui.quirksunchained.hellflame_awakened_gui.button_vanishing_jet_burn"), e -> {
					// The hidden button stays registered as a widget and still receives clicks, so
					// this check is what stops a message from being sent below the required level.
					if (LevelCheck60Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HellflameAwakenedGuiButtonMessage(3, x, y, z, textstate));
						HellflameAwakenedGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
					}
				}, this.f_96547_) {
			// Skipping the inherited draw hides the button text while the level check fails; it is
			// re-evaluated every frame, so the button appears as soon as the procedure returns
			// true.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck60Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_vanishing_jet_burn", button_vanishing_jet_burn);
		this.m_142416_(button_vanishing_jet_burn);
		button_hellfire_storm = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 86, 98, 20,
				Component.m_237115_("gui.quirksunchained.hellflame_awakened_gui.button_hellfire_storm"), e -> {
					if (LevelCheck70Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HellflameAwakenedGuiButtonMessage(4, x, y, z, textstate));
						HellflameAwakenedGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
					}
				}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck70Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_hellfire_storm", button_hellfire_storm);
		this.m_142416_(button_hellfire_storm);
		// Minefield, id 5, is gated by LevelCheck80Procedure.
		button_hell_minefield = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 114, 98, 20,
				Component.m_237115_("gui.quirksunchained.hellflame_awakened_gui.button_hell_minefield"), e -> {
					if (LevelCheck80Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HellflameAwakenedGuiButtonMessage(5, x, y, z, textstate));
						HellflameAwakenedGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
					}
				}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck80Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_hell_minefield", button_hell_minefield);
		this.m_142416_(button_hell_minefield);
		// Meteor, id 6, uses LevelCheck90Procedure, and sun death, id 7, uses
		// LevelCheck100Procedure.
		button_hells_meteor = new PlainTextButton(this.f_97735_ + 106, this.f_97736_ + 38, 87, 20,
				Component.m_237115_("gui.quirksunchained.hellflame_awakened_gui.button_hells_meteor"), e -> {
					if (LevelCheck90Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HellflameAwakenedGuiButtonMessage(6, x, y, z, textstate));
						HellflameAwakenedGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
					}
				}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck90Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_hells_meteor", button_hells_meteor);
		this.m_142416_(button_hells_meteor);
		button_sun_death = new PlainTextButton(this.f_97735_ + 120, this.f_97736_ + 62, 72, 20,
				Component.m_237115_("gui.quirksunchained.hellflame_awakened_gui.button_sun_death"), e -> {
					if (LevelCheck100Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HellflameAwakenedGuiButtonMessage(7, x, y, z, textstate));
						HellflameAwakenedGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
					}
				}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck100Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_sun_death", button_sun_death);
		this.m_142416_(button_sun_death);
		// Buckshot, id 8, is gated by LevelCheck70Procedure, the same check as hellfire storm, so
		// both appear together.
		button_hells_buckshot = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 61, 98, 20,
				Component.m_237115_("gui.quirksunchained.hellflame_awakened_gui.button_hells_buckshot"), e -> {
					if (LevelCheck70Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HellflameAwakenedGuiButtonMessage(8, x, y, z, textstate));
						HellflameAwakenedGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
					}
				}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck70Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_hells_buckshot", button_hells_buckshot);
		this.m_142416_(button_hells_buckshot);
		// Slot buttons use ids 9 to 12 and are never gated; each is 45 by 19 starting 4 pixels
		// left of the panel and 150 below its top, with the next ones at 39, 91 and 134.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HellflameAwakenedGuiButtonMessage(9, x, y, z, textstate));
					HellflameAwakenedGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HellflameAwakenedGuiButtonMessage(10, x, y, z, textstate));
					HellflameAwakenedGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HellflameAwakenedGuiButtonMessage(11, x, y, z, textstate));
					HellflameAwakenedGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HellflameAwakenedGuiButtonMessage(12, x, y, z, textstate));
					HellflameAwakenedGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button, id 13, sits above the slot row at (left + 65, top + 136), overlapping
		// the slot buttons' top 5 rows where their areas meet.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HellflameAwakenedGuiButtonMessage(13, x, y, z, textstate));
					HellflameAwakenedGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
