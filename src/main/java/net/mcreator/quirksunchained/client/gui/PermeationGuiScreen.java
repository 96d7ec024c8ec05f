/*
 * Builds the client-side Permeation menu screen: a background texture, text labels, a preview of
 * an entity, hover tooltips, a grid of move buttons, four slot image buttons, a clear button and
 * one extra image button. Every button's click handler builds a PermeationGuiButtonMessage with
 * its own numeric id plus x, y, z and textstate, sends it through
 * QuirksunchainedMod.PACKET_HANDLER, then calls PermeationGuiButtonMessage.handleButtonAction
 * locally with the same arguments. Seven move buttons and the final image button are gated by a
 * procedure run on the player, and that check decides both drawing and clicking. Each button is
 * also stored in the shared guistate map under "button:" plus its field name.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.PermeationGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.AfoGuiCheckProcedure;
import net.mcreator.quirksunchained.procedures.LevelCheck10Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck20Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck30Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck40Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck50Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck60Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.PermeationGuiMenu;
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

public class PermeationGuiScreen extends AbstractContainerScreen<PermeationGuiMenu> {
	/**
	 * This is the very map object held statically by PermeationGuiMenu, so entries put here in
	 * m_7856_ are seen through the menu class too and outlive this screen instance; each new
	 * screen overwrites the same keys.
	 */
	private final static HashMap<String, Object> guistate = PermeationGuiMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu in the constructor and passed unchanged in every button message.
	 */
	private final int x, y, z;
	/**
	 * The menu's player; every gating procedure, handleButtonAction and PlayerReturnProcedure
	 * receive it.
	 */
	private final Player entity;
	/**
	 * Static and never written in this class, so every message from every screen instance carries
	 * the same shared map; it is empty unless other code fills it.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	/**
	 * These button fields are assigned in m_7856_ and stay null until it runs.
	 */
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_blinder_touch;
	Button button_phase_rush;
	Button button_phantom_menace;
	Button button_phantom_dive;
	Button button_phantom_dodge;
	Button button_phantom_knee;
	Button button_pop_up_blitz;
	Button button_peachy_keen;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;
	ImageButton imagebutton_allforoneessencenew;

	public PermeationGuiScreen(PermeationGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The size fields are set to 176 by 166, while the background drawn in m_7286_ is 204 by
		// 203 and starts 15 left of and 22 above f_97735_, f_97736_, so the picture extends past
		// this area on every side.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Called before the super call so that it draws first and everything the super call draws
		// ends up over it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The preview appears only when PlayerReturnProcedure returns a LivingEntity; any other
		// result, null included, fails the instanceof test and skips it. The angles are atan of a
		// mouse offset over 40: with the mouse 40 pixels left of f_97735_ + 22 the horizontal term
		// is atan(1), about 0.785 radians. The vertical term measures from f_97736_ - 32, not from
		// the draw point at f_97736_ + 17.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15, 0f + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each tooltip test uses strict comparisons, so edge values are excluded; for slot 1 this
		// means mouseX from f_97735_ to f_97735_ + 38 and mouseY from f_97736_ + 154 to f_97736_ +
		// 165. These rectangles are written separately from the button bounds in m_7856_ (slot 1's
		// button spans f_97735_ - 4 to f_97735_ + 41), so moving a button does not move its
		// tooltip.
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.permeation_gui.tooltip_slot_1"), mouseX, mouseY);
		// Slot 2 to 4 and the clear tooltip follow the same pattern; each rectangle is tested on
		// its own with a separate if, not an else chain.
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.permeation_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.permeation_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.permeation_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.permeation_gui.tooltip_clear_slot"), mouseX, mouseY);
		// This rectangle covers the guide label that m_280003_ draws at 43, 13.
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.permeation_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.permeation_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// This rectangle and the next reach above f_97736_, matching the style and awakening
		// buttons placed at negative vertical offsets.
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 73 && mouseY > f_97736_ - 10 && mouseY < f_97736_ + 3)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.permeation_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > f_97735_ + 129 && mouseX < f_97735_ + 181 && mouseY > f_97736_ - 13 && mouseY < f_97736_ + 2)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.permeation_gui.tooltip_awakend_moves"), mouseX, mouseY);
		// The level tooltips depend only on mouse position, so they show even while the matching
		// level-gated button is hidden.
		if (mouseX > f_97735_ + 2 && mouseX < f_97735_ + 76 && mouseY > f_97736_ + 40 && mouseY < f_97736_ + 53)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.permeation_gui.tooltip_lvl_1_dash_forward_to_uppercut"), mouseX, mouseY);
		if (mouseX > f_97735_ + 3 && mouseX < f_97735_ + 60 && mouseY > f_97736_ + 62 && mouseY < f_97736_ + 78)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.permeation_gui.tooltip_lvl_5_propel_through_the_groun"), mouseX, mouseY);
		if (mouseX > f_97735_ + 3 && mouseX < f_97735_ + 78 && mouseY > f_97736_ + 84 && mouseY < f_97736_ + 99)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.permeation_gui.tooltip_lvl_10_dash_through_targets_ki"), mouseX, mouseY);
		if (mouseX > f_97735_ + 2 && mouseX < f_97735_ + 71 && mouseY > f_97736_ + 109 && mouseY < f_97736_ + 125)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.permeation_gui.tooltip_lvl_20_propel_out_of_the_groun"), mouseX, mouseY);
		// The second column of move tooltips starts near f_97735_ + 101, matching the right column
		// of buttons and labels at 104 or 105.
		if (mouseX > f_97735_ + 102 && mouseX < f_97735_ + 176 && mouseY > f_97736_ + 40 && mouseY < f_97736_ + 55)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.permeation_gui.tooltip_lvl_30_counter_target_by_phasi"), mouseX, mouseY);
		if (mouseX > f_97735_ + 102 && mouseX < f_97735_ + 171 && mouseY > f_97736_ + 61 && mouseY < f_97736_ + 77)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.permeation_gui.tooltip_lvl_40_propel_out_of_the_groun"), mouseX, mouseY);
		if (mouseX > f_97735_ + 102 && mouseX < f_97735_ + 172 && mouseY > f_97736_ + 85 && mouseY < f_97736_ + 100)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.permeation_gui.tooltip_lvl_50_slam_down_towards_the_g"), mouseX, mouseY);
		if (mouseX > f_97735_ + 101 && mouseX < f_97735_ + 165 && mouseY > f_97736_ + 110 && mouseY < f_97736_ + 125)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.permeation_gui.tooltip_lvl_60_flash_targets_stunning"), mouseX, mouseY);
		// This rectangle lies over the permeate label drawn at 132, 137 in m_280003_.
		if (mouseX > f_97735_ + 130 && mouseX < f_97735_ + 178 && mouseY > f_97736_ + 134 && mouseY < f_97736_ + 150)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.quirksunchained.permeation_gui.tooltip_quirk_special_activate_to_star"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to full white and blending switched on with the default
		// function before the texture is drawn, then switched off right after so later draws are
		// not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Region size and texture size are both 204 by 203 with origin 0, 0, so the whole image is
		// drawn once, pixel for pixel.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is taken here: m_6915_ is called on f_96541_.f_91074_ and true is returned,
		// so the super method never sees this key; all other keys go on to the super call.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	    // Label positions carry no f_97735_ or f_97736_ offset, unlike the buttons and tooltips,
	    // which add them.
	    guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.quirksunchained.permeation_gui.label_guide"), 43, 13, -1, false);
	    guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.quirksunchained.permeation_gui.label_phase_rush"), 5, 64, -1, false);
	    guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.quirksunchained.permeation_gui.label_phantom_menace"), 5, 86, -1, false);
	    guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.quirksunchained.permeation_gui.label_phantom_dive"), 5, 111, -1, false);
	    guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.quirksunchained.permeation_gui.label_phantom_dodge"), 105, 41, -1, false);
	    guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.quirksunchained.permeation_gui.label_phantom_knee"), 105, 64, -1, false);
	    guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.quirksunchained.permeation_gui.label_pop_up_blitz"), 105, 86, -1, false);
	    guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.quirksunchained.permeation_gui.label_peachy_keen"), 104, 111, -1, false);
	    // The permeate label alone is drawn with a colour other than -1.
	    guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.quirksunchained.permeation_gui.label_permeate"), 132, 137, -3342337, false);
	}

	@Override
	public void m_7856_() {
		// The super call runs first, then every button is built again; repeated calls replace the
		// fields and overwrite the guistate entries, so both always point at the newest set.
		super.m_7856_();
		// Ids 0 to 16 are tied to positions in this method; the message sent to the server and the
		// local handleButtonAction call always use the same id, so changing one here means
		// changing both.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.permeation_gui.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PermeationGuiButtonMessage(0, x, y, z, textstate));
			PermeationGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.permeation_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PermeationGuiButtonMessage(1, x, y, z, textstate));
			PermeationGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20, Component.m_237115_("gui.quirksunchained.permeation_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PermeationGuiButtonMessage(2, x, y, z, textstate));
			PermeationGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		button_blinder_touch = new PlainTextButton(this.f_97735_ + 5, this.f_97736_ + 41, 69, 20, Component.m_237115_("gui.quirksunchained.permeation_gui.button_blinder_touch"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PermeationGuiButtonMessage(3, x, y, z, textstate));
			PermeationGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, f_96547_);
		guistate.put("button:button_blinder_touch", button_blinder_touch);
		this.m_142416_(button_blinder_touch);
		button_phase_rush = new PlainTextButton(this.f_97735_ + 5, this.f_97736_ + 64, 54, 20, Component.m_237115_("gui.quirksunchained.permeation_gui.button_phase_rush"), e -> {
			// The click handler checks LevelCheck5Procedure again before sending anything, since
			// the draw override below only hides the button.
			if (LevelCheck5Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PermeationGuiButtonMessage(4, x, y, z, textstate));
				PermeationGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, f_96547_) {
			// Skipping the super draw hides the button but leaves it registered as a widget, so it
			// can still be clicked; the check in the click handler is what keeps such a click from
			// acting.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck5Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_phase_rush", button_phase_rush);
		this.m_142416_(button_phase_rush);
		// Same gating pattern as phase rush, with LevelCheck10Procedure and id 5.
		button_phantom_menace = new PlainTextButton(this.f_97735_ + 5, this.f_97736_ + 86, 76, 20, Component.m_237115_("gui.quirksunchained.permeation_gui.button_phantom_menace"), e -> {
			if (LevelCheck10Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PermeationGuiButtonMessage(5, x, y, z, textstate));
				PermeationGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck10Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_phantom_menace", button_phantom_menace);
		this.m_142416_(button_phantom_menace);
		// Same gating pattern, with LevelCheck20Procedure and id 6; this finishes the left column
		// at vertical offset 111.
		button_phantom_dive = new PlainTextButton(this.f_97735_ + 5, this.f_97736_ + 111, 64, 20, Component.m_237115_("gui.quirksunchained.permeation_gui.button_phantom_dive"), e -> {
			if (LevelCheck20Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PermeationGuiButtonMessage(6, x, y, z, textstate));
				PermeationGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}, f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck20Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_phantom_dive", button_phantom_dive);
		this.m_142416_(button_phantom_dive);
		// The right column starts here at horizontal offset 105, gated by LevelCheck30Procedure
		// with id 7.
		button_phantom_dodge = new PlainTextButton(this.f_97735_ + 105, this.f_97736_ + 41, 69, 20, Component.m_237115_("gui.quirksunchained.permeation_gui.button_phantom_dodge"), e -> {
			if (LevelCheck30Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PermeationGuiButtonMessage(7, x, y, z, textstate));
				PermeationGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
			}
		}, f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck30Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_phantom_dodge", button_phantom_dodge);
		this.m_142416_(button_phantom_dodge);
		// Gated by LevelCheck40Procedure with id 8, in the same way as the buttons above.
		button_phantom_knee = new PlainTextButton(this.f_97735_ + 105, this.f_97736_ + 64, 64, 20, Component.m_237115_("gui.quirksunchained.permeation_gui.button_phantom_knee"), e -> {
			if (LevelCheck40Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PermeationGuiButtonMessage(8, x, y, z, textstate));
				PermeationGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
			}
		}, f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck40Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_phantom_knee", button_phantom_knee);
		this.m_142416_(button_phantom_knee);
		// Gated by LevelCheck50Procedure with id 9.
		button_pop_up_blitz = new PlainTextButton(this.f_97735_ + 105, this.f_97736_ + 86, 65, 20, Component.m_237115_("gui.quirksunchained.permeation_gui.button_pop_up_blitz"), e -> {
			if (LevelCheck50Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PermeationGuiButtonMessage(9, x, y, z, textstate));
				PermeationGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
			}
		}, f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck50Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_pop_up_blitz", button_pop_up_blitz);
		this.m_142416_(button_pop_up_blitz);
		// Gated by LevelCheck60Procedure with id 10; it is the last level-gated text button.
		button_peachy_keen = new PlainTextButton(this.f_97735_ + 104, this.f_97736_ + 111, 59, 20, Component.m_237115_("gui.quirksunchained.permeation_gui.button_peachy_keen"), e -> {
			if (LevelCheck60Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PermeationGuiButtonMessage(10, x, y, z, textstate));
				PermeationGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
			}
		}, f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck60Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_peachy_keen", button_peachy_keen);
		this.m_142416_(button_peachy_keen);
		// The texture is 45 by 38, two 19-pixel-high frames stacked, and the offset of 19 selects
		// the lower frame when the button is hovered. Slot buttons use ids 11 to 14 and no gate.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"),
				45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PermeationGuiButtonMessage(11, x, y, z, textstate));
					PermeationGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		// Slot 2 starts 43 pixels right of slot 1; the gaps between the slot buttons are not equal
		// (43, 52, 43).
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"),
				45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PermeationGuiButtonMessage(12, x, y, z, textstate));
					PermeationGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		// Slot 3 sends id 13; like the other slots it always sends when clicked.
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"),
				45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PermeationGuiButtonMessage(13, x, y, z, textstate));
					PermeationGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		// Slot 4 ends at f_97735_ + 179, past the 176-wide size set in the constructor.
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"),
				45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PermeationGuiButtonMessage(14, x, y, z, textstate));
					PermeationGuiButtonMessage.handleButtonAction(entity, 14, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button sits at vertical offset 136, above the slot row at 150, and sends id
		// 15.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"),
				45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PermeationGuiButtonMessage(15, x, y, z, textstate));
					PermeationGuiButtonMessage.handleButtonAction(entity, 15, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
		// A 34 by 34 button whose 68-high texture stacks two 34-pixel frames; it sits at vertical
		// offset -12 between the style and awakening buttons.
		imagebutton_allforoneessencenew = new ImageButton(this.f_97735_ + 82, this.f_97736_ - 12, 34, 34, 0, 0, 34, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_allforoneessencenew.png"),
				34, 68, e -> {
					// AfoGuiCheckProcedure gates both the click and the drawing, in the same way
					// as the level checks, so a click on the hidden button sends nothing.
					if (AfoGuiCheckProcedure.execute(entity)) {
						QuirksunchainedMod.PACKET_HANDLER.sendToServer(new PermeationGuiButtonMessage(16, x, y, z, textstate));
						PermeationGuiButtonMessage.handleButtonAction(entity, 16, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (AfoGuiCheckProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		// As for every other button, the guistate key is "button:" plus the field name, which is
		// how entries in the shared map can be looked up.
		guistate.put("button:imagebutton_allforoneessencenew", imagebutton_allforoneessencenew);
		this.m_142416_(imagebutton_allforoneessencenew);
	}
}
