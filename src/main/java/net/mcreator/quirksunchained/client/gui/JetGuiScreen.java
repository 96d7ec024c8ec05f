/*
 * Builds the client-side panel for JetGuiMenu from a background texture, a model of the entity
 * returned by PlayerReturnProcedure, hover tooltips, text labels and fourteen buttons. An enabled
 * button's click sends a JetGuiButtonMessage with that button's id (0 to 13), the menu's x, y, z
 * and the textstate map to the server through QuirksunchainedMod.PACKET_HANDLER. It also runs
 * JetGuiButtonMessage.handleButtonAction locally with the same arguments. Four move buttons stay
 * hidden and do nothing until LevelCheck5, 10, 20 or 30 passes, and the essence button until
 * AfoGuiCheckProcedure passes. Button, tooltip and background positions are offsets from f_97735_
 * and f_97736_.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.JetGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.AfoGuiCheckProcedure;
import net.mcreator.quirksunchained.procedures.LevelCheck10Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck20Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck30Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.JetGuiMenu;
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

public class JetGuiScreen extends AbstractContainerScreen<JetGuiMenu> {
	/**
	 * This is the same map object as JetGuiMenu.guistate, so entries put here can be read through
	 * the menu class. Because it is static, it outlives any one screen, and each run of m_7856_
	 * overwrites the same keys with the newly built buttons.
	 */
	private final static HashMap<String, Object> guistate = JetGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static and shared by every instance of this screen. Nothing in this class writes to it, so
	 * each message and each local handleButtonAction call receives whatever the map holds at click
	 * time.
	 */
	private final static HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_jet_boost;
	Button button_jet_kick;
	Button button_updraft;
	Button button_jet_drop;
	Button button_jet_flurry;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;
	ImageButton imagebutton_allforoneessencenew;

	/**
	 * The coordinates and entity are copied from the menu here so that every click lambda built in
	 * m_7856_ reports the position the menu was opened for.
	 */
	public JetGuiScreen(JetGuiMenu container, Inventory inventory, Component text) {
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
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The pattern match skips the model whenever PlayerReturnProcedure returns something that
		// is not a LivingEntity. The model is anchored at (+22, +17) with scale 15. Each angle is
		// atan of the cursor's offset divided by 40, which keeps it within plus or minus 90
		// degrees. For example, a cursor 40 pixels left of the anchor gives atan(1), about 0.785
		// radians.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, 0 + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The bounds are strict, so this region covers x from f_97735_ to f_97735_+38 and y from
		// f_97736_+154 to f_97736_+165. That is a strip inside the slot 1 button, which spans +150
		// to +169. The four slot strips leave small gaps between them, so at most one slot tooltip
		// shows at a time.
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.jet_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.jet_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.jet_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.jet_gui.tooltip_slot_4"), mouseX, mouseY);
		// The clear-slot strip ends at y +151, just above where the slot strips begin at +154.
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.jet_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.jet_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.jet_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 73 && mouseY > f_97736_ - 10 && mouseY < f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.jet_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > f_97735_ + 129 && mouseX < f_97735_ + 181 && mouseY > f_97736_ - 13 && mouseY < f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.jet_gui.tooltip_awakend_moves"), mouseX, mouseY);
		// The five "lvl" tooltips below are drawn with no level check, so they appear even while
		// the matching gated button is hidden.
		if (mouseX > f_97735_ + 6 && mouseX < f_97735_ + 58 && mouseY > f_97736_ + 43 && mouseY < f_97736_ + 58)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.jet_gui.tooltip_lvl_1_boost_in_a_straight_line"), mouseX, mouseY);
		if (mouseX > f_97735_ + 6 && mouseX < f_97735_ + 52 && mouseY > f_97736_ + 65 && mouseY < f_97736_ + 80)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.jet_gui.tooltip_lvl_5_boost_into_the_air_to_fl"), mouseX, mouseY);
		if (mouseX > f_97735_ + 5 && mouseX < f_97735_ + 50 && mouseY > f_97736_ + 88 && mouseY < f_97736_ + 106)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.jet_gui.tooltip_lvl_10_dash_forward_to_kick_ta"), mouseX, mouseY);
		if (mouseX > f_97735_ + 5 && mouseX < f_97735_ + 53 && mouseY > f_97736_ + 114 && mouseY < f_97736_ + 129)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.jet_gui.tooltip_lvl_20_flip_backwards_to_fly_f"), mouseX, mouseY);
		if (mouseX > f_97735_ + 111 && mouseX < f_97735_ + 169 && mouseY > f_97736_ + 41 && mouseY < f_97736_ + 58)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.jet_gui.tooltip_lvl_30_boost_forward_kick_you"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour to opaque white and turns on blending with the default function
		// before drawing the texture. Blending is turned off again afterwards so later drawing is
		// unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture is drawn 15 pixels left of and 22 pixels above the origin. The 204 by 203
		// size equals the stated texture size, so the whole image is drawn at 1:1 scale.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW escape key code. The key is consumed here by returning true, so the
		// superclass never sees it. Every other key falls through to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Unlike the buttons and tooltips, these coordinates do not add f_97735_ or f_97736_. The
		// last four match the offsets of the four level-gated buttons, and the labels are drawn
		// without any level check.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.jet_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.jet_gui.label_jet_kick"), 7, 67, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.jet_gui.label_updraft"), 7, 91, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.jet_gui.label_jet_drop"), 7, 115, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.jet_gui.label_jet_flurry"), 113, 44, -1, false);
	}

	@Override
	public void m_7856_() {
		// The superclass runs first. Every position computed below reads f_97735_ and f_97736_
		// once, when the button is built, so the buttons stay where they were created until this
		// method runs again.
		super.m_7856_();
		// Clicking sends id 0 to the server and also applies it on this side at once. For example,
		// with the menu at (10, 64, -5), both the packet and the local call carry 0, 10, 64, -5
		// and the textstate map.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.jet_gui.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new JetGuiButtonMessage(0, x, y, z, textstate));
			JetGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.jet_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new JetGuiButtonMessage(1, x, y, z, textstate));
			JetGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20, Component.m_237115_("gui.quirksunchained.jet_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new JetGuiButtonMessage(2, x, y, z, textstate));
			JetGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		button_jet_boost = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 43, 48, 20, Component.m_237115_("gui.quirksunchained.jet_gui.button_jet_boost"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new JetGuiButtonMessage(3, x, y, z, textstate));
			JetGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_jet_boost", button_jet_boost);
		this.m_142416_(button_jet_boost);
		button_jet_kick = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 67, 44, 20, Component.m_237115_("gui.quirksunchained.jet_gui.button_jet_kick"), e -> {
			// The click guard repeats the check used by the render override below. A hidden button
			// therefore still receives clicks but sends nothing.
			if (LevelCheck5Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new JetGuiButtonMessage(4, x, y, z, textstate));
				JetGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			// The override draws the button only while LevelCheck5Procedure passes. The check is
			// made again each time the button is drawn, so the button appears as soon as the check
			// starts to pass, without rebuilding the screen.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck5Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_jet_kick", button_jet_kick);
		this.m_142416_(button_jet_kick);
		button_updraft = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 91, 41, 20, Component.m_237115_("gui.quirksunchained.jet_gui.button_updraft"), e -> {
			// Same pattern as the jet kick button, gated by LevelCheck10Procedure and sending id
			// 5.
			if (LevelCheck10Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new JetGuiButtonMessage(5, x, y, z, textstate));
				JetGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck10Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_updraft", button_updraft);
		this.m_142416_(button_updraft);
		button_jet_drop = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 115, 44, 20, Component.m_237115_("gui.quirksunchained.jet_gui.button_jet_drop"), e -> {
			// Same pattern, gated by LevelCheck20Procedure and sending id 6.
			if (LevelCheck20Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new JetGuiButtonMessage(6, x, y, z, textstate));
				JetGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck20Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_jet_drop", button_jet_drop);
		this.m_142416_(button_jet_drop);
		button_jet_flurry = new PlainTextButton(this.f_97735_ + 113, this.f_97736_ + 44, 56, 20, Component.m_237115_("gui.quirksunchained.jet_gui.button_jet_flurry"), e -> {
			// Same pattern, gated by LevelCheck30Procedure and sending id 7.
			if (LevelCheck30Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new JetGuiButtonMessage(7, x, y, z, textstate));
				JetGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck30Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_jet_flurry", button_jet_flurry);
		this.m_142416_(button_jet_flurry);
		// The button is 45 by 19, and its texture is 45 by 38, exactly two rows tall. The 19
		// offset selects the second row as the alternate state, so the texture's height must stay
		// twice the button's height.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new JetGuiButtonMessage(8, x, y, z, textstate));
					JetGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new JetGuiButtonMessage(9, x, y, z, textstate));
					JetGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new JetGuiButtonMessage(10, x, y, z, textstate));
					JetGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new JetGuiButtonMessage(11, x, y, z, textstate));
					JetGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button sits at y +136. Its 19-pixel height ends at +155, overlapping the slot
		// buttons' top at +150 by a few pixels, in the x range where slot 2 and slot 3 meet.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new JetGuiButtonMessage(12, x, y, z, textstate));
					JetGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
		// The button is 34 by 34 on a 34 by 68 texture, using the same two-row layout with a
		// 34-pixel offset.
		imagebutton_allforoneessencenew = new ImageButton(this.f_97735_ + 82, this.f_97736_ - 11, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_allforoneessencenew.png"), 34, 68, e -> {
					// AfoGuiCheckProcedure gates both sending id 13 and drawing the button, in the
					// same way as the level-gated buttons.
					if (AfoGuiCheckProcedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new JetGuiButtonMessage(13, x, y, z, textstate));
						JetGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (AfoGuiCheckProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_allforoneessencenew", imagebutton_allforoneessencenew);
		this.m_142416_(imagebutton_allforoneessencenew);
	}
}
