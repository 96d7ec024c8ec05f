/*
 * Builds the client-side screen for NewOrderGuiMenu: a 204-by-203 background, three labels, a
 * preview of whatever entity PlayerReturnProcedure returns, twelve clickable widgets and hover
 * tooltips over fixed regions. Every widget press follows one path: it sends a
 * NewOrderGuiButtonMessage to the server carrying a button index from 0 to 11, the position copied
 * from the menu and the textstate map, then calls NewOrderGuiButtonMessage.handleButtonAction with
 * the same values on the client. Each widget is also stored in the static guistate map taken from
 * NewOrderGuiMenu under a "button:" key. Only the index-11 widget is conditional, both when drawn
 * and when pressed.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.NewOrderGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.AfoGuiCheckProcedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.NewOrderGuiMenu;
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

public class NewOrderGuiScreen extends AbstractContainerScreen<NewOrderGuiMenu> {
	/**
	 * The same map object as NewOrderGuiMenu.guistate and static here too, so entries written by
	 * m_7856_ are reachable through that map by any code holding it, not only by this screen
	 * instance.
	 */
	private final static HashMap<String, Object> guistate = NewOrderGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so one map is shared by every instance of this screen; it is passed by reference
	 * into every button message and every local handler call.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_air_rules;
	Button button_target_rules;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;
	ImageButton imagebutton_settings;
	ImageButton imagebutton_allforoneessencenew;

	/**
	 * Copies world, position and player from the menu so the button lambdas and render code can
	 * use them without reaching back into the container.
	 */
	public NewOrderGuiScreen(NewOrderGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the two size fields to 176 and 166; the background blit and several widgets reach
		// beyond this box, for example the slot 4 button spans offsets 134 to 179.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Draws in a fixed order: m_280273_, the superclass render, the entity preview, m_280072_,
	 * then the tooltips, so the tooltips are painted over everything drawn before them.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The preview only appears when PlayerReturnProcedure yields a LivingEntity; any other
		// result skips it. The angles come from atan(offset / 40), so the model turns toward the
		// cursor: with the mouse 40 pixels left of the anchor at f_97735_ + 22 the horizontal
		// angle is atan(1), about 0.785 radians, and it never reaches ±π/2 however far the mouse
		// goes.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, (float) 0 + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each hover test uses strict inequalities, so a region covers only the pixels strictly
		// between its bounds; for slot 1 that is mouseX from f_97735_ to f_97735_ + 38 and mouseY
		// from f_97736_ + 154 to f_97736_ + 165. The tests are independent ifs, so if two regions
		// overlapped, both tooltips would be drawn, in the order listed.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ - 10 && mouseY < this.f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 129 && mouseX < this.f_97735_ + 181 && mouseY > this.f_97736_ - 13 && mouseY < this.f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_gui.tooltip_awakend_moves"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 145 && mouseX < this.f_97735_ + 168 && mouseY > this.f_97736_ + 131 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_gui.tooltip_quirk_settings"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 6 && mouseX < this.f_97735_ + 56 && mouseY > this.f_97736_ + 43 && mouseY < this.f_97736_ + 58)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_gui.tooltip_air_based_rules"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 7 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ + 67 && mouseY < this.f_97736_ + 82)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_gui.tooltip_rules_that_target_others"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 113 && mouseX < this.f_97735_ + 170 && mouseY > this.f_97736_ + 41 && mouseY < this.f_97736_ + 58)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_gui.tooltip_lvl_130_1_rule_lvl_3080_2_ru"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 121 && mouseX < this.f_97735_ + 175 && mouseY > this.f_97736_ + 66 && mouseY < this.f_97736_ + 80)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_gui.tooltip_quirk_special_activate_a_chose"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour to all ones so the background texture is not tinted by colour
		// state left from earlier drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture is blitted 15 pixels left of and 22 pixels above the origin at its full 204
		// by 203 size, so it frames a larger area than the 176 by 166 set in the constructor;
		// widgets at negative offsets, such as the style button at f_97736_ - 10, still land on
		// it.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		// Blending is switched off again so later drawing in the same frame does not inherit it.
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is handled here by calling m_6915_ on f_91074_ of f_96541_ and returning true,
	 * which stops the superclass from also handling that key; every other key falls through to the
	 * superclass unchanged.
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
	 * Label coordinates are given without f_97735_ and f_97736_ added, unlike the widgets in
	 * m_7856_; the guide label at (43, 13) lines up with the hover region tested at offsets 40 to
	 * 72, 12 to 24 in m_88315_. The colour arguments are packed ints passed as they stand, and
	 * false is the shadow flag.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_gui.label_rule_limit"), 115, 45, -3342337, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.new_order_gui.label_self_rule"), 123, 68, -3342337, false);
	}

	@Override
	public void m_7856_() {
		// The superclass setup runs first; every widget below captures f_97735_ and f_97736_ when
		// it is constructed, so changing those fields later does not move widgets already built.
		// Calling this method again builds fresh widgets and overwrites the guistate entries under
		// the same keys.
		super.m_7856_();
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.new_order_gui.button_combat"), e -> {
			// The message goes to the server and the same index is handled locally right after, so
			// both sides act on one press; the index is the only thing that tells the twelve
			// widgets apart, so indices 0 to 11 must stay in step with handleButtonAction when
			// widgets are added or reordered.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new NewOrderGuiButtonMessage(0, x, y, z, textstate));
			NewOrderGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, f_96547_);
		// The key is "button:" followed by the field name; after storing, the widget is registered
		// through m_142416_.
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.new_order_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new NewOrderGuiButtonMessage(1, x, y, z, textstate));
			NewOrderGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20, Component.m_237115_("gui.quirksunchained.new_order_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new NewOrderGuiButtonMessage(2, x, y, z, textstate));
			NewOrderGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		button_air_rules = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 44, 47, 20, Component.m_237115_("gui.quirksunchained.new_order_gui.button_air_rules"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new NewOrderGuiButtonMessage(3, x, y, z, textstate));
			NewOrderGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_air_rules", button_air_rules);
		this.m_142416_(button_air_rules);
		button_target_rules = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 68, 64, 20, Component.m_237115_("gui.quirksunchained.new_order_gui.button_target_rules"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new NewOrderGuiButtonMessage(4, x, y, z, textstate));
			NewOrderGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_target_rules", button_target_rules);
		this.m_142416_(button_target_rules);
		// Each slot button is 45 by 19 and reads from a 45 by 38 texture; the 19 passed before the
		// texture is the vertical offset to the second 19-pixel frame, which ImageButton uses when
		// the widget is hovered or focused.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new NewOrderGuiButtonMessage(5, x, y, z, textstate));
					NewOrderGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new NewOrderGuiButtonMessage(6, x, y, z, textstate));
					NewOrderGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new NewOrderGuiButtonMessage(7, x, y, z, textstate));
					NewOrderGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new NewOrderGuiButtonMessage(8, x, y, z, textstate));
					NewOrderGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new NewOrderGuiButtonMessage(9, x, y, z, textstate));
					NewOrderGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
		// The settings button uses the same two-frame layout at 16 pixels: a 16 by 32 texture with
		// the second frame 16 pixels down.
		imagebutton_settings = new ImageButton(this.f_97735_ + 148, this.f_97736_ + 133, 16, 16, 0, 0, 16,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_settings.png"), 16, 32, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new NewOrderGuiButtonMessage(10, x, y, z, textstate));
					NewOrderGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_settings", imagebutton_settings);
		this.m_142416_(imagebutton_settings);
		// This 34 by 34 widget is registered like the others, and skipping its drawing does not
		// change whether it reacts to clicks; the press handler therefore repeats
		// AfoGuiCheckProcedure and sends nothing, locally or to the server, when the check fails.
		imagebutton_allforoneessencenew = new ImageButton(this.f_97735_ + 82, this.f_97736_ - 12, 34, 34, 0, 0, 34,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_allforoneessencenew.png"), 34, 68, e -> {
					if (AfoGuiCheckProcedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new NewOrderGuiButtonMessage(11, x, y, z, textstate));
						NewOrderGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
					}
				}) {
			// Only drawn while the player passes the All For One check
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// The check runs again on every frame, so the button appears or disappears as soon
				// as the procedure's result changes, without rebuilding the screen.
				if (AfoGuiCheckProcedure.execute(NewOrderGuiScreen.this.entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		// Stored and registered after the anonymous subclass is built, so guistate holds the
		// subclass with the gated drawing rather than a plain ImageButton.
		guistate.put("button:imagebutton_allforoneessencenew", imagebutton_allforoneessencenew);
		this.m_142416_(imagebutton_allforoneessencenew);
	}
}
