/*
 * Client screen for a StolenQuirksGuiMenu that draws a fixed layout of background images, eleven
 * slot icons, six text buttons, a cancel icon and an entity that follows the pointer. Every
 * position is a fixed offset from f_97735_ and f_97736_. Each click sends a
 * StolenQuirksGuiButtonMessage with an id from 0 to 17 to the server, then runs handleButtonAction
 * locally with the same arguments. The icons are drawn and clickable only while their procedure
 * returns true, and that check is repeated on every draw and every click. All widgets are also
 * stored in the menu's static guistate map.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.StolenQuirksGuiButtonMessage;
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
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGuiMenu;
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
 * Takes its world, position and player from the menu it is opened for, so those menu fields must
 * be set before this constructor runs.
 */
public class StolenQuirksGuiScreen extends AbstractContainerScreen<StolenQuirksGuiMenu> {
	/**
	 * This is the same map object as StolenQuirksGuiMenu.guistate, not a copy, so every put in
	 * m_7856_ is visible through the menu's static field and stays there after this screen is
	 * gone.
	 */
	private final static HashMap<String, Object> guistate = StolenQuirksGuiMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu and passed unchanged in every message and local handler call, so
	 * both sides get the same context.
	 */
	private final int x, y, z;
	/**
	 * The one player every procedure and handler call receives; the icon checks, the entity render
	 * and the tooltips all read it.
	 */
	private final Player entity;
	/**
	 * Static, so every instance of this screen shares one map. Nothing in this class writes to it;
	 * it is only sent with each message and exposed through getTextboxValues.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();

	/**
	 * Assigned in m_7856_ and replaced each time it runs; the same objects are also stored in
	 * guistate.
	 */
	Button button_move_menu;
	Button button_next;
	Button button_special_change;
	Button button_passive_change;
	Button button_impact_colour;
	Button button_impact_by_quirk;
	/**
	 * Each image button is a subclass whose draw and click both depend on one procedure, so a
	 * hidden icon does nothing when clicked.
	 */
	ImageButton imagebutton_explosionessence;
	ImageButton imagebutton_stressessence;
	ImageButton imagebutton_gearshiftessence;
	ImageButton imagebutton_frogessence;
	ImageButton imagebutton_rifleessence;
	ImageButton imagebutton_fiercewingsessence;
	ImageButton imagebutton_hellflameessence;
	ImageButton imagebutton_rabbitessence;
	ImageButton imagebutton_bloodcurdleessence;
	ImageButton imagebutton_engineessenceafo;
	ImageButton imagebutton_aircannonessence;
	ImageButton imagebutton_cancelbutton;

