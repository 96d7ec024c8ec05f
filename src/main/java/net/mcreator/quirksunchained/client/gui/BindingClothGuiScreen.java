/*
 * Builds a client-side container screen for BindingClothGuiMenu with eleven clickable widgets,
 * hover tooltips, two fixed labels, a background image and a living-entity preview. When a
 * widget's click lambda runs, it sends a BindingClothGuiButtonMessage to the server through
 * QuirksunchainedMod.PACKET_HANDLER. The message carries a numeric id (0 to 10), the menu's x, y,
 * z and the shared textstate map. The lambda then calls
 * BindingClothGuiButtonMessage.handleButtonAction with the same arguments on the client. Four text
 * buttons (ids 2 to 5) act and pass their m_88315_ call to super only while
 * ReturnFalseProcedure.execute() returns true. Every widget is also stored under a "button:" key
 * in the static guistate map shared with BindingClothGuiMenu.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.BindingClothGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.procedures.ReturnFalseProcedure;
import net.mcreator.quirksunchained.world.inventory.BindingClothGuiMenu;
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

import org.lwjgl.glfw.GLFW;

public class BindingClothGuiScreen extends AbstractContainerScreen<BindingClothGuiMenu> {
	/**
	 * Aliases the static map owned by BindingClothGuiMenu, so widgets put here are visible through
	 * BindingClothGuiMenu.guistate; each later m_7856_ call overwrites the same keys.
	 */
	private final static HashMap<String, Object> guistate = BindingClothGuiMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and sent unchanged in every button message.
	 */
	private final int x, y, z;
	/**
	 * Player taken from the menu; passed to PlayerReturnProcedure for the preview and to
	 * handleButtonAction on each click.
	 */
	private final Player entity;
	/**
	 * Static and shared by all instances; nothing in this class adds entries, yet this same map
	 * goes into every message and every local handler call.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_cloth_swing;
	Button button_cloth_launch;
	Button button_elbow_strike;
	Button button_binding_slam;
	Button button_cloth_bind;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	public BindingClothGuiScreen(BindingClothGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed values 176 and 166; the tooltip rectangles and widgets below are placed with
		// hand-picked offsets from f_97735_/f_97736_ rather than derived from these numbers.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Only a LivingEntity result is drawn; any other result, including null, skips the preview
		// because instanceof fails on null. Each angle is atan of the mouse's distance from an
		// anchor divided by 40: with the mouse 40 pixels left of f_97735_ + 22, atan(1) gives
		// about 0.785 radians. The vertical anchor is f_97736_ - 32, not the drawn y of f_97736_ +
		// 17.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15,
					0f + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Bounds are strict, so this test fires for mouseX from f_97735_ to + 38 and mouseY from
		// f_97736_ + 154 to + 165, a smaller area inside the slot-1 image button at -4, 150 sized
		// 45 by 19. No two rectangles overlap, so at most one tooltip call happens per pass.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.binding_cloth_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.binding_cloth_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.binding_cloth_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.binding_cloth_gui.tooltip_slot_4"), mouseX, mouseY);
		// This region stops at mouseY f_97736_ + 151, and the slot tests start at + 154, which
		// keeps the clear tooltip apart from the slot tooltips.
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.binding_cloth_gui.tooltip_clear_slot"), mouseX, mouseY);
		// Encloses the guide label drawn at 43, 13 in m_280003_.
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.binding_cloth_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.binding_cloth_gui.tooltip_basic_combat_moves"), mouseX,
					mouseY);
		// Encloses the second label drawn at 152, 115.
		if (mouseX > this.f_97735_ + 149 && mouseX < this.f_97735_ + 171 && mouseY > this.f_97736_ + 114 && mouseY < this.f_97736_ + 126)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.binding_cloth_gui.tooltip_this_is_still_in_progress_and_mo"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Sets the shader colour to 1, 1, 1, 1 and enables default blending before the texture
		// call, then disables blending after it so later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 204 by 203 texture is drawn whole, starting 15 pixels left of f_97735_ and 22 above
		// f_97736_. It therefore reaches + 189 and + 181, beyond the 176 by 166 set in the
		// constructor.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is consumed here: m_6915_ is called on f_96541_.f_91074_ and true is returned, so
		// super.m_7933_ never receives that key; every other key falls through.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These positions carry no f_97735_/f_97736_ offset, unlike the tooltip tests, yet line up
		// with them: 43, 13 lies inside the guide tooltip's 40 to 72 by 12 to 24 range. The colour
		// arguments -1 and -65536 equal 0xFFFFFFFF and 0xFFFF0000.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.binding_cloth_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.binding_cloth_gui.label_wip"), 152, 115, -65536, false);
	}

	@Override
	public void m_7856_() {
		// super runs first; the widgets are then rebuilt from the current f_97735_/f_97736_, so
		// each call replaces the button fields and the guistate entries under the same keys.
		super.m_7856_();
		// Id 0. Each click sends the message to the server and then runs handleButtonAction
		// locally with identical id, x, y, z and textstate; the id alone tells the handlers which
		// widget was pressed.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.binding_cloth_gui.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BindingClothGuiButtonMessage(0, x, y, z, textstate));
			BindingClothGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_cloth_swing = new PlainTextButton(this.f_97735_ + 3, this.f_97736_ + 39, 58, 20, Component.m_237115_("gui.quirksunchained.binding_cloth_gui.button_cloth_swing"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BindingClothGuiButtonMessage(1, x, y, z, textstate));
			BindingClothGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_cloth_swing", button_cloth_swing);
		this.m_142416_(button_cloth_swing);
		// Ids 2 to 5 wrap both steps in ReturnFalseProcedure.execute(); when it returns false the
		// click does nothing. The overriding m_88315_ below also skips super in that case. The
		// check is re-evaluated on every call, not cached.
		button_cloth_launch = new PlainTextButton(this.f_97735_ + 3, this.f_97736_ + 62, 64, 20, Component.m_237115_("gui.quirksunchained.binding_cloth_gui.button_cloth_launch"), e -> {
			if (ReturnFalseProcedure.execute()) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BindingClothGuiButtonMessage(2, x, y, z, textstate));
				BindingClothGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (ReturnFalseProcedure.execute()) {
					super.m_88315_(guiGraphics, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:button_cloth_launch", button_cloth_launch);
		this.m_142416_(button_cloth_launch);
		button_elbow_strike = new PlainTextButton(this.f_97735_ + 3, this.f_97736_ + 86, 65, 20, Component.m_237115_("gui.quirksunchained.binding_cloth_gui.button_elbow_strike"), e -> {
			if (ReturnFalseProcedure.execute()) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BindingClothGuiButtonMessage(3, x, y, z, textstate));
				BindingClothGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (ReturnFalseProcedure.execute()) {
					super.m_88315_(guiGraphics, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:button_elbow_strike", button_elbow_strike);
		this.m_142416_(button_elbow_strike);
		button_binding_slam = new PlainTextButton(this.f_97735_ + 3, this.f_97736_ + 111, 63, 20, Component.m_237115_("gui.quirksunchained.binding_cloth_gui.button_binding_slam"), e -> {
			if (ReturnFalseProcedure.execute()) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BindingClothGuiButtonMessage(4, x, y, z, textstate));
				BindingClothGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (ReturnFalseProcedure.execute()) {
					super.m_88315_(guiGraphics, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:button_binding_slam", button_binding_slam);
		this.m_142416_(button_binding_slam);
		// Id 5 sits beside the cloth swing button at f_97735_ + 72, f_97736_ + 39 and is gated the
		// same way as ids 2 to 4.
		button_cloth_bind = new PlainTextButton(this.f_97735_ + 72, this.f_97736_ + 39, 55, 20, Component.m_237115_("gui.quirksunchained.binding_cloth_gui.button_cloth_bind"), e -> {
			if (ReturnFalseProcedure.execute()) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BindingClothGuiButtonMessage(5, x, y, z, textstate));
				BindingClothGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (ReturnFalseProcedure.execute()) {
					super.m_88315_(guiGraphics, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:button_cloth_bind", button_cloth_bind);
		this.m_142416_(button_cloth_bind);
		// Ids 6 to 9 are the slot buttons. Each ImageButton reads a 45 by 38 texture holding two
		// 19-pixel-tall frames stacked vertically; the yDiff of 19 selects the lower frame for the
		// hovered state.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BindingClothGuiButtonMessage(6, x, y, z, textstate));
					BindingClothGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BindingClothGuiButtonMessage(7, x, y, z, textstate));
					BindingClothGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BindingClothGuiButtonMessage(8, x, y, z, textstate));
					BindingClothGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BindingClothGuiButtonMessage(9, x, y, z, textstate));
					BindingClothGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// Id 10 ends the sequence; ids run 0 to 10 in the order widgets are added, and
		// handleButtonAction and the server must use the same numbering, since the id alone
		// identifies the widget.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new BindingClothGuiButtonMessage(10, x, y, z, textstate));
					BindingClothGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
