/*
 * Builds the client-side Gigantification screen over a GigantificationGuiMenu. It copies the
 * menu's world, coordinates and player, then draws a background texture, a live model of whatever
 * PlayerReturnProcedure returns, a text label and hover tooltips, and lays out eleven buttons.
 * Each press sends a GigantificationGuiButtonMessage with an id from 0 to 10 to the server, then
 * runs GigantificationGuiButtonMessage.handleButtonAction with the same id on the client. Two
 * buttons check a procedure both when drawn and when pressed. Every button is also stored in the
 * menu's static guistate map under a "button:" key.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.GigantificationGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.AfoGuiCheckProcedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.procedures.ReturnFalseProcedure;
import net.mcreator.quirksunchained.world.inventory.GigantificationGuiMenu;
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

public class GigantificationGuiScreen extends AbstractContainerScreen<GigantificationGuiMenu> {
	/**
	 * Refers to the same map as GigantificationGuiMenu.guistate, so the buttons put here can be
	 * read through the menu, and each new screen overwrites the entries of the last one.
	 */
	private final static HashMap<String, Object> guistate = GigantificationGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so it is shared by every instance. Nothing in this class adds to it, yet every
	 * button message carries it.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_caldera_stomp;
	Button button_canyon_cannon;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;
	ImageButton imagebutton_allforoneessencenew;

	
	/**
	 * Keeps the menu's world, x, y, z and entity so the button handlers can pass them on. f_97726_
	 * and f_97727_ are set to 176 and 166, smaller than the 204 by 203 background drawn later.
	 */
	public  GigantificationGuiScreen(GigantificationGuiMenu container, Inventory inventory, Component text) {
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
	 * Drawing order: m_280273_, then the superclass, then the entity model, then m_280072_, then
	 * each tooltip check in turn. More than one tooltip can show if the mouse lies inside
	 * overlapping boxes.
	 */
	@Override public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when the result is a LivingEntity; null or any other type skips
		// it. The yaw is the atan of the mouse offset divided by 40, so with the mouse 40 pixels
		// left of f_97735_+22 it is atan(1), about 0.785 radians. The pitch is measured from
		// f_97736_-32, not from the model's own y.
		if (PlayerReturnProcedure.execute(this.entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_+ 22, this.f_97736_ + 17, 15,
					(float) (0 + Math.atan((this.f_97735_ + 22 - mouseX) / 40.0)), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		
		// The bounds are strict, so this box covers f_97735_ through f_97735_+38 and f_97736_+154
		// through +165. That is narrower than the 45-pixel slot 1 button, which starts at
		// f_97735_-4.
		if (mouseX > f_97735_-1 && mouseX < f_97735_+39 && mouseY > f_97736_+153 && mouseY < f_97736_+166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gigantification_gui.tooltip_slot_1"), mouseX, mouseY);
		
		// Covers f_97735_+42 to +81. The four slot boxes leave small gaps between them where no
		// tooltip shows.
		if (mouseX > f_97735_+41 && mouseX < f_97735_+82 && mouseY > f_97736_+153 && mouseY < f_97736_+166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gigantification_gui.tooltip_slot_2"), mouseX, mouseY);

		if (mouseX > f_97735_+93 && mouseX < f_97735_+134 && mouseY > f_97736_+153 && mouseY < f_97736_+166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gigantification_gui.tooltip_slot_3"), mouseX, mouseY);

		if (mouseX > f_97735_+136 && mouseX < f_97735_+177 && mouseY > f_97736_+153 && mouseY < f_97736_+166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gigantification_gui.tooltip_slot_4"), mouseX, mouseY);

		// Covers rows f_97736_+140 to +151, directly above the slot boxes' rows +154 to +165, so
		// the two never overlap.
		if (mouseX > f_97735_+66 && mouseX < f_97735_+108 && mouseY > f_97736_+139 && mouseY < f_97736_+152)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gigantification_gui.tooltip_clear_slot"), mouseX, mouseY);

		if (mouseX > f_97735_+40 && mouseX < f_97735_+72 && mouseY > f_97736_+12 && mouseY < f_97736_+24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gigantification_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);

		if (mouseX > f_97735_+144 && mouseX < f_97735_+184 && mouseY > f_97736_+11 && mouseY < f_97736_+25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gigantification_gui.tooltip_basic_combat_moves"), mouseX, mouseY);

		// The negative offsets put this box above f_97736_, matching the style and awakening
		// buttons placed at -10 and -12.
		if (mouseX > f_97735_+41 && mouseX < f_97735_+73 && mouseY > f_97736_-10 && mouseY < f_97736_+3)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gigantification_gui.tooltip_fighting_style"), mouseX, mouseY);

		if (mouseX > f_97735_+129 && mouseX < f_97735_+181 && mouseY > f_97736_-13 && mouseY < f_97736_+2)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gigantification_gui.tooltip_awakend_moves"), mouseX, mouseY);

		if (mouseX > f_97735_+6 && mouseX < f_97735_+81 && mouseY > f_97736_+43 && mouseY < f_97736_+58)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.gigantification_gui.tooltip_lvl_1_stomp_the_ground"), mouseX, mouseY);

	}

	/**
	 * The shader colour is reset to opaque white first so a tint left over from earlier drawing
	 * does not colour the background.
	 */
	@Override protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The region drawn is the full 204 by 203 texture, offset by -15 and -22, so it reaches
		// past f_97735_ and f_97736_ on the left and top.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"),  this.f_97735_- 15,  this.f_97736_- 22, 0, 0, 204,  203,  204,  203);
		// Blending is switched off again so drawing after this call is not blended.
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 calls m_6915_ on f_96541_.f_91074_ and returns true, so the superclass never
	 * sees that key. Any other key falls through to the superclass.
	 */
	@Override public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

    /**
     * The coordinates 43 and 13 are not offset by f_97735_ or f_97736_, unlike the buttons and
     * tooltips.
     */
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.gigantification_gui.label_guide"), 43, 13, -1, false);
    }



	/**
	 * The superclass runs first, and each button's position is taken from f_97735_ and f_97736_ as
	 * they stand at this call.
	 */
	@Override public void m_7856_() {
		super.m_7856_();
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.gigantification_gui.button_combat"), e -> {
			// The same id goes to the server in the packet and to handleButtonAction on this side,
			// so both sides run the action for button 0.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GigantificationGuiButtonMessage(0, x, y, z, textstate));
			GigantificationGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ + -10, 51, 20, Component.m_237115_("gui.quirksunchained.gigantification_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GigantificationGuiButtonMessage(1, x, y, z, textstate));
			GigantificationGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ + -12, 72, 20, Component.m_237115_("gui.quirksunchained.gigantification_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GigantificationGuiButtonMessage(2, x, y, z, textstate));
			GigantificationGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		button_caldera_stomp = new PlainTextButton(this.f_97735_ + 8, this.f_97736_ + 44, 70, 20, Component.m_237115_("gui.quirksunchained.gigantification_gui.button_caldera_stomp"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GigantificationGuiButtonMessage(3, x, y, z, textstate));
			GigantificationGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_caldera_stomp", button_caldera_stomp);
		this.m_142416_(button_caldera_stomp);
		button_canyon_cannon = new PlainTextButton(this.f_97735_ + 8, this.f_97736_ + 70, 71, 20, Component.m_237115_("gui.quirksunchained.gigantification_gui.button_canyon_cannon"), e -> {
			// The canyon cannon action runs only while ReturnFalseProcedure.execute() is true,
			// checked afresh on every press.
			if (ReturnFalseProcedure.execute()) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GigantificationGuiButtonMessage(4, x, y, z, textstate));
				GigantificationGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, f_96547_) {
			// Drawing uses the same check, so the button is hidden whenever it cannot act.
			@Override public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (ReturnFalseProcedure.execute())
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_canyon_cannon", button_canyon_cannon);
		this.m_142416_(button_canyon_cannon);
		// The texture is 45 by 38, two 19-pixel frames stacked; the yDiffTex of 19 selects the
		// lower frame for the hovered state. The four slot buttons and the clear button share this
		// layout.
		imagebutton_slot1button = new ImageButton(this.f_97735_ + -4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GigantificationGuiButtonMessage(5, x, y, z, textstate));
			GigantificationGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GigantificationGuiButtonMessage(6, x, y, z, textstate));
			GigantificationGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GigantificationGuiButtonMessage(7, x, y, z, textstate));
			GigantificationGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GigantificationGuiButtonMessage(8, x, y, z, textstate));
			GigantificationGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// Sits at f_97736_+136, between the style row and the slot row, and sends id 9.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GigantificationGuiButtonMessage(9, x, y, z, textstate));
			GigantificationGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
		// A 34 by 34 button over a 34 by 68 texture, again two stacked frames.
		imagebutton_allforoneessencenew = new ImageButton(this.f_97735_ + 82, this.f_97736_ + -11, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_allforoneessencenew.png"), 34, 68, e -> {
			// Unlike the canyon cannon check, this one is passed the screen's player, so the
			// result can differ from player to player.
			if (AfoGuiCheckProcedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new GigantificationGuiButtonMessage(10, x, y, z, textstate));
				GigantificationGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
			}
		}) {
			@Override public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (AfoGuiCheckProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		// Registered last, so the guistate map holds all eleven buttons only after this method has
		// finished.
		guistate.put("button:imagebutton_allforoneessencenew", imagebutton_allforoneessencenew);
		this.m_142416_(imagebutton_allforoneessencenew);
	}
}
