/*
 * Draws a container screen for the menu it wraps, with six quirk-slot image buttons, a side column
 * of text buttons, a cancel button, paging buttons and a live player model. The constructor copies
 * the world, block position and player from the menu. The init method builds fourteen buttons,
 * stores each in the menu's shared guistate map under a "button:" key and adds it to the screen. A
 * click sends a StolenQuirksGui3ButtonMessage with its index (0 to 13) to the server and also runs
 * the same handler locally. Separately, m_181908_ sends and locally handles an "other" message
 * with action 0 each time it is called.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.StolenQuirksGui3ButtonMessage;
import net.mcreator.quirksunchained.procedures.AfoCancelCheckProcedure;
import net.mcreator.quirksunchained.procedures.AfoReturnSlot1Procedure;
import net.mcreator.quirksunchained.procedures.AfoReturnSlot2Procedure;
import net.mcreator.quirksunchained.procedures.AfoReturnSlot3Procedure;
import net.mcreator.quirksunchained.procedures.AfoReturnSlot4Procedure;
import net.mcreator.quirksunchained.procedures.AfoReturnSlot5Procedure;
import net.mcreator.quirksunchained.procedures.AfoReturnSlot6Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.procedures.ReturnFalseProcedure;
import net.mcreator.quirksunchained.world.inventory.StolenQuirksGui3Menu;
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
 * Most widgets in this screen use the same pattern. A position is given relative to the two
 * offsets f_97735_ and f_97736_. For a gated button, the procedure is checked both when it is
 * drawn and when it is clicked, so a hidden button does nothing.
 */
public class StolenQuirksGui3Screen extends AbstractContainerScreen<StolenQuirksGui3Menu> {
	/**
	 * This points at the menu's static map rather than a copy, so the buttons put in it during
	 * init can be seen by any code that reads StolenQuirksGui3Menu.guistate.
	 */
	private final static HashMap<String, Object> guistate = StolenQuirksGui3Menu.guistate;
	private final Level world;
	/**
	 * These hold the block position taken from the menu, and they are sent unchanged in every
	 * button and "other" message.
	 */
	private final int x, y, z;
	/**
	 * This player is passed to the slot and cancel procedures, and to each local handler call.
	 */
	private final Player entity;

