/*
 * Builds a client-side container screen for ElectricEelGuiMenu that draws a background texture, a
 * model of the entity PlayerReturnProcedure returns, two labels, hover tooltips and eleven
 * buttons. All positions are offsets from f_97735_ and f_97736_. The button geometry set in
 * m_7856_ and the tooltip rectangles tested in m_88315_ are separate numbers that have to be kept
 * in step by hand. Each button sends an ElectricEelGuiButtonMessage carrying its id (0 to 10) and
 * x, y, z to the server, then runs ElectricEelGuiButtonMessage.handleButtonAction with the same
 * arguments on the client. Buttons are also stored in the guistate map shared with the menu.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.ElectricEelGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.AfoGuiCheckProcedure;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.ElectricEelGuiMenu;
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

public class ElectricEelGuiScreen extends AbstractContainerScreen<ElectricEelGuiMenu> {
	/**
	 * This is the same static map object as ElectricEelGuiMenu.guistate, so entries put here under
	 * "button:" plus the field name are visible through the menu class too. Because the map is
	 * static, a later screen's m_7856_ overwrites the entries of an earlier one.
	 */
	private final static HashMap<String, Object> guistate = ElectricEelGuiMenu.guistate;
	private final Level world;
	/**
	 * These are copied from the menu in the constructor and sent unchanged in every button
	 * message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Because this map is static, one instance is shared by every screen of this class and passed
	 * as is with each button message.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_static_sting;
	Button button_unagi_grasp;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;
	ImageButton imagebutton_allforoneessencenew;

	public ElectricEelGuiScreen(ElectricEelGuiMenu container, Inventory inventory, Component text) {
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
		// Drawing order is m_280273_, then the superclass pass, then the entity model, then
		// m_280072_, and last the tooltip checks, so anything drawn here lands after the widgets.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when PlayerReturnProcedure yields a LivingEntity, so null or any
		// other result skips it. It sits 22 right and 17 below the origin at scale 15. Both angles
		// are atan of a mouse offset over 40: with the mouse 40 pixels left of that x point, the
		// first angle is atan(1), about 0.785. The second angle is measured from 32 above
		// f_97736_, not from the model.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15,
					0 + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each tooltip test uses strict comparisons, so the bounds are exclusive. Here mouseX from
		// f_97735_ to f_97735_+38 and mouseY from +154 to +165 qualify, which lies inside the 45
		// by 19 slot 1 button at (-4, 150). The tests are independent ifs, so overlapping
		// rectangles would show several tooltips at once.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.electric_eel_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.electric_eel_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.electric_eel_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.electric_eel_gui.tooltip_slot_4"), mouseX, mouseY);
		// This rectangle sits one row above the slot rectangles and covers imagebutton_clearbutton
		// at (65, 136).
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.electric_eel_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.quirksunchained.electric_eel_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.quirksunchained.electric_eel_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// Negative y offsets put these two areas above f_97736_, over button_style at -10 and
		// button_awakening at -12.
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ + -10 && mouseY < this.f_97736_ + 3)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.quirksunchained.electric_eel_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 129 && mouseX < this.f_97735_ + 181 && mouseY > this.f_97736_ + -13 && mouseY < this.f_97736_ + 2)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.electric_eel_gui.tooltip_awakend_moves"), mouseX, mouseY);
		// These two areas cover button_static_sting and button_unagi_grasp. The second tooltip
		// still shows when LevelCheck5Procedure hides that button, because this test does not call
		// it.
		if (mouseX > this.f_97735_ + 7 && mouseX < this.f_97735_ + 75 && mouseY > this.f_97736_ + 44 && mouseY < this.f_97736_ + 60)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.quirksunchained.electric_eel_gui.tooltip_lvl_0_dash_forward_electrifiyi"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 8 && mouseX < this.f_97735_ + 71 && mouseY > this.f_97736_ + 69 && mouseY < this.f_97736_ + 85)
			guiGraphics.m_280557_(f_96547_,
					Component.m_237115_("gui.quirksunchained.electric_eel_gui.tooltip_lvl_5_grab_target_then_blast_t"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white, and blending with the default function is
		// enabled only around the background blit. Blending is disabled afterwards so later
		// drawing starts without it.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The whole 204 by 203 texture is drawn from (0, 0), placed 15 left and 22 above the
		// origin. Its right edge therefore ends at 189 and its bottom at 181 relative to the
		// origin.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here by calling m_6915_ on f_91074_ of f_96541_ and returning
		// true, so the superclass never sees it. Every other key falls through to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These positions have no f_97735_ or f_97736_ added, and both labels use -1 as the colour
		// with the shadow flag false. The second label sits at (9, 70), the same offset as
		// button_unagi_grasp, and is drawn whether or not that button is.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.electric_eel_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.electric_eel_gui.label_unagi_grasp"), 9, 70, -1, false);
	}

	@Override
	public void m_7856_() {
		// The superclass runs first, so the button positions below read whatever f_97735_ and
		// f_97736_ hold after it.
		super.m_7856_();
		// Each click handler sends the message through PACKET_HANDLER first, then calls
		// handleButtonAction locally with the identical id, position and textstate. The id is the
		// only thing that tells buttons apart, so ids 0 to 10 must stay matched with
		// handleButtonAction.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.electric_eel_gui.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ElectricEelGuiButtonMessage(0, x, y, z, textstate));
			ElectricEelGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		// Every button is first registered in guistate under "button:" plus its field name, then
		// passed to m_142416_, in that same two-step pattern.
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ + -10, 51, 20, Component.m_237115_("gui.quirksunchained.electric_eel_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ElectricEelGuiButtonMessage(1, x, y, z, textstate));
			ElectricEelGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ + -12, 72, 20, Component.m_237115_("gui.quirksunchained.electric_eel_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ElectricEelGuiButtonMessage(2, x, y, z, textstate));
			ElectricEelGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		button_static_sting = new PlainTextButton(this.f_97735_ + 9, this.f_97736_ + 45, 64, 20, Component.m_237115_("gui.quirksunchained.electric_eel_gui.button_static_sting"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ElectricEelGuiButtonMessage(3, x, y, z, textstate));
			ElectricEelGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_static_sting", button_static_sting);
		this.m_142416_(button_static_sting);
		button_unagi_grasp = new PlainTextButton(this.f_97735_ + 9, this.f_97736_ + 70, 57, 20, Component.m_237115_("gui.quirksunchained.electric_eel_gui.button_unagi_grasp"), e -> {
			// Id 4 is gated twice by LevelCheck5Procedure: a click does nothing while it returns
			// false, and the override below skips drawing. The check runs again on every click and
			// every draw, so the button appears once the result changes, without reopening the
			// screen.
			if (LevelCheck5Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ElectricEelGuiButtonMessage(4, x, y, z, textstate));
				ElectricEelGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck5Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_unagi_grasp", button_unagi_grasp);
		this.m_142416_(button_unagi_grasp);
		// The slot buttons send ids 5 to 8 in order, at x offsets -4, 39, 91 and 134. Each uses a
		// 45 by 19 frame from a 45 by 38 texture, and the yDiffTex of 19 picks the lower frame for
		// the hovered or focused state.
		imagebutton_slot1button = new ImageButton(this.f_97735_ + -4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ElectricEelGuiButtonMessage(5, x, y, z, textstate));
					ElectricEelGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ElectricEelGuiButtonMessage(6, x, y, z, textstate));
					ElectricEelGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ElectricEelGuiButtonMessage(7, x, y, z, textstate));
					ElectricEelGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ElectricEelGuiButtonMessage(8, x, y, z, textstate));
					ElectricEelGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// Id 9 sits one row above the slot row, between slots 2 and 3.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ElectricEelGuiButtonMessage(9, x, y, z, textstate));
					ElectricEelGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
		// Id 10 uses a 34 by 34 frame over a 34 by 68 texture. Like id 4, it is gated on both
		// click and draw, here by AfoGuiCheckProcedure.
		imagebutton_allforoneessencenew = new ImageButton(this.f_97735_ + 82, this.f_97736_ + -12, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_allforoneessencenew.png"), 34, 68, e -> {
					if (AfoGuiCheckProcedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new ElectricEelGuiButtonMessage(10, x, y, z, textstate));
						ElectricEelGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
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
