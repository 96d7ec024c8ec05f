/*
 * Builds a client screen for the rabbit quirk: a textured panel with an entity preview, text
 * buttons for the combat, style and awakening pages and six moves, four slot image buttons, a
 * clear button and hover tooltips. Every click sends a RabbitGuiButtonMessage with an id from 0 to
 * 13 plus the menu's x, y, z to the server, then runs RabbitGuiButtonMessage.handleButtonAction
 * locally with the same arguments. Five move buttons are gated by LevelCheck procedures, checked
 * both when drawn and when clicked. m_7856_ builds the widgets and also stores them in the
 * guistate map shared with RabbitGuiMenu.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.RabbitGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck10Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck20Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck30Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck40Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.RabbitGuiMenu;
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

public class RabbitGuiScreen extends AbstractContainerScreen<RabbitGuiMenu> {
	/**
	 * The same map object as RabbitGuiMenu.guistate, not a copy, so anything holding the menu's
	 * map reaches the live widgets stored here. Being static, it keeps entries between openings;
	 * rebuilding the screen overwrites them by key.
	 */
	private final static HashMap<String, Object> guistate = RabbitGuiMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu and sent unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so every instance of this screen shares it, and the same reference goes into every
	 * message and every local handleButtonAction call. Nothing in this class puts entries into it.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_luna_ring;
	Button button_luna_leap;
	Button button_luna_fall;
	Button button_luna_tijeras;
	Button button_luna_arc;
	Button button_luna_rush;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	/**
	 * Depends on RabbitGuiMenu having filled world, x, y, z and entity before this screen is
	 * built. The 176 and 166 assignments follow super, so they replace whatever the superclass
	 * set.
	 */
	public RabbitGuiScreen(RabbitGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Draws in a fixed order: m_280273_, the superclass pass, the entity preview, m_280072_, then
	 * the tooltips, which come last and so appear over everything else. Each tooltip test is an
	 * independent strict comparison against offsets from f_97735_ and f_97736_; none returns
	 * early.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The preview appears only when PlayerReturnProcedure returns a LivingEntity; any other
		// result, including null, skips it. Both angles are atan of a mouse distance over 40: with
		// the mouse 40 pixels left of f_97735_ + 22, the ratio is 1 and the first angle is
		// atan(1), about 0.785 radians. The vertical angle is measured from 32 pixels above
		// f_97736_, not from the model's own y of +17.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, (float) (0 + Math.atan((this.f_97735_ + 22 - mouseX) / 40.0)), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Strict bounds give x from f_97735_ to f_97735_ + 38 and y from f_97736_ + 154 to + 165,
		// inside the slot 1 button placed at -4, 150 with size 45 by 19.
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.tooltip_clear_slot"), mouseX, mouseY);
		// No button owns this region; it covers the guide label drawn at 43, 13 in m_280003_.
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// Negative offsets put this and the awakening region above f_97736_, matching their
		// buttons at -10 and -12 over the part of the background drawn above the panel origin.
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 73 && mouseY > f_97736_ - 10 && mouseY < f_97736_ + 3)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > f_97735_ + 129 && mouseX < f_97735_ + 181 && mouseY > f_97736_ - 13 && mouseY < f_97736_ + 2)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.tooltip_awakend_moves"), mouseX, mouseY);
		// These move tooltips are not gated by any LevelCheck, so a description shows even while
		// its gated button is hidden.
		if (mouseX > f_97735_ + 0 && mouseX < f_97735_ + 51 && mouseY > f_97736_ + 37 && mouseY < f_97736_ + 52)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.tooltip_lvl_1_jump_and_do_a_kicking_f"), mouseX, mouseY);
		if (mouseX > f_97735_ + 0 && mouseX < f_97735_ + 50 && mouseY > f_97736_ + 64 && mouseY < f_97736_ + 78)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.tooltip_lvl_5_use_your_rabbit_legs_to"), mouseX, mouseY);
		if (mouseX > f_97735_ + 0 && mouseX < f_97735_ + 52 && mouseY > f_97736_ + 91 && mouseY < f_97736_ + 105)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.tooltip_lvl_10_jump_in_the_air_then_sl"), mouseX, mouseY);
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 67 && mouseY > f_97736_ + 118 && mouseY < f_97736_ + 130)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.tooltip_lvl_20_grab_the_target_by_the"), mouseX, mouseY);
		if (mouseX > f_97735_ + 120 && mouseX < f_97735_ + 167 && mouseY > f_97736_ + 38 && mouseY < f_97736_ + 52)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.tooltip_lvl_30_jump_and_kick_in_a_cres"), mouseX, mouseY);
		if (mouseX > f_97735_ + 116 && mouseX < f_97735_ + 170 && mouseY > f_97736_ + 64 && mouseY < f_97736_ + 80)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.tooltip_lvl_40_flip_onto_your_head_and"), mouseX, mouseY);
	}

	/**
	 * The shader colour is reset to opaque white so a tint from earlier drawing does not carry
	 * over, and blending is on only around the blit so later drawing is unaffected. The 204 by 203
	 * image is placed at -15, -22 against the 176 by 166 set in the constructor, so it overhangs
	 * every side: 204 - 15 = 189 reaches 13 past 176 on the right, and 203 - 22 = 181 reaches 15
	 * past 166 at the bottom.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 returns true after the m_6915_ call, so the superclass never sees that key;
	 * every other key is passed to the superclass unchanged.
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
	 * These coordinates carry no f_97735_ or f_97736_ offset yet line up with the buttons from
	 * m_7856_, such as this leap label at 2, 66 beside the button at +2, +64, so this pass draws
	 * relative to the panel origin. Labels are unconditional, so move names stay visible while
	 * gated buttons are hidden.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.label_luna_leap"), 2, 66, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.label_luna_fall"), 2, 93, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.label_luna_tijeras"), 2, 119, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.label_luna_arc"), 123, 41, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rabbit_gui.label_luna_rush"), 119, 67, -1, false);
	}

	/**
	 * The superclass step runs before any button is made; each position is then read from f_97735_
	 * and f_97736_ as they stand at this call. Ids 0 to 13 follow creation order and are the only
	 * value telling one click from another in the messages.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Every ungated button follows this pattern: the message goes to the server, then the same
		// id is handled locally with the client's player, so the action runs on both sides.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.rabbit_gui.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitGuiButtonMessage(0, x, y, z, textstate));
			RabbitGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.rabbit_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitGuiButtonMessage(1, x, y, z, textstate));
			RabbitGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20, Component.m_237115_("gui.quirksunchained.rabbit_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitGuiButtonMessage(2, x, y, z, textstate));
			RabbitGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		button_luna_ring = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 37, 50, 20, Component.m_237115_("gui.quirksunchained.rabbit_gui.button_luna_ring"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitGuiButtonMessage(3, x, y, z, textstate));
			RabbitGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_luna_ring", button_luna_ring);
		this.m_142416_(button_luna_ring);
		// The gate is checked twice: the click lambda sends nothing while LevelCheck5Procedure is
		// false, and the overriding draw method skips super, hiding the button. The widget is
		// still added, so a click on its area is dropped by the same check. Since the check runs
		// every frame, the button appears once the procedure turns true, without reopening the
		// screen.
		button_luna_leap = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 64, 48, 20, Component.m_237115_("gui.quirksunchained.rabbit_gui.button_luna_leap"), e -> {
			if (LevelCheck5Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitGuiButtonMessage(4, x, y, z, textstate));
				RabbitGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck5Procedure.execute(entity)) super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_luna_leap", button_luna_leap);
		this.m_142416_(button_luna_leap);
		// Same gating with LevelCheck10Procedure and id 5; the next three moves use LevelCheck20,
		// 30 and 40 with ids 6, 7 and 8.
		button_luna_fall = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 91, 47, 20, Component.m_237115_("gui.quirksunchained.rabbit_gui.button_luna_fall"), e -> {
			if (LevelCheck10Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitGuiButtonMessage(5, x, y, z, textstate));
				RabbitGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck10Procedure.execute(entity)) super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_luna_fall", button_luna_fall);
		this.m_142416_(button_luna_fall);
		button_luna_tijeras = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 117, 63, 20, Component.m_237115_("gui.quirksunchained.rabbit_gui.button_luna_tijeras"), e -> {
			if (LevelCheck20Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitGuiButtonMessage(6, x, y, z, textstate));
				RabbitGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck20Procedure.execute(entity)) super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_luna_tijeras", button_luna_tijeras);
		this.m_142416_(button_luna_tijeras);
		button_luna_arc = new PlainTextButton(this.f_97735_ + 123, this.f_97736_ + 39, 43, 20, Component.m_237115_("gui.quirksunchained.rabbit_gui.button_luna_arc"), e -> {
			if (LevelCheck30Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitGuiButtonMessage(7, x, y, z, textstate));
				RabbitGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck30Procedure.execute(entity)) super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_luna_arc", button_luna_arc);
		this.m_142416_(button_luna_arc);
		button_luna_rush = new PlainTextButton(this.f_97735_ + 119, this.f_97736_ + 65, 47, 20, Component.m_237115_("gui.quirksunchained.rabbit_gui.button_luna_rush"), e -> {
			if (LevelCheck40Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitGuiButtonMessage(8, x, y, z, textstate));
				RabbitGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck40Procedure.execute(entity)) super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_luna_rush", button_luna_rush);
		this.m_142416_(button_luna_rush);
		// Each image button reads a 45 by 38 texture as two 19-pixel rows, the normal look at 0
		// and the hovered look 19 lower, so 2 × 19 fills the 38-pixel height. Slot ids run 9 to 12
		// from left to right.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitGuiButtonMessage(9, x, y, z, textstate));
			RabbitGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitGuiButtonMessage(10, x, y, z, textstate));
			RabbitGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitGuiButtonMessage(11, x, y, z, textstate));
			RabbitGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitGuiButtonMessage(12, x, y, z, textstate));
			RabbitGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// Id 13, the last one assigned, goes to the clear button, drawn 14 pixels above the slot
		// row at offset 136 and spanning x from 65 to 110.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RabbitGuiButtonMessage(13, x, y, z, textstate));
			RabbitGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