	/**
	 * The map is static, so it is shared by every instance of this screen. Nothing in this class
	 * writes to it. It is only passed along with each message and exposed through
	 * getTextboxValues.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_move_menu;
	Button button_next;
	Button button_back;
	Button button_special_change;
	Button button_passive_change;
	Button button_impact_colour;
	Button button_impact_by_quirk;
	ImageButton imagebutton_gale;
	ImageButton imagebutton_bigfisthuge;
	ImageButton imagebutton_frostessence;
	ImageButton imagebutton_ignitionessence;
	ImageButton imagebutton_jetessence;
	ImageButton imagebutton_hairraiseressence;
	ImageButton imagebutton_cancelbutton;

	/**
	 * Fixes the two size fields at 400 and 166. Every widget here is placed by adding fixed
	 * offsets to f_97735_ and f_97736_, so those numbers assume this layout.
	 */
	public StolenQuirksGui3Screen(StolenQuirksGui3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 400;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order is background first, then the superclass pass (which includes the widgets),
		// then the player model, then tooltips, so tooltips end up on top of everything else.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when the procedure returns a LivingEntity. Any other result,
		// including null, skips it. The model is drawn at scale 15, with its anchor 134 px right
		// of and 17 px below the panel origin.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _entity) {
			// The yaw input is atan(horizontal distance from the anchor to the cursor divided by
			// 40). For example, a cursor 40 px left of the anchor gives atan(1), about 0.785, so
			// the model turns toward the mouse. The pitch is computed the same way, against a
			// point 32 px above the panel top. The (float) 0 term adds nothing.
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 134, this.f_97736_ + 17, 15,
					(float) 0 + (float) Math.atan(((this.f_97735_ + 134) - mouseX) / 40.0),
					(float) Math.atan(((this.f_97736_ - 32) - mouseY) / 40.0), _entity);
		}
		// This draws the default slot and item hover tooltip before the custom tooltip regions
		// below.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each region check uses strict comparisons, so the edges are excluded. For example, with
		// f_97735_ = 0 the previous-page tooltip needs mouseX from 234 to 259 and mouseY from 146
		// to 158.
		if (mouseX > f_97735_ + 233 && mouseX < f_97735_ + 260 && mouseY > f_97736_ + 145 && mouseY < f_97736_ + 159)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_3.tooltip_previous_page"), mouseX,
					mouseY);
		// The next-page tooltip uses the same procedure check as the next button itself, so the
		// tooltip only appears when that button is drawn.
		if (ReturnFalseProcedure.execute() && mouseX > f_97735_ + 261 && mouseX < f_97735_ + 287 && mouseY > f_97736_ + 146
				&& mouseY < f_97736_ + 159)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_3.tooltip_next_page"), mouseX,
					mouseY);
		if (mouseX > f_97735_ + 150 && mouseX < f_97735_ + 203 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_3.tooltip_back_to_main_move_menu"),
					mouseX, mouseY);
		// These six regions roughly match the six quirk image buttons. They are not gated by the
		// slot procedures, so the tooltips show even when a slot button is hidden.
		if (mouseX > f_97735_ + 120 && mouseX < f_97735_ + 155 && mouseY > f_97736_ + 45 && mouseY < f_97736_ + 79)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_3.tooltip_gale_gale"), mouseX,
					mouseY);
		if (mouseX > f_97735_ + 161 && mouseX < f_97735_ + 192 && mouseY > f_97736_ + 43 && mouseY < f_97736_ + 79)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_3.tooltip_big_fist"), mouseX, mouseY);
		if (mouseX > f_97735_ + 199 && mouseX < f_97735_ + 236 && mouseY > f_97736_ + 42 && mouseY < f_97736_ + 80)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_3.tooltip_frost"), mouseX, mouseY);
		if (mouseX > f_97735_ + 241 && mouseX < f_97735_ + 277 && mouseY > f_97736_ + 43 && mouseY < f_97736_ + 80)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_3.tooltip_ignition"), mouseX, mouseY);
		if (mouseX > f_97735_ + 117 && mouseX < f_97735_ + 157 && mouseY > f_97736_ + 86 && mouseY < f_97736_ + 126)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_3.tooltip_jet"), mouseX, mouseY);
		if (mouseX > f_97735_ + 159 && mouseX < f_97735_ + 194 && mouseY > f_97736_ + 87 && mouseY < f_97736_ + 123)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_3.tooltip_hair_raiser"), mouseX,
					mouseY);
		// The next four regions cover the side-menu text buttons at x 307 to 389, stacked by row.
		if (mouseX > f_97735_ + 308 && mouseX < f_97735_ + 385 && mouseY > f_97736_ + 41 && mouseY < f_97736_ + 55)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_3.tooltip_change_active_quirk_special"),
					mouseX, mouseY);
		if (mouseX > f_97735_ + 308 && mouseX < f_97735_ + 385 && mouseY > f_97736_ + 60 && mouseY < f_97736_ + 74)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_3.tooltip_change_acvtive_passives"),
					mouseX, mouseY);
		if (mouseX > f_97735_ + 309 && mouseX < f_97735_ + 381 && mouseY > f_97736_ + 78 && mouseY < f_97736_ + 92)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_3.tooltip_change_colour_of_impact_vfx"),
					mouseX, mouseY);
		if (mouseX > f_97735_ + 307 && mouseX < f_97735_ + 389 && mouseY > f_97736_ + 98 && mouseY < f_97736_ + 112)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_3.tooltip_change_colour_of_impact_vfx_by_q"),
					mouseX, mouseY);
		// The cancel tooltip is gated by the same procedure as the cancel button, and its region
		// roughly covers that button's 32×32 area at (331, 116).
		if (AfoCancelCheckProcedure.execute(entity) && mouseX > f_97735_ + 331 && mouseX < f_97735_ + 364
				&& mouseY > f_97736_ + 114 && mouseY < f_97736_ + 151)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_(
					"gui.quirksunchained.stolen_quirks_gui_3.tooltip_remove_all_passives_or_quirk_spe"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader tint is reset to opaque white, and blending is turned on so transparent
		// pixels in the textures show what lies under them. Blending is turned off again at the
		// end.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The drawn size equals the texture size in every call here, so each image is drawn whole
		// at 1:1. This frame starts 22 px above the panel origin.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ + 97,
				this.f_97736_ + -22, 0, 0, 204, 203, 204, 203);
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/sidemenu.png"), this.f_97735_ + 300,
				this.f_97736_ + 25, 0, 0, 95, 129, 95, 129);
		// Each shadow texture sits at the same position and size as its image button. A slot whose
		// button is hidden still shows its shadow.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/galeessenceshadow.png"),
				this.f_97735_ + 120, this.f_97736_ + 45, 0, 0, 34, 34, 34, 34);
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/bigfisthugeshadow.png"),
				this.f_97735_ + 159, this.f_97736_ + 44, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/frostessenceshadow.png"),
				this.f_97735_ + 201, this.f_97736_ + 44, 0, 0, 34, 34, 34, 34);
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/ignitionessenceshadow.png"),
				this.f_97735_ + 243, this.f_97736_ + 44, 0, 0, 34, 34, 34, 34);
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/jetessenceshadow.png"),
				this.f_97735_ + 120, this.f_97736_ + 88, 0, 0, 34, 34, 34, 34);
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/hairraiseressenceshadow.png"),
				this.f_97735_ + 159, this.f_97736_ + 86, 0, 0, 32, 32, 32, 32);

		// Blending is turned off after the last blit so the state set above does not carry into
		// later drawing.
		RenderSystem.disableBlend();
	}

	/**
	 * This returns the live static map, not a copy, so callers see and can change the same map the
	 * buttons send.
	 */
	public static HashMap<String, String> getTextboxValues() {
		return textstate;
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
	public void m_181908_() {
		super.m_181908_();
		// Action 0 is sent to the server and then run locally with the same position and text map,
		// so both sides process it on each call.
		QuirksunchainedMod.PACKET_HANDLER
				.sendToServer(new StolenQuirksGui3Menu.StolenQuirksGui3OtherMessage(0, x, y, z, textstate));
		StolenQuirksGui3Menu.StolenQuirksGui3OtherMessage.handleOtherAction(entity, 0, x, y, z, textstate);
	}

	/**
	 * The body is empty, so this screen draws nothing in this step, replacing whatever the
	 * superclass would draw here.
	 */
	protected void m_280003_(GuiGraphics guiGraphics, int x, int y) {
	}

	@Override
	public void m_7856_() {
		// The superclass init runs first, so f_97735_ and f_97736_ are set before they are used to
		// place the buttons below.
		super.m_7856_();

		// These are plain text buttons with a 20 px height. Button indices follow creation order:
		// move menu 0, next 1, back 2, special change 3, passive change 4, impact colour 5, impact
		// by quirk 6, then the quirk slots 7 to 12 and cancel 13.
		button_move_menu = new PlainTextButton(this.f_97735_ + 152, this.f_97736_ + 13, 50, 20,
				Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_3.button_move_menu"), e -> {
					// Every click handler sends first and then calls handleButtonAction locally
					// with the same index, position and map. Removing either call would leave one
					// side without the action.
					QuirksunchainedMod.PACKET_HANDLER
							.sendToServer(new StolenQuirksGui3ButtonMessage(0, x, y, z, textstate));
					StolenQuirksGui3ButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
				}, this.f_96547_);
		// The key is "button:" plus the field name. The menu's map keeps only the latest button
		// for each key, so re-running init replaces earlier entries.
		guistate.put("button:button_move_menu", button_move_menu);
		this.m_142416_(button_move_menu);
		// The next button is 26 px wide at (263, 145). Its tooltip region starts at x 262.
		button_next = new PlainTextButton(this.f_97735_ + 263, this.f_97736_ + 145, 26, 20,
				Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_3.button_next"), e -> {
					// The click is ignored unless the procedure returns true, so a hidden button
					// sends nothing.
					if (ReturnFalseProcedure.execute()) {
						QuirksunchainedMod.PACKET_HANDLER
								.sendToServer(new StolenQuirksGui3ButtonMessage(1, x, y, z, textstate));
						StolenQuirksGui3ButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
					}
				}, this.f_96547_) {
			// The anonymous subclass skips drawing while the procedure is false. The widget is
			// still registered with the screen.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ReturnFalseProcedure.execute()) {
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
				}
			}
		};
		guistate.put("button:button_next", button_next);
		this.m_142416_(button_next);
		button_back = new PlainTextButton(this.f_97735_ + 236, this.f_97736_ + 145, 24, 20,
				Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_3.button_back"), e -> {
					QuirksunchainedMod.PACKET_HANDLER
							.sendToServer(new StolenQuirksGui3ButtonMessage(2, x, y, z, textstate));
					StolenQuirksGui3ButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		button_special_change = new PlainTextButton(this.f_97735_ + 310, this.f_97736_ + 41, 74, 20,
				Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_3.button_special_change"), e -> {
					QuirksunchainedMod.PACKET_HANDLER
							.sendToServer(new StolenQuirksGui3ButtonMessage(3, x, y, z, textstate));
					StolenQuirksGui3ButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_special_change", button_special_change);
		this.m_142416_(button_special_change);
		button_passive_change = new PlainTextButton(this.f_97735_ + 310, this.f_97736_ + 60, 74, 20,
				Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_3.button_passive_change"), e -> {
					QuirksunchainedMod.PACKET_HANDLER
							.sendToServer(new StolenQuirksGui3ButtonMessage(4, x, y, z, textstate));
					StolenQuirksGui3ButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_passive_change", button_passive_change);
		this.m_142416_(button_passive_change);
		button_impact_colour = new PlainTextButton(this.f_97735_ + 310, this.f_97736_ + 78, 69, 20,
				Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_3.button_impact_colour"), e -> {
					QuirksunchainedMod.PACKET_HANDLER
							.sendToServer(new StolenQuirksGui3ButtonMessage(5, x, y, z, textstate));
					StolenQuirksGui3ButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_impact_colour", button_impact_colour);
		this.m_142416_(button_impact_colour);
		button_impact_by_quirk = new PlainTextButton(this.f_97735_ + 308, this.f_97736_ + 99, 80, 20,
				Component.m_237115_("gui.quirksunchained.stolen_quirks_gui_3.button_impact_by_quirk"), e -> {
					QuirksunchainedMod.PACKET_HANDLER
							.sendToServer(new StolenQuirksGui3ButtonMessage(6, x, y, z, textstate));
					StolenQuirksGui3ButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_impact_by_quirk", button_impact_by_quirk);
		this.m_142416_(button_impact_by_quirk);
		// The ImageButton arguments are position, size, texture u/v, a vertical offset of 34, the
		// atlas, and its 34×68 size. The atlas holds two stacked 34 px states, and the offset
		// selects the lower one.
		imagebutton_gale = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 45, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_gale.png"), 34, 68, e -> {
					// Slot 1 acts only when its procedure returns true for the player. Slots 2 to
					// 6 and the cancel button each follow the same rule with their own procedure.
					if (AfoReturnSlot1Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER
								.sendToServer(new StolenQuirksGui3ButtonMessage(7, x, y, z, textstate));
						StolenQuirksGui3ButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoReturnSlot1Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_gale", imagebutton_gale);
		this.m_142416_(imagebutton_gale);
		// This button is 32×32 with a 32×64 atlas, so the offset of 32 selects its second state.
		imagebutton_bigfisthuge = new ImageButton(this.f_97735_ + 159, this.f_97736_ + 44, 32, 32, 0, 0, 32,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_bigfisthuge.png"), 32, 64,
				e -> {
					if (AfoReturnSlot2Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER
								.sendToServer(new StolenQuirksGui3ButtonMessage(8, x, y, z, textstate));
						StolenQuirksGui3ButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoReturnSlot2Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_bigfisthuge", imagebutton_bigfisthuge);
		this.m_142416_(imagebutton_bigfisthuge);
		imagebutton_frostessence = new ImageButton(this.f_97735_ + 201, this.f_97736_ + 44, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_frostessence.png"), 34, 68,
				e -> {
					if (AfoReturnSlot3Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER
								.sendToServer(new StolenQuirksGui3ButtonMessage(9, x, y, z, textstate));
						StolenQuirksGui3ButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoReturnSlot3Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_frostessence", imagebutton_frostessence);
		this.m_142416_(imagebutton_frostessence);
		// The ignition slot (index 10) uses the same 34 px layout at (243, 44). It lines up with
		// its shadow texture.
		imagebutton_ignitionessence = new ImageButton(this.f_97735_ + 243, this.f_97736_ + 44, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_ignitionessence.png"), 34, 68,
				e -> {
					if (AfoReturnSlot4Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER
								.sendToServer(new StolenQuirksGui3ButtonMessage(10, x, y, z, textstate));
						StolenQuirksGui3ButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoReturnSlot4Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_ignitionessence", imagebutton_ignitionessence);
		this.m_142416_(imagebutton_ignitionessence);
		// The jet slot starts the second row at (120, 88), matching the position of its shadow.
		imagebutton_jetessence = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 88, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_jetessence.png"), 34, 68,
				e -> {
					if (AfoReturnSlot5Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER
								.sendToServer(new StolenQuirksGui3ButtonMessage(11, x, y, z, textstate));
						StolenQuirksGui3ButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoReturnSlot5Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_jetessence", imagebutton_jetessence);
		this.m_142416_(imagebutton_jetessence);
		// The hair raiser slot (index 12) is 32 px at (159, 86), the same as its shadow.
		imagebutton_hairraiseressence = new ImageButton(this.f_97735_ + 159, this.f_97736_ + 86, 32, 32, 0, 0, 32,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_hairraiseressence.png"), 32,
				64, e -> {
					if (AfoReturnSlot6Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER
								.sendToServer(new StolenQuirksGui3ButtonMessage(12, x, y, z, textstate));
						StolenQuirksGui3ButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoReturnSlot6Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_hairraiseressence", imagebutton_hairraiseressence);
		this.m_142416_(imagebutton_hairraiseressence);
		// The cancel button (index 13) is gated by the same cancel-check procedure as its tooltip.
		// It sits at (331, 116) in the side-menu area.
		imagebutton_cancelbutton = new ImageButton(this.f_97735_ + 331, this.f_97736_ + 116, 32, 32, 0, 0, 32,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_cancelbutton.png"), 32, 64,
				e -> {
					if (AfoCancelCheckProcedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER
								.sendToServer(new StolenQuirksGui3ButtonMessage(13, x, y, z, textstate));
						StolenQuirksGui3ButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoCancelCheckProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		// This is the last registration. After it, guistate holds fourteen "button:" entries from
		// this screen.
		guistate.put("button:imagebutton_cancelbutton", imagebutton_cancelbutton);
		this.m_142416_(imagebutton_cancelbutton);
	}
}
