/*
 * Client-side screen for the repulsion-rings menu: it draws a 204 by 203 background texture, the
 * player model, five text labels and a set of hover tooltips, and adds fourteen buttons. Each
 * button click sends a RepulsionRingsGuiButtonMessage to the server, carrying the button's index
 * (0 to 13), the menu's x, y, z and the shared textstate map. It then runs
 * RepulsionRingsGuiButtonMessage.handleButtonAction on the client with the same arguments. Five
 * buttons are gated by a check procedure that both hides them and blocks their clicks while it
 * returns false. Every button is also stored in the menu's static guistate map under "button:"
 * plus its field name.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.RepulsionRingsGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.AfoGuiCheckProcedure;
import net.mcreator.quirksunchained.procedures.LevelCheck10Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck20Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck30Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.RepulsionRingsGuiMenu;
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

public class RepulsionRingsGuiScreen extends AbstractContainerScreen<RepulsionRingsGuiMenu> {
	/**
	 * Same map object as RepulsionRingsGuiMenu.guistate and static, so entries written in m_7856_
	 * are visible through the menu class. They are overwritten each time a screen of this type
	 * runs m_7856_.
	 */
	private final static HashMap<String, Object> guistate = RepulsionRingsGuiMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu in the constructor and sent unchanged in every button message.
	 */
	private final int x, y, z;
	/**
	 * Player taken from the menu; it is passed to PlayerReturnProcedure, the level-check
	 * procedures, AfoGuiCheckProcedure and handleButtonAction.
	 */
	private final Player entity;
	/**
	 * Static and shared by all instances; nothing in this class writes to it, and it is only
	 * passed along with each button message.
	 */
	private final static HashMap<String, String> textstate = new HashMap<>();
	/**
	 * The button fields are assigned in m_7856_ and replaced on each call to it.
	 */
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_repel;
	Button button_self_repel;
	Button button_repelling_shot;
	Button button_rebound;
	Button button_ring_out;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;
	ImageButton imagebutton_allforoneessencenew;

	public RepulsionRingsGuiScreen(RepulsionRingsGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// world, x, y, z and entity are taken from the menu so the button handlers can use them
		// without going back to the container.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// f_97726_ and f_97727_ get 176 and 166; the background drawn in m_7286_ is larger and
		// starts 15 pixels left of f_97735_ and 22 pixels above f_97736_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Drawing order matters: m_280273_ runs first and super.m_88315_ second, so the model and the
	 * tooltips drawn afterwards land on top of them.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when PlayerReturnProcedure returns a LivingEntity; any other
		// result, null included, skips it. It is anchored at f_97735_ + 22, f_97736_ + 17 at scale
		// 15. Yaw is atan of the horizontal mouse distance from that anchor divided by 40, so a
		// mouse 40 pixels left of it gives atan(1), about 0.785 rad. Pitch is measured the same
		// way from a point 32 pixels above f_97736_.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, 0.0F + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _ent);
		// m_280072_ is called before the custom tooltip checks below, so those draw after it.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Every tooltip region uses strict comparisons on both sides: with f_97735_ at 100, mouseX
		// 99 fails and 100 through 138 pass for this first slot. The regions are separate from the
		// buttons and still show while a gated button is hidden.
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.repulsion_rings_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.repulsion_rings_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.repulsion_rings_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.repulsion_rings_gui.tooltip_slot_4"), mouseX, mouseY);
		// Covers the clear button, which is placed at f_97735_ + 65, f_97736_ + 136.
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.repulsion_rings_gui.tooltip_clear_slot"), mouseX, mouseY);
		// Lies over the label_guide text drawn at 43, 13.
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.repulsion_rings_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		// Reaches to f_97735_ + 184, past the 176 set in f_97726_.
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.repulsion_rings_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// These two regions sit partly above f_97736_, over the style and awakening buttons placed
		// at offsets -10 and -12.
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 73 && mouseY > f_97736_ - 10 && mouseY < f_97736_ + 3)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.repulsion_rings_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > f_97735_ + 129 && mouseX < f_97735_ + 181 && mouseY > f_97736_ - 13 && mouseY < f_97736_ + 2)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.repulsion_rings_gui.tooltip_awakend_moves"), mouseX, mouseY);
		// This and the next four regions lie over the repel, self repel, repelling shot, rebound
		// and ring-out buttons, in that order.
		if (mouseX > f_97735_ + 5 && mouseX < f_97735_ + 37 && mouseY > f_97736_ + 41 && mouseY < f_97736_ + 56)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.repulsion_rings_gui.tooltip_lvl_1_hold_repel_targets_th"), mouseX, mouseY);
		if (mouseX > f_97735_ + 6 && mouseX < f_97735_ + 63 && mouseY > f_97736_ + 63 && mouseY < f_97736_ + 80)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.repulsion_rings_gui.tooltip_lvl_5_hold_to_propel_yourself"), mouseX, mouseY);
		if (mouseX > f_97735_ + 5 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 89 && mouseY < f_97736_ + 105)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.repulsion_rings_gui.tooltip_lvl_20_create_a_ring_and_shoo"), mouseX, mouseY);
		if (mouseX > f_97735_ + 5 && mouseX < f_97735_ + 45 && mouseY > f_97736_ + 119 && mouseY < f_97736_ + 132)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.repulsion_rings_gui.tooltip_lvl_20_kick_target_sending_th"), mouseX, mouseY);
		if (mouseX > f_97735_ + 113 && mouseX < f_97735_ + 171 && mouseY > f_97736_ + 40 && mouseY < f_97736_ + 55)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.repulsion_rings_gui.tooltip_lvl_30_create_a_ring_around_y"), mouseX, mouseY);
	}

	/**
	 * Blending is turned on with the default function only around the single background blit, then
	 * turned off so the state does not stay on for later drawing.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The whole 204 by 203 texture is drawn from source 0, 0, starting at f_97735_ - 15,
		// f_97736_ - 22.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ + -15, this.f_97736_ + -22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is consumed here: f_96541_.f_91074_.m_6915_() runs and true is returned, so the
	 * superclass handler never sees that key.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Every other key falls through to the superclass handler.
		return super.m_7933_(key, b, c);
	}

	/**
	 * Labels are positioned without f_97735_ or f_97736_, unlike the buttons and tooltips. Colour
	 * -1 has every ARGB bit set, and false turns off the shadow.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.repulsion_rings_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.repulsion_rings_gui.label_self_repel"), 7, 65, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.repulsion_rings_gui.label_repelling_shot"), 7, 91, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.repulsion_rings_gui.label_rebound"), 7, 119, -1, false);
		// Drawn at 116, 42, where the ring-out button is also placed.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.repulsion_rings_gui.label_ring_drill"), 116, 42, -1, false);
	}

	/**
	 * super.m_7856_() runs before any button is placed, and every position below is an offset from
	 * f_97735_ and f_97736_.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each click first sends the message to the server, then runs handleButtonAction locally
		// with the same index and arguments. The index alone tells both paths which button was
		// pressed, so renumbering a button changes what it triggers.
		this.button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.repulsion_rings_gui.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RepulsionRingsGuiButtonMessage(0, x, y, z, textstate));
			RepulsionRingsGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		// Each button goes into guistate before m_142416_ adds it to the screen, and the same
		// pattern repeats for every button below.
		guistate.put("button:button_combat", this.button_combat);
		this.m_142416_(this.button_combat);
		// Index 1; the button sits 10 pixels above f_97736_, outside the 166-high area set in the
		// constructor.
		this.button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ + -10, 51, 20, Component.m_237115_("gui.quirksunchained.repulsion_rings_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RepulsionRingsGuiButtonMessage(1, x, y, z, textstate));
			RepulsionRingsGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", this.button_style);
		this.m_142416_(this.button_style);
		// Index 2, also placed above f_97736_.
		this.button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ + -12, 72, 20, Component.m_237115_("gui.quirksunchained.repulsion_rings_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RepulsionRingsGuiButtonMessage(2, x, y, z, textstate));
			RepulsionRingsGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_awakening", this.button_awakening);
		this.m_142416_(this.button_awakening);
		// Index 3; this ability button has no level gate, unlike the four below it.
		this.button_repel = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 41, 27, 20, Component.m_237115_("gui.quirksunchained.repulsion_rings_gui.button_repel"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RepulsionRingsGuiButtonMessage(3, x, y, z, textstate));
			RepulsionRingsGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_repel", this.button_repel);
		this.m_142416_(this.button_repel);
		// Gated button, index 4. The click lambda and the overridden m_88315_ both call
		// LevelCheck5Procedure, so while it returns false the button draws nothing and a click
		// sends no message. The check runs again on every draw and click rather than being stored.
		this.button_self_repel = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 65, 52, 20, Component.m_237115_("gui.quirksunchained.repulsion_rings_gui.button_self_repel"), e -> {
			if (LevelCheck5Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RepulsionRingsGuiButtonMessage(4, x, y, z, textstate));
				RepulsionRingsGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck5Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_self_repel", this.button_self_repel);
		this.m_142416_(this.button_self_repel);
		// Same gate pattern with LevelCheck10Procedure and index 5.
		this.button_repelling_shot = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 91, 74, 20, Component.m_237115_("gui.quirksunchained.repulsion_rings_gui.button_repelling_shot"), e -> {
			if (LevelCheck10Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RepulsionRingsGuiButtonMessage(5, x, y, z, textstate));
				RepulsionRingsGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck10Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_repelling_shot", this.button_repelling_shot);
		this.m_142416_(this.button_repelling_shot);
		// Same gate pattern with LevelCheck20Procedure and index 6.
		this.button_rebound = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 119, 39, 20, Component.m_237115_("gui.quirksunchained.repulsion_rings_gui.button_rebound"), e -> {
			if (LevelCheck20Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RepulsionRingsGuiButtonMessage(6, x, y, z, textstate));
				RepulsionRingsGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck20Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_rebound", this.button_rebound);
		this.m_142416_(this.button_rebound);
		// Same gate pattern with LevelCheck30Procedure and index 7, in the right column at 116,
		// 42.
		this.button_ring_out = new PlainTextButton(this.f_97735_ + 116, this.f_97736_ + 42, 52, 20, Component.m_237115_("gui.quirksunchained.repulsion_rings_gui.button_ring_out"), e -> {
			if (LevelCheck30Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RepulsionRingsGuiButtonMessage(7, x, y, z, textstate));
				RepulsionRingsGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck30Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_ring_out", this.button_ring_out);
		this.m_142416_(this.button_ring_out);
		// The ImageButton is 45 by 19 and reads its texture from 0, 0 with a 19-pixel vertical
		// offset for the second state. The texture is 45 by 38, which holds exactly two 19-pixel
		// rows. The four slot buttons use indices 8 to 11 from left to right.
		this.imagebutton_slot1button = new ImageButton(this.f_97735_ + -4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RepulsionRingsGuiButtonMessage(8, x, y, z, textstate));
			RepulsionRingsGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", this.imagebutton_slot1button);
		this.m_142416_(this.imagebutton_slot1button);
		// Index 9; it starts at f_97735_ + 39, so its 45-pixel width overlaps the first slot
		// button's right edge at +41 by 2 pixels.
		this.imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RepulsionRingsGuiButtonMessage(9, x, y, z, textstate));
			RepulsionRingsGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", this.imagebutton_slot2button);
		this.m_142416_(this.imagebutton_slot2button);
		// Index 10, at f_97735_ + 91.
		this.imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RepulsionRingsGuiButtonMessage(10, x, y, z, textstate));
			RepulsionRingsGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", this.imagebutton_slot3button);
		this.m_142416_(this.imagebutton_slot3button);
		// Index 11; it reaches f_97735_ + 179, past the 176 set in f_97726_.
		this.imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RepulsionRingsGuiButtonMessage(11, x, y, z, textstate));
			RepulsionRingsGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", this.imagebutton_slot4button);
		this.m_142416_(this.imagebutton_slot4button);
		// Index 12. Placed at f_97736_ + 136 with height 19, so its bottom 5 rows overlap the slot
		// row that starts at 150.
		this.imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RepulsionRingsGuiButtonMessage(12, x, y, z, textstate));
			RepulsionRingsGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", this.imagebutton_clearbutton);
		this.m_142416_(this.imagebutton_clearbutton);
		// 34 by 34 button on a 34 by 68 texture that holds two 34-pixel states. It is gated by
		// AfoGuiCheckProcedure in both click and draw, and uses index 13.
		this.imagebutton_allforoneessencenew = new ImageButton(this.f_97735_ + 82, this.f_97736_ + -12, 34, 34, 0, 0, 34, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_allforoneessencenew.png"), 34, 68, e -> {
			if (AfoGuiCheckProcedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RepulsionRingsGuiButtonMessage(13, x, y, z, textstate));
				RepulsionRingsGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (AfoGuiCheckProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		// Last button added; indices 0 to 13 follow the order in which the buttons are created.
		guistate.put("button:imagebutton_allforoneessencenew", this.imagebutton_allforoneessencenew);
		this.m_142416_(this.imagebutton_allforoneessencenew);
	}
}
