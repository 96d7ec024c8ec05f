/*
 * Shows a guide panel for the decay ability's awakened moves and sends the player's button choices
 * to the server. The constructor copies the world, position and player from the menu; the setup
 * method m_7856_ builds eleven buttons. Each button sends a DecayAwakenedGuiButtonMessage to the
 * server with a fixed id from 0 to 10 and also runs handleButtonAction on the client with the same
 * arguments. The three move buttons are gated by level checks at 40, 50 and 60, both when drawn
 * and when clicked. The per-frame method m_88315_ draws the panel, a model of the entity returned
 * by PlayerReturnProcedure, and a hover tooltip for each labelled area.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.DecayAwakenedGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck40Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck50Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck60Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.DecayAwakenedGuiMenu;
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

public class DecayAwakenedGuiScreen extends AbstractContainerScreen<DecayAwakenedGuiMenu> {
	/**
	 * Static map owned by the menu class and shared by every open screen of this type; each button
	 * is stored under "button:" plus its field name, so rebuilding the buttons replaces the
	 * earlier entries.
	 */
	private final static HashMap<String, Object> guistate = DecayAwakenedGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	/**
	 * Passed with every button message and to handleButtonAction; nothing in this class puts
	 * entries into it.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_unawakened;
	Button button_ground_death;
	Button button_void_slash;
	Button button_mass_destruction;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	/**
	 * Takes the world, block position and player from the menu, so the values sent with button
	 * messages match the menu that opened this screen.
	 */
	public DecayAwakenedGuiScreen(DecayAwakenedGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the panel size to 176 by 166; every button and tooltip offset below is relative to
		// f_97735_ and f_97736_, which are positioned from this size.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the backdrop and the inherited drawing come first, then the entity model,
		// then the tooltips, so the tooltips are drawn over everything else.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Only draws a model when PlayerReturnProcedure returns a LivingEntity; any other result
		// skips the drawing.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, 0 + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _entity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// All the tooltip checks are strict, so the edges are excluded. Slot 1 covers mouseX from
		// f_97735_ to f_97735_ + 38 and mouseY from f_97736_ + 154 to f_97736_ + 165. Regions that
		// overlap can show more than one tooltip in the same frame.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.decay_awakened_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.decay_awakened_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.decay_awakened_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.decay_awakened_gui.tooltip_slot_4"), mouseX, mouseY);
		// The clear slot area sits just above the four slot areas and matches the clear button
		// placed at f_97736_ + 136.
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.decay_awakened_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.decay_awakened_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.decay_awakened_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// This region and the next one start above f_97736_ because the style and unawakened
		// buttons are placed above the panel's top edge.
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ - 10 && mouseY < this.f_97736_ + 3)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.decay_awakened_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 124 && mouseX < this.f_97735_ + 180 && mouseY > this.f_97736_ - 12 && mouseY < this.f_97736_ + 2)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.decay_awakened_gui.tooltip_unawakend_moves"), mouseX, mouseY);
		// The three level-gated move tooltips line up with the move buttons and labels at offsets
		// 39, 65 and 90. They show on hover even while the level check hides the button.
		if (mouseX > this.f_97735_ + 2 && mouseX < this.f_97735_ + 68 && mouseY > this.f_97736_ + 38 && mouseY < this.f_97736_ + 51)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.decay_awakened_gui.tooltip_lvl_40_decay_the_ground_aroun"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 1 && mouseX < this.f_97735_ + 58 && mouseY > this.f_97736_ + 64 && mouseY < this.f_97736_ + 78)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.decay_awakened_gui.tooltip_lvl_50_send_forward_a_blade_o"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 1 && mouseX < this.f_97735_ + 89 && mouseY > this.f_97736_ + 89 && mouseY < this.f_97736_ + 103)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.decay_awakened_gui.tooltip_lvl_60_charge_your_decay_then"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 78 && mouseX < this.f_97735_ + 137 && mouseY > this.f_97736_ + 13 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.decay_awakened_gui.tooltip_your_decay_spreads_between_targe"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture is 204 by 203 and is drawn whole and unscaled. It starts 15 pixels left of
		// and 22 pixels above the 176 by 166 panel, so it also backs the buttons placed outside
		// the panel.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		// Blending is turned off again so it does not carry over into later drawing.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 closes the player's open container and the key is reported as handled.
		// Every other key goes to the inherited handling.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel and match the offsets of the buttons created
		// in m_7856_. The decay virus label is the only one drawn in a different colour.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.decay_awakened_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.decay_awakened_gui.label_ground_death"), 3, 39, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.decay_awakened_gui.label_void_slash"), 3, 65, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.decay_awakened_gui.label_mass_destruction"), 3, 90, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.decay_awakened_gui.label_decay_virus"), 78, 14, -6750055, false);
	}

	@Override
	public void m_7856_() {
		// The inherited setup runs first so that f_97735_ and f_97736_ are positioned before they
		// are used to place the buttons below.
		super.m_7856_();
		// The ids 0 to 10 tell the receiving handler which button was pressed. Each id is used
		// both in the message sent to the server and in the local handleButtonAction call, so the
		// two must stay in step.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.decay_awakened_gui.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DecayAwakenedGuiButtonMessage(0, x, y, z, textstate));
			DecayAwakenedGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.decay_awakened_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DecayAwakenedGuiButtonMessage(1, x, y, z, textstate));
			DecayAwakenedGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_unawakened = new PlainTextButton(this.f_97735_ + 127, this.f_97736_ - 12, 77, 20, Component.m_237115_("gui.quirksunchained.decay_awakened_gui.button_unawakened"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DecayAwakenedGuiButtonMessage(2, x, y, z, textstate));
			DecayAwakenedGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_unawakened", button_unawakened);
		this.m_142416_(button_unawakened);
		// The click handler repeats the level 40 check. Hiding the button only stops it being
		// drawn and does not remove it, so without this check a click on the hidden button would
		// still send id 3.
		button_ground_death = new PlainTextButton(this.f_97735_ + 3, this.f_97736_ + 39, 64, 20, Component.m_237115_("gui.quirksunchained.decay_awakened_gui.button_ground_death"), e -> {
			if (LevelCheck40Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DecayAwakenedGuiButtonMessage(3, x, y, z, textstate));
				DecayAwakenedGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck40Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_ground_death", button_ground_death);
		this.m_142416_(button_ground_death);
		// Same gating as the ground death button, using the level 50 check and id 4.
		button_void_slash = new PlainTextButton(this.f_97735_ + 3, this.f_97736_ + 65, 54, 20, Component.m_237115_("gui.quirksunchained.decay_awakened_gui.button_void_slash"), e -> {
			if (LevelCheck50Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DecayAwakenedGuiButtonMessage(4, x, y, z, textstate));
				DecayAwakenedGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck50Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_void_slash", button_void_slash);
		this.m_142416_(button_void_slash);
		// Same gating, using the level 60 check and id 5; at 85 pixels this is the widest move
		// button, to fit its label.
		button_mass_destruction = new PlainTextButton(this.f_97735_ + 3, this.f_97736_ + 90, 85, 20, Component.m_237115_("gui.quirksunchained.decay_awakened_gui.button_mass_destruction"), e -> {
			if (LevelCheck60Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DecayAwakenedGuiButtonMessage(5, x, y, z, textstate));
				DecayAwakenedGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck60Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_mass_destruction", button_mass_destruction);
		this.m_142416_(button_mass_destruction);
		// Slot buttons are 45 by 19 on a 45 by 38 texture. The vertical texture offset of 19 takes
		// the hovered look from the lower half of the image.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DecayAwakenedGuiButtonMessage(6, x, y, z, textstate));
			DecayAwakenedGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DecayAwakenedGuiButtonMessage(7, x, y, z, textstate));
			DecayAwakenedGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DecayAwakenedGuiButtonMessage(8, x, y, z, textstate));
			DecayAwakenedGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		// The four slot buttons sit at x offsets -4, 39, 91 and 134 and send ids 6 to 9 in order.
		// Their tooltip regions above use slightly different bounds.
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DecayAwakenedGuiButtonMessage(9, x, y, z, textstate));
			DecayAwakenedGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button sends id 10 and sits 14 pixels above the slot row, centred between
		// slots 2 and 3.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new DecayAwakenedGuiButtonMessage(10, x, y, z, textstate));
			DecayAwakenedGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
