/*
 * Client-side container screen that draws a 400-by-166 page of stolen-quirk slots, a side menu and
 * a rendered entity, and turns clicks into numbered button messages. Each click handler sends a
 * StolenQuirksGui2ButtonMessage carrying an id from 0 to 18 plus the menu's x, y, z and textstate
 * to the server, then calls handleButtonAction with the same arguments on the client, so both
 * sides act on the same id. The eleven essence image buttons and the cancel button are drawn and
 * clickable only while their AfoReturnSlotN or AfoCancelCheck procedure returns true for the
 * player. A shadow image is drawn under each essence slot, so the slot still shows something when
 * its button is hidden. Every tick also sends an "other" message with id 0, and every widget is
 * stored in the menu's shared guistate map under a "button:" key.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.StolenQuirksGui2ButtonMessage;
import net.mcreator.quirksunchained.procedures.AfoCancelCheckProcedure;
import net.mcreator.quirksunchained.procedures.AfoReturnSlot10Procedure;
import net.mcreator.quirksunchained.procedures.AfoReturnSlot11Procedure;
import net.mcreator.quirksunchained.procedures.AfoReturnSlot1Procedure;
import net.mcreator.quirksunchained.procedures.AfoReturnSlot2Procedure;
import net.mcreator.quirksunchained.procedures.AfoReturnSlot3Procedure;
import net.mcreator.quirksunchained.procedures.AfoReturnSlot4Procedure;
import net.mcreator.quirksunchained.procedures.AfoReturnSlot5Procedure;
import net.mcreator.quirksunchained.procedures.AfoReturnSlot6Procedure;
import net.mcreator.quirksunchained.procedures.AfoReturnSlot7Procedure;
import net.mcreator.quirksunchained.procedures.AfoReturnSlot8Procedure;
import net.mcreator.quirksunchained.procedures.AfoReturnSlot9Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGui2Menu;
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

/**
 * Screen bound to StolenQuirksGui2Menu, which supplies the world, the block position and the
 * player used by every procedure check and message below.
 */
public class StolenQuirksGui2Screen extends AbstractContainerScreen<StolenQuirksGui2Menu> {
	/**
	 * Same map object as the menu's static guistate, not a copy, so widgets put here in m_7856_
	 * can be reached through the menu; because it is static, a reopened screen overwrites the
	 * previous entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = StolenQuirksGui2Menu.guistate;
	/**
	 * Copied from the container in the constructor and never reassigned; x, y, z are passed
	 * unchanged into every outgoing message.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static and shared by all instances; this screen adds no text fields, so nothing here writes
	 * to it, yet the same map is sent with every message and returned by getTextboxValues.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	/**
	 * The text buttons, ids 0 to 6 in the order they are created in m_7856_; the image buttons
	 * that follow use ids 7 to 18.
	 */
	Button button_move_menu;
	Button button_next;
	Button button_back;
	Button button_special_change;
	Button button_passive_change;
	Button button_impact_colour;
	Button button_impact_by_quirk;
	/**
	 * Essence slot buttons for the three-row grid, each paired with one AfoReturnSlot procedure
	 * (slot 1 for wave motion through slot 11 for repulsion rings) and one background shadow at
	 * the same position.
	 */
	ImageButton imagebutton_wavemotionessence;
	ImageButton imagebutton_bingingballessence;
	ImageButton imagebutton_decayessence;
	ImageButton imagebutton_copyessence;
	ImageButton imagebutton_hardenessence;
	ImageButton imagebutton_steelessence;
	ImageButton imagebutton_ofaessence;
	ImageButton imagebutton_muscleaugessence;
	ImageButton imagebutton_permeationessence;
	ImageButton imagebutton_neworderessence;
	ImageButton imagebutton_repulsionringsessence;
	/**
	 * Only widget whose visibility depends on AfoCancelCheckProcedure rather than a slot
	 * procedure; it sends id 18.
	 */
	ImageButton imagebutton_cancelbutton;

