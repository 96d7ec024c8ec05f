/*
 * Shows a 176 by 166 container screen for FloatGuiMenu that draws a background texture, a player
 * model that turns toward the cursor, one text label, hover tooltips and fourteen clickable
 * buttons. Each click sends a FloatGuiButtonMessage with a numeric id, the menu's x, y, z and the
 * shared textstate map to the server, then calls FloatGuiButtonMessage.handleButtonAction with the
 * same arguments on this side. Three buttons are drawn and act only while a check procedure
 * returns true, and their click handlers repeat that check. Every button is also put into the
 * guistate map shared with FloatGuiMenu under a "button:" key. All positions are offsets from
 * f_97735_ and f_97736_.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.FloatGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.AfoGuiCheckProcedure;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.procedures.ReturnFalseProcedure;
import net.mcreator.quirksunchained.world.inventory.FloatGuiMenu;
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

public class FloatGuiScreen extends AbstractContainerScreen<FloatGuiMenu> {
	/**
	 * The same static map object as FloatGuiMenu.guistate, so widgets put here can be reached
	 * through the menu class and stay there across screen instances until a later init replaces
	 * them under the same key.
	 */
	private final static HashMap<String, Object> guistate = FloatGuiMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu once and sent unchanged with every button message and handler call.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so all instances share one map; this class never writes to it and only passes it
	 * into each message and handler call.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	/**
	 * These fields hold the widgets built in m_7856_ and are null until that method has run.
	 */
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_nimbus_drift;
	Button button_stratus_blow;
	Button button_helium_dive;
	Button button_be_adrift;
	Button button_bungee_sweep;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;
	ImageButton imagebutton_allforoneessencenew;

	public FloatGuiScreen(FloatGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background drawn in m_7286_ is 204 by 203 and starts 15 left and 22 above the
		// origin, so it reaches past this 176 by 166 area.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The calls run in this order so that whatever later lines draw lands over what earlier
		// ones drew.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when PlayerReturnProcedure returns a LivingEntity; anything
		// else, null included, skips it. Each angle is atan of the cursor's offset from an anchor
		// divided by 40: with the cursor 40 px left of f_97735_ + 22 the first angle is atan(1),
		// about 0.785 radians, and it flattens toward π/2 as the cursor moves farther away.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15,
					(float) Math.atan(((double) (this.f_97735_ + 22 - mouseX) / 40)), (float) Math.atan(((double) (this.f_97736_ - 32 - mouseY) / 40)), _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each tooltip test uses strict inequalities, so the active area sits one pixel inside
		// each bound: here x runs from f_97735_ + 0 to + 38 and y from f_97736_ + 154 to + 165,
		// narrower than the 45-wide slot button at f_97735_ - 4. These rectangles are hard-coded
		// and do not follow the buttons if those move.
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.float_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.float_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.float_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.float_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.float_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.float_gui.tooltip_click_this_then_click_the_slot_y"), mouseX,
					mouseY);
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.float_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 73 && mouseY > f_97736_ - 10 && mouseY < f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.float_gui.tooltip_fighting_style"), mouseX, mouseY);
		// Gated by the same ReturnFalseProcedure check that hides and disables the awakening
		// button, so this tooltip can only show while that button is active.
		if (ReturnFalseProcedure.execute() && mouseX > f_97735_ + 129 && mouseX < f_97735_ + 181 && mouseY > f_97736_ - 13 && mouseY < f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.float_gui.tooltip_awakend_moves"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to full white and blending is enabled so the texture's alpha
		// is respected; blending is switched off again afterwards so later drawing in the frame is
		// not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The whole 204 by 203 image is drawn once at its own size, with no scaling.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: it calls m_6915_ on f_96541_.f_91074_ and returns true,
		// so the superclass never sees it; every other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.float_gui.label_guide"), 43, 13, -1, false);
	}

	@Override
	public void m_7856_() {
		// super runs first; the buttons below read f_97735_ and f_97736_ at this moment, so a
		// change in those values only moves the buttons after this method runs again.
		super.m_7856_();
		// Id 0. The message goes to the server and then the same handler is called directly with
		// identical arguments, so both sides act on one click. Buttons are told apart in the
		// message only by this number; ids 0 to 13 follow the creation order below, so renumbering
		// one changes what its message carries.
		this.button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.float_gui.button_combat"),
				e -> {
					if (true) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FloatGuiButtonMessage(0, x, y, z, textstate));
						FloatGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
					}
				}, this.f_96547_);
		// Stored under "button:" plus the field name; since guistate is static, building the
		// screen again replaces the earlier entry.
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		this.button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.float_gui.button_style"), e -> {
			if (true) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FloatGuiButtonMessage(1, x, y, z, textstate));
				FloatGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
			}
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		// Id 2. Hidden and inert unless ReturnFalseProcedure returns true: the override skips
		// drawing, and the click lambda repeats the check, so a click on the invisible widget
		// sends nothing.
		this.button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20, Component.m_237115_("gui.quirksunchained.float_gui.button_awakening"), e -> {
			if (ReturnFalseProcedure.execute()) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FloatGuiButtonMessage(2, x, y, z, textstate));
				FloatGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ReturnFalseProcedure.execute())
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		this.button_nimbus_drift = new PlainTextButton(this.f_97735_ + 9, this.f_97736_ + 45, 64, 20,
				Component.m_237115_("gui.quirksunchained.float_gui.button_nimbus_drift"), e -> {
					if (true) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FloatGuiButtonMessage(3, x, y, z, textstate));
						FloatGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
					}
				}, this.f_96547_);
		guistate.put("button:button_nimbus_drift", button_nimbus_drift);
		this.m_142416_(button_nimbus_drift);
		// Id 4, gated by LevelCheck5Procedure on the player both when drawing and when clicked;
		// both checks run again on every frame and every click, so the button appears as soon as
		// the check passes without reopening the screen.
		this.button_stratus_blow = new PlainTextButton(this.f_97735_ + 8, this.f_97736_ + 71, 65, 20,
				Component.m_237115_("gui.quirksunchained.float_gui.button_stratus_blow"), e -> {
					if (LevelCheck5Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FloatGuiButtonMessage(4, x, y, z, textstate));
						FloatGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
					}
				}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck5Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_stratus_blow", button_stratus_blow);
		this.m_142416_(button_stratus_blow);
		this.button_helium_dive = new PlainTextButton(this.f_97735_ + 8, this.f_97736_ + 92, 59, 20,
				Component.m_237115_("gui.quirksunchained.float_gui.button_helium_dive"), e -> {
					if (true) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FloatGuiButtonMessage(5, x, y, z, textstate));
						FloatGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
					}
				}, this.f_96547_);
		guistate.put("button:button_helium_dive", button_helium_dive);
		this.m_142416_(button_helium_dive);
		this.button_be_adrift = new PlainTextButton(this.f_97735_ + 8, this.f_97736_ + 115, 50, 20, Component.m_237115_("gui.quirksunchained.float_gui.button_be_adrift"), e -> {
			if (true) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FloatGuiButtonMessage(6, x, y, z, textstate));
				FloatGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}, this.f_96547_);
		guistate.put("button:button_be_adrift", button_be_adrift);
		this.m_142416_(button_be_adrift);
		// Id 7, the only move button placed in the right column; ids 3, 5 and 6 sit down the left
		// side with no condition.
		this.button_bungee_sweep = new PlainTextButton(this.f_97735_ + 102, this.f_97736_ + 44, 65, 20,
				Component.m_237115_("gui.quirksunchained.float_gui.button_bungee_sweep"), e -> {
					if (true) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FloatGuiButtonMessage(7, x, y, z, textstate));
						FloatGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
					}
				}, this.f_96547_);
		guistate.put("button:button_bungee_sweep", button_bungee_sweep);
		this.m_142416_(button_bungee_sweep);
		// Id 8. This ImageButton reads a 45 by 38 texture from 0, 0 with a 19-pixel vertical step,
		// so rows 0 to 18 are the normal look and rows 19 to 37 the hovered look.
		this.imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
					if (true) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FloatGuiButtonMessage(8, x, y, z, textstate));
						FloatGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
					}
				});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		// Ids 9, 10 and 11 repeat slot 1's size and texture layout along the same row at y + 150,
		// each with its own image.
		this.imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
					if (true) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FloatGuiButtonMessage(9, x, y, z, textstate));
						FloatGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
					}
				});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		this.imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
					if (true) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FloatGuiButtonMessage(10, x, y, z, textstate));
						FloatGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
					}
				});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		// At f_97735_ + 134 and 45 wide, this button reaches + 179, three pixels past the 176-wide
		// area set in the constructor.
		this.imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
					if (true) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FloatGuiButtonMessage(11, x, y, z, textstate));
						FloatGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
					}
				});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// Id 12, placed at y + 136, just above the slot row; its tooltip area is the strict
		// interior 67 to 107 by 140 to 151.
		this.imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
					if (true) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FloatGuiButtonMessage(12, x, y, z, textstate));
						FloatGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
					}
				});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
		// Id 13. A 34 by 34 button over a 34 by 68 texture with a 34-pixel step, so two states are
		// stacked; drawing and clicking are both gated by AfoGuiCheckProcedure on the player.
		this.imagebutton_allforoneessencenew = new ImageButton(this.f_97735_ + 82, this.f_97736_ - 11, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_allforoneessencenew.png"), 34, 68, e -> {
					if (AfoGuiCheckProcedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FloatGuiButtonMessage(13, x, y, z, textstate));
						FloatGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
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
