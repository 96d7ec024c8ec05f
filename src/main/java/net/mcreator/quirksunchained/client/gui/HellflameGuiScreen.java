/*
 * Builds the client screen for HellflameGuiMenu: a textured panel with an entity preview, eleven
 * text buttons for moves, five image buttons for slots and clearing, fixed text labels and hover
 * tooltips over set rectangles. Every button click sends a HellflameGuiButtonMessage carrying a
 * button id from 0 to 15 and the menu's x, y, z to the server, then runs handleButtonAction
 * locally with the same arguments. Seven of the move buttons are gated by LevelCheck procedures,
 * which decide both whether they are drawn and whether a click does anything. All buttons are also
 * stored in the static guistate map shared with the menu class. Widget positions are offsets from
 * f_97735_ and f_97736_ as read when m_7856_ runs.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.HellflameGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.LevelCheck10Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck20Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck30Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck40Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck50Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.HellflameGuiMenu;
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

public class HellflameGuiScreen extends AbstractContainerScreen<HellflameGuiMenu> {
	/**
	 * Points to the same static map object as HellflameGuiMenu.guistate. Every screen instance
	 * therefore writes into that one map, and a later m_7856_ call overwrites the earlier entries
	 * under the same keys.
	 */
	private final static HashMap<String, Object> guistate = HellflameGuiMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu. It is sent unchanged in every button message and passed
	 * to every local handler call.
	 */
	private final int x, y, z;
	/**
	 * The entity taken from the menu. It is the argument to each level check, to
	 * PlayerReturnProcedure and to the local handleButtonAction call.
	 */
	private final Player entity;
	/**
	 * Static, so all instances share it. Nothing in this class puts entries into it, so each
	 * message carries whatever the map holds at the moment of the click.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	/**
	 * Text buttons for the move list. Their declaration order matches their button ids, 0 for
	 * combat through 10 for prominence burn.
	 */
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_fire_fist;
	Button button_hell_dash;
	Button button_jet_burn;
	Button button_hell_spider;
	Button button_vanishing_fist;
	Button button_hells_curtain;
	Button button_ignited_arrow;
	Button button_prominence_burn;
	/**
	 * Image buttons for the four slots and the clear action, ids 11 to 15 in declaration order.
	 */
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;

	/**
	 * Takes the world, the position and the entity from the menu, so the screen and its outgoing
	 * messages refer to the same values as the container.
	 */
	public HellflameGuiScreen(HellflameGuiMenu container, Inventory inventory, Component text) {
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
	 * Draws in layers: m_280273_ first, then the parent's drawing, then the entity preview, then
	 * m_280072_, and the tooltips last, so each hover text sits above everything drawn before it.
	 * Every tooltip test uses strict comparisons. For example, the first slot's bounds of f_97735_
	 * - 1 and f_97735_ + 39 cover columns f_97735_ through f_97735_ + 38. Each rectangle is tested
	 * on its own every frame, and no test excludes another.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The preview is drawn only when the result is a LivingEntity; any other result, including
		// null, skips it. It is anchored 22 right of and 17 below f_97735_, f_97736_ at size 15.
		// Each angle is atan of the mouse's distance from a reference point divided by 40. With
		// the mouse 40 pixels left of f_97735_ + 22, the first angle is atan(1), about 0.785. The
		// vertical reference point is 32 above f_97736_, not at the anchor height.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15,
					0.0f + (float) Math.atan((this.f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ - 32 - mouseY) / 40.0), livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Tooltips for the four slot buttons along the bottom. Each covers rows f_97736_ + 154 to
		// + 165, which lies inside the rows 150 to 168 that those image buttons occupy.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 39 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 82 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 93 && mouseX < this.f_97735_ + 134 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 136 && mouseX < this.f_97735_ + 177 && mouseY > this.f_97736_ + 153 && mouseY < this.f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_gui.tooltip_slot_4"), mouseX, mouseY);
		// Tooltip for the clear button, whose image button is placed at offset 65, 136.
		if (mouseX > this.f_97735_ + 66 && mouseX < this.f_97735_ + 108 && mouseY > this.f_97736_ + 139 && mouseY < this.f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 40 && mouseX < this.f_97735_ + 72 && mouseY > this.f_97736_ + 12 && mouseY < this.f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 144 && mouseX < this.f_97735_ + 184 && mouseY > this.f_97736_ + 11 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		// The style and awakening rectangles use negative y offsets because their buttons are
		// placed above f_97736_, at -10 and -12.
		if (mouseX > this.f_97735_ + 41 && mouseX < this.f_97735_ + 73 && mouseY > this.f_97736_ - 10 && mouseY < this.f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 129 && mouseX < this.f_97735_ + 181 && mouseY > this.f_97736_ - 13 && mouseY < this.f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_gui.tooltip_awakend_moves"), mouseX, mouseY);
		// Move tooltips. The first four cover the left column of move buttons and the next four
		// cover the right column, in bands near the button rows at 37, 59, 82 and 103.
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 52 && mouseY > this.f_97736_ + 36 && mouseY < this.f_97736_ + 50)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_gui.tooltip_lvl_0_shoot_a_ball_of_fire_fo"), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 1 && mouseX < this.f_97735_ + 51 && mouseY > this.f_97736_ + 57 && mouseY < this.f_97736_ + 73)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_gui.tooltip_lvl_5_use_your_flames_to_dash"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 1 && mouseX < this.f_97735_ + 46 && mouseY > this.f_97736_ + 81 && mouseY < this.f_97736_ + 96)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_gui.tooltip_lvl_10_a_short_range_beam_of"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 0 && mouseX < this.f_97735_ + 61 && mouseY > this.f_97736_ + 103 && mouseY < this.f_97736_ + 119)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_gui.tooltip_lvl_20_create_multiple_blade"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 92 && mouseX < this.f_97735_ + 171 && mouseY > this.f_97736_ + 36 && mouseY < this.f_97736_ + 51)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_gui.tooltip_lvl_20_dash_forward_and_shoot"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 92 && mouseX < this.f_97735_ + 167 && mouseY > this.f_97736_ + 57 && mouseY < this.f_97736_ + 74)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_gui.tooltip_lvl_30_shoot_a_blanket_of_fla"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 92 && mouseX < this.f_97735_ + 165 && mouseY > this.f_97736_ + 81 && mouseY < this.f_97736_ + 96)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_gui.tooltip_lvl_40_create_a_fire_arrow_in"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 89 && mouseX < this.f_97735_ + 172 && mouseY > this.f_97736_ + 101 && mouseY < this.f_97736_ + 116)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_gui.tooltip_lvl_50_focus_all_your_fire_in"), mouseX, mouseY);
	}

	/**
	 * The shader color is reset to 1 in every channel so no earlier tint carries over, and
	 * blending is enabled so the texture's transparency is respected. The 204 by 203 image is then
	 * drawn whole and unscaled, because the region size and the texture size match. It starts 15
	 * left of and 22 above f_97735_, f_97736_, so it extends 13 past offset 176 on the right and
	 * 15 past offset 166 below.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		// Turning blending off again keeps it from affecting whatever is drawn after the
		// background.
		RenderSystem.disableBlend();
	}

	/**
	 * For key code 256, this calls m_6915_ on f_91074_ of f_96541_ and returns true, so the parent
	 * never receives that key. Every other key passes to the parent unchanged.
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
	 * Labels use bare coordinates with no f_97735_ or f_97736_ added, unlike the buttons and
	 * tooltips. Except for the guide label, each one sits at the same offsets as a move button,
	 * for example hell dash at 1, 59. These labels are drawn regardless of the level checks.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_gui.label_hell_dash"), 1, 59, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_gui.label_jet_burn"), 1, 82, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_gui.label_hell_spider"), 1, 105, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_gui.label_vanishing_fist"), 94, 38, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_gui.label_hellscurtain"), 94, 60, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_gui.label_ignited_arrow"), 94, 83, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.hellflame_gui.label_prominence_burn"), 91, 102, -1, false);
	}

	/**
	 * Rebuilds every widget after the parent call. Positions are computed once here from f_97735_
	 * and f_97736_, so they only reflect a change in those values when this method runs again.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Every click handler follows this order: first send the message with the button id and
		// position through PACKET_HANDLER, then call handleButtonAction locally with identical
		// arguments. This makes the action run on this side right away, as well as on the server.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.hellflame_gui.button_combat"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HellflameGuiButtonMessage(0, x, y, z, textstate));
			HellflameGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		// Each button is stored in guistate under "button:" plus its field name, so code reading
		// that map can look it up by that key, and is then passed to m_142416_.
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.hellflame_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HellflameGuiButtonMessage(1, x, y, z, textstate));
			HellflameGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20, Component.m_237115_("gui.quirksunchained.hellflame_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HellflameGuiButtonMessage(2, x, y, z, textstate));
			HellflameGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		// Fire fist, id 3, has no level check: it is always drawn, and every click sends.
		button_fire_fist = new PlainTextButton(this.f_97735_ + 1, this.f_97736_ + 37, 72, 20, Component.m_237115_("gui.quirksunchained.hellflame_gui.button_fire_fist"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HellflameGuiButtonMessage(3, x, y, z, textstate));
			HellflameGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_fire_fist", button_fire_fist);
		this.m_142416_(button_fire_fist);
		// From here on, the move buttons are gated. The click lambda sends nothing unless
		// LevelCheck5Procedure returns true, and the anonymous subclass draws the button only
		// under the same check. Both checks run on every click and every frame, so a change in the
		// entity's state takes effect without rebuilding the screen. Skipping the draw does not
		// remove the button from the screen, so the check inside the lambda is what stops a hidden
		// button from sending.
		button_hell_dash = new PlainTextButton(this.f_97735_ + 1, this.f_97736_ + 59, 72, 20, Component.m_237115_("gui.quirksunchained.hellflame_gui.button_hell_dash"), e -> {
			if (LevelCheck5Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HellflameGuiButtonMessage(4, x, y, z, textstate));
				HellflameGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck5Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_hell_dash", button_hell_dash);
		this.m_142416_(button_hell_dash);
		button_jet_burn = new PlainTextButton(this.f_97735_ + 1, this.f_97736_ + 82, 66, 20, Component.m_237115_("gui.quirksunchained.hellflame_gui.button_jet_burn"), e -> {
			if (LevelCheck10Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HellflameGuiButtonMessage(5, x, y, z, textstate));
				HellflameGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck10Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_jet_burn", button_jet_burn);
		this.m_142416_(button_jet_burn);
		// Hell spider, id 6, and vanishing fist, id 7, both use LevelCheck20Procedure.
		button_hell_spider = new PlainTextButton(this.f_97735_ + 1, this.f_97736_ + 105, 82, 20, Component.m_237115_("gui.quirksunchained.hellflame_gui.button_hell_spider"), e -> {
			if (LevelCheck20Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HellflameGuiButtonMessage(6, x, y, z, textstate));
				HellflameGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck20Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_hell_spider", button_hell_spider);
		this.m_142416_(button_hell_spider);
		button_vanishing_fist = new PlainTextButton(this.f_97735_ + 94, this.f_97736_ + 38, 98, 20, Component.m_237115_("gui.quirksunchained.hellflame_gui.button_vanishing_fist"), e -> {
			if (LevelCheck20Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HellflameGuiButtonMessage(7, x, y, z, textstate));
				HellflameGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck20Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_vanishing_fist", button_vanishing_fist);
		this.m_142416_(button_vanishing_fist);
		// The gates then step up: ids 8, 9 and 10 use the 30, 40 and 50 checks in turn.
		button_hells_curtain = new PlainTextButton(this.f_97735_ + 94, this.f_97736_ + 60, 93, 20, Component.m_237115_("gui.quirksunchained.hellflame_gui.button_hells_curtain"), e -> {
			if (LevelCheck30Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HellflameGuiButtonMessage(8, x, y, z, textstate));
				HellflameGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck30Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_hells_curtain", button_hells_curtain);
		this.m_142416_(button_hells_curtain);
		button_ignited_arrow = new PlainTextButton(this.f_97735_ + 94, this.f_97736_ + 83, 93, 20, Component.m_237115_("gui.quirksunchained.hellflame_gui.button_ignited_arrow"), e -> {
			if (LevelCheck40Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HellflameGuiButtonMessage(9, x, y, z, textstate));
				HellflameGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck40Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_ignited_arrow", button_ignited_arrow);
		this.m_142416_(button_ignited_arrow);
		// Prominence burn is the last gated button. With a width of 103 it extends to f_97735_ +
		// 194, past the panel's right edge.
		button_prominence_burn = new PlainTextButton(this.f_97735_ + 91, this.f_97736_ + 102, 103, 20, Component.m_237115_("gui.quirksunchained.hellflame_gui.button_prominence_burn"), e -> {
			if (LevelCheck50Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HellflameGuiButtonMessage(10, x, y, z, textstate));
				HellflameGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck50Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_prominence_burn", button_prominence_burn);
		this.m_142416_(button_prominence_burn);
		// Each image button is 45 by 19 and reads a 45 by 38 texture, which holds two stacked
		// 19-pixel frames. The 19 passed before the texture is the vertical step to the lower
		// frame when the button is hovered. The -4 offset starts the first slot left of f_97735_.
		imagebutton_slot1button = new ImageButton(this.f_97735_ + -4, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HellflameGuiButtonMessage(11, x, y, z, textstate));
					HellflameGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HellflameGuiButtonMessage(12, x, y, z, textstate));
					HellflameGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HellflameGuiButtonMessage(13, x, y, z, textstate));
					HellflameGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HellflameGuiButtonMessage(14, x, y, z, textstate));
					HellflameGuiButtonMessage.handleButtonAction(entity, 14, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button, id 15, is placed at offset 136 with the same 45 by 19 size and
		// two-frame texture layout as the slot buttons.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19,
				new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
					QuirksunchainedMod.PACKET_HANDLER.sendToServer(new HellflameGuiButtonMessage(15, x, y, z, textstate));
					HellflameGuiButtonMessage.handleButtonAction(entity, 15, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
	}
}
