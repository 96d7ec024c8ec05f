/*
 * Builds a client-side container screen that shows a guide page for one ability set. It draws a
 * background image, a model of an entity, hover tooltips and three labels. Its ten buttons each
 * send a numbered message to the server and also run the same handler locally with the same id.
 * Two of the buttons are shown and active only when a level check passes. The widgets are
 * registered in a static map shared with the menu class, and a static text map goes with every
 * message.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.FierceWingsAwakenedGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck30Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck40Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.FierceWingsAwakenedGuiMenu;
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

public class FierceWingsAwakenedGuiScreen extends AbstractContainerScreen<FierceWingsAwakenedGuiMenu> {
	/**
	 * Shared static map taken from the menu class; every button is stored here under a "button:"
	 * key, and each call to m_7856_ overwrites the previous entries.
	 */
	private final static HashMap<String, Object> guistate = FierceWingsAwakenedGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static map that no code here writes to, so the same instance goes with every button message
	 * from every open screen.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_unawakened;
	Button button_bird_spread;
	Button button_bird_lift;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	/**
	 * Copies the world, block position and player from the menu so that the button handlers can
	 * pass them on without going through the menu again.
	 */
	public FierceWingsAwakenedGuiScreen(FierceWingsAwakenedGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the two size fields to 176 by 166, while m_7286_ draws a 204 by 203 image from 15
		// left and 22 above the origin, so the art extends past these bounds.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Draws the screen in a fixed order: m_280273_ first, then the superclass, then the entity
	 * model, then m_280072_, and finally the hover tooltips, so that each tooltip is drawn over
	 * everything else.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when the procedure's result is a LivingEntity; for any other
		// result, null included, nothing is drawn.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity livingEntity) {
			// The model faces the mouse: each angle is atan of the pixel offset divided by 40, so
			// a mouse 40 pixels left of origin+22 gives atan(1), about 0.785 radians.
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, (float) (0 + Math.atan((this.f_97735_ + 22 - mouseX) / 40.0)),
					(float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), livingEntity);
		}
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each hover test uses strict inequalities, so the tooltip 1 area runs from left+0 to
		// left+38 and from top+154 to top+165; the rectangles are checked separately, so
		// overlapping ones can draw more than one tooltip.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_awakened_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_awakened_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_awakened_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_awakened_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_awakened_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.fierce_wings_awakened_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_awakened_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// Negative offsets put this hover area above the origin, next to the style button at
		// top-10.
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ - 10 && mouseY < this.f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_awakened_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 124 && mouseX < this.f_97735_ + 180 && mouseY > this.f_97736_ - 12 && mouseY < this.f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_awakened_gui.tooltip_unawakend_moves"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 1 && mouseX < this.f_97735_ + 78 && mouseY > this.f_97736_ + 37 && mouseY < this.f_97736_ + 52)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.fierce_wings_awakened_gui.tooltip_lvl_30_shoot_many_homing_feat"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 0 && mouseX < this.f_97735_ + 67 && mouseY > this.f_97736_ + 66 && mouseY < this.f_97736_ + 81)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237115_("gui.quirksunchained.fierce_wings_awakened_gui.tooltip_lvl_40_use_your_feathers_to_l"), mouseX, mouseY);
	}

	/**
	 * Resets the shader colour to opaque white and enables blending only while the background
	 * texture is drawn, then disables blending again for later draws.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The full 204 by 203 texture is drawn from UV 0,0 at its own size, so no scaling takes
		// place.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	/**
	 * For key code 256 this calls m_6915_ on the client player and returns true, so the superclass
	 * never sees that key; any other key is passed to the superclass.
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
	 * Label positions here are relative to the origin and not offset by f_97735_ or f_97736_; the
	 * colour -1 has all bits set, and the final false argument turns off the shadow.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_awakened_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_awakened_gui.label_feather_spread"), 2, 38, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.fierce_wings_awakened_gui.label_feather_lift"), 2, 67, -1, false);
	}

	/**
	 * The superclass runs first, so the origin fields hold their current values before every
	 * button position is computed from them.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.fierce_wings_awakened_gui.button_combat"),
				e -> {
					// The server gets the message with id 0, and the same id is then handled
					// locally, so both sides run the action for this button.
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FierceWingsAwakenedGuiButtonMessage(0, x, y, z, textstate));
					FierceWingsAwakenedGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
				}, this.f_96547_);
		// Each widget is put in the shared map and then added to the screen; without the add step
		// it would not be drawn or receive clicks.
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.fierce_wings_awakened_gui.button_style"),
				e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FierceWingsAwakenedGuiButtonMessage(1, x, y, z, textstate));
					FierceWingsAwakenedGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_unawakened = new PlainTextButton(this.f_97735_ + 127, this.f_97736_ - 12, 77, 20,
				Component.m_237115_("gui.quirksunchained.fierce_wings_awakened_gui.button_unawakened"), e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FierceWingsAwakenedGuiButtonMessage(2, x, y, z, textstate));
					FierceWingsAwakenedGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
				}, this.f_96547_);
		guistate.put("button:button_unawakened", button_unawakened);
		this.m_142416_(button_unawakened);
		// This button stays registered, but it is drawn and acts only while LevelCheck30Procedure
		// passes for the player.
		button_bird_spread = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 38, 82, 20,
				Component.m_237115_("gui.quirksunchained.fierce_wings_awakened_gui.button_bird_spread"), e -> {
					// The check runs again at click time, so a click on the hidden area sends no
					// message when the level is too low.
					if (LevelCheck30Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FierceWingsAwakenedGuiButtonMessage(3, x, y, z, textstate));
						FierceWingsAwakenedGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
					}
				}, this.f_96547_) {
			// Leaving out the super call when the check fails is what hides the button.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck30Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_bird_spread", button_bird_spread);
		this.m_142416_(button_bird_spread);
		// Same gating as the spread button, but it uses LevelCheck40Procedure and message id 4.
		button_bird_lift = new PlainTextButton(this.f_97735_ + 2, this.f_97736_ + 67, 72, 20, Component.m_237115_("gui.quirksunchained.fierce_wings_awakened_gui.button_bird_lift"),
				e -> {
					if (LevelCheck40Procedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FierceWingsAwakenedGuiButtonMessage(4, x, y, z, textstate));
						FierceWingsAwakenedGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
					}
				}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck40Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_bird_lift", button_bird_lift);
		this.m_142416_(button_bird_lift);
		// Each image button is 45 by 19 and uses a 45 by 38 texture; the yDiffTex value of 19
		// selects the lower half for the hovered state.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
					// The four slot buttons use ids 5 to 8 from left to right, and the clear
					// button uses 9; the ids are what the handler goes by.
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FierceWingsAwakenedGuiButtonMessage(5, x, y, z, textstate));
					FierceWingsAwakenedGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FierceWingsAwakenedGuiButtonMessage(6, x, y, z, textstate));
					FierceWingsAwakenedGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FierceWingsAwakenedGuiButtonMessage(7, x, y, z, textstate));
					FierceWingsAwakenedGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FierceWingsAwakenedGuiButtonMessage(8, x, y, z, textstate));
					FierceWingsAwakenedGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button sits at top+136, above the slot row at top+150, and its hover area of
		// top+140 to top+151 stays above the slot tooltip areas.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new FierceWingsAwakenedGuiButtonMessage(9, x, y, z, textstate));
					FierceWingsAwakenedGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
				});
		// The last entry in the shared map is the clear button, so after m_7856_ the map holds all
		// ten widgets of this screen.
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
