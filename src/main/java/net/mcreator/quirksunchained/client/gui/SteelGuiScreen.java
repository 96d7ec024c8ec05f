/*
 * Builds the client side of a move-selection container screen: three tab buttons, eight move
 * buttons, four slot buttons, a clear button and one image button, with labels, tooltips and a
 * live model of an entity. m_7856_ creates every button and gives each a fixed integer id from 0
 * to 16. It registers each one with m_142416_ and records it in guistate, which this screen shares
 * with SteelGuiMenu. A click sends the id and the menu's x, y, z to the server through
 * PACKET_HANDLER, then runs SteelGuiButtonMessage.handleButtonAction on the client with the same
 * arguments. Seven move buttons and the image button are gated by a procedure that decides both
 * whether they are drawn and whether a click does anything. m_88315_, m_7286_ and m_280003_ draw
 * the background, model, labels and tooltips around those buttons.
 */
package net.mcreator.quirksunchained.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.quirksunchained.QuirksunchainedMod;
import net.mcreator.quirksunchained.network.SteelGuiButtonMessage;
import net.mcreator.quirksunchained.procedures.AfoGuiCheckProcedure;
import net.mcreator.quirksunchained.procedures.LevelCheck10Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck20Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck30Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck40Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck50Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck5Procedure;
import net.mcreator.quirksunchained.procedures.LevelCheck60Procedure;
import net.mcreator.quirksunchained.procedures.PlayerReturnProcedure;
import net.mcreator.quirksunchained.world.inventory.SteelGuiMenu;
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
 * Screen bound to SteelGuiMenu; it holds no game state of its own beyond the copied position,
 * world and player references.
 */