	public StolenQuirksGuiScreen(StolenQuirksGuiMenu container, Inventory inventory, Component text) {
		// The superclass is built first because the assignments below overwrite two of its fields.
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The two size fields are set to 400 and 166; the side image at offset 300 with width 95
		// ends at 395, inside the 400.
		this.f_97726_ = 400;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order matters: m_280273_ runs before the superclass call so that what the superclass
		// draws lands on top, and the tooltip checks come last so their text covers everything
		// else.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Pattern matching with instanceof is false for null or for any non-living result, so the
		// entity is drawn only when the procedure returns a LivingEntity.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent) {
			// The entity is anchored at offset (134, 17) with scale 15. Dividing by 40.0 keeps the
			// math in doubles: a pointer 40 pixels left of the anchor gives atan(1), about 0.785
			// radians of turn.
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 134, this.f_97736_ + 17, 15,
					(float) 0 + (float) Math.atan((this.f_97735_ + 134 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _ent);
		}
		// Called after the entity so that whatever it draws is not hidden by the model.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The bounds are strict, so the live area is offsets 262 to 287 across and 145 to 159
		// down. button_next starts at 263 and is 26 wide, so the box and the button nearly line
		// up.
		if (mouseX > this.f_97735_ + 261 && mouseX < this.f_97735_ + 288 && mouseY > this.f_97736_ + 144
				&& mouseY < this.f_97736_ + 160)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui.tooltip_next_page"),
					mouseX, mouseY);
		// This box (offsets 151 to 203 across, 14 to 24 down) lies inside the area of
		// button_move_menu at 152, 13, width 50.
		if (mouseX > this.f_97735_ + 150 && mouseX < this.f_97735_ + 204 && mouseY > this.f_97736_ + 13
				&& mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.stolen_quirks_gui.tooltip_back_to_main_move_menu"), mouseX, mouseY);
		// Each of the eleven boxes from here to the air cannon one roughly matches the icon at the
		// same grid place. For example, explosion covers 120 to 156 across and 42 to 79 down,
		// while its button spans 120 to 153 and 45 to 78.
		if (mouseX > this.f_97735_ + 119 && mouseX < this.f_97735_ + 157 && mouseY > this.f_97736_ + 41
				&& mouseY < this.f_97736_ + 80)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui.tooltip_explosion"),
					mouseX, mouseY);
		if (mouseX > this.f_97735_ + 159 && mouseX < this.f_97735_ + 195 && mouseY > this.f_97736_ + 42
				&& mouseY < this.f_97736_ + 78)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui.tooltip_stress"),
					mouseX, mouseY);
		if (mouseX > this.f_97735_ + 199 && mouseX < this.f_97735_ + 236 && mouseY > this.f_97736_ + 42
				&& mouseY < this.f_97736_ + 78)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.stolen_quirks_gui.tooltip_gearshift"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 243 && mouseX < this.f_97735_ + 282 && mouseY > this.f_97736_ + 41
				&& mouseY < this.f_97736_ + 79)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui.tooltip_frog"), mouseX,
					mouseY);
		if (mouseX > this.f_97735_ + 118 && mouseX < this.f_97735_ + 157 && mouseY > this.f_97736_ + 86
				&& mouseY < this.f_97736_ + 121)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui.tooltip_rifle"), mouseX,
					mouseY);
		if (mouseX > this.f_97735_ + 160 && mouseX < this.f_97735_ + 197 && mouseY > this.f_97736_ + 85
				&& mouseY < this.f_97736_ + 122)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.stolen_quirks_gui.tooltip_fierce_wings"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 198 && mouseX < this.f_97735_ + 236 && mouseY > this.f_97736_ + 84
				&& mouseY < this.f_97736_ + 122)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.stolen_quirks_gui.tooltip_hellflame"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 240 && mouseX < this.f_97735_ + 279 && mouseY > this.f_97736_ + 83
				&& mouseY < this.f_97736_ + 121)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui.tooltip_rabbit"),
					mouseX, mouseY);
		if (mouseX > this.f_97735_ + 119 && mouseX < this.f_97735_ + 157 && mouseY > this.f_97736_ + 124
				&& mouseY < this.f_97736_ + 157)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.stolen_quirks_gui.tooltip_bloodcurdle"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 159 && mouseX < this.f_97735_ + 195 && mouseY > this.f_97736_ + 124
				&& mouseY < this.f_97736_ + 157)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.stolen_quirks_gui.tooltip_engine"),
					mouseX, mouseY);
		if (mouseX > this.f_97735_ + 199 && mouseX < this.f_97735_ + 234 && mouseY > this.f_97736_ + 125
				&& mouseY < this.f_97736_ + 157)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.stolen_quirks_gui.tooltip_air_cannon"), mouseX, mouseY);
		// The four boxes of the side column match the text buttons at offsets 308 to 310. If a
		// button is moved in m_7856_, its box here has to move too, or the tooltip will point at
		// empty space.
		if (mouseX > this.f_97735_ + 309 && mouseX < this.f_97735_ + 384 && mouseY > this.f_97736_ + 41
				&& mouseY < this.f_97736_ + 55)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.stolen_quirks_gui.tooltip_change_active_quirk_special"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 309 && mouseX < this.f_97735_ + 384 && mouseY > this.f_97736_ + 60
				&& mouseY < this.f_97736_ + 72)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.stolen_quirks_gui.tooltip_change_active_passives"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 309 && mouseX < this.f_97735_ + 380 && mouseY > this.f_97736_ + 76
				&& mouseY < this.f_97736_ + 93)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.stolen_quirks_gui.tooltip_change_colour_of_impact_vfx"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 307 && mouseX < this.f_97735_ + 389 && mouseY > this.f_97736_ + 99
				&& mouseY < this.f_97736_ + 113)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.stolen_quirks_gui.tooltip_change_colour_of_impact_vfx_by_q"), mouseX,
					mouseY);
		// Unlike the boxes above, this one also needs AfoCancelCheckProcedure to be true, the same
		// condition that draws and enables imagebutton_cancelbutton. That call sits first in the
		// condition, so it runs on every frame wherever the pointer is.
		if (AfoCancelCheckProcedure.execute(entity) && mouseX > this.f_97735_ + 330 && mouseX < this.f_97735_ + 364
				&& mouseY > this.f_97736_ + 114 && mouseY < this.f_97736_ + 149)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.stolen_quirks_gui.tooltip_remove_all_passives_or_quirk_spe"), mouseX,
					mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to full white and opaque, so a color left by earlier drawing does not
		// tint these images.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending is turned on so the transparent pixels of the PNGs show what is underneath, and
		// it is turned off again at the end of this method.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Drawn first so everything later sits on top. The offset of -22 puts its top edge above
		// f_97736_, and the repeated 204 and 203 draw the whole image at its own size.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ + 97,
				this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		// The side column image behind the four text buttons and the cancel icon (offsets 300 to
		// 395 across, 25 to 154 down).
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/sidemenu.png"), this.f_97735_ + 300,
				this.f_97736_ + 25, 0, 0, 95, 129, 95, 129);
		// Each shadow is placed at the same offset as its image button (here 120, 45), so where a
		// button is hidden only the shadow shows in its place.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/explosionessenceshadow.png"),
				this.f_97735_ + 120, this.f_97736_ + 45, 0, 0, 34, 34, 34, 34);
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/stressessenceshadow.png"),
				this.f_97735_ + 159, this.f_97736_ + 44, 0, 0, 34, 34, 34, 34);
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/gearshiftessenceshadow.png"),
				this.f_97735_ + 201, this.f_97736_ + 44, 0, 0, 34, 34, 34, 34);
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/frogessenceshadow.png"),
				this.f_97735_ + 243, this.f_97736_ + 44, 0, 0, 34, 34, 34, 34);
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/rifleessenceshadow.png"),
				this.f_97735_ + 120, this.f_97736_ + 88, 0, 0, 34, 34, 34, 34);
		// Fierce wings and air cannon use 32-pixel images, matching their 32 by 32 buttons, while
		// the others are 34.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/fiercewingsessenceshadow.png"),
				this.f_97735_ + 159, this.f_97736_ + 86, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/hellflameessenceshadow.png"),
				this.f_97735_ + 200, this.f_97736_ + 87, 0, 0, 34, 34, 34, 34);
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/rabbitessenceshadow.png"),
				this.f_97735_ + 243, this.f_97736_ + 87, 0, 0, 34, 34, 34, 34);
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/bloodcurdleessenceshadow.png"),
				this.f_97735_ + 120, this.f_97736_ + 123, 0, 0, 34, 34, 34, 34);
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/engineessenceshadow.png"),
				this.f_97735_ + 158, this.f_97736_ + 123, 0, 0, 34, 34, 34, 34);
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/aircannonessenceshadow.png"),
				this.f_97735_ + 200, this.f_97736_ + 124, 0, 0, 32, 32, 32, 32);
		// Turned off so drawing done after this method is not blended.
		RenderSystem.disableBlend();
	}

	/**
	 * Returns the live static map rather than a copy, so any change a caller makes reaches every
	 * open instance and every later message.
	 */
	public static HashMap<String, String> getTextboxValues() {
		return textstate;
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here and true is returned, so the superclass never sees that
		// key; every other key falls through.
		if (key == 256) {
			// Calls m_6915_ on the f_91074_ field of f_96541_; f_96541_ must be set by then, which
			// the superclass takes care of once the screen is open.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// The superclass runs first, then one id-0 message goes out each time this method runs,
		// carrying the current textstate.
		super.m_181908_();
		QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGuiMenu.StolenQuirksGuiOtherMessage(0, x, y, z, textstate));
		// The local call mirrors the packet, so client and server each run the id-0 action with
		// the same coordinates and map.
		StolenQuirksGuiMenu.StolenQuirksGuiOtherMessage.handleOtherAction(entity, 0, x, y, z, textstate);
	}

	// No title or inventory labels are drawn
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		// Runs before any widget is built. Positions are computed once from f_97735_ and f_97736_
		// here, so a widget moves only when this method runs again.
		super.m_7856_();
		// A text-only button at offset (152, 13), 50 by 20, with id 0. The last argument is the
		// font it draws with.
		this.button_move_menu = new PlainTextButton(this.f_97735_ + 152, this.f_97736_ + 13, 50, 20,
				Component.m_237115_("gui.quirksunchained.stolen_quirks_gui.button_move_menu"), e -> {
					// The packet is queued first and the local handler runs right after on this
					// thread. Both get id 0, which is how the handler tells this button from the
					// others.
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGuiButtonMessage(0, x, y, z, textstate));
					StolenQuirksGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
				}, this.f_96547_);
		// The key is "button:" plus the field name. Since guistate is static, building the screen
		// again replaces the entry rather than adding a new one.
		guistate.put("button:button_move_menu", button_move_menu);
		// Only widgets added this way are drawn and get input; storing one in guistate alone would
		// do neither.
		this.m_142416_(button_move_menu);
		// Ids run 0 to 5 down the text buttons in the order they are built, so moving or adding
		// one means keeping the handler's numbering in step.
		this.button_next = new PlainTextButton(this.f_97735_ + 263, this.f_97736_ + 145, 26, 20,
				Component.m_237115_("gui.quirksunchained.stolen_quirks_gui.button_next"), e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGuiButtonMessage(1, x, y, z, textstate));
					StolenQuirksGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_next", button_next);
		this.m_142416_(button_next);
		this.button_special_change = new PlainTextButton(this.f_97735_ + 310, this.f_97736_ + 41, 76, 20,
				Component.m_237115_("gui.quirksunchained.stolen_quirks_gui.button_special_change"), e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGuiButtonMessage(2, x, y, z, textstate));
					StolenQuirksGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_special_change", button_special_change);
		this.m_142416_(button_special_change);
		this.button_passive_change = new PlainTextButton(this.f_97735_ + 310, this.f_97736_ + 60, 74, 20,
				Component.m_237115_("gui.quirksunchained.stolen_quirks_gui.button_passive_change"), e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGuiButtonMessage(3, x, y, z, textstate));
					StolenQuirksGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_passive_change", button_passive_change);
		this.m_142416_(button_passive_change);
		this.button_impact_colour = new PlainTextButton(this.f_97735_ + 310, this.f_97736_ + 78, 70, 20,
				Component.m_237115_("gui.quirksunchained.stolen_quirks_gui.button_impact_colour"), e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGuiButtonMessage(4, x, y, z, textstate));
					StolenQuirksGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_impact_colour", button_impact_colour);
		this.m_142416_(button_impact_colour);
		this.button_impact_by_quirk = new PlainTextButton(this.f_97735_ + 308, this.f_97736_ + 99, 82, 20,
				Component.m_237115_("gui.quirksunchained.stolen_quirks_gui.button_impact_by_quirk"), e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGuiButtonMessage(5, x, y, z, textstate));
					StolenQuirksGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_impact_by_quirk", button_impact_by_quirk);
		this.m_142416_(button_impact_by_quirk);
		// Arguments give position (120, 45), size 34 by 34, texture start 0, 0, and a hover offset
		// of 34 into a 34 by 68 sheet, so the sheet holds two stacked 34-pixel frames. Its id is
		// 6; every slot button uses the slot number plus 5, ending at slot 11 with id 16.
		this.imagebutton_explosionessence = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 45, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_explosionessence.png"), 34, 68, e -> {
					// The click repeats the draw check, so a button that was not drawn on the last
					// frame still cannot send its id even if its hidden area is clicked.
					if (AfoReturnSlot1Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGuiButtonMessage(6, x, y, z, textstate));
						StolenQuirksGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
					}
				}) {
			// The superclass draw is skipped while the procedure is false, which leaves the shadow
			// image from m_7286_ in view.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoReturnSlot1Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		// The key format matches the text buttons, so all of them share one key space in guistate.
		guistate.put("button:imagebutton_explosionessence", imagebutton_explosionessence);
		this.m_142416_(imagebutton_explosionessence);
		this.imagebutton_stressessence = new ImageButton(this.f_97735_ + 159, this.f_97736_ + 44, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_stressessence.png"), 34, 68, e -> {
					if (AfoReturnSlot2Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGuiButtonMessage(7, x, y, z, textstate));
						StolenQuirksGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoReturnSlot2Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_stressessence", imagebutton_stressessence);
		this.m_142416_(imagebutton_stressessence);
		this.imagebutton_gearshiftessence = new ImageButton(this.f_97735_ + 201, this.f_97736_ + 44, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_gearshiftessence.png"), 34, 68, e -> {
					if (AfoReturnSlot3Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGuiButtonMessage(8, x, y, z, textstate));
						StolenQuirksGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoReturnSlot3Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_gearshiftessence", imagebutton_gearshiftessence);
		this.m_142416_(imagebutton_gearshiftessence);
		this.imagebutton_frogessence = new ImageButton(this.f_97735_ + 243, this.f_97736_ + 44, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_frogessence.png"), 34, 68, e -> {
					if (AfoReturnSlot4Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGuiButtonMessage(9, x, y, z, textstate));
						StolenQuirksGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoReturnSlot4Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_frogessence", imagebutton_frogessence);
		this.m_142416_(imagebutton_frogessence);
		this.imagebutton_rifleessence = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 88, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_rifleessence.png"), 34, 68, e -> {
					if (AfoReturnSlot5Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGuiButtonMessage(10, x, y, z, textstate));
						StolenQuirksGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoReturnSlot5Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_rifleessence", imagebutton_rifleessence);
		this.m_142416_(imagebutton_rifleessence);
		// The 32 by 32 icon uses a 32 by 64 sheet with a 32-pixel hover offset, the same two-frame
		// layout scaled to 32.
		this.imagebutton_fiercewingsessence = new ImageButton(this.f_97735_ + 159, this.f_97736_ + 86, 32, 32, 0, 0, 32,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_fiercewingsessence.png"), 32, 64, e -> {
					if (AfoReturnSlot6Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGuiButtonMessage(11, x, y, z, textstate));
						StolenQuirksGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoReturnSlot6Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_fiercewingsessence", imagebutton_fiercewingsessence);
		this.m_142416_(imagebutton_fiercewingsessence);
		this.imagebutton_hellflameessence = new ImageButton(this.f_97735_ + 200, this.f_97736_ + 87, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_hellflameessence.png"), 34, 68, e -> {
					if (AfoReturnSlot7Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGuiButtonMessage(12, x, y, z, textstate));
						StolenQuirksGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoReturnSlot7Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_hellflameessence", imagebutton_hellflameessence);
		this.m_142416_(imagebutton_hellflameessence);
		this.imagebutton_rabbitessence = new ImageButton(this.f_97735_ + 243, this.f_97736_ + 86, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_rabbitessence.png"), 34, 68, e -> {
					if (AfoReturnSlot8Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGuiButtonMessage(13, x, y, z, textstate));
						StolenQuirksGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoReturnSlot8Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_rabbitessence", imagebutton_rabbitessence);
		this.m_142416_(imagebutton_rabbitessence);
		this.imagebutton_bloodcurdleessence = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 123, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_bloodcurdleessence.png"), 34, 68, e -> {
					if (AfoReturnSlot9Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGuiButtonMessage(14, x, y, z, textstate));
						StolenQuirksGuiButtonMessage.handleButtonAction(entity, 14, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoReturnSlot9Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_bloodcurdleessence", imagebutton_bloodcurdleessence);
		this.m_142416_(imagebutton_bloodcurdleessence);
		// The tenth slot maps to id 15, keeping the slot-plus-five rule.
		this.imagebutton_engineessenceafo = new ImageButton(this.f_97735_ + 158, this.f_97736_ + 123, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_engineessenceafo.png"), 34, 68, e -> {
					if (AfoReturnSlot10Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGuiButtonMessage(15, x, y, z, textstate));
						StolenQuirksGuiButtonMessage.handleButtonAction(entity, 15, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoReturnSlot10Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_engineessenceafo", imagebutton_engineessenceafo);
		this.m_142416_(imagebutton_engineessenceafo);
		// The last slot icon: slot 11, id 16, using the same 32-pixel layout as fierce wings.
		this.imagebutton_aircannonessence = new ImageButton(this.f_97735_ + 200, this.f_97736_ + 124, 32, 32, 0, 0, 32,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_aircannonessence.png"), 32, 64, e -> {
					if (AfoReturnSlot11Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGuiButtonMessage(16, x, y, z, textstate));
						StolenQuirksGuiButtonMessage.handleButtonAction(entity, 16, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoReturnSlot11Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_aircannonessence", imagebutton_aircannonessence);
		this.m_142416_(imagebutton_aircannonessence);
		// The cancel icon has id 17 and is gated by AfoCancelCheckProcedure, the same check its
		// tooltip uses in m_88315_, so tooltip, draw and click all appear and disappear together.
		this.imagebutton_cancelbutton = new ImageButton(this.f_97735_ + 331, this.f_97736_ + 116, 32, 32, 0, 0, 32,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_cancelbutton.png"), 32, 64, e -> {
					if (AfoCancelCheckProcedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new StolenQuirksGuiButtonMessage(17, x, y, z, textstate));
						StolenQuirksGuiButtonMessage.handleButtonAction(entity, 17, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoCancelCheckProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_cancelbutton", imagebutton_cancelbutton);
		// The last widget added; nothing here clears old entries from guistate, so only the keys
		// written above are replaced.
		this.m_142416_(imagebutton_cancelbutton);
	}
}
