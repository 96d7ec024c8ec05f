/*
 * Builds a client screen for the rifle menu: it draws a background texture, the entity returned by
 * PlayerReturnProcedure, text labels, clickable buttons and hover tooltips. Each button click
 * sends a RifleGuiButtonMessage with a fixed index from 0 to 11 to the server. The same click also
 * runs handleButtonAction locally with identical arguments. World, position and player are copied
 * from the RifleGuiMenu at construction, and every message carries them. Two buttons are drawn and
 * act only while their level-check procedure returns true.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.RifleGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck10Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.RifleGuiMenu;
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

/**
 * Buttons are created in m_7856_ with positions offset from f_97735_ and f_97736_. They are
 * recreated, and their guistate entries replaced, each time that method runs.
 */
public class RifleGuiScreen extends AbstractContainerScreen<RifleGuiMenu> {
	/**
	 * This is the same map object as RifleGuiMenu.guistate, not a copy, so buttons stored here are
	 * visible through the menu class. Being static, it is shared by every open instance.
	 */
	private final static HashMap<String, Object> guistate = RifleGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static and shared by all instances; the same map is passed into every RifleGuiButtonMessage
	 * and every local handleButtonAction call.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	/**
	 * Each field keeps the widget most recently built in m_7856_, and the same widget is stored in
	 * guistate under a "button:" key.
	 */
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_rifle;
	Button button_shoot;
	Button button_burst_shot;
	Button button_rope_shot;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	/**
	 * The container must already hold world, x, y, z and entity, because every button lambda later
	 * sends these values.
	 */
	public RifleGuiScreen(RifleGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed to 176 by 166; the hover rectangles and button offsets below are all measured from
		// f_97735_ and f_97736_, not from these sizes.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Draws in a fixed order: m_280273_, the superclass, the entity preview, m_280072_, then
	 * tooltips last so they are painted over everything else.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Draws nothing if the procedure's result is not a LivingEntity. The two angles come from
		// the mouse's distance to a point near the preview, divided by 40. For example, with the
		// mouse 40 pixels left of f_97735_ + 22, the first angle is atan(1), about 0.785 radians.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, (float) (0 + Math.atan((this.f_97735_ + 22 - mouseX) / 40.0)), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Every hover test uses strict bounds. For example, slot 1 matches mouseX from f_97735_ to
		// f_97735_ + 38 and mouseY from f_97736_ + 154 to f_97736_ + 165. Regions are checked
		// independently, so where two overlap, both tooltips are drawn.
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rifle_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rifle_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rifle_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rifle_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rifle_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rifle_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rifle_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 73 && mouseY > f_97736_ - 10 && mouseY < f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rifle_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > f_97735_ + 129 && mouseX < f_97735_ + 181 && mouseY > f_97736_ - 13 && mouseY < f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rifle_gui.tooltip_awakend_moves"), mouseX, mouseY);
		if (mouseX > f_97735_ + 0 && mouseX < f_97735_ + 32 && mouseY > f_97736_ + 38 && mouseY < f_97736_ + 53)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rifle_gui.tooltip_lvl_0_toggle_your_rifle"), mouseX, mouseY);
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 33 && mouseY > f_97736_ + 63 && mouseY < f_97736_ + 79)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rifle_gui.tooltip_lvl_0_shoot_a_bullet"), mouseX, mouseY);
		if (mouseX > f_97735_ - 2 && mouseX < f_97735_ + 57 && mouseY > f_97736_ + 89 && mouseY < f_97736_ + 106)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rifle_gui.tooltip_lvl_5_jump_back_and_shoot_a_s"), mouseX, mouseY);
		if (mouseX > f_97735_ + 0 && mouseX < f_97735_ + 53 && mouseY > f_97736_ + 119 && mouseY < f_97736_ + 133)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rifle_gui.tooltip_lvl_10_shoot_a_bullet_with_a"), mouseX, mouseY);
		if (mouseX > f_97735_ + 73 && mouseX < f_97735_ + 143 && mouseY > f_97736_ + 9 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rifle_gui.tooltip_used_with_toggle_key_cycle_bet"), mouseX, mouseY);
	}

