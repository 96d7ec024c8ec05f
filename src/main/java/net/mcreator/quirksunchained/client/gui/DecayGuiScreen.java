/*
 * Builds the client-side screen for a DecayGuiMenu. It draws a background image, a model of
 * whatever entity PlayerReturnProcedure returns, six text labels and hover texts for fixed
 * rectangles, and it adds fourteen clickable buttons. Each click sends a DecayGuiButtonMessage to
 * the server carrying a button id from 0 to 13, the menu's x, y, z and the textstate map, then
 * runs DecayGuiButtonMessage.handleButtonAction locally with the same arguments. Five buttons are
 * gated by a procedure check that controls both whether they are drawn and whether a click does
 * anything. Every created button is also stored in the static guistate map shared with
 * DecayGuiMenu.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.DecayGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.AfoGuiCheckProcedure;
import net.mcreator.quirksunchained.procedures.LevelCheck10Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck20Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck30Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.DecayGuiMenu;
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

public class DecayGuiScreen extends AbstractContainerScreen<DecayGuiMenu> {
	/**
	 * Points at the same static map as DecayGuiMenu.guistate, so buttons put here are visible
	 * through the menu class, and entries survive after the screen closes.
	 */
	private final static HashMap<String, Object> guistate = DecayGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so every instance of this screen passes the same map object into each message and
	 * each local handleButtonAction call; nothing in this class adds entries to it.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_decay_slash;
	Button button_decay_rush;
	Button button_vanquish;
	Button button_glitch_dash;
	Button button_earth_crack;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;
	ImageButton imagebutton_allforoneessencenew;

	/**
	 * Copies world, position and entity from the menu into final fields, because every button
	 * handler below reads x, y, z and entity when it fires.
	 */
	public DecayGuiScreen(DecayGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background drawn in m_7286_ is 204 by 203, which is 28 and 37 larger than these 176
		// and 166 values; it is offset 15 left and 22 up to cover that difference.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Draw order per frame: m_280273_, the superclass pass, the entity model, m_280072_, then the
	 * hover checks, each of which can add one more m_280557_ call.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The pattern match fails for null as well as for non-living results, so no model is drawn
		// in either case.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, (float) (0 + Math.atan((this.f_97735_ + 22 - mouseX) / 40.0)), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each hover test uses strict comparisons on both axes, so the edge values are excluded;
		// here mouseX must be from f_97735_ to f_97735_ + 38. The tests are independent, so a
		// point inside two rectangles would trigger both calls.
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.decay_gui.tooltip_slot_1"), mouseX, mouseY);
		// The four slot rectangles span y offsets 154 to 165 and line up roughly with the four
		// image buttons placed at y offset 150.
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.decay_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.decay_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.decay_gui.tooltip_slot_4"), mouseX, mouseY);
		// The clear-slot rectangle (y 140 to 151) sits directly above the slot rectangles and does
		// not overlap them.
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.decay_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.decay_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		// This rectangle reaches x offset 183, past the 176 stored in the constructor, matching
		// the wider background image.
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.decay_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// The negative y bounds reach above f_97736_, into the part of the background drawn 22
		// pixels higher.
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 73 && mouseY > f_97736_ - 10 && mouseY < f_97736_ + 3)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.decay_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > f_97735_ + 129 && mouseX < f_97735_ + 181 && mouseY > f_97736_ - 13 && mouseY < f_97736_ + 2)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.decay_gui.tooltip_awakend_moves"), mouseX, mouseY);
		if (mouseX > f_97735_ + 113 && mouseX < f_97735_ + 176 && mouseY > f_97736_ + 135 && mouseY < f_97736_ + 148)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.decay_gui.tooltip_you_decay_any_mobs_you_hit"), mouseX, mouseY);
		// The five move rectangles below track the positions of the move buttons; they are tested
		// even when a gated button is not drawn.
		if (mouseX > f_97735_ + 1 && mouseX < f_97735_ + 63 && mouseY > f_97736_ + 38 && mouseY < f_97736_ + 51)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.decay_gui.tooltip_lvl_1_slash_forward_with_deca"), mouseX, mouseY);
		if (mouseX > f_97735_ + 2 && mouseX < f_97735_ + 57 && mouseY > f_97736_ + 63 && mouseY < f_97736_ + 75)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.decay_gui.tooltip_lvl_5_run_forward_decaying_th"), mouseX, mouseY);
		if (mouseX > f_97735_ + 1 && mouseX < f_97735_ + 47 && mouseY > f_97736_ + 86 && mouseY < f_97736_ + 99)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.decay_gui.tooltip_lvl_10_spin_around_creating_d"), mouseX, mouseY);
		if (mouseX > f_97735_ + 2 && mouseX < f_97735_ + 63 && mouseY > f_97736_ + 109 && mouseY < f_97736_ + 123)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.decay_gui.tooltip_lvl_20_dash_forward_to_grab_a"), mouseX, mouseY);
		if (mouseX > f_97735_ + 113 && mouseX < f_97735_ + 175 && mouseY > f_97736_ + 36 && mouseY < f_97736_ + 51)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.decay_gui.tooltip_lvl_30_decay_pillars_of_the_g"), mouseX, mouseY);
	}

	/**
	 * Resets the shader color to full, then draws the background with blending on, and turns
	 * blending off again so later drawing is not blended.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The region and the texture size are both 204 by 203 from origin 0, 0, so the whole image
		// is drawn once at its own size.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 calls m_6915_ on this.f_96541_.f_91074_ and returns true, so the superclass
	 * never receives that key; every other key goes to the superclass handler.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * These coordinates are plain numbers, not offsets added to f_97735_ and f_97736_ as the
	 * buttons use.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.decay_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.decay_gui.label_passive"), 118, 137, -6750055, false);
		// The four move labels use the same numbers as the four level-gated buttons, so this text
		// is drawn whether or not those buttons pass their checks.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.decay_gui.label_decay_rush"), 3, 63, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.decay_gui.label_vanquish"), 3, 86, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.decay_gui.label_glitch_dash"), 3, 110, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.decay_gui.label_earth_crack"), 115, 38, -1, false);
	}

	/**
	 * Calls super first, then builds the buttons from the f_97735_ and f_97736_ values current at
	 * that moment. Each call creates new buttons and replaces the guistate entries under the same
	 * keys.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Ids passed to DecayGuiButtonMessage are the only thing that tells the handler which
		// button was pressed, so they must stay in step with handleButtonAction: 0 to 7 for the
		// text buttons, 8 to 11 for the slots, 12 for clear, 13 for the essence button.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.decay_gui.button_combat"), e -> {
			// The message goes to the server and the same action then runs on the client, so both
			// sides see the press.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DecayGuiButtonMessage(0, x, y, z, textstate));
			DecayGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.decay_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DecayGuiButtonMessage(1, x, y, z, textstate));
			DecayGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20, Component.m_237115_("gui.quirksunchained.decay_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DecayGuiButtonMessage(2, x, y, z, textstate));
			DecayGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		button_decay_slash = new PlainTextButton(this.f_97735_ + 3, this.f_97736_ + 38, 58, 20, Component.m_237115_("gui.quirksunchained.decay_gui.button_decay_slash"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DecayGuiButtonMessage(3, x, y, z, textstate));
			DecayGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_decay_slash", button_decay_slash);
		this.m_142416_(button_decay_slash);
		// Gated by LevelCheck5Procedure, which is checked twice: in the click handler before
		// anything is sent, and in the draw override below.
		button_decay_rush = new PlainTextButton(this.f_97735_ + 3, this.f_97736_ + 63, 54, 20, Component.m_237115_("gui.quirksunchained.decay_gui.button_decay_rush"), e -> {
			if (LevelCheck5Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DecayGuiButtonMessage(4, x, y, z, textstate));
				DecayGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			// The override only skips the super draw call when the check fails; the button is
			// still added, so the click handler's own check is what stops a message.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck5Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_decay_rush", button_decay_rush);
		this.m_142416_(button_decay_rush);
		// Same pattern as decay rush, gated by LevelCheck10Procedure, id 5.
		button_vanquish = new PlainTextButton(this.f_97735_ + 3, this.f_97736_ + 86, 43, 20, Component.m_237115_("gui.quirksunchained.decay_gui.button_vanquish"), e -> {
			if (LevelCheck10Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DecayGuiButtonMessage(5, x, y, z, textstate));
				DecayGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck10Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_vanquish", button_vanquish);
		this.m_142416_(button_vanquish);
		// Same pattern, gated by LevelCheck20Procedure, id 6.
		button_glitch_dash = new PlainTextButton(this.f_97735_ + 3, this.f_97736_ + 110, 60, 20, Component.m_237115_("gui.quirksunchained.decay_gui.button_glitch_dash"), e -> {
			if (LevelCheck20Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DecayGuiButtonMessage(6, x, y, z, textstate));
				DecayGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck20Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_glitch_dash", button_glitch_dash);
		this.m_142416_(button_glitch_dash);
		// Same pattern, gated by LevelCheck30Procedure, id 7.
		button_earth_crack = new PlainTextButton(this.f_97735_ + 115, this.f_97736_ + 38, 59, 20, Component.m_237115_("gui.quirksunchained.decay_gui.button_earth_crack"), e -> {
			if (LevelCheck30Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DecayGuiButtonMessage(7, x, y, z, textstate));
				DecayGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck30Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_earth_crack", button_earth_crack);
		this.m_142416_(button_earth_crack);
		// Each slot button is 45 by 19 and uses a 45 by 38 texture, exactly two 19-pixel rows; the
		// 19 passed before the texture matches that row height. The four buttons sit at x offsets
		// -4, 39, 91 and 134 and send ids 8 to 11.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DecayGuiButtonMessage(8, x, y, z, textstate));
					DecayGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DecayGuiButtonMessage(9, x, y, z, textstate));
					DecayGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DecayGuiButtonMessage(10, x, y, z, textstate));
					DecayGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DecayGuiButtonMessage(11, x, y, z, textstate));
					DecayGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button is 14 pixels above the slot row and sends id 12.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DecayGuiButtonMessage(12, x, y, z, textstate));
					DecayGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
		// The 34 by 34 button uses a 34 by 68 texture, two 34-pixel rows. Like the level-gated
		// buttons, AfoGuiCheckProcedure decides both drawing and sending, and the click sends id
		// 13.
		imagebutton_allforoneessencenew = new ImageButton(this.f_97735_ + 82, this.f_97736_ - 12, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_allforoneessencenew.png"), 34, 68, e -> {
					if (AfoGuiCheckProcedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DecayGuiButtonMessage(13, x, y, z, textstate));
						DecayGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoGuiCheckProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_allforoneessencenew", imagebutton_allforoneessencenew);
		this.m_142416_(imagebutton_allforoneessencenew);
	}
}