	/**
	 * The player, world and position are taken from the container rather than the inventory, so
	 * they match what the server-side menu was opened with.
	 */
	public StolenQuirksGui2Screen(StolenQuirksGui2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the size the base class uses to centre the screen; at 400 wide, everything from
		// offset 97 (main panel) to about 395 (side menu end) fits inside it.
		this.f_97726_ = 400;
		this.f_97727_ = 166;
	}

	/**
	 * Per-frame draw: dims the background, lets the base class draw the container and widgets,
	 * adds the entity on top, then tooltips last so they cover everything else.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		// Must come before the super call, otherwise the dimmed background would be painted over
		// the panels that super draws through m_7286_.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
		// Only draws if the procedure's result is a LivingEntity; for any other result, including
		// null, the instanceof test fails and no entity is drawn that frame.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _lvtLv)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 134, this.f_97736_ + 17, 15, 0 + (float) Math.atan((this.f_97735_ + 134 - mouseX) / 40.0), (float) Math.atan(((this.f_97736_ - 32) - mouseY) / 40.0), _lvtLv);
		// Draws the base tooltip for a hovered slot before the custom area tooltips below.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each tooltip area uses strict inequalities, so its border pixels do not count: here the
		// mouse must be between offset 151 and 203 horizontally and 14 to 24 vertically, which
		// roughly covers the move-menu text button placed at (152, 13).
		if (mouseX > f_97735_ + 150 && mouseX < f_97735_ + 204 && mouseY > f_97736_ + 13 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_2.tooltip_back_to_main_move_menu"), mouseX, mouseY);
		if (mouseX > f_97735_ + 261 && mouseX < f_97735_ + 290 && mouseY > f_97736_ + 143 && mouseY < f_97736_ + 161)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_2.tooltip_next_page"), mouseX, mouseY);
		if (mouseX > f_97735_ + 233 && mouseX < f_97735_ + 259 && mouseY > f_97736_ + 144 && mouseY < f_97736_ + 158)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_2.tooltip_previous_page"), mouseX, mouseY);
		// The essence tooltips below are checked against fixed rectangles only, without the slot
		// procedures, so they appear even when the matching image button is hidden.
		if (mouseX > f_97735_ + 118 && mouseX < f_97735_ + 158 && mouseY > f_97736_ + 41 && mouseY < f_97736_ + 82)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_2.tooltip_wave_motion"), mouseX, mouseY);
		if (mouseX > f_97735_ + 160 && mouseX < f_97735_ + 195 && mouseY > f_97736_ + 43 && mouseY < f_97736_ + 79)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_2.tooltip_binging_ball"), mouseX, mouseY);
		if (mouseX > f_97735_ + 199 && mouseX < f_97735_ + 235 && mouseY > f_97736_ + 43 && mouseY < f_97736_ + 78)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_2.tooltip_decay"), mouseX, mouseY);
		if (mouseX > f_97735_ + 243 && mouseX < f_97735_ + 279 && mouseY > f_97736_ + 43 && mouseY < f_97736_ + 80)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_2.tooltip_copy"), mouseX, mouseY);
		if (mouseX > f_97735_ + 120 && mouseX < f_97735_ + 153 && mouseY > f_97736_ + 85 && mouseY < f_97736_ + 117)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_2.tooltip_hardening"), mouseX, mouseY);
		if (mouseX > f_97735_ + 160 && mouseX < f_97735_ + 192 && mouseY > f_97736_ + 84 && mouseY < f_97736_ + 119)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_2.tooltip_steel"), mouseX, mouseY);
		// Rectangles are independent ifs rather than else-ifs; where two overlap, both tooltips
		// are drawn in order and the later one ends up on top.
		if (mouseX > f_97735_ + 198 && mouseX < f_97735_ + 235 && mouseY > f_97736_ + 85 && mouseY < f_97736_ + 120)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_2.tooltip_one_for_all"), mouseX, mouseY);
		if (mouseX > f_97735_ + 240 && mouseX < f_97735_ + 279 && mouseY > f_97736_ + 86 && mouseY < f_97736_ + 120)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_2.tooltip_muscle_augmentation"), mouseX, mouseY);
		if (mouseX > f_97735_ + 120 && mouseX < f_97735_ + 157 && mouseY > f_97736_ + 121 && mouseY < f_97736_ + 158)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_2.tooltip_permeation"), mouseX, mouseY);
		if (mouseX > f_97735_ + 158 && mouseX < f_97735_ + 193 && mouseY > f_97736_ + 122 && mouseY < f_97736_ + 159)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_2.tooltip_new_order"), mouseX, mouseY);
		if (mouseX > f_97735_ + 200 && mouseX < f_97735_ + 234 && mouseY > f_97736_ + 124 && mouseY < f_97736_ + 157)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_2.tooltip_repulsion"), mouseX, mouseY);
		// The four side-menu tooltips line up with the text buttons at offset 310 and y 41, 60, 78
		// and 99, though each rectangle's edges differ slightly from its button's bounds.
		if (mouseX > f_97735_ + 309 && mouseX < f_97735_ + 385 && mouseY > f_97736_ + 41 && mouseY < f_97736_ + 56)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_2.tooltip_change_active_quirk_special"), mouseX, mouseY);
		if (mouseX > f_97735_ + 308 && mouseX < f_97735_ + 385 && mouseY > f_97736_ + 60 && mouseY < f_97736_ + 73)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_2.tooltip_change_active_passives"), mouseX, mouseY);
		if (mouseX > f_97735_ + 310 && mouseX < f_97735_ + 381 && mouseY > f_97736_ + 78 && mouseY < f_97736_ + 91)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_2.tooltip_change_colour_of_impact_vfx"), mouseX, mouseY);
		if (mouseX > f_97735_ + 307 && mouseX < f_97735_ + 388 && mouseY > f_97736_ + 98 && mouseY < f_97736_ + 113)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_2.tooltip_change_colour_of_impact_vfx_by_q"), mouseX, mouseY);
		// Gated on the same procedure that decides whether the cancel button is drawn and
		// clickable, so this tooltip only appears when that button is active; the procedure is
		// checked first, before the mouse test.
		if (AfoCancelCheckProcedure.execute(entity) && mouseX > f_97735_ + 330 && mouseX < f_97735_ + 365 && mouseY > f_97736_ + 114 && mouseY < f_97736_ + 149)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_2.tooltip_remove_all_passives_or_quirk_spe"), mouseX, mouseY);
	}

	/**
	 * Background pass called by the base render; it draws the main info panel, the side menu and
	 * one shadow image under each essence slot.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white so a colour left by earlier drawing does not tint these
		// textures.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending lets transparent pixels in the panel and shadow PNGs show what lies beneath; it
		// is turned off again at the end of this method so later drawing is not affected.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The main panel starts 22 pixels above the screen origin and is 204 by 203, taller than
		// the 166 set in the constructor, so it extends beyond that height.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ + 97, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/sidemenu.png"), this.f_97735_ + 300, this.f_97736_ + 25, 0, 0, 95, 129, 95, 129);
		// Shadow positions and sizes match the image button with the same name in m_7856_ (here 34
		// by 34 at (120, 45)), so a visible button covers its shadow exactly.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/wavemotionessenceshadow.png"), this.f_97735_ + 120, this.f_97736_ + 45, 0, 0, 34, 34, 34, 34);
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/bingingballsessenceshadow.png"), this.f_97735_ + 159, this.f_97736_ + 44, 0, 0, 34, 34, 34, 34);
		// Decay, harden, steel and the cancel button use 32-pixel images; the other slots use 34.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/decayessenceshadow.png"), this.f_97735_ + 201, this.f_97736_ + 44, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/copyessenceshadow.png"), this.f_97735_ + 243, this.f_97736_ + 44, 0, 0, 34, 34, 34, 34);
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/hardenessenceshadow.png"), this.f_97735_ + 120, this.f_97736_ + 86, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/steelessenceshadow.png"), this.f_97735_ + 159, this.f_97736_ + 86, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/oneforallessenceshadow.png"), this.f_97735_ + 200, this.f_97736_ + 87, 0, 0, 34, 34, 34, 34);
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/muscleaugessenceshadow.png"), this.f_97735_ + 243, this.f_97736_ + 86, 0, 0, 34, 34, 34, 34);
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/permeationessenceshadow.png"), this.f_97735_ + 120, this.f_97736_ + 123, 0, 0, 34, 34, 34, 34);
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/neworderessenceshadow.png"), this.f_97735_ + 158, this.f_97736_ + 124, 0, 0, 34, 34, 34, 34);
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/repulsionringsessenceshadow.png"), this.f_97735_ + 200, this.f_97736_ + 124, 0, 0, 34, 34, 34, 34);
		RenderSystem.disableBlend();
	}

	/**
	 * Returns the live static map, not a copy, so changes made by callers are seen by the messages
	 * this screen sends.
	 */
	public static HashMap<String, String> getTextboxValues() {
		return textstate;
	}