	/**
	 * Blending is switched on only around the texture draw and switched off again afterward, so
	 * later drawing is not blended by this step.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 204 by 203 texture is drawn starting 15 pixels left of and 22 above f_97735_ and
		// f_97736_. It therefore reaches past the 176 by 166 size set in the constructor on every
		// side except the left edge.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	/**
	 * Intercepts key code 256 before the superclass sees it.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		// For this key it calls m_6915_ on f_96541_.f_91074_ and returns true, which stops the
		// superclass handling. Any other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Draws four translated labels at fixed coordinates with the shadow flag false. Three use
	 * colour -1 and the bullet-cycle label uses -3407668.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rifle_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rifle_gui.label_burst_shot"), 3, 92, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rifle_gui.label_rope_shot"), 3, 120, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.rifle_gui.label_bullet_cycle"), 77, 12, -3407668, false);
	}

	/**
	 * super runs first; the button positions below read f_97735_ and f_97736_ as they stand after
	 * it.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Index 0 identifies this button in RifleGuiButtonMessage. Each button sends its own fixed
		// index: 0 to 6 for the text buttons in order, 7 to 10 for slots 1 to 4, and 11 for clear.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.rifle_gui.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RifleGuiButtonMessage(0, x, y, z, textstate));
			// The handler also runs on the client right away, with the same index, position and
			// textstate that were just sent to the server.
			RifleGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.rifle_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RifleGuiButtonMessage(1, x, y, z, textstate));
			RifleGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20, Component.m_237115_("gui.quirksunchained.rifle_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RifleGuiButtonMessage(2, x, y, z, textstate));
			RifleGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		button_rifle = new PlainTextButton(this.f_97735_ + 3, this.f_97736_ + 39, 51, 20, Component.m_237115_("gui.quirksunchained.rifle_gui.button_rifle"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RifleGuiButtonMessage(3, x, y, z, textstate));
			RifleGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_rifle", button_rifle);
		this.m_142416_(button_rifle);
		button_shoot = new PlainTextButton(this.f_97735_ + 3, this.f_97736_ + 65, 51, 20, Component.m_237115_("gui.quirksunchained.rifle_gui.button_shoot"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RifleGuiButtonMessage(4, x, y, z, textstate));
			RifleGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_shoot", button_shoot);
		this.m_142416_(button_shoot);
		button_burst_shot = new PlainTextButton(this.f_97735_ + 3, this.f_97736_ + 92, 77, 20, Component.m_237115_("gui.quirksunchained.rifle_gui.button_burst_shot"), e -> {
			// The level check is repeated at click time, so when it returns false nothing is sent
			// and nothing runs locally.
			if (LevelCheck5Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RifleGuiButtonMessage(5, x, y, z, textstate));
				RifleGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, this.f_96547_) {
			// Skips drawing while LevelCheck5Procedure returns false, so the button is shown only
			// while the same condition holds as for its click action.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck5Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_burst_shot", button_burst_shot);
		this.m_142416_(button_burst_shot);
		button_rope_shot = new PlainTextButton(this.f_97735_ + 3, this.f_97736_ + 120, 72, 20, Component.m_237115_("gui.quirksunchained.rifle_gui.button_rope_shot"), e -> {
			if (LevelCheck10Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RifleGuiButtonMessage(6, x, y, z, textstate));
				RifleGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}, this.f_96547_) {
			// Same pattern as burst shot, but gated by LevelCheck10Procedure in both the draw and
			// the click.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck10Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_rope_shot", button_rope_shot);
		this.m_142416_(button_rope_shot);
		// The 45 by 38 texture holds two 19-pixel-high states stacked vertically; the yDiffTex of
		// 19 selects the lower half for the button's hovered state.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RifleGuiButtonMessage(7, x, y, z, textstate));
					RifleGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RifleGuiButtonMessage(8, x, y, z, textstate));
					RifleGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RifleGuiButtonMessage(9, x, y, z, textstate));
					RifleGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RifleGuiButtonMessage(10, x, y, z, textstate));
					RifleGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button sits at +136, overlapping the slot buttons' row at +150 by five pixels
		// vertically.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38,
				e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new RifleGuiButtonMessage(11, x, y, z, textstate));
					RifleGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