public class SteelGuiScreen extends AbstractContainerScreen<SteelGuiMenu> {
	/**
	 * Static alias of SteelGuiMenu.guistate, so every instance of this screen and the menu read
	 * and write one map; m_7856_ stores each button under "button:" plus its field name, and a
	 * later call to m_7856_ overwrites those entries with the new button objects.
	 */
	private final static HashMap<String, Object> guistate = SteelGuiMenu.guistate;
	private final Level world;
	/**
	 * Menu position, passed unchanged in every SteelGuiButtonMessage and every local
	 * handleButtonAction call.
	 */
	private final int x, y, z;
	/**
	 * The player taken from the menu; every gating procedure, the model lookup and the local
	 * button handler receive this reference.
	 */
	private final Player entity;
	/**
	 * Static map shared by all instances; this code never writes to it and passes it along with
	 * every button message.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_combat;
	Button button_style;
	Button button_awakening;
	Button button_red_gauntlet;
	Button button_red_knuckle;
	Button button_riot_barrage;
	Button button_red_return;
	Button button_rocky_sweep;
	Button button_ground_split;
	Button button_rocky_road;
	Button button_red_riot_unbreakable;
	ImageButton imagebutton_slot1button;
	ImageButton imagebutton_slot2button;
	ImageButton imagebutton_slot3button;
	ImageButton imagebutton_slot4button;
	ImageButton imagebutton_clearbutton;
	ImageButton imagebutton_allforoneessencenew;

	/**
	 * Copies world, position and player from the container before any button exists, because the
	 * click lambdas built in m_7856_ read these final fields.
	 */
	public SteelGuiScreen(SteelGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed values 176 and 166 for the two inherited fields; the hit boxes and button offsets
		// below are measured from f_97735_ and f_97736_ and assume this layout.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Draw order is m_280273_, then the superclass pass, then the model, then m_280072_, and
	 * finally the hover tooltips, so the custom tooltips are drawn after everything else on the
	 * screen.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when PlayerReturnProcedure returns a LivingEntity; any other
		// result, including null, fails the pattern match and the model is skipped.
		if (PlayerReturnProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 22, this.f_97736_ + 17, 15,
					(float) 0 + (float) Math.atan((f_97735_ + 22 - mouseX) / 40.0), (float) Math.atan((f_97736_ - 32 - mouseY) / 40.0), _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each tooltip box uses strict comparisons on both sides. Example: with f_97735_ = 100,
		// slot 1 reacts for mouseX 100 to 138 only, a narrower span than its image button, which
		// starts at 96 and is 45 wide. These boxes are fixed rectangles checked every frame and
		// are independent of the button objects.
		if (mouseX > f_97735_ - 1 && mouseX < f_97735_ + 39 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.steel_gui.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 82 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.steel_gui.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > f_97735_ + 93 && mouseX < f_97735_ + 134 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.steel_gui.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > f_97735_ + 136 && mouseX < f_97735_ + 177 && mouseY > f_97736_ + 153 && mouseY < f_97736_ + 166)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.steel_gui.tooltip_slot_4"), mouseX, mouseY);
		if (mouseX > f_97735_ + 66 && mouseX < f_97735_ + 108 && mouseY > f_97736_ + 139 && mouseY < f_97736_ + 152)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.steel_gui.tooltip_clear_slot"), mouseX, mouseY);
		if (mouseX > f_97735_ + 40 && mouseX < f_97735_ + 72 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.steel_gui.tooltip_click_this_then_click_the_slot_y"), mouseX, mouseY);
		if (mouseX > f_97735_ + 144 && mouseX < f_97735_ + 184 && mouseY > f_97736_ + 11 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.steel_gui.tooltip_basic_combat_moves"), mouseX, mouseY);
		if (mouseX > f_97735_ + 41 && mouseX < f_97735_ + 73 && mouseY > f_97736_ - 10 && mouseY < f_97736_ + 3)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.steel_gui.tooltip_fighting_style"), mouseX, mouseY);
		if (mouseX > f_97735_ + 129 && mouseX < f_97735_ + 181 && mouseY > f_97736_ - 13 && mouseY < f_97736_ + 2)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.steel_gui.tooltip_awakend_moves"), mouseX, mouseY);
		// The tooltips from here to the heat-absorption line are shown whenever the mouse is over
		// their box, even when the gated button in that area is hidden by its level procedure.
		if (mouseX > f_97735_ + 3 && mouseX < f_97735_ + 76 && mouseY > f_97736_ + 41 && mouseY < f_97736_ + 55)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.steel_gui.tooltip_lvl_0_dash_forward_and_punch"), mouseX, mouseY);
		if (mouseX > f_97735_ + 2 && mouseX < f_97735_ + 75 && mouseY > f_97736_ + 60 && mouseY < f_97736_ + 77)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.steel_gui.tooltip_lvl_5_slam_the_ground"), mouseX, mouseY);
		if (mouseX > f_97735_ + 3 && mouseX < f_97735_ + 70 && mouseY > f_97736_ + 87 && mouseY < f_97736_ + 103)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.steel_gui.tooltip_lvl_10_grab_target_and_punch"), mouseX, mouseY);
		if (mouseX > f_97735_ + 4 && mouseX < f_97735_ + 69 && mouseY > f_97736_ + 113 && mouseY < f_97736_ + 128)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.steel_gui.tooltip_lvl_20_counter_target_by_tank"), mouseX, mouseY);
		if (mouseX > f_97735_ + 112 && mouseX < f_97735_ + 175 && mouseY > f_97736_ + 40 && mouseY < f_97736_ + 56)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.steel_gui.tooltip_lvl_30_do_a_leg_sweep"), mouseX, mouseY);
		if (mouseX > f_97735_ + 111 && mouseX < f_97735_ + 176 && mouseY > f_97736_ + 63 && mouseY < f_97736_ + 78)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.steel_gui.tooltip_lvl_40_slam_your_foot_on_the"), mouseX, mouseY);
		if (mouseX > f_97735_ + 116 && mouseX < f_97735_ + 174 && mouseY > f_97736_ + 87 && mouseY < f_97736_ + 103)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.steel_gui.tooltip_lvl_50_dash_forward_grabbing"), mouseX, mouseY);
		if (mouseX > f_97735_ + 118 && mouseX < f_97735_ + 175 && mouseY > f_97736_ + 113 && mouseY < f_97736_ + 127)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.steel_gui.tooltip_lvl_60_maximise_your_hardness"), mouseX, mouseY);
		// Last hover box; it spans x from f_97735_ + 97 to + 179, which matches the label drawn at
		// 102, 130 in m_280003_.
		if (mouseX > f_97735_ + 97 && mouseX < f_97735_ + 179 && mouseY > f_97736_ + 130 && mouseY < f_97736_ + 141)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.quirksunchained.steel_gui.tooltip_you_are_immune_to_and_absorb_fir"), mouseX, mouseY);
	}

	/**
	 * Draws the background texture. setShaderColor resets the tint to white and opaque, and
	 * blending is on only for this draw and is turned off again after it, so later drawing is not
	 * affected.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 204 by 203 texture starts 15 left and 22 above the offset, so it extends past the
		// 176 by 166 area set in the constructor on all four sides. On the right it reaches 204 -
		// 15 - 176 = 13 beyond, and below it reaches 203 - 22 - 166 = 15 beyond; the tab buttons
		// and tooltips above f_97736_ sit on that extra border.
		guiGraphics.m_280163_(new ResourceLocation("quirksunchained:textures/screens/infomenu.png"), this.f_97735_ - 15, this.f_97736_ - 22, 0, 0, 204, 203, 204, 203);
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is handled here by calling m_6915_ on f_96541_.f_91074_ and returning true, so
	 * the superclass never receives that key; every other key goes to super.m_7933_ unchanged.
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
	 * Labels use plain coordinates without f_97735_ or f_97736_, unlike the buttons and tooltips.
	 * All colours are -1 except the heat-absorption label, which uses -39424.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.steel_gui.label_guide"), 43, 13, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.steel_gui.label_red_knuckle"), 5, 62, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.steel_gui.label_riot_barrage"), 5, 89, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.steel_gui.label_red_return"), 5, 114, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.steel_gui.label_rocky_sweep"), 115, 41, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.steel_gui.label_ground_split"), 112, 64, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.steel_gui.label_rocky_road"), 119, 89, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.steel_gui.label_red_riot_unbreakable"), 121, 113, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.quirksunchained.steel_gui.label_heat_absorption"), 102, 130, -39424, false);
	}

	/**
	 * super.m_7856_ runs first, so f_97735_ and f_97736_ are set before the button positions below
	 * are computed from them. Each button follows the same three steps: create with its click
	 * lambda, store in guistate, then register with m_142416_.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Tab buttons 0 to 2 and the first move button 3 have no gate, so a click always sends its
		// message and runs the local handler.
		button_combat = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ + 12, 56, 20, Component.m_237115_("gui.quirksunchained.steel_gui.button_combat"), e -> {
			// The server copy and the local handleButtonAction call get identical arguments;
			// removing either would leave one side without the action for this id.
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SteelGuiButtonMessage(0, x, y, z, textstate));
			SteelGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_combat", button_combat);
		this.m_142416_(button_combat);
		button_style = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ - 10, 51, 20, Component.m_237115_("gui.quirksunchained.steel_gui.button_style"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SteelGuiButtonMessage(1, x, y, z, textstate));
			SteelGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_style", button_style);
		this.m_142416_(button_style);
		button_awakening = new PlainTextButton(this.f_97735_ + 131, this.f_97736_ - 12, 72, 20, Component.m_237115_("gui.quirksunchained.steel_gui.button_awakening"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SteelGuiButtonMessage(2, x, y, z, textstate));
			SteelGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_awakening", button_awakening);
		this.m_142416_(button_awakening);
		button_red_gauntlet = new PlainTextButton(this.f_97735_ + 5, this.f_97736_ + 41, 69, 20, Component.m_237115_("gui.quirksunchained.steel_gui.button_red_gauntlet"), e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SteelGuiButtonMessage(3, x, y, z, textstate));
			SteelGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		}, this.f_96547_);
		guistate.put("button:button_red_gauntlet", button_red_gauntlet);
		this.m_142416_(button_red_gauntlet);
		// Gated pattern used by ids 4 to 10: the click lambda checks the level procedure before
		// sending anything, and the anonymous subclass checks it again before drawing. A hidden
		// button therefore still occupies its area but does nothing when clicked.
		button_red_knuckle = new PlainTextButton(this.f_97735_ + 5, this.f_97736_ + 62, 70, 20, Component.m_237115_("gui.quirksunchained.steel_gui.button_red_knuckle"), e -> {
			if (LevelCheck5Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SteelGuiButtonMessage(4, x, y, z, textstate));
				SteelGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck5Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_red_knuckle", button_red_knuckle);
		this.m_142416_(button_red_knuckle);
		// Id 5, gated by LevelCheck10Procedure; the same procedure controls both click and draw.
		button_riot_barrage = new PlainTextButton(this.f_97735_ + 5, this.f_97736_ + 89, 64, 20, Component.m_237115_("gui.quirksunchained.steel_gui.button_riot_barrage"), e -> {
			if (LevelCheck10Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SteelGuiButtonMessage(5, x, y, z, textstate));
				SteelGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck10Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_riot_barrage", button_riot_barrage);
		this.m_142416_(button_riot_barrage);
		// Id 6, gated by LevelCheck20Procedure.
		button_red_return = new PlainTextButton(this.f_97735_ + 5, this.f_97736_ + 114, 63, 20, Component.m_237115_("gui.quirksunchained.steel_gui.button_red_return"), e -> {
			if (LevelCheck20Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SteelGuiButtonMessage(6, x, y, z, textstate));
				SteelGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck20Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_red_return", button_red_return);
		this.m_142416_(button_red_return);
		// Ids 7 to 10 are the right-hand column; each uses its own procedure (30, 40, 50, 60) in
		// both the click lambda and the draw override.
		button_rocky_sweep = new PlainTextButton(this.f_97735_ + 115, this.f_97736_ + 41, 61, 20, Component.m_237115_("gui.quirksunchained.steel_gui.button_rocky_sweep"), e -> {
			if (LevelCheck30Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SteelGuiButtonMessage(7, x, y, z, textstate));
				SteelGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck30Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_rocky_sweep", button_rocky_sweep);
		this.m_142416_(button_rocky_sweep);
		button_ground_split = new PlainTextButton(this.f_97735_ + 112, this.f_97736_ + 64, 66, 20, Component.m_237115_("gui.quirksunchained.steel_gui.button_ground_split"), e -> {
			if (LevelCheck40Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SteelGuiButtonMessage(8, x, y, z, textstate));
				SteelGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck40Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_ground_split", button_ground_split);
		this.m_142416_(button_ground_split);
		button_rocky_road = new PlainTextButton(this.f_97735_ + 119, this.f_97736_ + 89, 55, 20, Component.m_237115_("gui.quirksunchained.steel_gui.button_rocky_road"), e -> {
			if (LevelCheck50Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SteelGuiButtonMessage(9, x, y, z, textstate));
				SteelGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck50Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_rocky_road", button_rocky_road);
		this.m_142416_(button_rocky_road);
		// Id 10, the last gated move button; its width of 54 ends at f_97735_ + 175, inside the
		// 176-wide area.
		button_red_riot_unbreakable = new PlainTextButton(this.f_97735_ + 121, this.f_97736_ + 113, 54, 20, Component.m_237115_("gui.quirksunchained.steel_gui.button_red_riot_unbreakable"), e -> {
			if (LevelCheck60Procedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SteelGuiButtonMessage(10, x, y, z, textstate));
				SteelGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (LevelCheck60Procedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_red_riot_unbreakable", button_red_riot_unbreakable);
		this.m_142416_(button_red_riot_unbreakable);
		// Slot buttons 11 to 14 and the clear button 15 are ungated. Each is 45 by 19 and uses a
		// 45 by 38 texture with a second image at vertical offset 19, which the image button shows
		// in its other state.
		imagebutton_slot1button = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot1button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SteelGuiButtonMessage(11, x, y, z, textstate));
			SteelGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot1button", imagebutton_slot1button);
		this.m_142416_(imagebutton_slot1button);
		// Slots are spaced along y = f_97736_ + 150 at x offsets -4, 39, 91 and 134, so adjacent
		// 45-wide buttons overlap by a few pixels at some edges.
		imagebutton_slot2button = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot2button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SteelGuiButtonMessage(12, x, y, z, textstate));
			SteelGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot2button", imagebutton_slot2button);
		this.m_142416_(imagebutton_slot2button);
		imagebutton_slot3button = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot3button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SteelGuiButtonMessage(13, x, y, z, textstate));
			SteelGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot3button", imagebutton_slot3button);
		this.m_142416_(imagebutton_slot3button);
		imagebutton_slot4button = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 150, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_slot4button.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SteelGuiButtonMessage(14, x, y, z, textstate));
			SteelGuiButtonMessage.handleButtonAction(entity, 14, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_slot4button", imagebutton_slot4button);
		this.m_142416_(imagebutton_slot4button);
		// The clear button sits at y + 136 with height 19, so it ends at y + 155 and overlaps the
		// top of the slot row at y + 150.
		imagebutton_clearbutton = new ImageButton(this.f_97735_ + 65, this.f_97736_ + 136, 45, 19, 0, 0, 19, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_clearbutton.png"), 45, 38, e -> {
			QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SteelGuiButtonMessage(15, x, y, z, textstate));
			SteelGuiButtonMessage.handleButtonAction(entity, 15, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_clearbutton", imagebutton_clearbutton);
		this.m_142416_(imagebutton_clearbutton);
		// Id 16 is a 34 by 34 image button with a 34 by 68 texture holding two states. Its click
		// and its drawing are both gated by AfoGuiCheckProcedure, in the same way as the
		// level-gated move buttons.
		imagebutton_allforoneessencenew = new ImageButton(this.f_97735_ + 82, this.f_97736_ - 12, 34, 34, 0, 0, 34, new ResourceLocation("quirksunchained:textures/screens/atlas/imagebutton_allforoneessencenew.png"), 34, 68, e -> {
			if (AfoGuiCheckProcedure.execute(entity)) {
				QuirksunchainedMod.PACKET_HANDLER.sendToServer(new SteelGuiButtonMessage(16, x, y, z, textstate));
				SteelGuiButtonMessage.handleButtonAction(entity, 16, x, y, z, textstate);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (AfoGuiCheckProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		// Registered last, so it is the final entry added to guistate and to the screen in this
		// method.
		guistate.put("button:imagebutton_allforoneessencenew", imagebutton_allforoneessencenew);
		this.m_142416_(imagebutton_allforoneessencenew);
	}
}
