/*
 * Client-side container screen for the target rules menu, drawn as a background texture, four text
 * labels, a model of the entity returned by PlayerReturnProcedure, hover texts and twelve
 * clickable widgets. Every widget click does the same two things with its own index from 0 to 11.
 * It sends a TargetRulesGuiButtonMessage carrying the index, the menu's x, y, z and textstate to
 * the server, then calls TargetRulesGuiButtonMessage.handleButtonAction locally with the same
 * arguments. The buttons at indices 4, 5 and 6 are gated by LevelCheck10, 30 and 50 procedures in
 * both their click action and their drawing. Every widget is also stored in the guistate map
 * shared with TargetRulesGuiMenu.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.TargetRulesGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck10Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck30Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck50Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.TargetRulesGuiMenu;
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

public class TargetRulesGuiScreen extends AbstractContainerScreen<TargetRulesGuiMenu> {
	/**
	 * Same map object as TargetRulesGuiMenu.guistate, so the widgets put here in m_7856_ can be
	 * looked up through the menu class under "button:" plus the field name.
	 */
	private final static HashMap<String, Object> guistate = TargetRulesGuiMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and sent unchanged in every button message, so server and local
	 * handling act on the same position.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so it is shared by every instance of this screen; nothing in this class writes to
	 * it, and it is sent as-is with each message.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_back;
	Button button_weightless;
	Button button_gravity;
	Button button_eternity_blow;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	/**
	 * Takes world, position and player from the menu rather than from the inventory argument, and
	 * fixes the 176 by 166 size fields used by the rest of the layout.
	 */
	public TargetRulesGuiScreen(TargetRulesGuiMenu container, Inventory inventory, Component text) {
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
		// Draws the model only when the procedure's result is a LivingEntity; for any other
		// result, null included, this step is skipped. The angles come from the cursor's offset to
		// the anchor, divided by 40. A cursor 40 pixels left of f_97735_ + 22 gives atan(1), about
		// 0.785 radians.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15,
					(float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _entity);
		// Each check below tests the cursor against a fixed rectangle with strict comparisons and
		// passes a key to m_280557_ at the cursor. For slot 1 this means mouseX from f_97735_ to
		// f_97735_ + 38 and mouseY from f_97736_ + 154 to + 165. That is smaller than the 45 by 19
		// slot button placed at -4, 150.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The slot 1 and slot 2 ranges leave a gap: mouseX equal to f_97735_ + 39, 40 or 41
		// matches neither.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.target_rules_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.target_rules_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.target_rules_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.target_rules_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.target_rules_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.target_rules_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		// This rectangle and the awakening one below reach past the 176-pixel width, in line with
		// buttons placed at +147 and +131.
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.target_rules_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ - 10 && mouseY < this.f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.target_rules_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 129 && mouseX < this.f_97735_ + 181 && mouseY > this.f_97736_ - 13 && mouseY < this.f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.target_rules_gui.tooltip_awakend_moves"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 143 && mouseX < this.f_97735_ + 169 && mouseY > this.f_97736_ + 130 && mouseY < this.f_97736_ + 146)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.target_rules_gui.tooltip_back_to_main_quirk_menu"), mouseX, mouseY);
		// These three rectangles sit over the weightless, gravity and eternity blow buttons. The
		// text is shown whether or not the level check would let that button draw.
		if (mouseX > this.f_97735_ + 4 && mouseX < this.f_97735_ + 64 && mouseY > this.f_97736_ + 38 && mouseY < this.f_97736_ + 59)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.target_rules_gui.tooltip_lvl_10_make_target_float_then"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 5 && mouseX < this.f_97735_ + 48 && mouseY > this.f_97736_ + 66 && mouseY < this.f_97736_ + 82)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.target_rules_gui.tooltip_lvl_30_jump_into_the_air_to_sl"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 5 && mouseX < this.f_97735_ + 80 && mouseY > this.f_97736_ + 89 && mouseY < this.f_97736_ + 106)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.target_rules_gui.tooltip_lvl_50_punch_then_charge_up_a"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour to opaque white so a tint left by earlier drawing does not
		// colour the background. Blending is enabled only around this one texture draw.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 204 by 203 texture is drawn whole, starting 15 pixels left of and 22 above f_97735_,
		// f_97736_, so it overhangs the 176 by 166 size set in the constructor.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			// Returns true so the key is treated as consumed and is not passed on to super.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Colour -1 is 0xFFFFFFFF, opaque white. The last three labels use the same coordinates as
		// the offsets of button_weightless, button_gravity and button_eternity_blow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.target_rules_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.target_rules_gui.label_weightless"), 7, 43, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.target_rules_gui.label_gravity"), 6, 68, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.target_rules_gui.label_eternity_blow"), 6, 91, -1, false);
	}

	@Override
	public void m_7856_() {
		// super runs first so the position fields read below are already set for this screen size.
		// Because widgets are rebuilt here, each guistate entry is overwritten with the newest
		// widget.
		super.m_7856_();
		// The indices 0 to 11 handed out in this method must match how TargetRulesGuiButtonMessage
		// interprets them. 0 to 3 are combat, style, awakening and back; 4 to 6 are the gated
		// moves; 7 to 10 are slots 1 to 4; 11 is clear.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.target_rules_gui.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new TargetRulesGuiButtonMessage(0, x, y, z, textstate));
			TargetRulesGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.target_rules_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new TargetRulesGuiButtonMessage(1, x, y, z, textstate));
			TargetRulesGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20, Component.m_237115_("gui.quirksunchained.target_rules_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new TargetRulesGuiButtonMessage(2, x, y, z, textstate));
			TargetRulesGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		button_back = new PlainTextButton(this.f_97735_ + 146, this.f_97736_ + 131, 23, 20, Component.m_237115_("gui.quirksunchained.target_rules_gui.button_back"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new TargetRulesGuiButtonMessage(3, x, y, z, textstate));
			TargetRulesGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// The click runs the same LevelCheck10Procedure check as the draw override below, so while
		// the check fails the button is invisible and clicking it sends nothing, though it stays
		// registered.
		button_weightless = new PlainTextButton(this.f_97735_ + 7, this.f_97736_ + 43, 53, 20, Component.m_237115_("gui.quirksunchained.target_rules_gui.button_weightless"), e -> {
			if (LevelCheck10Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new TargetRulesGuiButtonMessage(4, x, y, z, textstate));
				TargetRulesGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Skipping super leaves nothing drawn for this button, its label included, until
				// the check passes.
				if (LevelCheck10Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_weightless", button_weightless);
		this.m_142416_(button_weightless);
		// Same gating as button_weightless, using LevelCheck30Procedure for both click and
		// drawing.
		button_gravity = new PlainTextButton(this.f_97735_ + 6, this.f_97736_ + 68, 37, 20, Component.m_237115_("gui.quirksunchained.target_rules_gui.button_gravity"), e -> {
			if (LevelCheck30Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new TargetRulesGuiButtonMessage(5, x, y, z, textstate));
				TargetRulesGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck30Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_gravity", button_gravity);
		this.m_142416_(button_gravity);
		// Same gating again with LevelCheck50Procedure; only the index 6 differs in the message.
		button_eternity_blow = new PlainTextButton(this.f_97735_ + 6, this.f_97736_ + 91, 70, 20, Component.m_237115_("gui.quirksunchained.target_rules_gui.button_eternity_blow"), e -> {
			if (LevelCheck50Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new TargetRulesGuiButtonMessage(6, x, y, z, textstate));
				TargetRulesGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (LevelCheck50Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_eternity_blow", button_eternity_blow);
		this.m_142416_(button_eternity_blow);
		// The 45 by 38 texture holds two 19-pixel-high states stacked vertically. The yDiffTex of
		// 19 makes the hovered state read from v = 19, so a texture of another height would show
		// the wrong part.
		imagebutton_slot1button = new ImageButton(this.f_97735_ + -4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new TargetRulesGuiButtonMessage(7, x, y, z, textstate));
					TargetRulesGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		// Slot buttons are placed at x offsets -4, 39, 91 and 134, each 45 wide, so slots 1 and 2
		// overlap horizontally by two pixels.
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new TargetRulesGuiButtonMessage(8, x, y, z, textstate));
					TargetRulesGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new TargetRulesGuiButtonMessage(9, x, y, z, textstate));
					TargetRulesGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new TargetRulesGuiButtonMessage(10, x, y, z, textstate));
					TargetRulesGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button spans y 136 to 155 and overlaps the top rows of the slot buttons at y
		// 150. Its hover rectangle in m_88315_ stops at 152.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new TargetRulesGuiButtonMessage(11, x, y, z, textstate));
					TargetRulesGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