	/**
	 * Key handler: closing goes through the player rather than just dismissing the screen, so the
	 * open container is closed as well.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW Escape key code; returning true stops the base handler from also
		// processing the key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Other keys, including the inventory key, fall through to the default container
		// behaviour.
		return super.m_7933_(key, b, c);
	}

	/**
	 * Runs every client tick while the screen is open, after the base tick.
	 */
	@Override
	public void m_181908_() {
		super.m_181908_();
		// Sends id 0 to the server on every tick, then runs the same handler locally; at 20 ticks
		// per second this is about 20 packets each second while the screen is open.
		QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGui2Menu.StolenQuirksGui2OtherMessage(0, x, y, z, textstate));
		StolenQuirksGui2Menu.StolenQuirksGui2OtherMessage.handleOtherAction(entity, 0, x, y, z, textstate);
	}

	/**
	 * Left empty so the label pass that the base class calls after the background draws nothing on
	 * top of the panels.
	 */
	@Override
	protected void m_280003_(GuiGraphics bs, int mouseX, int mouseY) {
	}

	/**
	 * Builds all widgets; it runs after the base class has set the origin, so each position is an
	 * offset from f_97735_ and f_97736_ for that layout.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Text-only button; the 50-by-20 box is the click area and id 0 is sent when it is
		// pressed.
		button_move_menu = new PlainTextButton(this.f_97735_ + 152, this.f_97736_ + 13, 50, 20, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_2.button_move_menu"), e -> {
			// Server send comes before the local call in every handler, so the client's local
			// reaction never delays the packet.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGui2ButtonMessage(0, x, y, z, textstate));
			StolenQuirksGui2ButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		// Registered in guistate before it is added to the screen; the key string is the lookup
		// name other code must use.
		guistate.put("button:button_move_menu", button_move_menu);
		// Adding the widget makes it both drawn and clickable; a widget built but not added would
		// do neither.
		this.m_142416_(button_move_menu);
		// The next and previous buttons (ids 1 and 2) sit side by side at y offset 145, next at x
		// 263 and back at x 236.
		button_next = new PlainTextButton(this.f_97735_ + 263, this.f_97736_ + 145, 26, 20, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_2.button_next"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGui2ButtonMessage(1, x, y, z, textstate));
			StolenQuirksGui2ButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_next", button_next);
		this.m_142416_(button_next);
		button_back = new PlainTextButton(this.f_97735_ + 236, this.f_97736_ + 145, 24, 20, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_2.button_back"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGui2ButtonMessage(2, x, y, z, textstate));
			StolenQuirksGui2ButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		button_special_change = new PlainTextButton(this.f_97735_ + 310, this.f_97736_ + 41, 75, 20, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_2.button_special_change"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGui2ButtonMessage(3, x, y, z, textstate));
			StolenQuirksGui2ButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_special_change", button_special_change);
		this.m_142416_(button_special_change);
		button_passive_change = new PlainTextButton(this.f_97735_ + 310, this.f_97736_ + 60, 74, 20, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_2.button_passive_change"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGui2ButtonMessage(4, x, y, z, textstate));
			StolenQuirksGui2ButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_passive_change", button_passive_change);
		this.m_142416_(button_passive_change);
		button_impact_colour = new PlainTextButton(this.f_97735_ + 310, this.f_97736_ + 78, 70, 20, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_2.button_impact_colour"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGui2ButtonMessage(5, x, y, z, textstate));
			StolenQuirksGui2ButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_impact_colour", button_impact_colour);
		this.m_142416_(button_impact_colour);
		button_impact_by_quirk = new PlainTextButton(this.f_97735_ + 308, this.f_97736_ + 99, 80, 20, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_2.button_impact_by_quirk"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGui2ButtonMessage(6, x, y, z, textstate));
			StolenQuirksGui2ButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_impact_by_quirk", button_impact_by_quirk);
		this.m_142416_(button_impact_by_quirk);
		// ImageButton arguments: a 34-by-34 button at (120, 45) whose texture starts at (0, 0),
		// with the hovered image 34 pixels lower in a 34-by-68 atlas, so the file holds the normal
		// and hovered images stacked vertically.
		imagebutton_wavemotionessence = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 45, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_wavemotionessence.png"), 34, 68, e -> {
					// The click re-checks the slot procedure because the override below only hides
					// the button; without this check, clicking an empty slot's area would still
					// send id 7.
					if (AfoReturnSlot1Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGui2ButtonMessage(7, x, y, z, textstate));
						StolenQuirksGui2ButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
					}
				}) {
			// Drawing is skipped while the slot procedure is false, so only the background shadow
			// shows in that spot; the procedure runs on every frame for every essence button.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoReturnSlot1Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_wavemotionessence", imagebutton_wavemotionessence);
		this.m_142416_(imagebutton_wavemotionessence);
		// Same pattern as the first slot with AfoReturnSlot2Procedure and id 8; each later slot
		// adds 1 to the id and to the procedure number, up to slot 11 with id 17.
		imagebutton_bingingballessence = new ImageButton(this.f_97735_ + 159, this.f_97736_ + 44, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_bingingballessence.png"), 34, 68, e -> {
					if (AfoReturnSlot2Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGui2ButtonMessage(8, x, y, z, textstate));
						StolenQuirksGui2ButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoReturnSlot2Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_bingingballessence", imagebutton_bingingballessence);
		this.m_142416_(imagebutton_bingingballessence);
		// The 32-pixel buttons use a 32-by-64 atlas, again with the hovered image starting at y
		// 32.
		imagebutton_decayessence = new ImageButton(this.f_97735_ + 201, this.f_97736_ + 44, 32, 32, 0, 0, 32,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_decayessence.png"), 32, 64, e -> {
					if (AfoReturnSlot3Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGui2ButtonMessage(9, x, y, z, textstate));
						StolenQuirksGui2ButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoReturnSlot3Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_decayessence", imagebutton_decayessence);
		this.m_142416_(imagebutton_decayessence);
		imagebutton_copyessence = new ImageButton(this.f_97735_ + 243, this.f_97736_ + 44, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_copyessence.png"), 34, 68, e -> {
					if (AfoReturnSlot4Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGui2ButtonMessage(10, x, y, z, textstate));
						StolenQuirksGui2ButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoReturnSlot4Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_copyessence", imagebutton_copyessence);
		this.m_142416_(imagebutton_copyessence);
		imagebutton_hardenessence = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 86, 32, 32, 0, 0, 32,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_hardenessence.png"), 32, 64, e -> {
					if (AfoReturnSlot5Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGui2ButtonMessage(11, x, y, z, textstate));
						StolenQuirksGui2ButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoReturnSlot5Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_hardenessence", imagebutton_hardenessence);
		this.m_142416_(imagebutton_hardenessence);
		imagebutton_steelessence = new ImageButton(this.f_97735_ + 159, this.f_97736_ + 86, 32, 32, 0, 0, 32,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_steelessence.png"), 32, 64, e -> {
					if (AfoReturnSlot6Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGui2ButtonMessage(12, x, y, z, textstate));
						StolenQuirksGui2ButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoReturnSlot6Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_steelessence", imagebutton_steelessence);
		this.m_142416_(imagebutton_steelessence);
		// Slot 7 sits one pixel lower (y 87) than its row neighbours at 86, matching its shadow
		// drawn at (200, 87).
		imagebutton_ofaessence = new ImageButton(this.f_97735_ + 200, this.f_97736_ + 87, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_ofaessence.png"), 34, 68, e -> {
					if (AfoReturnSlot7Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGui2ButtonMessage(13, x, y, z, textstate));
						StolenQuirksGui2ButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoReturnSlot7Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_ofaessence", imagebutton_ofaessence);
		this.m_142416_(imagebutton_ofaessence);
		imagebutton_muscleaugessence = new ImageButton(this.f_97735_ + 243, this.f_97736_ + 86, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_muscleaugessence.png"), 34, 68, e -> {
					if (AfoReturnSlot8Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGui2ButtonMessage(14, x, y, z, textstate));
						StolenQuirksGui2ButtonMessage.handleButtonAction(entity, 14, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoReturnSlot8Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_muscleaugessence", imagebutton_muscleaugessence);
		this.m_142416_(imagebutton_muscleaugessence);
		imagebutton_permeationessence = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 123, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_permeationessence.png"), 34, 68, e -> {
					if (AfoReturnSlot9Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGui2ButtonMessage(15, x, y, z, textstate));
						StolenQuirksGui2ButtonMessage.handleButtonAction(entity, 15, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoReturnSlot9Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_permeationessence", imagebutton_permeationessence);
		this.m_142416_(imagebutton_permeationessence);
		imagebutton_neworderessence = new ImageButton(this.f_97735_ + 158, this.f_97736_ + 124, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_neworderessence.png"), 34, 68, e -> {
					if (AfoReturnSlot10Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGui2ButtonMessage(16, x, y, z, textstate));
						StolenQuirksGui2ButtonMessage.handleButtonAction(entity, 16, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoReturnSlot10Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_neworderessence", imagebutton_neworderessence);
		this.m_142416_(imagebutton_neworderessence);
		// Last essence slot: id 17, checked by AfoReturnSlot11Procedure.
		imagebutton_repulsionringsessence = new ImageButton(this.f_97735_ + 200, this.f_97736_ + 124, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_repulsionringsessence.png"), 34, 68, e -> {
					if (AfoReturnSlot11Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGui2ButtonMessage(17, x, y, z, textstate));
						StolenQuirksGui2ButtonMessage.handleButtonAction(entity, 17, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoReturnSlot11Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_repulsionringsessence", imagebutton_repulsionringsessence);
		this.m_142416_(imagebutton_repulsionringsessence);
		// The cancel button sits in the side menu at (331, 116), inside the tooltip area checked
		// in m_88315_ at 331 to 364 by 115 to 148.
		imagebutton_cancelbutton = new ImageButton(this.f_97735_ + 331, this.f_97736_ + 116, 32, 32, 0, 0, 32,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_cancelbutton.png"), 32, 64, e -> {
					// Sends id 18 only while AfoCancelCheckProcedure is true, the same condition
					// that controls drawing and the tooltip.
					if (AfoCancelCheckProcedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGui2ButtonMessage(18, x, y, z, textstate));
						StolenQuirksGui2ButtonMessage.handleButtonAction(entity, 18, x, y, z, textstate);
					}
				}) {
			// When the check is false nothing is drawn here, and m_7286_ draws no shadow for this
			// button, so the spot is left blank.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoCancelCheckProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		// Last widget registered; guistate then holds 19 "button:" entries, seven text buttons and
		// twelve image buttons.
		guistate.put("button:imagebutton_cancelbutton", imagebutton_cancelbutton);
		this.m_142416_(imagebutton_cancelbutton);
	}
}
